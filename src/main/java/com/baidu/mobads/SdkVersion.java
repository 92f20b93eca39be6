/*
 * Static wrapper around the running device's Android API level.
 */
package com.baidu.mobads;

import android.os.Build;

public class SdkVersion {
  public static int getSdkInt() {
    return Build.VERSION.SDK_INT;
  }
}
