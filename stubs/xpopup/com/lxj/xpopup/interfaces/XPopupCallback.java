// Stand-in for XPopup (com.lxj.xpopup), which is not served here: told when a popup shows and goes.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
