// Stand-in for Umeng share (com.umeng.socialize), which is not served here: an image to share, from
// an address, a bitmap, bytes, a file or a resource. The share sheet gets its address, or the
// file's path; the other sources it does not carry.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, File file) {
        super(file.getAbsolutePath());
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
    }

    public UMImage(Context context, byte[] bytes) {
        super(null);
    }

    public UMImage(Context context, int resourceId) {
        super(null);
    }
}
