/*
 * Reads an image's pixel dimensions from a content Uri without decoding its pixels, and gives null
 * when they can't be read.
 */
package com.misaza.librarycommon.utils.compresshelper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public class ImageUtil {

    /**
     * 读取图片宽高（不解码像素），读不到返回null
     */
    public static int[] getImageSize(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
        // allocates no bitmap.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
        // Data that can't be decoded leaves the sizes non-positive, so non-images also give null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new int[]{options.outWidth, options.outHeight};
    }
}
