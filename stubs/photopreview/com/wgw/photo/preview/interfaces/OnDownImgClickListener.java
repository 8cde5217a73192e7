// Stand-in for PhotoPreview (com.wgw.photo.preview), which is not served here: asked to save the
// image shown, by its save button or by a long press.
package com.wgw.photo.preview.interfaces;

public interface OnDownImgClickListener {
    void onDownClick(String url, boolean isLongClick);
}
