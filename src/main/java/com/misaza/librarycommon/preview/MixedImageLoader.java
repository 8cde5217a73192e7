package com.misaza.librarycommon.preview;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.util.List;

/**
 * Loads the previewer's pages; a page whose flag in abnormals is true shows the error picture
 * instead of its image.
 */
public class MixedImageLoader implements XPopupImageLoader {

    private final int errorRes;
    private final List<Boolean> abnormals;

    public MixedImageLoader(int errorRes, List<Boolean> abnormals) {
        this.errorRes = errorRes;
        this.abnormals = abnormals;
    }

    @Override
    public View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar) {
        if (abnormals != null && position < abnormals.size() && Boolean.TRUE.equals(abnormals.get(position))) {
            photoView.setImageResource(errorRes);
        } else {
            Glide.with(photoView).load(uri).error(errorRes).into(photoView);
        }
        return photoView;
    }
}
