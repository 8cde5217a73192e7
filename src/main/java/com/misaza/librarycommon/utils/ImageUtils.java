/*
 * Computes the on-screen box of an image from its pixel size, returned as {width, height}: the
 * width comes from the screen, and the height follows the image's ratio until it reaches the 2:1
 * or 1:2 limit.
 */
package com.misaza.librarycommon.utils;

/**
 * Sizes a content image for a comment row: screen width less 76dp wide, the aspect ratio kept
 * between 2:1 and 1:2 (the same rule as the reply header's own getImageViewInfo).
 */
public class ImageUtils {

    public static int[] getImageViewInfo(int type, int width, int height) {
        int[] sizeView = new int[2];
        float scale = (float) width / (float) height;
        sizeView[0] = GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(76);
        if (width > height) {
            // For example, with a 1000px box width, a 3000x1000 image (scale 3) gets height 500,
            // and a 1500x1000 image (scale 1.5) gets 666.
            sizeView[1] = scale >= 2 ? sizeView[0] / 2 : (int) (sizeView[0] / scale);
        } else if (width < height) {
            sizeView[1] = scale <= 0.5 ? sizeView[0] * 2 : (int) (sizeView[0] / scale);
        } else {
            sizeView[1] = sizeView[0];
        }
        return sizeView;
    }
}
