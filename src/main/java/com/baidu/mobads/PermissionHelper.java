/*
 * Requests runtime permissions for a FragmentActivity. request checks every permission first and
 * calls onGranted at once when none is missing. Otherwise it adds a UI-less RequestFragment that
 * carries the permissions and the callback. That fragment asks the system in onCreate, reports in
 * onRequestPermissionsResult, and then removes itself.
 */
package com.baidu.mobads;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * The runtime-permission helper. It asks for permissions that are not granted yet
 * through a headless fragment, and tells the callback granted (all of them) or refused.
 */
public class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    public static final String TAG = "permission_request";

    /** The result of a request. */
    public interface PermissionCallback {
        /** Every permission is granted. */
        void onGranted();

        /** At least one permission was refused. */
        void onDenied();
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void request(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        if (activity == null) {
            // A null activity returns without calling the callback at all.
            return;
        }
        // An empty permissions array counts as granted.
        if (granted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitAllowingStateLoss lets this run even after the activity has saved its state, where
        // commit would throw.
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
        public PermissionCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields are set before the fragment is added, so they are present when onCreate
            // runs. Request code 1 is fixed and is not checked on return.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // An empty results array, which the system returns when the request is interrupted,
            // counts as refused.
            boolean allGranted = results.length > 0;
            for (int result : results) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
            // The fragment removes itself after reporting, so each request adds and then removes
            // exactly one fragment.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
