package com.baidu.mobads;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * WwWwwwWWwwwWWwW: the runtime-permission helper. It asks for permissions that are not granted yet
 * through a headless fragment, and tells the callback granted (all of them) or refused.
 */
public class WwWwwwWWwwwWWwW {
    public static final WwWwwwWWwwwWWwW INSTANCE = new WwWwwwWWwwwWWwW();
    public static final String TAG = "permission_request";

    /** The result of a request. */
    public interface wwWWWWWW {
        /** Every permission is granted. */
        void WWwwWwWW();

        /** At least one permission was refused. */
        void wWwwWWwW();
    }

    public static WwWwwwWWwwwWWwW wwWWWWWW() {
        return INSTANCE;
    }

    public void WWwwWwWW(FragmentActivity activity, String[] permissions, wwWWWWWW callback) {
        if (activity == null) {
            return;
        }
        if (granted(activity, permissions)) {
            callback.WWwwWwWW();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public static boolean granted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks once when it is added, reports the answer, then removes itself. */
    public static class RequestFragment extends Fragment {
        public String[] permissions;
        public wwWWWWWW callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            boolean allGranted = results.length > 0;
            for (int result : results) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                callback.WWwwWwWW();
            } else {
                callback.wWwwWWwW();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
