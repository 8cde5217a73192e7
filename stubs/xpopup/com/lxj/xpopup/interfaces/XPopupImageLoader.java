// Stand-in for XPopup (com.lxj.xpopup), which is not served here: loads the image of one viewer page.
package com.lxj.xpopup.interfaces;

import android.view.View;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

public interface XPopupImageLoader {
    /** Loads the page's image, into photoView or into a view of its own that it returns. */
    View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar);
}
