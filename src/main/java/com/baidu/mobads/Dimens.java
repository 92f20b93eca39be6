package com.baidu.mobads;

/**
 * Sizes of the sticker editor: half the side of a corner handle, and the narrowest a sticker may
 * be scaled to.
 */
public class Dimens {
    /**
     * Both values are computed once, when the class is first used, from the context
     * AppContextHolder holds at that moment.
     */
    public static final float handleSize = AdPositionHelper.dpToPx(AppContextHolder.getContext(), 12);
    public static final float minBoundsWidth = AdPositionHelper.dpToPx(AppContextHolder.getContext(), 30);
}
