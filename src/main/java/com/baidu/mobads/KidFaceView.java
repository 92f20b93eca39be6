/*
 * Receives the kid-face outcome: a success flag and the result text.
 */
package com.baidu.mobads;

/**
 * The kid-face screen: told whether the request worked, with the result picture.
 */
public interface KidFaceView {
    void onKidFaceResult(boolean success, String result);
}
