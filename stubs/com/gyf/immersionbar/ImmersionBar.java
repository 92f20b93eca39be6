package com.gyf.immersionbar;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the immersion status bar library (served only on androidx): the called members.
 * A status bar view gets the status bar's height, a title bar gets it as extra top padding, and
 * the dark-font flag sets the light status bar flag on the window.
 */
public class ImmersionBar {
    private final Activity activity;
    private final View root;
    private View statusBarView;
    private View titleBarView;
    private boolean darkFont;

    private ImmersionBar(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow().getDecorView());
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity(), fragment.getView());
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public ImmersionBar statusBarView(int viewId) {
        return statusBarView(root == null ? null : root.findViewById(viewId));
    }

    public ImmersionBar statusBarView(View view) {
        this.statusBarView = view;
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        this.titleBarView = root == null ? null : root.findViewById(viewId);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /**
     * Only sizes, padding and the light status bar flag are set here; the library's init also
     * makes the window draw behind a status bar it colors, transparent by default.
     */
    public void init() {
        int height = getStatusBarHeight(activity);
        if (statusBarView != null) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            if (params != null) {
                params.height = height;
                statusBarView.setLayoutParams(params);
            }
        }
        if (titleBarView != null) {
            titleBarView.setPadding(titleBarView.getPaddingLeft(), titleBarView.getPaddingTop() + height,
                    titleBarView.getPaddingRight(), titleBarView.getPaddingBottom());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
