/*
 * Subclasses XPopup.Builder so that every setter returns this subclass, which keeps the app's
 * extra setters reachable in one chain. Alias setters forward to those overrides, a group of
 * layout setters return the builder untouched, and three finishing methods all hand the popup to
 * asCustom.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * XPopup's builder under the names the app's callers use.
 */
public class DialogFactory {

    /**
     * Each override calls super for its effect and returns this with the narrower type; without it
     * a chain such as new Builder(c).hasShadowBg(true).setCancelable(false) would not compile,
     * because the super method's return type lacks setCancelable.
     */
    public static class Builder extends XPopup.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder dismissOnBackPressed(Boolean dismiss) {
            super.dismissOnBackPressed(dismiss);
            return this;
        }

        @Override
        public Builder dismissOnTouchOutside(Boolean dismiss) {
            super.dismissOnTouchOutside(dismiss);
            return this;
        }

        @Override
        public Builder hasShadowBg(Boolean hasShadowBg) {
            super.hasShadowBg(hasShadowBg);
            return this;
        }

        @Override
        public Builder atView(View view) {
            super.atView(view);
            return this;
        }

        @Override
        public Builder setPopupCallback(XPopupCallback callback) {
            super.setPopupCallback(callback);
            return this;
        }

        @Override
        public Builder animationDuration(int duration) {
            super.animationDuration(duration);
            return this;
        }

        /**
         * isDestroyOnDismiss is called only for its effect on the builder; its return value is
         * dropped and this is returned, so the chain keeps this type.
         */
        public Builder setDestroyOnDismiss(boolean destroy) {
            isDestroyOnDismiss(destroy);
            return this;
        }

        /**
         * Covers only the back key; a touch outside the popup is set separately through the
         * touch-outside setters.
         */
        public Builder setCancelable(Boolean cancelable) {
            return dismissOnBackPressed(cancelable);
        }

        public Builder setDismissOnBackPressed(Boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        public Builder setCanceledOnTouchOutside(Boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder setDismissOnTouchOutside(Boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder setTouchOutside(Boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder setHasShadowBg(Boolean shadow) {
            return hasShadowBg(shadow);
        }

        public Builder setAnimationDuration(int duration) {
            return animationDuration(duration);
        }

        public Builder setPopupListener(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        /** Options about system bars, layering, offsets and focus have nothing to act on here. */
        public Builder setHasStatusBar(boolean hasStatusBar) {
            return this;
        }

        public Builder setStatusBarDark(boolean dark) {
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            return this;
        }

        public Builder setZIndex(int zIndex) {
            return this;
        }

        public Builder setOffset(int offset) {
            return this;
        }

        public Builder setBottomMargin(int margin) {
            return this;
        }

        public Builder setDismissWithKeyboard(boolean dismiss) {
            return this;
        }

        public Builder setPopupPosition(PopupPosition position) {
            return this;
        }

        public Builder setAnimated(boolean animated) {
            return this;
        }

        /**
         * setCustomView, attach and build all end the chain the same way: asCustom takes the popup
         * after the options above are set and returns the popup view, not the builder, so nothing
         * can be chained after them.
         */
        public BasePopupView setCustomView(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView attach(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView build(BasePopupView popupView) {
            return asCustom(popupView);
        }
    }
}
