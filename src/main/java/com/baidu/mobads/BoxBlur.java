/*
 * blur reads the pixels into an array and runs blurLines twice: once along rows into a second
 * array, then down columns back into the first, before writing them back. add keeps the four
 * channel sums of the sliding window, and clamp repeats the edge pixels.
 */
package com.baidu.mobads;

import android.graphics.Bitmap;

/**
 * The app's blur helper: a box blur over the bitmap's pixels, rows first,
 * then columns, with the edge pixels repeated beyond the borders.
 */
public class BoxBlur {

    /**
     * With canReuseInBitmap a mutable bitmap is blurred in place; otherwise a mutable copy is
     * blurred and returned. A radius below 1 leaves the pixels as they are.
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // The copy is made before the radius check, so even a radius below 1 returns a copy when
        // the input can't be reused.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] rowsDone = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // In the row pass each of h lines is w pixels with step 1, and lines start w apart. The
        // column pass swaps this to w lines of h pixels with step w, starting 1 apart.
        blurLines(pixels, rowsDone, w, h, radius, 1, w);
        blurLines(rowsDone, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each of the lines (len pixels, step apart; lines start stride apart) over a window
     * of 2 * radius + 1 pixels, channel by channel, sliding the window's sums along the line.
     */
    public static void blurLines(int[] in, int[] out, int len, int lines, int radius, int step, int stride) {
        int div = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * stride;
            int[] sums = new int[4];
            for (int i = -radius; i <= radius; i++) {
                // The first window is centred on pixel 0, so with radius 1 it sums pixels 0, 0 and
                // 1 after clamping.
                add(sums, in[start + clamp(i, len) * step], 1);
            }
            for (int i = 0; i < len; i++) {
                // Trace with radius 1 (div 3) on a row whose red values are 0, 30, 90: the sums go
                // 30, 120, 210, so the outputs are 10, 40, 70.
                out[start + i * step] = (sums[0] / div) << 24 | (sums[1] / div) << 16 | (sums[2] / div) << 8 | sums[3] / div;
                // After pixel i is written, the window slides by adding the pixel entering at i +
                // radius + 1 and removing the one leaving at i - radius. Each step therefore costs
                // the same whatever the radius.
                add(sums, in[start + clamp(i + radius + 1, len) * step], 1);
                add(sums, in[start + clamp(i - radius, len) * step], -1);
            }
        }
    }

    public static void add(int[] sums, int color, int sign) {
        // The unsigned shift keeps alpha in 0 to 255, where a signed shift would give a negative
        // value for opaque colours.
        sums[0] += sign * (color >>> 24);
        sums[1] += sign * ((color >> 16) & 0xff);
        sums[2] += sign * ((color >> 8) & 0xff);
        sums[3] += sign * (color & 0xff);
    }

    public static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
