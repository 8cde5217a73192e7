/*
 * Shows a wrap-content popup inflated from pop_coin directly below an anchor view, using the
 * application context from Utils. The popup has a transparent background and is focusable and
 * outside-touchable. On dismiss, the window alpha of the activity that AppManager reports as
 * current is set back to 1.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.R;

public class CreatorDownPop {

    private static void bgAlpha(float bgAlpha) {
        // Acts on whichever activity AppManager tracks as current at the time of the call, not
        // necessarily the anchor's activity.
        Activity activity = AppManager.getAppManager().currentActivity();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    public static void show(View parentView) {

        PopupWindow mPopupWindow = new PopupWindow(Utils.getContext());

        View popView = LayoutInflater.from(Utils.getContext()).inflate(R.layout.pop_coin, null);
        mPopupWindow.setContentView(popView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Together with outside-touchable and focusable, a background drawable lets a tap outside
        // or Back close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        //set location

        mPopupWindow.showAsDropDown(parentView, 0, 0);


        // Restores full opacity of the current activity's window when the popup closes.
        mPopupWindow.setOnDismissListener(() -> bgAlpha(1f));

    }
}
