package com.baidu.mobads;

/**
 * Stand-in for the camera renderer's GL texture helpers: hands out texture ids and draws nothing.
 */
public class GlUtil {
    public static int nextTexture = 1;

    public static synchronized int createOesTexture() {
        return nextTexture++;
    }

    public static void deleteTexture(int texture) {
    }
}
