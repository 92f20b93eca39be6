package com.iflytek.cloud;

import android.os.Bundle;

/**
 * Stand-in for the iFlytek speech SDK's synthesis callbacks (a cloud service).
 */
public interface SynthesizerListener {
    void onSpeakBegin();

    void onSpeakPaused();

    void onSpeakResumed();

    /** Percent of the text spoken, and the begin and end index of the part being spoken. */
    void onSpeakProgress(int percent, int beginPos, int endPos);

    /**
     * Never called by this stub's synthesizer, unlike the SDK.
     */
    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    /** Null when the text was spoken to its end. */
    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
