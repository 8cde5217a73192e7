// Stand-in for XPopup (com.lxj.xpopup), which is not served here: the builder that sets up a popup
// and shows it (see core.BasePopupView). Options about animation, drag and system bars have nothing
// to act on here and are taken without effect.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    /** Ends the pressed state a long click leaves on the view, before a popup opens over it. */
    public static void fixLongClick(View view) {
        view.setPressed(false);
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean open) {
            popupInfo.autoOpenSoftInput = open;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            popupInfo.maxWidth = maxWidth;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** The view that a following attach list opens at. */
        public Builder watchView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        public Builder isRequestFocus(boolean requestFocus) {
            return this;
        }

        public Builder animationDuration(int duration) {
            return this;
        }

        public Builder moveUpToKeyboard(Boolean moveUp) {
            return this;
        }

        public Builder hasNavigationBar(boolean has) {
            return this;
        }

        public Builder isLightNavigationBar(boolean light) {
            return this;
        }

        public Builder isThreeDrag(boolean threeDrag) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            copyInto(popupView);
            return popupView;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            // iconIds is never passed on, so no item gets an icon here, while XPopup shows each
            // icon beside its item.
            AttachListPopupView popupView = new AttachListPopupView(context, data, selectListener);
            copyInto(popupView);
            popupView.popupInfo.hasShadowBg = false;
            return popupView;
        }

        private void copyInto(BasePopupView popupView) {
            PopupInfo info = popupView.popupInfo;
            info.isDismissOnBackPressed = popupInfo.isDismissOnBackPressed;
            info.isDismissOnTouchOutside = popupInfo.isDismissOnTouchOutside;
            info.hasShadowBg = info.hasShadowBg && popupInfo.hasShadowBg;
            info.isDestroyOnDismiss = popupInfo.isDestroyOnDismiss;
            info.autoOpenSoftInput = popupInfo.autoOpenSoftInput;
            info.maxWidth = popupInfo.maxWidth;
            info.atView = popupInfo.atView;
            info.xPopupCallback = popupInfo.xPopupCallback;
        }
    }
}
