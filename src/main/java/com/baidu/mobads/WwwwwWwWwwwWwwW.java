package com.baidu.mobads;

import android.widget.Toast;

/**
 * WwwwwWwWwwwWwwW: the toast helper: a short toast of the text.
 */
public class WwwwwWwWwwwWwwW {
    public static void WWwwWwWW(String text) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
