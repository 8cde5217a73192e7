// Stand-in for PhotoPreview (com.wgw.photo.preview), which is not served here: loads one image of
// the preview (progress may be null).
package com.wgw.photo.preview.interfaces;

import android.widget.ImageView;

public interface ImageLoader {
    void onLoadImage(int position, Object source, ImageView imageView, ImageView progress);
}
