/*
 * Writes fixed OS and device fields from Build into the given JSON object: OS name, release, API
 * level, model, brand, manufacturer and CPU ABI.
 */
package com.baidu.mobads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class OsInfoCollector extends InfoCollector {
    public OsInfoCollector(Context context) {
        super(true, false);
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean collect(JSONObject json) throws JSONException {
        json.put("os", "Android");
        json.put("os_version", Build.VERSION.RELEASE);
        json.put("os_api", Build.VERSION.SDK_INT);
        json.put("device_model", Build.MODEL);
        json.put("device_brand", Build.BRAND);
        json.put("device_manufacturer", Build.MANUFACTURER);
        json.put("cpu_abi", Build.CPU_ABI);
        // Returns true unconditionally. A JSONException from put is the only way out other than
        // success.
        return true;
    }
}
