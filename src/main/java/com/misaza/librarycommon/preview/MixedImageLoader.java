/*
 * Supplies pictures to an XPopup image viewer: for each page the viewer asks loadImage to fill
 * that page's PhotoView, which is returned as the page's view. The abnormals list decides per page
 * whether the error resource is shown at once without loading. The superLarge set, fed by
 * updateImageType, picks the Glide decode format.
 */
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
    /** Pages whose picture is far larger than the screen: decoded at half the memory. */
    private final java.util.Set<Integer> superLarge = new java.util.HashSet<>();

    public MixedImageLoader(int errorRes, List<Boolean> abnormals) {
        this.errorRes = errorRes;
        this.abnormals = abnormals;
    }

    @Override
    public View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar) {
        // A null list, a position past its end and a null entry all count as normal, because
        // Boolean.TRUE.equals(null) is false.
        if (abnormals != null && position < abnormals.size() && Boolean.TRUE.equals(abnormals.get(position))) {
            photoView.setImageResource(errorRes);
        } else {
            // Glide also shows errorRes if this load fails. The format is chosen when the page
            // loads, so updateImageType only affects loads made after it is called.
            Glide.with(photoView).load(uri).error(errorRes)
                    .format(superLarge.contains(position) ? com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565 : com.bumptech.glide.load.DecodeFormat.DEFAULT)
                    .into(photoView);
        }
        return photoView;
    }

    /** Marks whether the page's picture is super large (more than twice the screen). */
    public void updateImageType(int position, boolean isSuperLarge) {
        if (isSuperLarge) {
            superLarge.add(position);
        } else {
            superLarge.remove(position);
        }
    }
}
