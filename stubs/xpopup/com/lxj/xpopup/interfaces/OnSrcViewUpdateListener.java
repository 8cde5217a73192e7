// Stand-in for XPopup (com.lxj.xpopup), which is not served here: the image viewer asks for the
// source view of the page it has turned to.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
