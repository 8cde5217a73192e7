/*
 * Three data-binding adapters keep image views in step with bound state: a Glide load from a url,
 * a resource id, and a grey-out filter. Each handles its off value (empty url, 0, false) by
 * resetting the view, which matters for recycled views.
 */
package com.misaza.basiclib.binding.viewadapter.image;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters of image views.
 */
public class ViewAdapter {

    /**
     * Loads the image at the url with Glide; the placeholder (0 for none) shows meanwhile and on
     * failure.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // With requireAll false, an unset url arrives as null and an unset placeholder as 0;
        // clearing the view's Glide request keeps an older load from landing later.
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).clear(imageView);
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * Not an adapter; for code, with no placeholder.
     */
    public static void setImageUri(ImageView imageView, String url) {
        setImageUri(imageView, url, 0);
    }

    /**
     * A drawable resource (0 clears the image).
     */
    @BindingAdapter("imageRes")
    public static void setImageResource(ImageView imageView, int resId) {
        if (resId == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(resId);
        }
    }

    /**
     * A locked item's image is drawn in grey.
     */
    @BindingAdapter("locked")
    public static void setLocked(ImageView imageView, boolean locked) {
        if (locked) {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 turns every colour into its grey level.
            matrix.setSaturation(0);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            // Needed because a view reused for an unlocked item would otherwise keep the grey
            // filter.
            imageView.clearColorFilter();
        }
    }
}
