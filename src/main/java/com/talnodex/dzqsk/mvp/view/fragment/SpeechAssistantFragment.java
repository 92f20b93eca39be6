/*
 * Runs the speech assistant screen, which offers a list of dialect voices and three vertical bars
 * for volume, speed and pitch. Tapping a dialect's name plays a fixed sample sentence in that
 * voice. Tapping its play view saves it as the text-to-speech config, but a locked voice first
 * needs an unlock ad if its unlock window has run out. The volume bar sets the system music volume
 * while it is dragged, and a volume broadcast receiver moves the bar when the volume changes
 * elsewhere. Speed and pitch are written into the stored config JSON each time those bars change.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobads.SpeechManager;
import com.baidu.mobads.AdEntranceStats;
import com.baidu.mobads.JsonHelper;
import com.baidu.mobads.DialectAdapter;
import com.baidu.mobads.DialectPlaybackEvent;
import com.baidu.mobads.DialectItem;
import com.baidu.mobads.SpeechConfig;
import com.baidu.mobads.AdConfig;
import com.baidu.mobads.AppSettings;
import com.baidu.mobads.BaseItemAdapter;
import com.baidu.mobads.AdSlotListener;
import org.greenrobot.eventbus.EventBus;
import com.baidu.mobads.PlacementAdSlot;
import com.baidu.mobads.AfterAdTask;
import com.baidu.mobads.PageComponent;
import com.baidu.mobads.MusicVolumeController;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.talnodex.base.framework.BaseMvpFragment;
import com.talnodex.dzqsk.R;
import com.talnodex.dzqsk.mvp.view.dialog.UnlockDialectDialog;
import com.talnodex.dzqsk.tts.VerticalSeekBar;
import com.talnodex.dzqsk.tts.VolumeReceiver;

import java.util.List;

/**
 * 语音助手
 */
public class SpeechAssistantFragment extends BaseMvpFragment implements VerticalSeekBar.OnSlideChangeListener, AdSlotListener, VolumeReceiver.VolumeListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.volume_seek_bar)
    public VerticalSeekBar volumeSeekBar;
    @BindView(R.id.volume_seek_tip)
    public TextView volumeSeekTip;

    @BindView(R.id.speed_seek_bar)
    public VerticalSeekBar speedSeekBar;
    @BindView(R.id.speed_seek_tip)
    public TextView speedSeekTip;

    @BindView(R.id.pitch_seek_bar)
    public VerticalSeekBar pitchSeekBar;
    @BindView(R.id.pitch_seek_tip)
    public TextView pitchSeekTip;

    /**
     * Created in addToList. tryPlayDialect reads the unlock day count from its ad config and shows
     * the unlock ad through it.
     */
    public PlacementAdSlot unlockItem;

    public DialectAdapter dialectAdapter;

    public MusicVolumeController volumeController;
    /**
     * Registered on the activity in initSpeech and unregistered in releaseSpeech. The null check
     * there covers teardown that happens before initView ran.
     */
    public VolumeReceiver volumeReceiver;

    /**
     * Overwritten from volumeController in initSpeech before any bar is set up.
     */
    public int volume = 0;
    /**
     * The defaults of 5 match the starting progress that setupSeekBar gives the speed and pitch
     * bars, whose range is 0 to 15.
     */
    public int speed = 5;
    public int pitch = 5;

    /**
     * 是否空闲状态
     */
    public boolean idle = true;

    public static SpeechAssistantFragment newInstance() {
        SpeechAssistantFragment fragment = new SpeechAssistantFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_speech_assistant;
    }

    @Override
    public void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here, and initData fills it, so initData depends on initView
        // having run first.
        recyclerView.setAdapter(dialectAdapter = new DialectAdapter());
        dialectAdapter.setOnItemChildClickListener(new BaseItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseItemAdapter adapter, View view, int position) {
                DialectItem dialectItem = dialectAdapter.getItem(position);
                // The name view plays a sample of the voice. The play view saves the voice as the
                // config, with the unlock check for locked items.
                switch (view.getId()) {
                    case R.id.dialect_name_tv:
                        selectDialect(dialectItem);
                        break;
                    case R.id.play_tv:
                        tryPlayDialect(dialectItem);
                        break;
                }
            }
        });

        initSpeech();
    }

    @Override
    public void initListener(View view) {

    }

    /**
     * The current volume is read before the bars are set up because setupSeekBar uses the volume
     * field as the volume bar's starting progress.
     */
    public final void initSpeech() {
        volumeController = new MusicVolumeController(getContext());
        volume = volumeController.getVolume();
        setupSeekBar(volumeSeekBar);
        setupSeekBar(speedSeekBar);
        setupSeekBar(pitchSeekBar);

        volumeReceiver = new VolumeReceiver();
        volumeReceiver.setVolumeListener(this);
        // Listens for the system's volume change broadcast. Unregistration must go through the
        // same activity.
        getActivity().registerReceiver(volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        AdEntranceStats.record("ChooseDialectPageShow");
    }

    /**
     * Posts a DialectPlaybackEvent with true after stopping playback, the counterpart of the false
     * that selectDialect posts when playback starts.
     */
    public final void releaseSpeech() {
        if (volumeReceiver != null) {
            getActivity().unregisterReceiver(volumeReceiver);
        }

        if (!idle) {
            SpeechManager.getInstance().stop();
            SpeechManager.getInstance().release();
            EventBus.getDefault().post(new DialectPlaybackEvent(true));
        }
    }

    public final void setupSeekBar(VerticalSeekBar seekBar) {
        // The volume bar runs from 0 to 100 and starts at the current system volume. The speed and
        // pitch bars run from 0 to 15 and start at 5.
        int maxProgress = seekBar.getId() == R.id.volume_seek_bar ? 100 : 15;
        seekBar.setMaxProgress(maxProgress);
        seekBar.setProgress(seekBar.getId() == R.id.volume_seek_bar ? volume : 5);
        seekBar.setThumb(R.drawable.ic_thumb);
        seekBar.setThumbSize(26, 26);
        seekBar.setInnerProgressWidth(12);
        seekBar.setUnSelectColor(Color.parseColor("#C9CDD1"));
        seekBar.setSelectColor(Color.parseColor("#FF7C3C"));
        seekBar.setOnSlideChangeListener(this);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .titleBar(R.id.title_bar_layout)
                .init();
    }

    @OnClick({R.id.close, R.id.complete})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.close) {
            finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the receiver is unregistered while the activity is still reachable.
        releaseSpeech();
        super.onDestroyView();
    }

    @Override
    public void initData() {
        // Four built-in voices: the first two unlocked with voice ids "0" and "1", the last two
        // locked.
        dialectAdapter.addDialect(new DialectItem(false, "普通话", "0", R.drawable.dialect_listen_playing_icon, R.drawable.play_dialect_bg));
        dialectAdapter.addDialect(new DialectItem(false, "普通话", "1", R.drawable.dialect_listen_playing_icon_2, R.drawable.dialect_sword_bg));
        dialectAdapter.addDialect(new DialectItem(true, "普通话", "aisjiuxu", R.drawable.dialect_listen_icon, R.drawable.dialect_sword_bg));
        dialectAdapter.addDialect(new DialectItem(true, "普通话", "aisbabyxu", R.drawable.dialect_listen_playing_icon, R.drawable.play_dialect_bg));
        SpeechConfig speechConfig = SpeechManager.getInstance().getSavedConfig();
        if (speechConfig != null) {
            // The in-use marker carries only the saved locked flag and voice id, with an empty
            // name and -1 for both drawables.
            dialectAdapter.setDialectInUse(new DialectItem(speechConfig.isLocked(), "", speechConfig.getVoiceId(), -1, -1));

            speedSeekBar.setProgress(speechConfig.getSpeed());
            pitchSeekBar.setProgress(speechConfig.getPitch());
        }
    }

    @Override
    public void addToList(List<PageComponent> list) {
        // Ad slot id 16384 named "unlockDialect". It is kept in unlockItem for the unlock flow.
        list.add(unlockItem = new PlacementAdSlot(this, 16384L, "unlockDialect", null));
    }

    @Override
    public void onSeekChange(VerticalSeekBar seekBar, int progress) {
        switch (seekBar.getId()) {
            case R.id.volume_seek_bar:
                // Reads the value back instead of using progress, since onSeekTipMove already
                // pushed progress to volumeController during the drag.
                volume = volumeController.getVolume();
                break;
            case R.id.speed_seek_bar:
                speed = progress;
                applySpeechParams();
                break;
            case R.id.pitch_seek_bar:
                pitch = progress;
                applySpeechParams();
                break;
        }
    }

    @Override
    public void onSeekTipMove(VerticalSeekBar seekBar, int progress, int y) {
        switch (seekBar.getId()) {
            case R.id.volume_seek_bar:
                volumeSeekTip.setText(String.valueOf(progress));
                volumeSeekTip.setY(y);
                volumeController.setVolume(progress);
                break;
            case R.id.speed_seek_bar:
                speedSeekTip.setText(String.valueOf(progress));
                speedSeekTip.setY(y);
                break;
            case R.id.pitch_seek_bar:
                pitchSeekTip.setText(String.valueOf(progress));
                pitchSeekTip.setY(y);
                break;
        }
    }

    @Override
    public void onSeekStop(VerticalSeekBar verticalSeekBar, int progress) {

    }

    /**
     * An existing saved config keeps its voice and locked flag and gets only the new speed and
     * pitch. Without one, an unlocked config with voice "0" is stored.
     */
    public final void applySpeechParams() {
        SpeechConfig speechConfig = SpeechManager.getInstance().getSavedConfig();
        if (speechConfig != null) {
            speechConfig.setPitch(pitch);
            speechConfig.setSpeed(speed);
            AppSettings.setTtsConfig(JsonHelper.toJson(speechConfig));
        } else {
            AppSettings.setTtsConfig(JsonHelper.toJson(new SpeechConfig(false, "0", speed, pitch)));
        }
    }

    /**
     * 播放所选方言的试听语句
     */
    public final void selectDialect(DialectItem dialectItem) {
        // Stops the engine, pauses it if it still reports playing, then posts a
        // DialectPlaybackEvent with false before the new sample starts.
        SpeechManager.getInstance().stop();
        if (SpeechManager.getInstance().isPlaying()) {
            SpeechManager.getInstance().pause();
        }
        EventBus.getDefault().post(new DialectPlaybackEvent(false));

        int playSpeed = speed;
        int playPitch = pitch;
        // Locked voices scale the 0–15 bar values by about 100/15. For example, speed 5 becomes
        // (int)33.33, which is 33. Pitch values 6 and 7 give 39 and 46 and are lifted to 50, while
        // pitch 8 gives 53 and stays.
        if (dialectItem.isLocked()) {
            playSpeed = (int) (playSpeed * 6.6666665f);
            playPitch = (int) (playPitch * 6.6666665f);
            if (playPitch > 30 && playPitch < 50) {
                playPitch = 50;
            }
        }
        SpeechManager.getInstance().speak("欢迎使用大字轻松看天气预报", dialectItem.isLocked(), dialectItem.getVoiceId(), String.valueOf(playSpeed), String.valueOf(playPitch));
        dialectAdapter.addDialect(dialectItem);
        // Marks playback as active so releaseSpeech will stop the engine.
        idle = false;
    }

    /**
     * 保存所选方言为语音配置，锁定的方言需先解锁
     */
    public final void tryPlayDialect(DialectItem dialectItem) {
        // Stores the chosen voice with its locked flag and the current speed and pitch, then marks
        // it in use. It runs either at once or through the ad slot.
        AfterAdTask task = new AfterAdTask(1) {
            @Override
            public void run() {
                AppSettings.setTtsConfig(JsonHelper.toJson(new SpeechConfig(dialectItem.isLocked(), dialectItem.getVoiceId(), speed, pitch)));
                dialectAdapter.setDialectInUse(dialectItem);
            }
        };
        // Unlocked voices, a missing ad config, or an unlock time still inside the window all save
        // straight away.
        if (dialectItem.isLocked()) {
            AdConfig.Entry unlockInfo = unlockItem.getAdConfigEntry();
            if (unlockInfo != null) {
                int days = unlockInfo.getUnlockDays();
                // The window is days × 86,400,000 ms from the last stored unlock time. With days =
                // 3, a save within 259,200,000 ms of the last unlock skips the dialog.
                if (System.currentTimeMillis() - AppSettings.getUnlockDialectTime() > days * 24 * 60 * 60 * 1000L) {
                    UnlockDialectDialog.show(getActivity(), days, new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // Only with an ad ready (the slot runs the task at once without one)
                            // is the ad shown and the time stored, which restarts the window from now.
                            if (unlockItem.isAdReady(getActivity()) && unlockItem.showAd(getActivity(), task)) {
                                AppSettings.setUnlockDialectTime(System.currentTimeMillis());
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            // The second button is only tracked, so the config stays unchanged.
                            VdsAgent.onClick(this, v);
                        }
                    });
                } else {
                    task.trigger();
                }
            } else {
                task.trigger();
            }
        } else {
            task.trigger();
        }
    }

    /**
     * The ad lifecycle callbacks take no action on this screen.
     */
    @Override
    public void onAdShow(String adName) {

    }

    @Override
    public void onAdLoad(String adName) {

    }

    @Override
    public void onAdClose(String adName) {

    }

    @Override
    public void onVolumeChanged() {
        volume = volumeController.getVolume();
        volumeSeekBar.setProgress(volume);
        volumeSeekTip.setText(String.valueOf(volume));
        volumeSeekTip.setY(volumeSeekBar.getLocationY());
    }
}
