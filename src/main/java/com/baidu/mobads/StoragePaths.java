/*
 * Builds the folder path once, when the class loads, from the external storage root, the file
 * separator and the app's folder name.
 */
package com.baidu.mobads;

import android.os.Environment;

import java.io.File;

/**
 * The app's folder on shared storage, under which photos are saved by default.
 */
public class StoragePaths {
    public static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dzqsk";
}
