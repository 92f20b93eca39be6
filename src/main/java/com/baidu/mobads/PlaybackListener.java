/*
 * Callback contract that SpeechPlayer calls into. None of its methods return a value, so listeners
 * can only observe playback.
 */
package com.baidu.mobads;

/**
 * Told by SpeechPlayer of its playback: started (asked to speak), playing, paused, progress in
 * percent of the text, and completed.
 */
public interface PlaybackListener {
    void onStarted();

    void onPlaying();

    void onPaused();

    void onProgress(int progress);

    void onCompleted();
}
