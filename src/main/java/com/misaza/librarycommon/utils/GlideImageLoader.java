/*
 * Loads images for the photo preview library's ImageLoader interface through Glide, using an error
 * drawable that the constructor picks from a content type code. Each load hides the optional
 * progress view once the request ends, whether it succeeded or failed.
 */
package com.misaza.librarycommon.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.misaza.basiclib.utils.Utils;
import com.wgw.photo.preview.interfaces.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    private final RequestOptions mOptions;

    public GlideImageLoader(int mContentType) {
        int drawableId;
        // Types 1 to 4 each pick a drawable, and any other value falls back to the same drawable
        // as type 1.
        switch (mContentType) {
            case 1:
                drawableId = com.misaza.librarycommon.R.drawable.error_hor;
                break;
            case 2:
                drawableId = com.misaza.librarycommon.R.drawable.error_two;
                break;
            case 3:
                drawableId = com.misaza.librarycommon.R.drawable.error_ver;
                break;
            case 4:
                drawableId = com.misaza.librarycommon.R.drawable.avatar_image_default;
                break;
            default:
                drawableId = com.misaza.librarycommon.R.drawable.error_hor;
                break;
        }
        mOptions = new RequestOptions().error(drawableId);
    }

    @Override
    public void onLoadImage(int position, Object path, ImageView iv, ImageView progress) {
        Glide.with(Utils.getContext())
                .load(String.valueOf(path))
                .apply(mOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (progress != null)
                            progress.setVisibility(View.GONE);
                        // Returning false lets Glide go on to set the error drawable on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (progress != null)
                            progress.setVisibility(View.GONE);
                        // Returning false lets Glide put the loaded drawable into iv itself.
                        return false;
                    }
                })
                .into(iv);
    }
}
