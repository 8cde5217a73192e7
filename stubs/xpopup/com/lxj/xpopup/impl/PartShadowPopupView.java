// Stand-in for XPopup (com.lxj.xpopup), which is not served here: a popup that drops down below the
// view it is attached to (the builder's atView), full width, over a shade.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (getPopupImplView() != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getPopupImplView().getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // This always drops below atView; XPopup's part-shadow popup can open above atView
            // when it sits low on screen.
            if (popupInfo.atView != null) {
                int[] location = new int[2];
                popupInfo.atView.getLocationOnScreen(location);
                params.topMargin = location[1] + popupInfo.atView.getHeight();
            }
        }
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP;
    }
}
