/*
 * Shows a scrolling feed of content items fetched through NativeCPUManager, with optional header
 * rows chosen from the fragment arguments: a channel shortcut grid, a weather and speech-playback
 * header, and a title bar. initViews reads the arguments, binds the adapter to the shared adList
 * and makes the first request through loadNextPage. Pull-to-refresh, reaching the list bottom and
 * the refresh button all lead back to loadNextPage, and results return through onAdLoaded, which
 * fills adList. Placement ad slots created in addPresenters are shown in chains of AfterAdTask
 * callbacks before the camera entry and button refreshes proceed. initViews uses weatherPresenter,
 * so addPresenters must have run before it.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.baidu.mobads.SpeechManager;
import com.baidu.mobads.PageComponent;
import com.baidu.mobads.HomeEyeConfirmEvent;
import com.baidu.mobads.AdEntranceStats;
import com.baidu.mobads.ChannelClickEvent;
import com.baidu.mobads.AppContextHolder;
import com.baidu.mobads.LunarDate;
import com.baidu.mobads.DayWeather;
import com.baidu.mobads.PermissionHelper;
import com.baidu.mobads.DateHelper;
import com.baidu.mobads.WeatherPresenter;
import com.baidu.mobads.AdConfig;
import com.baidu.mobads.AppSettings;
import com.baidu.mobads.ToastUtils;
import com.bumptech.glide.Glide;
import com.baidu.mobads.AdSlotListener;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.bumptech.glide.request.RequestOptions;
import com.baidu.mobads.DebugLog;
import com.baidu.mobads.WeatherEvent;
import com.baidu.mobads.FontSizeEvent;
import com.baidu.mobads.NewsListAdapter;
import com.baidu.mobads.PlacementAdSlot;
import com.baidu.mobads.PlayStateEvent;
import com.baidu.mobads.AfterAdTask;
import com.baidu.mobads.CameraEntrySwitch;
import com.baidu.mobads.TimeHelper;
import com.baidu.mobads.HomeTabPage;
import com.baidu.mobads.AdConfigLookup;
import com.components.BaseMvpActivity;
import com.components.BottomListenerRecycler;
import com.components.ChannelSortActivity;
import com.components.MagnifyActivity;
import com.components.MainActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.money.common.utils.thread.ThreadPool;
import com.talnodex.base.framework.BaseMvpFragment;
import com.talnodex.dzqsk.R;
import com.talnodex.dzqsk.mvp.view.dialog.NewsLoadingDialog;
import com.talnodex.dzqsk.player.Music;
import com.talnodex.dzqsk.tts.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for one feed page: it receives feed results as the CPU ad listener, page-selection and
 * reselection calls as a HomeTabPage, clicks on channel buttons and the back button as the shared
 * click listener, and item removals as the adapter's dislike listener.
 */
public class NewsDetailFragment extends BaseMvpFragment implements NativeCPUManager.CPUAdListener,
        HomeTabPage, View.OnClickListener, AdSlotListener, NewsListAdapter.OnDislikeClickListener
{
    /**
     * Static, so one listener serves every instance; the header click handlers read it at click
     * time, and while it is null those clicks do nothing.
     */
    public static HeaderActionListener actionListener;
    public static final String TAG = NewsDetailFragment.class.getSimpleName();

    public TextView           dateText;
    public NewsLoadingDialog  loadingDialog;
    /**
     * Filled in loadNextPage from AppSettings, or generated and saved there when none is stored.
     */
    public String             customUserId;            //自定义生成的用户id
    public TextView           musicTitleText;
    /**
     * When true, initViews reads a second channel id, the channel shortcut header is added and
     * loadNextPage alternates between the two channels.
     */
    public boolean            onlyOneTab;              //双频道交替加载
    public PlacementAdSlot     eyeAd;
    public CPUAdRequest.Builder adRequestBuilder;      //cpu广告请求参数
    public PlacementAdSlot     newsAd;
    public View               footerView;              //列表底部加载布局
    /**
     * Last value passed to setCameraVisible; once true, updateCameraVisibility keeps the camera
     * entry shown without checking the show limits again.
     */
    public boolean            cameraShown;
    public CircleImageView    weatherIcon;
    public NativeCPUManager   nativeCpuManager;        //cpu广告管理类
    /**
     * Read from the arguments; a value of 1 adds the weather header and enables the news-tab
     * report in onTabReselected.
     */
    public int                pageType;                //指定页面类型
    public PlacementAdSlot     resultSplashAd;
    public boolean            showTitle;
    public RelativeLayout     weatherBar;
    public TextView           temperatureText;
    public WeatherPresenter    weatherPresenter;
    public TextView           weatherText;
    @BindView(R.id.fb_refresh)
    public FloatingActionButton mFbRefresh;
    @BindView(R.id.fb_top)
    public FloatingActionButton mFbTop;
    @BindView(R.id.iv_camera)
    public LottieAnimationView mIvCamera;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rv_news)
    public BottomListenerRecycler rvNews;
    public NewsListAdapter    headerAdapter;
    public ImageView          playStateIcon;
    public TextView           cityText;
    /**
     * Only when true does onResume re-check whether the camera entry should be shown.
     */
    public boolean            hasMenu;
    /**
     * Set by initDanceTab; gates every report made by reportDanceHomeButton and the repeat report
     * in setUserVisibleHint.
     */
    public boolean            danceTabShown;
    /**
     * Created in addPresenters only when the arguments carry a second channel id other than 1022;
     * it stays null in every other case.
     */
    public PlacementAdSlot     pageSwitchAd;
    /**
     * Mirrors the playing flag of the last PlayStateEvent and picks which header animation runs:
     * the ripple while idle, the rotating cover while playing.
     */
    public boolean            playingTts;
    /**
     * Holds the channel shortcut header so onFontSizeChange can resize its labels; it stays null
     * when that header was never added.
     */
    public View               fontSizeView;
    public LinearLayoutManager layoutManager;
    public View               weatherHeaderView;
    public boolean            useSecondChannel;
    public LinearLayout       headerWeatherLayout;
    public ImageView          cityArrow;
    public LottieAnimationView rippleAnimation;        //水波纹动画
    /**
     * Replaced by onFontSizeChange in initViews before the first request is built, so the first
     * load already carries the saved font level.
     */
    public CpuLpFontSize      fontSize       = CpuLpFontSize.LARGE;   //默认正文字体大小
    /**
     * The same list instance is handed to the adapter in initViews, so changes made here appear
     * once notifyDataSetChanged runs; the field must not be reassigned.
     */
    public List<IBasicCPUData> adList        = new ArrayList<>();
    /**
     * Maps each channel id to the last page number requested for it.
     */
    public HashMap<Integer, Integer> channelPageIndexMap = new HashMap<>();
    /**
     * The value 1022 is the default for both channels; addPresenters treats a second channel of
     * 1022 as if no second channel were given.
     */
    public int                firstChannelId     = 1022;   //频道1 id
    public int                secondChannelId     = 1022;   //频道2 id
    public int                currentChannel = 1022;   //当前频道id
    /**
     * Written by showAdThenRefresh just before its refresh job can run, and read inside that job.
     */
    public boolean            isLoading;

    public NewsDetailFragment() {
        isLoading = false;
    }

    public static HeaderActionListener getActionListener() {
        return actionListener;
    }

    /**
     * Leaves the camera entry untouched when the global switch is off, and re-shows it (restarting
     * its animation) when it is already shown. Otherwise it uses the config entry found for id 125
     * and the same flag eyeAd is created with. When eyeAd is null or no entry is found, visibility
     * does not change.
     */
    public final void updateCameraVisibility() {
        if (CameraEntrySwitch.isCameraEntryOff()) {
            return;
        }
        if (cameraShown) {
            setCameraVisible(true);
            return;
        }
        if (eyeAd != null) {
            AdConfig.Entry adConfig = AdConfigLookup.getInstance().findByIdAndFlag(125, 131072L);
            if (adConfig != null) {
                int maxShowCount = adConfig.getMaxShowCount();
                long showInterval = adConfig.getShowInterval();
                // Example: max 3, interval 3600000 ms, 2 shows so far and the last one two hours
                // ago gives a visible entry; after a third show it stays hidden however long ago
                // that was.
                int shownCount = AppSettings.getHomeEyeCount();
                long lastShowTime = AppSettings.getHomeEyeLastTime();
                //未超过展示次数且距上次展示已过间隔时才显示
                if (shownCount < maxShowCount && System.currentTimeMillis() - lastShowTime >= showInterval) {
                    setCameraVisible(true);
                } else {
                    setCameraVisible(false);
                }
            }
        }
    }

    /**
     * Restarts whichever header animation fits the playback state. The ripple resumes only while
     * nothing plays and it has stopped. The cover gets a fresh linear rotation, one turn per 10000
     * ms repeated forever, only while playing and visible. Called after a refresh ends, after
     * scrolling to the top and after a font change.
     */
    public final void resumeHeaderAnimations() {
        if (rippleAnimation != null && !playingTts && !rippleAnimation.isAnimating()) {
            this.rippleAnimation.resumeAnimation();
        }
        if (weatherIcon != null && playingTts && weatherIcon.getVisibility() == View.VISIBLE) {
            weatherIcon.clearAnimation();
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(10000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setFillAfter(false);
            weatherIcon.setAnimation(rotateAnimation);
        }
    }

    /**
     * Records a HomePageBtn event only for a page where the dance tab was shown; consumeDanceClick
     * is called once per report and picks the firstin or UnFirstin value.
     */
    public final void reportDanceHomeButton() {
        if(danceTabShown) {
            String[] params = new String[] {
                    "ifFirst", AppSettings.consumeDanceClick() ? "firstin" : "UnFirstin",
                    "TabName", "DanceTab",
                    "HomePageFunction", "Dance"};
            AdEntranceStats.record("HomePageBtn", params);
        }
    }

    /**
     * The label is set only when either channel is 2011 or 2016, and 2011 is checked first. With
     * no match, the layout's own text is kept.
     */
    public final void initChannelHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_news_channel_header, null);
        TextView channelNameText = headerView.findViewById(R.id.tv_selection_name);
        if(2011 == firstChannelId || 2011 == secondChannelId) {
            channelNameText.setText("广场舞");
        }else if(2016 == firstChannelId || 2016 == secondChannelId){
            channelNameText.setText("养生菜");
        }
        headerAdapter.addHeaderView(headerView);
        fontSizeView = headerView;
        // Walks every resource id from ll_channel_wellness up to ll_channel_history, so each id in
        // that numeric range must name a view in this header, or findViewById returns null and the
        // call throws.
        for (int channelButton = R.id.ll_channel_wellness; channelButton <= R.id.ll_channel_history; channelButton++) {
            headerView.findViewById(channelButton).setOnClickListener(this);
        }
        // Binds the header's status bar view through ImmersionBar with dark status bar text.
        ImmersionBar.with(this).statusBarView(headerView.findViewById(R.id.news_status_bar))
                .statusBarDarkFont(true).init();

        headerView.findViewById(R.id.ll_font_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDanceHomeButton();

                FontSizeFragment.show(getChildFragmentManager());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    public final void initDanceTab() {
        // Shown only for the "DanceTab" tab with a second channel of 1088. secondChannelId is read
        // from the arguments only when onlyOneTab is true. Otherwise it stays 1022 and this never
        // matches.
        if(AppSettings.getHomePageFlag().equals("DanceTab") && secondChannelId == 1088) {
            // Any HomePageShow report also passes through consumeDanceShow, which decides firstin
            // or UnFirstin.
            danceTabShown = true;
            String[] params = new String[] {
                    "ifFirst", AppSettings.consumeDanceShow() ? "firstin" : "UnFirstin",
                    "TabName", "DanceTab"};
            AdEntranceStats.record("HomePageShow", params);
        }
    }

    public final void initWeatherHeader() {
        // All weather-header fields stay null until this method runs, which is why the event
        // handlers and setPlayingTts check them for null.
        weatherHeaderView = getLayoutInflater().inflate(R.layout.layout_news_weather_header, null);
        headerWeatherLayout = weatherHeaderView.findViewById(R.id.ll_weather);
        temperatureText = weatherHeaderView.findViewById(R.id.tv_weather_temperature);
        weatherText = weatherHeaderView.findViewById(R.id.tv_weather_text);
        dateText = weatherHeaderView.findViewById(R.id.tv_weather_date);
        cityText = weatherHeaderView.findViewById(R.id.tv_weather_city);
        musicTitleText = weatherHeaderView.findViewById(R.id.tv_header_title);
        weatherBar = weatherHeaderView.findViewById(R.id.rl_weather_bar);
        weatherIcon = weatherHeaderView.findViewById(R.id.iv_weather_cover);
        rippleAnimation = weatherHeaderView.findViewById(R.id.lottie_ripple);
        playStateIcon = weatherHeaderView.findViewById(R.id.iv_play_state);
        cityArrow = weatherHeaderView.findViewById(R.id.iv_city_arrow);

        //设置日期信息
        dateText.setText(DateHelper.formatToday("MM月dd日") + " " + DateHelper.formatToday("EEEE") + "  "
                + new LunarDate().toString());
        // Brings the new header in line with the speech player. When idle, the play icon and the
        // ripple are shown. Otherwise the state is replayed through onTtsEvent with playing set to
        // false, and the current track is passed only if the ring API time is today; a null track
        // gives the default title and the weather icon.
        if(SpeechManager.getInstance().isIdle()) {
            setPlayingTts(false);
        }else{
            Music music = SpeechManager.getInstance().getCurrentMusic();
            PlayStateEvent playEvent;
            if(TimeHelper.isToday(AppSettings.getRingApiTime())) {
                playEvent = new PlayStateEvent(false, music);
            }else{
                playEvent = new PlayStateEvent(false, null);
            }
            onTtsEvent(playEvent);
        }

        headerWeatherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActionListener() != null){
                    getActionListener().onWeatherClick();
                }
            }
        });
        // Views map to listener methods as written: the bar sends onTempUnitClick(true), the
        // play-state icon onTempUnitClick(false), the cover onPlayClick and the city arrow
        // onCameraClick.
        weatherBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActionListener() != null){
                    getActionListener().onTempUnitClick(true);
                }
            }
        });
        playStateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActionListener() != null){
                    getActionListener().onTempUnitClick(false);
                }
            }
        });
        weatherIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActionListener() != null){
                    getActionListener().onPlayClick();
                }
            }
        });
        cityArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActionListener() != null){
                    getActionListener().onCameraClick();
                }
            }
        });
        // Headers are added in call order, so a page with every header shows the channel grid,
        // then the weather header, then the title bar.
        headerAdapter.addHeaderView(weatherHeaderView);
    }

    /**
     * Failure and success both end the spinner through stopRefreshing, which lowers it only after
     * its 800 ms delay.
     */
    @Override
    public void onAdError(String message, int code) {
        // A failed load from the bottom callback drops its footer too.
        headerAdapter.removeFooterView(footerView);
        stopRefreshing();
    }

    /**
     * A null refresh view ends the call at once, so a result that arrives when the view is absent
     * changes nothing.
     */
    @Override
    public void onAdLoaded(List<IBasicCPUData> iBasicCPUDataList) {
        DebugLog.log(TAG, "onAdLoaded");
        if (mSwipeRefresh == null) {
            return;
        }
        headerAdapter.removeFooterView(footerView);
        // Refreshing decides between replacing and appending. initViews, pull-to-refresh and the
        // refresh button all set refreshing, so their results replace the list; bottom loads
        // append. Example: 10 items plus a bottom load of 10 gives 20, while a refresh returning
        // 10 leaves 10.
        if (mSwipeRefresh.isRefreshing()) {
            adList.clear();
        }

        // Items are appended only for a non-empty result. The adapter is told and the spinner is
        // stopped in every case, since a refresh may have cleared the list.
        if (iBasicCPUDataList != null && iBasicCPUDataList.size() > 0) {
            adList.addAll(iBasicCPUDataList);
        }
        headerAdapter.notifyDataSetChanged();
        rvNews.requestLayout();
        stopRefreshing();
    }

    /**
     * Each channel button opens a new single-channel page for a fixed channel id with page type 1,
     * no menu and a title bar, so that page also gets the weather header. The ChannelClickEvent is
     * posted even when the activity is not a BaseMvpActivity and nothing was opened.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (getActivity() instanceof BaseMvpActivity) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.ll_channel_wellness:
                if (getActivity() instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) getActivity()).showFragment(NewsDetailFragment.newInstance(2015, 1, false, true), true);
                }

                EventBus.getDefault().post(new ChannelClickEvent(getChannelName(2015), 2015, System.currentTimeMillis()));
                break;
            case R.id.ll_channel_health:
                if (getActivity() instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) getActivity()).showFragment(NewsDetailFragment.newInstance(1043, 1, false, true), true);
                }

                EventBus.getDefault().post(new ChannelClickEvent(getChannelName(1043), 1043, System.currentTimeMillis()));
                break;
            case R.id.ll_channel_old_songs:
                if (getActivity() instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) getActivity()).showFragment(NewsDetailFragment.newInstance(2011, 1, false, true), true);
                }

                EventBus.getDefault().post(new ChannelClickEvent(getChannelName(2011), 2011, System.currentTimeMillis()));
                break;
            case R.id.ll_channel_dance:
                if (getActivity() instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) getActivity()).showFragment(NewsDetailFragment.newInstance(1088, 1, false, true), true);
                }

                EventBus.getDefault().post(new ChannelClickEvent(getChannelName(1088), 1088, System.currentTimeMillis()));
                break;
            case R.id.ll_channel_recipe:
                if (getActivity() instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) getActivity()).showFragment(NewsDetailFragment.newInstance(2016, 1, false, true), true);
                }

                EventBus.getDefault().post(new ChannelClickEvent(getChannelName(2016), 2016, System.currentTimeMillis()));
                break;
            case R.id.ll_channel_local:
                if (getActivity() instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) getActivity()).showFragment(NewsDetailFragment.newInstance(1080, 1, false, true), true);
                }

                EventBus.getDefault().post(new ChannelClickEvent(getChannelName(1080), 1080, System.currentTimeMillis()));
                break;
            // The sort button opens the channel sort screen and posts no event.
            case R.id.ll_channel_sort:
                startActivity(new Intent(getActivity(), ChannelSortActivity.class));
                break;
            case R.id.ll_channel_history:
                if (getActivity() instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) getActivity()).showFragment(NewsDetailFragment.newInstance(2003, 1, false, true), true);
                }

                EventBus.getDefault().post(new ChannelClickEvent(getChannelName(2003), 2003, System.currentTimeMillis()));
                break;
            default:
                break;
        }
    }

    /**
     * Removes the page-switch ad and stops the ripple before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        if (pageSwitchAd != null) {
            pageSwitchAd.removeAd();
        }
        if (rippleAnimation != null) {
            rippleAnimation.cancelAnimation();
        }
        super.onDestroyView();
    }

    /**
     * The position is used as an index into adList, so it must lie between 0 and size minus 1;
     * List.remove(int) throws for anything else.
     */
    @Override
    public void onDisLikeAdClick(int position, String reason) {
        if (mSwipeRefresh == null) {
            return;
        }
        DebugLog.log(TAG, "onMisLikeAdClick: " + "position = " + position + ", reaason = " + reason);
        adList.remove(position);
        headerAdapter.notifyDataSetChanged();

        Toast.makeText(getActivity(), "将为你减少类似推荐内容", Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps the saved level to a landing-page size, a header scale, a channel label size in sp and
     * a card title size. Level 0 gives LARGE, 0.8, 16 and 15. Level 1 gives EXTRA_LARGE, 1.0, 20
     * and 20. Level 2 gives XX_LARGE, 1.3, 24 and 25. Any other level keeps the current fontSize
     * with 1.0, 16 and 15.
     */
    @Override
    public void onFontSizeChange(FontSizeEvent event) {
        float scale = 1.0f;
        int pageFontSize = 16;
        int itemFontSize = 20;
        switch (event.level) {
            case 0: {
                fontSize = CpuLpFontSize.LARGE;
                scale = 0.8f;
                itemFontSize = 15;
                break;
            }
            case 1: {
                fontSize = CpuLpFontSize.EXTRA_LARGE;
                pageFontSize = 20;
                break;
            }
            case 2: {
                itemFontSize = 25;
                fontSize = CpuLpFontSize.XX_LARGE;
                scale = 1.3f;
                pageFontSize = 24;
                break;
            }
            default: {
                itemFontSize = 15;
                break;
            }
        }
        if (weatherHeaderView != null) {
            //应用字体到页面顶部标签
            applyFontScale(scale);
        }
        // Only changes the builder; the new size reaches requests when loadNextPage next calls
        // build.
        if (adRequestBuilder != null) {
            adRequestBuilder.setLpFontSize(fontSize);
        }
        if (fontSizeView != null) {
            setHeaderTextSize(fontSizeView, pageFontSize);
        }
        //设置卡片字体大小
        if (headerAdapter != null) {
            headerAdapter.setTitleTextSize(-1, itemFontSize);
        }
    }

    /**
     * Hides the entry and records the time and a higher count for the limits checked in
     * updateCameraVisibility. Then it chains resultSplashAd, eyeAd and the task in that order. The
     * task closes the loading dialog and opens the result page, whose confirm posts
     * HomeEyeConfirmEvent and asks for the camera permission before MagnifyActivity can open.
     */
    @OnClick(R.id.iv_camera)
    public void onHomeEyeClick() {
        // Both slots come from addPresenters, so this handler expects that method to have run.
        eyeAd.loadAd(getActivity());
        resultSplashAd.loadAd(getActivity());

        reportDanceHomeButton();

        setCameraVisible(false);
        loadingDialog = NewsLoadingDialog.show(getActivity(), 7);

        // Recorded before any ad is shown, so a click counts toward the limit even if the ads or
        // the permission step never finish.
        AppSettings.setHomeEyeLastTime(System.currentTimeMillis());
        AppSettings.setHomeEyeCount(AppSettings.getHomeEyeCount() + 1);

        final AfterAdTask task = new AfterAdTask(1) {
            @Override
            public void run() {
                FragmentActivity attachedActivity = NewsDetailFragment.this.getActivity();
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                if (attachedActivity instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) attachedActivity).showFragment(
                            AdResultFragment.newInstance(new AdResultFragment.ResultListener() {
                                @Override
                                public void onConfirm() {
                                    EventBus.getDefault().post(new HomeEyeConfirmEvent());

                                    //请求权限
                                    PermissionHelper.getInstance().request(NewsDetailFragment.this.getActivity(),
                                            new String[]{Manifest.permission.CAMERA},
                                            new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            //有权限，直接启动
                                            NewsDetailFragment.this.startActivity(
                                                    new Intent(NewsDetailFragment.this.getActivity(), MagnifyActivity.class));
                                        }
                                        @Override
                                        public void onDenied() {
                                            ToastUtils.show("请先允许手机拍照权限");
                                        }
                                    });
                                }

                                @Override
                                public void onShow() {
                                }
                            }, false), true);
                }
            }
        };
        //先展示插屏，再执行跳转
        resultSplashAd.showAd(getActivity(), new AfterAdTask(1) {
            @Override
            public void run() {
                eyeAd.showAd(NewsDetailFragment.this.getActivity(), task);
            }
        });
    }

    /**
     * Only pages created with a menu re-check the camera limits on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hasMenu) {
            updateCameraVisibility();
        }
    }

    /**
     * Delivered on the main thread. The flag is stored first so that setPlayingTts,
     * updateTtsHeader and later scroll callbacks all see the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTtsEvent(PlayStateEvent event) {
        playingTts = event.isPlaying();
        setPlayingTts(event.isPlaying());
        updateTtsHeader(event);
    }

    /**
     * Acts only when the event carries weather data. Empty fields fall back to fixed texts, and
     * pages without the weather header skip every field, since those views are null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeatherEvent(WeatherEvent weatherEvent) {
        DayWeather weather = weatherEvent.weather;
        if (weather != null) {
            if (temperatureText != null) {
                temperatureText.setText(TextUtils.isEmpty(weather.getTemperature()) ? "33" : weather.getTemperature());
            }
            if (cityText != null) {
                cityText.setText(TextUtils.isEmpty(weatherEvent.getCity()) ? "北京市" : weatherEvent.getCity());
            }
            if (weatherText != null) {
                weatherText.setText(TextUtils.isEmpty(weather.getWeather()) ? "小雨" : weather.getWeather());
            }
        }
    }

    /**
     * Each time the page becomes visible, a shown dance tab is reported again. The page-switch ad
     * is tried only inside MainActivity with the ad enabled, and the activity's timestamp is
     * updated only when showAd returns true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && danceTabShown) {
            initDanceTab();
        }
        if (isVisibleToUser && pageSwitchAd != null && getActivity() instanceof MainActivity
                && ((MainActivity) getActivity()).isPageSwitchAdEnabled()
                && pageSwitchAd.showAd(getActivity(), null)) {
            ((MainActivity) getActivity()).setPageSwitchAdTime(System.currentTimeMillis());
        }
    }

    /**
     * Besides the dance report, news-tab pages of type 1 record a HomePageBtn event;
     * consumeBaiduNewsClick decides firstin or UnFirstin.
     */
    @Override
    public void onTabReselected() {
        reportDanceHomeButton();
        if (pageType == 1 && AppSettings.getHomePageFlag().equals("NewsTab")){
            String[] params = new String[]{"ifFirst", AppSettings.consumeBaiduNewsClick() ? "firstin" : "UnFirstin",
                    "TabName", "NewsTab",
                    "HomePageFunction", "BaiduNews"};
            AdEntranceStats.record("HomePageBtn", params);
        }
    }

    public void loadNextPage() {
        // With two channels, useSecondChannel flips after every call, so loads alternate
        // firstChannelId, secondChannelId, firstChannelId and so on.
        if (useSecondChannel) {
            currentChannel = secondChannelId;
        } else {
            currentChannel = firstChannelId;
        }
        // The channel to load is picked first; the counter read and advanced here is that
        // channel's own. initViews seeds each counter at 0, so each channel's first load asks for
        // page 1 and its next for page 2.
        // Pull-to-refresh keeps advancing the page rather than starting again at 1.
        Integer pageIndex = channelPageIndexMap.get(currentChannel);
        // A channel missing from the map, for example when there were no arguments, starts at 0
        // and so asks for page 1.
        if (pageIndex == null) {
            pageIndex = 0;
        }
        pageIndex++;
        channelPageIndexMap.put(currentChannel, pageIndex);
        //设置广告请求的参数
        adRequestBuilder.setDownloadAppConfirmPolicy(1);
        adRequestBuilder.setSubChannelId("");

        //设置自定义用户id，没有时随机生成并保存
        customUserId = AppSettings.getOuterId();
        if(TextUtils.isEmpty(customUserId)){
            // Takes the first 16 of the 32 hex digits of a random UUID with dashes removed. The
            // value is saved, so later loads and later launches send the same id.
            customUserId = UUID.randomUUID().toString().replace("-", "").substring(0,16);
            AppSettings.setOuterId(customUserId);
        }
        adRequestBuilder.setCustomUserId(customUserId);
        nativeCpuManager.setRequestParameter(adRequestBuilder.build());
        //设置广告加载超时时间
        nativeCpuManager.setRequestTimeoutMillis(1000 * 10);

        //加载广告参数分别是页码，频道id，是否首页
        nativeCpuManager.loadAd(pageIndex, currentChannel, true);

        DebugLog.log("wsLog", "mCurrentChannel: " + currentChannel + " " + "pageIndex: " + pageIndex);
        //双频道时交替加载两个频道
        if (onlyOneTab) {
            // Flips only when onlyOneTab is true. Otherwise useSecondChannel stays false and every
            // load uses firstChannelId.
            useSecondChannel = !useSecondChannel;
        }
    }

    /**
     * Lowers the spinner 800 ms later on the UI thread. The refresh view is checked when the task
     * runs, not when it is posted.
     */
    public final void stopRefreshing() {
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setRefreshing(false);
                    resumeHeaderAnimations();
                }
            }
        }, 800L);
    }

    /**
     * The title is the name of currentChannel, which initViews has already set to firstChannelId;
     * the back button goes through onClick and its iv_back case.
     */
    public final void initTitleHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_news_title_header, null);
        TextView channelTitleText = headerView.findViewById(R.id.tv_header_title);
        channelTitleText.setText(getChannelName(currentChannel));
        headerView.findViewById(R.id.iv_back).setOnClickListener(this);
        ImmersionBar.with(this).statusBarView(headerView.findViewById(R.id.news_status_bar))
                .statusBarDarkFont(true).init();
        headerAdapter.addHeaderView(headerView);
    }

    /**
     * One second after selection the ripple is loaded and started when it exists. The page-switch
     * ad is loaded here so it can be shown later from setUserVisibleHint.
     */
    @Override
    public void onPageSelected() {
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                if (rippleAnimation != null) {
                    //设置动画文件夹
                    rippleAnimation.setImageAssetsFolder("play_water_ripple/images");
                    rippleAnimation.setAnimation("play_water_ripple/data.json");
                    rippleAnimation.setRepeatCount(LottieDrawable.INFINITE);
                    rippleAnimation.setRepeatMode(LottieDrawable.RESTART);
                    rippleAnimation.enableMergePathsForKitKatAndAbove(true);
                    //硬件加速
                    rippleAnimation.useHardwareAcceleration();
                    rippleAnimation.playAnimation();
                }
            }
        }, 1000L);

        if (pageSwitchAd != null) {
            pageSwitchAd.loadAd(getActivity());
        }
    }

    /**
     * The requested state is stored before the global switch is checked, so cameraShown can be
     * true while the switch keeps the view gone.
     */
    public final void setCameraVisible(boolean visible) {
        cameraShown = visible;
        if (CameraEntrySwitch.isCameraEntryOff()) {
            mIvCamera.setVisibility(View.GONE);
            return;
        }
        mIvCamera.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            mIvCamera.playAnimation();
        } else {
            mIvCamera.cancelAnimation();
        }
    }

    /**
     * Order matters here. Arguments are read before anything uses the channel ids. The adapter is
     * bound to adList before any load. The footer is inflated before a bottom load can add it.
     * Refreshing is set so the first result replaces the empty list. The builder is created before
     * onFontSizeChange and loadNextPage use it.
     */
    @Override
    public void initViews(View rootView) {
        Bundle bundle = getArguments();
        // Without arguments, pageType is 0, both channels stay 1022, no header is added and the
        // page map starts empty.
        if (bundle != null) {
            pageType = bundle.getInt("BUNDLE_KEY_TYPE", 0);
            onlyOneTab = bundle.getBoolean("BUNDLE_KEY_ONLY_ONE_TAB", false);
            firstChannelId = bundle.getInt("BUNDLE_KEY_CHANNEL_ID_1", 1022);
            hasMenu = bundle.getBoolean("BUNDLE_KEY_HAS_MENU", false);
            showTitle = bundle.getBoolean("BUNDLE_KEY_IS_SHOW_TITLE", false);
            channelPageIndexMap.put(firstChannelId, 0);
            if (onlyOneTab) {
                secondChannelId = bundle.getInt("BUNDLE_KEY_CHANNEL_ID_2", 1022);
                channelPageIndexMap.put(secondChannelId, 0);
            }
        }
        // Loading always starts on firstChannelId.
        currentChannel = firstChannelId;

        initDanceTab();

        //初始化布局控件属性
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);

        headerAdapter = new NewsListAdapter(R.layout.item_news, adList);
        headerAdapter.bindToRecyclerView(rvNews);

        // On every scroll state change the matching header animation restarts, but only while the
        // first row, position 0, is visible.
        rvNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (rippleAnimation != null && !playingTts) {
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        if (!rippleAnimation.isAnimating()){
                            rippleAnimation.resumeAnimation();
                        }
                    }
                }
                if (weatherIcon != null && playingTts) {
                    if (layoutManager.findFirstVisibleItemPosition() == 0 && weatherIcon.getVisibility() == View.VISIBLE) {
                        weatherIcon.clearAnimation();
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        //绑定动画
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(10000);//设置动画持续时间
                        rotateAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
                        rotateAnimation.setFillAfter(false);//动画执行完后是否停留在执行完的状态
                        weatherIcon.setAnimation(rotateAnimation);
                    }
                }
            }
        });
        if (onlyOneTab) {
            initChannelHeader();
        }
        if (pageType == 1) {
            initWeatherHeader();
        }

        // With the switch off the entry is hidden right away; otherwise it stays as the layout
        // declares until updateCameraVisibility or setCameraVisible changes it.
        if (CameraEntrySwitch.isCameraEntryOff()) {
            setCameraVisible(false);
        }
        // A title bar pushes the spinner's start and end offsets down, to 200 and 280 px instead
        // of 64 and 100 px, so it appears below the headers.
        if (showTitle) {
            initTitleHeader();
            mSwipeRefresh.setProgressViewOffset(false, 200, 280);
        } else {
            mSwipeRefresh.setProgressViewOffset(false, 64, 100);
        }
        footerView = getLayoutInflater().inflate(R.layout.layout_news_footer, null);
        mSwipeRefresh.setColorSchemeResources(R.color.news_refresh);
        mSwipeRefresh.setRefreshing(true);

        //将FragmentActivity作为上下文传入CPU广告；
        nativeCpuManager = new NativeCPUManager(getActivity(), "", this);
        //设置广告请求时的参数
        adRequestBuilder = new CPUAdRequest.Builder();
        onFontSizeChange(new FontSizeEvent(AppSettings.getFontSize()));
        //关闭落地页夜间模式
        adRequestBuilder.setLpDarkMode(false);
        // Makes the first request, then asks the presenter for weather; its result reaches
        // onWeatherUpdate or onWeatherEvent.
        loadNextPage();
        weatherPresenter.postWeather(true);
    }

    /**
     * Acts only once the weather header exists. Playing hides the ripple and shows the playing
     * icon. Stopping shows the ripple again, reloads its animation files and restarts it.
     */
    public final void setPlayingTts(boolean playing) {
        if(playStateIcon != null) {
            if (rippleAnimation != null) {
                if(playing) {
                    rippleAnimation.setVisibility(View.GONE);
                    playStateIcon.setImageResource(R.drawable.ic_news_playing);
                }else{
                    rippleAnimation.setVisibility(View.VISIBLE);
                    playStateIcon.setImageResource(R.drawable.ic_news_play);
                    rippleAnimation.setImageAssetsFolder("play_water_ripple/images");
                    rippleAnimation.setAnimation("play_water_ripple/data.json");
                    rippleAnimation.setRepeatCount(LottieDrawable.INFINITE);
                    rippleAnimation.setRepeatMode(LottieDrawable.RESTART);
                    rippleAnimation.enableMergePathsForKitKatAndAbove(true);
                    //硬件加速
                    rippleAnimation.useHardwareAcceleration();
                    rippleAnimation.playAnimation();
                }
            }
        }
    }

    /**
     * Builds the arguments that initViews and addPresenters read. The one-tab flag is always false
     * and no second channel id is stored, so pages created here never get the channel header,
     * alternation or a page-switch ad.
     */
    public static NewsDetailFragment newInstance(int channelId, int type, boolean hasMenu, boolean showTitle) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_CHANNEL_ID_1", channelId);
        bundle.putInt("BUNDLE_KEY_TYPE", type);
        bundle.putBoolean("BUNDLE_KEY_ONLY_ONE_TAB", false);
        bundle.putBoolean("BUNDLE_KEY_HAS_MENU", hasMenu);
        bundle.putBoolean("BUNDLE_KEY_IS_SHOW_TITLE", showTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each component is added to items as it is created. The page-switch slot takes its names from
     * the second channel id; for example, 1088 gives pageSwitchadnew1088 and new1088.
     */
    @Override
    public void addPresenters(List<PageComponent> items) {
        items.add(weatherPresenter = new WeatherPresenter(getContext()));

        Bundle bundle = getArguments();
        if(bundle != null){
            int newsChannelId = bundle.getInt("BUNDLE_KEY_CHANNEL_ID_2", 1022);
            if(newsChannelId != 1022) {
                pageSwitchAd = new PlacementAdSlot(getActivity(), 32768L,
                        "pageSwitchadnew" + newsChannelId, "new" + newsChannelId);
                items.add(pageSwitchAd);
            }
        }

        eyeAd = new PlacementAdSlot(this, 131072L, "homepage_eye", null);
        items.add(eyeAd);

        newsAd = new PlacementAdSlot(this, 262144L, "news", null);
        items.add(newsAd);

        resultSplashAd = new PlacementAdSlot(this, 2097152L, "insResultSplash", null);
        items.add(resultSplashAd);
    }

    /**
     * Any earlier rotation is cleared first. The title falls back to a fixed text when there is no
     * track. Only a track of type 0 loads its cover through Glide, with a placeholder; every other
     * case shows the weather icon.
     */
    public final void updateTtsHeader(PlayStateEvent event) {
        if (weatherIcon != null) {
            weatherIcon.clearAnimation();
            Music music = event.getMusic();
            if (musicTitleText != null) {
                musicTitleText.setText(music != null ? music.getTitle() : "天气语音播报");
            }
            if (music != null && music.getType() == 0) {
                Glide.with(AppContextHolder.getContext()).load(music.getCoverPath())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_news_cover)).into(weatherIcon);
            } else {
                weatherIcon.setImageResource(R.drawable.ic_news_weather);
            }
            if (event.isPlaying()) {
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(10000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setFillAfter(false);
                weatherIcon.setAnimation(rotateAnimation);
            } else {
                weatherIcon.setAnimation(null);
            }
        }
    }

    /**
     * Each size is the dimension in pixels times the factor; for example, a 40 px dimension at 0.8
     * becomes 32 px. Needs the weather header views, which onFontSizeChange ensures by checking
     * weatherHeaderView first.
     */
    public final void applyFontScale(float factor) {
        weatherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.news_weather_size) * factor);
        dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.news_date_size) * factor);
        cityText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.news_city_size) * factor);
        musicTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.news_music_title_size) * factor);
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                resumeHeaderAnimations();
            }
        });
    }

    /**
     * Uses headerAdapter, so it needs initViews to have run first. The footer added on a bottom
     * load is removed again in onAdLoaded or onAdError.
     */
    @Override
    public void initListeners(View rootView) {
        headerAdapter.setDislikeListener(this);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNextPage();
            }
        });

        rvNews.setOnBottomCallback(new BottomListenerRecycler.OnBottomCallback() {
            @Override
            public void onBottom() {
                headerAdapter.addFooterView(footerView);
                loadNextPage();
            }
        });

        mFbRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDanceHomeButton();

                // The spinner is raised before any ad is shown, so onAdLoaded later treats the
                // result as a refresh and replaces the list.
                mSwipeRefresh.setRefreshing(true);
                showAdThenRefresh(newsAd, 5);
            }
        });

        mFbTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDanceHomeButton();

                rvNews.scrollToPosition(0);
                resumeHeaderAnimations();
            }
        });
    }

    /**
     * Sets all eight channel labels to the same size in sp; each id must be present in the header
     * passed in.
     */
    public final void setHeaderTextSize(View header, int pageFontSize) {
        TextView wellnessLabel = header.findViewById(R.id.tv_channel_wellness);
        float size = pageFontSize;
        wellnessLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        TextView healthLabel = header.findViewById(R.id.tv_channel_health);
        healthLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        TextView oldSongsLabel = header.findViewById(R.id.tv_channel_old_songs);
        oldSongsLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        TextView danceLabel = header.findViewById(R.id.tv_channel_dance);
        danceLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        TextView recipeLabel = header.findViewById(R.id.tv_channel_recipe);
        recipeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        TextView localLabel = header.findViewById(R.id.tv_channel_local);
        localLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        TextView sortLabel = header.findViewById(R.id.tv_channel_sort);
        sortLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        TextView historyLabel = header.findViewById(R.id.tv_channel_history);
        historyLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * When the slot is ready, isLoading is set, a loading dialog opens, and resultSplashAd is
     * shown, then the given ad, then the refresh job. Otherwise isLoading is cleared and trigger
     * is called on the job without showing any ad.
     */
    public final void showAdThenRefresh(final PlacementAdSlot ad, int dialogType) {
        final AfterAdTask refreshJob = new AfterAdTask(1) {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }

                // isLoading is read when the job runs, not when it is created. It is true only
                // when ad.isAdReady returned true below, and then the refresh waits until the
                // result page is closed.
                if (isLoading) {
                    //广告展示后再刷新
                    NewsDetailFragment.this.showFragment(AdResultFragment.newInstance(new AdResultFragment.ResultListener() {
                        @Override
                        public void onConfirm() {
                            mSwipeRefresh.setRefreshing(true);
                            loadNextPage();
                        }

                        @Override
                        public void onShow() {
                        }
                    }, false), true);
                } else {
                    mSwipeRefresh.setRefreshing(true);
                    loadNextPage();
                }
            }
        };

        if (ad.isAdReady(getActivity())) {
            isLoading = true;
            loadingDialog = NewsLoadingDialog.show(getActivity(), dialogType);
            resultSplashAd.showAd(getActivity(), new AfterAdTask(1) {
                @Override
                public void run() {
                    ad.showAd(NewsDetailFragment.this.getActivity(), refreshJob);
                }
            });
        } else {
            isLoading = false;
            refreshJob.trigger();
        }
    }

    @Override
    public void onWeatherUpdate(WeatherEvent weatherEvent) {
        // Same handling as onWeatherEvent.
        DayWeather weather = weatherEvent.weather;
        if (weather != null) {
            if (temperatureText != null) {
                temperatureText.setText(TextUtils.isEmpty(weather.getTemperature()) ? "33" : weather.getTemperature());
            }
            if (cityText != null) {
                cityText.setText(TextUtils.isEmpty(weatherEvent.getCity()) ? "北京市" : weatherEvent.getCity());
            }
            if (weatherText != null) {
                weatherText.setText(TextUtils.isEmpty(weather.getWeather()) ? "小雨" : weather.getWeather());
            }
        }
    }

    /**
     * Replaces the single static listener, so the most recent call decides where header clicks
     * from every instance go.
     */
    public static void setActionListener(HeaderActionListener listener) {
        actionListener = listener;
    }

    @Override
    public void onPageUnselected() {
    }

    /**
     * This and the other empty callbacks ignore their events, so slot shows, loads, closes and
     * landing-page callbacks change nothing here.
     */
    @Override
    public void onAdShow(String adName) {
    }

    @Override
    public void onAdLoad(String adName) {
    }

    @Override
    public void onExitLp() {
    }

    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> eventInfo, NativeCPUManager.DataPostBackListener result) {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    /**
     * Any id not listed, including the default 1022, falls back to the last name; for example,
     * 2011 gives 老歌.
     */
    public final String getChannelName(int channelId) {
        switch (channelId) {
            case 1001:
                return "娱乐";
            case 1043:
                return "健康";
            case 1080:
                return "本地";
            case 1088:
                return "广场舞";
            case 2003:
                return "野史";
            case 2020:
                return "书法";
            case 2011:
                return "老歌";
            case 2012:
                return "曲艺";
            case 2013:
                return "太极";
            case 2015:
                return "养生";
            case 2016:
                return "菜谱";
            case 2017:
                return "茶道";
            default:
                return "推荐";
        }
    }

    @Override
    public void onAdClose(String adName) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_detail;
    }

    /**
     * Receives clicks from the weather header through the static actionListener; each method
     * matches one header view as wired in initWeatherHeader.
     */
    public interface HeaderActionListener {
        void onWeatherClick();

        void onPlayClick();

        void onCameraClick();

        void onTempUnitClick(boolean fahrenheit);
    }
}
