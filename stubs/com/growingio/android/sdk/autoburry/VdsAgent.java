package com.growingio.android.sdk.autoburry;

import android.view.View;

/**
 * Stand-in for GrowingIO's analytics agent (not served): the hooks the app calls, which record
 * nothing here.
 */
public class VdsAgent {
    public static void onClick(Object listener, View view) {
    }

    public static void lambdaOnClick(View view) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void onStopTrackingTouch(Object listener, Object seekBar) {
    }

    public static void showDialogFragment(Object fragment, Object fragmentManager, String tag) {
    }
}
