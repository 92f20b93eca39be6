/*
 * The no-argument clear uses the context from AppContextHolder, and both cache roots are emptied
 * through deleteContents, which walks the tree depth first.
 */
package com.baidu.mobads;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache directories (internal and external), keeping the directories themselves.
 */
public class CacheCleaner {

    public static void clear() {
        clear(AppContextHolder.getContext());
    }

    public static void clear(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    public static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        // A null directory, such as a missing external cache, or one that can't be listed is
        // skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Contents go first because File.delete fails on a non-empty directory. Failed
                // deletes are ignored.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
