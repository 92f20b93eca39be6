package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech SDK's error (a cloud service): an error code and its description.
 */
public class SpeechError extends Exception {
    public final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }
}
