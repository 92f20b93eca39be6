/*
 * Starts a kid-face request from a picture and the person's details.
 */
package com.baidu.mobads;

/**
 * What the kid-face presenter does for its view.
 */
public interface KidFacePresenter {
    void loadKidFace(String picPath, String sex, String ethnicity, int age);
}
