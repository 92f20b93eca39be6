/*
 * Classifies Android Uris as media-store content Uris, split into images and videos, and checks
 * thumbnail bounds; both media checks build on isMediaUri and differ only in whether a path
 * segment equals video.
 */
package com.baidu.mobads;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaUris {

    public static boolean isImageUri(Uri uri) {
        return isMediaUri(uri) && !hasVideoSegment(uri);
    }

    public static boolean hasVideoSegment(Uri uri) {
        // Matches whole segments only, so a segment such as videos does not count.
        return uri.getPathSegments().contains("video");
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isMediaVideoUri(Uri uri) {
        return isMediaUri(uri) && hasVideoSegment(uri);
    }

    public static boolean isValidThumbnailSize(int width, int height) {
        // Integer.MIN_VALUE is rejected as an unset size; the limits are inclusive, so 512 by 384
        // passes while 513 wide fails.
        return width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && width <= 512
                && height <= 384;
    }
}
