// Stand-in for XPopup (com.lxj.xpopup), which is not served here: the zoom of a PhotoView: update()
// (back to the starting scale) and getScale() (the current scale).
package com.lxj.xpopup.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;

    PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    void setScale(float scale) {
        // Scales the view itself; XPopup's attacher changes the image's matrix instead.
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }

    /** Back to the starting scale. */
    public void update() {
        setScale(1f);
    }

    /** The current scale. */
    public float getScale() {
        return imageView.getScaleX();
    }
}
