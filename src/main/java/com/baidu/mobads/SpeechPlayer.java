/*
 * Singleton text-to-speech player over the iflytek SpeechSynthesizer that keeps its own state:
 * idle, initialized, playing or paused. init must run first: it creates the synthesizer, whose
 * init callback moves the state to initialized, and builds the listener that speak hands to
 * startSpeaking. The synthesizer callbacks update state and progress and notify registered
 * PlaybackListeners, while pause, resume and speak also report to PlaybackMonitor. When speech
 * finishes, autoPlay decides whether playByMode repeats the text or asks PlaylistManager for the
 * next item.
 */
package com.baidu.mobads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.talnodex.dzqsk.player.enums.PlayModeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于科大讯飞实现的播音器
 */
public class SpeechPlayer {
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;

    /**
     * Notified in insertion order; addListener keeps the entries unique.
     */
    public final List<PlaybackListener> listeners = new ArrayList<>();

    public String currentText;

    /**
     * Changed both by the public methods and by the synthesizer callbacks; stop is the only way
     * back to idle after startup.
     */
    public int state = STATE_IDLE;

    public boolean autoPlay = true;

    public SpeechSynthesizer synthesizer;

    public SynthesizerListener synthListener;
    /**
     * Last value from onSpeakProgress; reset to 0 after completion and on stop.
     */
    public int progress = 0;

    /**
     * 获取单例
     * @return 单例
     */
    public static SpeechPlayer getInstance() {
        return SpeechPlayer.InstanceHolder.getInstance();
    }


    /**
     * Resumes paused speech only; does nothing when idle, initialized or already playing.
     */
    public void resume() {
        if (isPaused()) {
            synthesizer.resumeSpeaking();
            state = STATE_PLAYING;
            PlaybackMonitor.getInstance().updatePlayState(null, true);
            for (PlaybackListener listener : listeners) {
                listener.onPlaying();
            }
        }
    }

    public void pause() {
        if (isPlaying()) {
            synthesizer.pauseSpeaking();
            state = STATE_PAUSED;
            PlaybackMonitor.getInstance().updatePlayState(null, false);
            for (PlaybackListener listener : listeners) {
                listener.onPaused();
            }
        }
    }

    public void playByMode() {
        if (TextUtils.isEmpty(currentText)) {
            return;
        }
        // SINGLE speaks the current text again, SHUFFLE does nothing here, and any other mode asks
        // PlaylistManager for the next item.
        switch (PlayModeEnum.valueOf(AppSettings.getPlayMode())) {
            case SINGLE:
                speak(currentText);
                break;
            case SHUFFLE:
                break;
            default:
                PlaylistManager.getInstance().playNext();
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /**
     * 准备中
     * @return 是否处于准备状态
     */
    public boolean isPending() {
        return state == STATE_INITIALIZED;
    }


    /**
     * 切换播音
     */
    public void togglePlayback() {
        // Idle and initialized both fall through to speak, which starts currentText from the
        // beginning and needs the synthesizer created by init.
        if (isPlaying()) {
            pause();
        } else if (isPaused()) {
            resume();
        } else {
            speak(currentText);
        }
    }


    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    public void stop() {
        if (isIdle()) {
            return;
        }
        // pause acts only when playing, so listeners get onPaused and the monitor is told before
        // the synthesizer stops.
        pause();

        synthesizer.stopSpeaking();
        // Restores the stored live-and-forecast text, or the built-in default message if none is
        // stored, so a later toggle has text to speak.
        currentText = TextUtils.isEmpty(AppSettings.getLiveAndForecast()) ? "亲爱的用户您好，大字轻松看为您播报北京市当前天气：小雨，33度，东北风1级；明天天气预计25到28度，晴，北风1到3级。" : AppSettings.getLiveAndForecast();
        // autoPlay and progress are reset as well, so the next session starts as it would after
        // init.
        autoPlay = true;
        state = STATE_IDLE;
        progress = 0;
    }

    /**
     * 释放语音对象
     */
    public void release() {
        // After this the synthesizer is null, so init must run again before any method that uses
        // it.
        synthesizer.stopSpeaking();
        synthesizer.destroy();
        synthesizer = null;
    }

    public void init(Context context) {
        // Uses the same fallback text as stop.
        currentText = TextUtils.isEmpty(AppSettings.getLiveAndForecast()) ? "亲爱的用户您好，大字轻松看为您播报北京市当前天气：小雨，33度，东北风1级；明天天气预计25到28度，晴，北风1到3级。" : AppSettings.getLiveAndForecast();
        // The init callback arrives later; until it reports code 0 the state stays idle, and a
        // nonzero code only shows a toast.
        synthesizer = SpeechSynthesizer.createSynthesizer(context, new InitListener() {
            @Override
            public void onInit(int i) {
                if(i != 0){
                    ToastUtils.show("语音初始化失败");
                }else{
                    state = STATE_INITIALIZED;
                }
            }
        });

        synthListener = new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                // Playing is set when speech actually begins, not when speak is called.
                state = STATE_PLAYING;
                for (PlaybackListener listener : listeners) {
                    listener.onPlaying();
                }
            }

            @Override
            public void onSpeakPaused() {
            }

            @Override
            public void onSpeakResumed() {
            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {
                // Only the first argument is stored and forwarded as the progress value.
                progress = i;
                for (PlaybackListener listener : listeners) {
                    listener.onProgress(i);
                }
            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {

            }

            @Override
            public void onCompleted(SpeechError speechError) {
                // The finished speech leaves PLAYING, so a toggle speaks again. The next item
                // starts before progress is reset and before listeners get onCompleted.
                state = STATE_INITIALIZED;
                if (autoPlay) {
                    playByMode();
                }
                progress = 0;
                for (PlaybackListener listener : listeners) {
                    listener.onCompleted();
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        };
    }

    /**
     * 执行语音合成
     * @param text 合成文字
     */
    public void speak(String text) {
        // State is not changed here; isPlaying stays false until onSpeakBegin sets playing.
        synthesizer.startSpeaking(text, synthListener);
        PlaybackMonitor.getInstance().updatePlayState(null, true);
        for (PlaybackListener listener : listeners) {
            listener.onStarted();
        }
    }

    /**
     * 播放文字，如果文字为空就用默认文字
     * @param text 文字
     */
    public void playText(String text) {
        // Null or empty text falls back to the default message, which also becomes currentText for
        // later replays.
        if (TextUtils.isEmpty(text)) {
            text = "亲爱的用户您好，大字轻松看为您播报北京市当前天气：小雨，33度，东北风1级；明天天气预计25到28度，晴，北风1到3级。";
        }
        currentText = text;
        speak(text);
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    public void addListener(PlaybackListener listener) {
        // contains compares with equals, so a listener registered twice is notified only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PlaybackListener listener) {
        listeners.remove(listener);
    }

    public void configureVoice(String voiceName, String speed, String pitch) {
        // Voice, speed and pitch come from the caller as strings, while the engine type, volume,
        // stream type and audio-focus values are fixed here.
        synthesizer.setParameter("params", null);
        synthesizer.setParameter("engine_type", "cloud");
        synthesizer.setParameter("tts_data_notify", "1");
        synthesizer.setParameter("voice_name", voiceName);
        synthesizer.setParameter("speed", speed);
        synthesizer.setParameter("pitch", pitch);
        synthesizer.setParameter("volume", "100");
        synthesizer.setParameter("stream_type", "3");
        synthesizer.setParameter("request_audio_focus", "false");
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The instance is created when InstanceHolder is first loaded, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static SpeechPlayer instance = new SpeechPlayer();

        public static SpeechPlayer getInstance() {
            return SpeechPlayer.InstanceHolder.instance;
        }
    }
}
