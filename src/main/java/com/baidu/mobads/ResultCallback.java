/*
 * onResult delivers an ImageTransform result; onDone signals that processing has finished.
 */
package com.baidu.mobads;

public interface ResultCallback {
    void onResult(ImageTransform result);

    void onDone();
}
