/*
 * Robolectric tests for the news page fragment in MainActivity. They cover paging and refresh, two
 * alternating channels, font level, weather and playback header events, the camera entry with its
 * limits and permission paths, header buttons, and the square-dance subclass. Loaded items have
 * titles naming channel, page and item number, so a test reads the first title to tell which page
 * loaded. open() builds a fresh activity each time and idles once, and current() returns whatever
 * fragment fills fl_container. setUp resets shared state and registers this class on the default
 * EventBus so ChannelClickEvent posts land in events.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.adnetwork.AdNetwork;
import com.baidu.mobads.AppSettings;
import com.baidu.mobads.ChannelClickEvent;
import com.baidu.mobads.LunarDate;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.WeatherEvent;
import com.baidu.mobads.DayWeather;
import com.baidu.mobads.PlayStateEvent;
import com.baidu.mobads.CameraEntrySwitch;
import com.components.ChannelSortActivity;
import com.components.MagnifyActivity;
import com.components.ButterKnifeClicks;
import com.components.MainActivity;
import com.talnodex.dzqsk.R;
import com.talnodex.dzqsk.player.Music;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailFragmentTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    /**
     * Filled only by onChannelEvent.
     */
    final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.enable();
        AdNetwork.ads.clear();
        // The listener is static, so a value set in one test would otherwise reach later ones.
        NewsDetailFragment.setActionListener(null);
        // EventBus requires at least one @Subscribe method on a registered object, which
        // onChannelEvent provides; tearDown must unregister it.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // A static switch, restored so that turning it off in one test does not hide the entry in
        // later ones.
        CameraEntrySwitch.cameraEntryOff = false;
    }

    @Subscribe
    public void onChannelEvent(ChannelClickEvent event) {
        events.add(event);
    }

    /** Starts the app; shows page instead of its home page when given. */
    NewsDetailFragment open(NewsDetailFragment page) {
        // Each call makes a new activity: calling open twice in one test replaces controller and
        // activity, and page references from the earlier call still point at the old activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The given page replaces the launcher's home page; false keeps it off the back stack.
        if (page != null) {
            activity.showFragment(page, false);
        }
        // Runs only tasks that are already due, so delayed work such as ending the refresh
        // indicator waits for a later idle.
        idle(0);
        return current();
    }

    NewsDetailFragment current() {
        // The cast throws if another fragment, such as a result page, fills the container.
        return (NewsDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * Channels 2015 and 1043 take turns on each refresh, as twoChannelsAlternate shows. The type
     * and single-tab values are passed as they stand.
     */
    static NewsDetailFragment twoChannelPage(NewsDetailFragment page) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_CHANNEL_ID_1", 2015);
        bundle.putInt("BUNDLE_KEY_CHANNEL_ID_2", 1043);
        bundle.putInt("BUNDLE_KEY_TYPE", 1);
        bundle.putBoolean("BUNDLE_KEY_ONLY_ONE_TAB", true);
        page.setArguments(bundle);
        return page;
    }

    static void idle(long millis) {
        // Moves the clock forward by millis and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String firstTitle(NewsDetailFragment page) {
        return page.adList.get(0).getTitle();
    }

    static void pull(NewsDetailFragment page) throws Exception {
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection. It is called after setRefreshing(true), as a real pull
        // would do, because setRefreshing alone does not notify it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        page.mSwipeRefresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.mSwipeRefresh)).onRefresh();
        idle(0);
    }

    static View lastHeader(NewsDetailFragment page) {
        // Last child of the header layout; titleText reads the page title from it.
        return page.headerAdapter.headerLayout.getChildAt(page.headerAdapter.headerLayout.getChildCount() - 1);
    }

    static String titleText(NewsDetailFragment page) {
        return ((TextView) lastHeader(page).findViewById(R.id.tv_header_title)).getText().toString();
    }

    static int drawableId(ImageView view) {
        // Compares the resource id the drawable was created from, through the Robolectric shadow,
        // instead of comparing bitmaps.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homePageLoadsRefreshesAndAppendsPages() throws Exception {
        NewsDetailFragment page = open(null);
        assertEquals(1022, page.firstChannelId);
        assertEquals(1, page.headerAdapter.getHeaderCount());
        assertTrue(page.dateText.getText().toString().endsWith(new LunarDate().toString()));
        // A page holds 10 items.
        assertEquals(10, page.adList.size());
        assertEquals("频道1022 第1页 第1条资讯", firstTitle(page));
        // The refresh indicator stays on until 800 ms have passed.
        assertTrue(page.mSwipeRefresh.isRefreshing());
        idle(800);
        assertFalse(page.mSwipeRefresh.isRefreshing());

        // A pull replaces the list with the next page: still 10 items, now page 2.
        pull(page);
        assertEquals(10, page.adList.size());
        assertEquals("频道1022 第2页 第1条资讯", firstTitle(page));
        idle(800);

        // Scrolling far past the end shows a load-more footer. After idling, page 3 is appended
        // after page 2, giving 20 items with page 3's tenth item last, and the footer is removed.
        page.rvNews.scrollBy(0, 100000);
        assertEquals(1, page.headerAdapter.getFooterCount());
        idle(0);
        assertEquals(20, page.adList.size());
        assertEquals("频道1022 第3页 第10条资讯", page.adList.get(19).getTitle());
        assertEquals(0, page.headerAdapter.getFooterCount());
    }

    @Test
    public void emptyRefreshEmptiesTheListAndTellsTheAdapter() {
        NewsDetailFragment page = open(null);
        idle(800);
        final List<String> changes = new ArrayList<>();
        page.headerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes.add("changed");
            }
        });
        // An empty result during a refresh clears the list and sends exactly one full onChanged
        // rather than item-range callbacks.
        page.mSwipeRefresh.setRefreshing(true);
        page.onAdLoaded(new ArrayList<>());
        assertEquals(0, page.adList.size());
        assertEquals("[changed]", changes.toString());
    }

    @Test
    public void twoChannelsAlternate() throws Exception {
        // Each pull switches channel, and each channel keeps its own page count: 2015 p1, 1043 p1,
        // 2015 p2, 1043 p2, 2015 p3.
        NewsDetailFragment page = open(twoChannelPage(new NewsDetailFragment()));
        assertEquals("频道2015 第1页 第1条资讯", firstTitle(page));
        pull(page);
        assertEquals("频道1043 第1页 第1条资讯", firstTitle(page));
        pull(page);
        assertEquals("频道2015 第2页 第1条资讯", firstTitle(page));
        pull(page);
        assertEquals("频道1043 第2页 第1条资讯", firstTitle(page));
        pull(page);
        assertEquals("频道2015 第3页 第1条资讯", firstTitle(page));
    }

    @Test
    public void refreshButtonReloadsAndTopButtonScrollsUp() {
        NewsDetailFragment page = open(null);
        idle(800);
        // The refresh button starts refreshing and loads page 2 in place of page 1.
        page.mFbRefresh.performClick();
        assertTrue(page.mSwipeRefresh.isRefreshing());
        idle(0);
        assertEquals(10, page.adList.size());
        assertEquals("频道1022 第2页 第1条资讯", firstTitle(page));

        page.rvNews.scrollBy(0, 300);
        idle(0);
        assertTrue(page.layoutManager.findFirstVisibleItemPosition() > 0);
        // The top button brings the list back to position 0.
        page.mFbTop.performClick();
        idle(0);
        assertEquals(0, page.layoutManager.findFirstVisibleItemPosition());
    }

    @Test
    public void refreshWithAdLaysResultPageOverAndComesBackToTheSamePage() {
        // Fills the "news" slot so that the refresh shows an ad that can be tapped.
        AdNetwork.putAd("news", "Placeholder ad");
        NewsDetailFragment page = open(null);
        idle(800);
        View list = page.rvNews;
        page.mFbRefresh.performClick();
        idle(0);
        // Tapping the ad lays a result page over the list, and its action button leads back.
        page.newsAd.adView.performClick();
        idle(0);
        AdResultFragment result = (AdResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        result.getView().findViewById(R.id.tv_action).performClick();
        idle(0);
        // Same fragment instance and same RecyclerView: coming back does not rebuild the page's
        // views, and the list still shows page 2.
        assertTrue(current() == page && page.rvNews == list && page.isVisible());
        assertEquals("频道1022 第2页 第1条资讯", firstTitle(page));
    }

    @Test
    public void fontLevelSavedAndPickedAppliesToHeadersRequestAndList() throws Exception {
        // Level 0 gives weather text at 0.8 of its dimen, a LARGE request font and header titles
        // of 15.
        AppSettings.setFontSize(0);
        NewsDetailFragment page = open(twoChannelPage(new NewsDetailFragment()));
        float weatherSize = page.getResources().getDimensionPixelSize(R.dimen.news_weather_size);
        assertEquals(weatherSize * 0.8f, page.weatherText.getTextSize(), 0.01f);
        assertEquals(CpuLpFontSize.LARGE, page.nativeCpuManager.request.lpFontSize);
        assertEquals(15, page.headerAdapter.titleSize);

        // Opens the font picker as a child fragment and picks extra large, which is stored as
        // level 2.
        page.fontSizeView.findViewById(R.id.ll_font_size).performClick();
        idle(0);
        page.getChildFragmentManager().findFragmentByTag(FontSizeFragment.TAG).getView()
                .findViewById(R.id.tv_font_extra_large).performClick();
        idle(0);
        assertEquals(2, AppSettings.getFontSize());
        // At level 2: weather text at 1.3x, header titles 25, list rows 25 sp, channel labels 24
        // sp. One sp converts through the display metrics, so 25 sp is 25 * sp px.
        assertEquals(weatherSize * 1.3f, page.weatherText.getTextSize(), 0.01f);
        assertEquals(25, page.headerAdapter.titleSize);
        TextView row = page.rvNews.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_news_title);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, page.getResources().getDisplayMetrics());
        assertEquals(25 * sp, row.getTextSize(), 0.01f);
        TextView channelLabel = page.fontSizeView.findViewById(R.id.tv_channel_dance);
        assertEquals(24 * sp, channelLabel.getTextSize(), 0.01f);
        // The request's font size is checked after a pull starts a new load.
        pull(page);
        assertEquals(CpuLpFontSize.XX_LARGE, page.nativeCpuManager.request.lpFontSize);
    }

    @Test
    public void weatherAndTtsEventsUpdateTheHeader() {
        // The stored broadcast text is parsed when the page opens to fill city, temperature and
        // weather.
        AppSettings.setLiveTt("亲爱的用户您好，大字轻松看为您播报上海市当前天气：多云，21度，东风2级；");
        NewsDetailFragment page = open(null);
        assertEquals("上海市", page.cityText.getText().toString());
        assertEquals("21", page.temperatureText.getText().toString());
        assertEquals("多云", page.weatherText.getText().toString());
        // After this event the header shows 北京市, 33 and 小雨, even though the event's own strings
        // are empty.
        EventBus.getDefault().post(new WeatherEvent("", new DayWeather("", "")));
        assertEquals("北京市", page.cityText.getText().toString());
        assertEquals("33", page.temperatureText.getText().toString());
        assertEquals("小雨", page.weatherText.getText().toString());

        // While playing: the title is set, the ripple is hidden, the playing icon shows, and the
        // weather icon becomes an animated cover.
        EventBus.getDefault().post(new PlayStateEvent(true, new Music("夕阳红", 0, "/sdcard/none.png")));
        assertEquals("夕阳红", page.musicTitleText.getText().toString());
        assertEquals(View.GONE, page.rippleAnimation.getVisibility());
        assertEquals(R.drawable.ic_news_playing, drawableId(page.playStateIcon));
        assertEquals(R.drawable.ic_news_cover, drawableId(page.weatherIcon));
        assertNotNull(page.weatherIcon.getAnimation());

        // When stopped: the weather icon and ripple come back, the play icon shows, and the icon's
        // animation is cleared.
        EventBus.getDefault().post(new PlayStateEvent(false, new Music("戏曲", 1, "/sdcard/none.png")));
        assertEquals(R.drawable.ic_news_weather, drawableId(page.weatherIcon));
        assertEquals(View.VISIBLE, page.rippleAnimation.getVisibility());
        assertEquals(R.drawable.ic_news_play, drawableId(page.playStateIcon));
        assertNull(page.weatherIcon.getAnimation());
        // Null music resets the title to the default label.
        EventBus.getDefault().post(new PlayStateEvent(false, null));
        assertEquals("天气语音播报", page.musicTitleText.getText().toString());
    }

    @Test
    public void eyeEntryFollowsItsLimits() {
        // A use count of 3 hides the entry.
        AppSettings.setHomeEyeCount(3);
        NewsDetailFragment page = open(null);
        assertEquals(View.GONE, page.mIvCamera.getVisibility());
        AppSettings.setHomeEyeCount(2);
        // With count 2, a last use 1 s ago still hides the entry and one 1,800,000 ms (30 min) ago
        // shows it. pause().resume() makes the page check again.
        AppSettings.setHomeEyeLastTime(System.currentTimeMillis() - 1000);
        controller.pause().resume();
        assertEquals(View.GONE, page.mIvCamera.getVisibility());
        AppSettings.setHomeEyeLastTime(System.currentTimeMillis() - 1800000);
        controller.pause().resume();
        assertEquals(View.VISIBLE, page.mIvCamera.getVisibility());
        // With the switch off, a newly opened page hides the entry even though count and time
        // would allow it.
        CameraEntrySwitch.cameraEntryOff = true;
        assertEquals(View.GONE, open(null).mIvCamera.getVisibility());
    }

    /**
     * Tapping the eye hides it, records one use with a timestamp, and opens a loading dialog that
     * is gone after idling. The tv_action button then moves on to the camera step.
     */
    NewsDetailFragment tapEyeThenConfirm() {
        NewsDetailFragment page = open(null);
        page.mIvCamera.performClick();
        assertEquals(View.GONE, page.mIvCamera.getVisibility());
        assertEquals(1, AppSettings.getHomeEyeCount());
        assertTrue(AppSettings.getHomeEyeLastTime() > 0);
        assertNotNull(page.loadingDialog);
        idle(0);
        assertFalse(page.loadingDialog.isAdded());
        activity.findViewById(R.id.tv_action).performClick();
        idle(0);
        return page;
    }

    @Test
    public void eyeTapOpensMagnifierWhenCameraAllowed() {
        // With CAMERA already granted, the flow starts MagnifyActivity without asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapEyeThenConfirm();
        assertEquals(MagnifyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eyeTapToastsWhenCameraRefused() {
        tapEyeThenConfirm();
        // Without the grant a permission request is made, and denying it shows the toast.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请先允许手机拍照权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headerButtonsOpenChannelsGoBackDislikeAndReachTheListener() {
        NewsDetailFragment page = open(twoChannelPage(new NewsDetailFragment()));
        // The channel button opens a new page for channel 1043 titled 健康 and posts a
        // ChannelClickEvent with the same id and name.
        page.fontSizeView.findViewById(R.id.ll_channel_health).performClick();
        idle(0);
        NewsDetailFragment health = current();
        assertEquals(1043, health.firstChannelId);
        assertEquals("健康", titleText(health));
        assertEquals(1043, ((ChannelClickEvent) events.get(0)).channelId);
        assertEquals("健康", ((ChannelClickEvent) events.get(0)).name);

        // Back from the channel page returns the same page instance.
        lastHeader(health).findViewById(R.id.iv_back).performClick();
        idle(0);
        assertTrue(current() == page);
        page = current();
        page.fontSizeView.findViewById(R.id.ll_channel_sort).performClick();
        assertEquals(ChannelSortActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Adapter position 1 holds adList item 0 because one header comes first; disliking it
        // removes the item, so the former second item moves up.
        String second = page.adList.get(1).getTitle();
        page.rvNews.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_news_dislike).performClick();
        assertEquals(second, firstTitle(page));
        assertEquals("将为你减少类似推荐内容", ShadowToast.getTextOfLatestToast());

        final List<String> calls = new ArrayList<>();
        // The static listener was cleared in setUp, so only these taps reach it; the expected list
        // fixes both which callbacks fire and their order.
        NewsDetailFragment.setActionListener(new NewsDetailFragment.HeaderActionListener() {
            public void onWeatherClick() { calls.add("weather"); }
            public void onPlayClick() { calls.add("play"); }
            public void onCameraClick() { calls.add("camera"); }
            public void onTempUnitClick(boolean fahrenheit) { calls.add("unit " + fahrenheit); }
        });
        page.headerWeatherLayout.performClick();
        page.weatherBar.performClick();
        page.playStateIcon.performClick();
        page.weatherIcon.performClick();
        page.cityArrow.performClick();
        assertEquals("[weather, unit true, unit false, play, camera]", calls.toString());
    }

    @Test
    public void squareDancePageWorksAsTheNewsPage() {
        SquareDanceFragment dance = new SquareDanceFragment();
        // Takes the arguments newInstance builds for channel 1088, so it loads like a news page
        // while showing its own title header.
        dance.setArguments(NewsDetailFragment.newInstance(1088, 1, false, true).getArguments());
        NewsDetailFragment page = open(dance);
        assertTrue(page instanceof SquareDanceFragment);
        assertEquals("频道1088 第1页 第1条资讯", firstTitle(page));
        assertEquals("广场舞", titleText(page));
    }

    /**
     * Fixed instants cover a new year's first day, a leap month, and the last day of the year.
     */
    @Test
    public void lunarDateReadsAsInTheCalendar() {
        assertEquals("农历正月初一", new LunarDate(1707552000000L).toString());   // 2024-02-10 08:00 UTC
        assertEquals("农历闰二月廿二", new LunarDate(1681286400000L).toString()); // 2023-04-12 08:00 UTC
        assertEquals("农历腊月三十", new LunarDate(1707465600000L).toString());   // 2024-02-09 08:00 UTC
    }
}
