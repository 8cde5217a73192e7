// Stand-in for XPopup (com.lxj.xpopup), which is not served here: a popup in the centre of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.CENTER;
    }
}
