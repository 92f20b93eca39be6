package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the iFlytek speech synthesizer (a cloud service; no audio is made). Init reports
 * success; speaking reports begin, then one character at a time progress over the text (faster
 * with a higher "speed" parameter, 0-100, default 50), then completion; all on the main looper.
 * Pause holds the progress, resume goes on from there, stop drops it without completion.
 */
public class SpeechSynthesizer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, String> parameters = new HashMap<>();
    public String text;
    public SynthesizerListener listener;
    public int spoken;
    public boolean paused;

    public final Runnable step = new Runnable() {
        @Override
        public void run() {
            spoken++;
            // Progress moves one character per step, e.g. for "abcd" the first step gives 25, 0,
            // 1; the SDK follows its synthesized audio instead.
            listener.onSpeakProgress(spoken * 100 / text.length(), spoken - 1, spoken);
            if (spoken < text.length()) {
                handler.postDelayed(this, charMillis());
            } else {
                SynthesizerListener done = listener;
                listener = null;
                done.onCompleted(null);
            }
        }
    };

    public final Runnable begin = new Runnable() {
        @Override
        public void run() {
            listener.onSpeakBegin();
            handler.postDelayed(step, charMillis());
        }
    };

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (initListener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    /** Key "params" with a null value clears all parameters. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public long charMillis() {
        String speed = parameters.get("speed");
        int value = TextUtils.isEmpty(speed) ? 50 : Integer.parseInt(speed);
        // A fixed pace per character, e.g. speed 50 gives 12000 / 100 = 120 ms, speed 100 gives 80
        // ms and speed 0 gives 240 ms.
        return 12000L / (Math.max(0, Math.min(100, value)) + 50);
    }

    /** Returns 0, or 20009 (no text) after reporting it through onCompleted. */
    public int startSpeaking(String text, final SynthesizerListener listener) {
        stopSpeaking();
        if (TextUtils.isEmpty(text)) {
            listener.onCompleted(new SpeechError(20009, "empty text"));
            return 20009;
        }
        this.text = text;
        this.listener = listener;
        handler.post(begin);
        return 0;
    }

    public void pauseSpeaking() {
        if (listener != null && !paused) {
            paused = true;
            handler.removeCallbacks(step);
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (listener != null && paused) {
            paused = false;
            listener.onSpeakResumed();
            handler.postDelayed(step, charMillis());
        }
    }

    public void stopSpeaking() {
        handler.removeCallbacks(begin);
        handler.removeCallbacks(step);
        listener = null;
        paused = false;
        spoken = 0;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
