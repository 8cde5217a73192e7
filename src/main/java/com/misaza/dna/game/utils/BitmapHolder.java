/*
 * Keeps one Bitmap in a lazily created, process-wide singleton so other parts of the app can hand
 * it over. setBitmap recycles the bitmap it replaces, and clear recycles and drops it, so a caller
 * must not draw a bitmap after replacing or clearing it.
 */
package com.misaza.dna.game.utils;

import android.graphics.Bitmap;

public class BitmapHolder {
    private static BitmapHolder instance;
    private Bitmap sharedBitmap;

    private BitmapHolder() {
    }

    public static synchronized BitmapHolder getInstance() {
        if (instance == null) {
            instance = new BitmapHolder();
        }
        return instance;
    }

    public void clear() {
        if (sharedBitmap != null && !sharedBitmap.isRecycled()) {
            sharedBitmap.recycle();
            sharedBitmap = null;
        }
    }

    public Bitmap getBitmap() {
        return sharedBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        if (sharedBitmap != null && !sharedBitmap.isRecycled()) {
            sharedBitmap.recycle();
        }
        this.sharedBitmap = bitmap;
    }
}
