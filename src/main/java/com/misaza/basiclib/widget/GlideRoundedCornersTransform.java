/*
 * Glide bitmap transformation that draws the source image through a rounded-rectangle path, so
 * only the corners chosen by the CornerType are rounded and the pixels outside them are left
 * transparent. transform builds the result. equals, hashCode and updateDiskCacheKey together let
 * Glide treat two instances with the same radius and corner type as the same transformation for
 * its memory and disk caches.
 */
package com.misaza.basiclib.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds only the corners named by its CornerType, with the given
 * radius in pixels.
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {

    public enum CornerType {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP_LEFT_BOTTOM_RIGHT, TOP_RIGHT_BOTTOM_LEFT
    }

    private final float radius;
    private final CornerType cornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result has the source's size, not outWidth/outHeight, so any resizing has to come
        // from an earlier transformation in the chain.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The cut-off corners must stay transparent, so the result needs an alpha channel even if
        // the pooled bitmap was used opaque before.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps the source pixels onto whatever the paint fills, so drawing the path
        // copies the image only inside the rounded outline.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float tl = 0, tr = 0, bl = 0, br = 0;
        // Each case sets only the corners it names; the rest keep radius 0 and stay square.
        switch (cornerType) {
            case TOP_LEFT:
                tl = radius;
                break;
            case TOP_RIGHT:
                tr = radius;
                break;
            case BOTTOM_LEFT:
                bl = radius;
                break;
            case BOTTOM_RIGHT:
                br = radius;
                break;
            case TOP_LEFT_BOTTOM_RIGHT:
                tl = radius;
                br = radius;
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                tr = radius;
                bl = radius;
                break;
        }
        Path path = new Path();
        // Radii go in x/y pairs clockwise from top left: top left, top right, bottom right, bottom
        // left. TOP_LEFT_BOTTOM_RIGHT with radius 12 gives {12,12,0,0,12,12,0,0}.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Float == on the radius means 12f and 12.0001f are different transformations and are
        // cached separately.
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).radius == radius
                && ((GlideRoundedCornersTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal transformations always share a hash.
        return getClass().getName().hashCode() * 31 + Float.floatToIntBits(radius) * 7 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is the class name followed by the radius and the enum name, for example
        // ...GlideRoundedCornersTransform12.0TOP_LEFT, so a change of either field gives a
        // different disk cache entry.
        messageDigest.update((getClass().getName() + radius + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
