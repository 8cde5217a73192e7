/*
 * Shows short or long toast messages through a BToast built with the application context from
 * Utils.getContext(). Each static call creates a fresh ToastUtils, whose constructor builds the
 * BToast, and then shows it. Empty or null text shows nothing.
 */
package com.misaza.basiclib.utils.toast;

import android.content.Context;
import android.text.TextUtils;

import com.misaza.basiclib.utils.Utils;

public class ToastUtils {

    private BToast mToast;

    private ToastUtils(Context context, CharSequence text, int duration, int type) {

        if (mToast != null) {
            mToast.cancel();
        }
        mToast = BToast.getToast(context, text, duration, type);

    }

    /**
     * @param text 显示内容
     */
    public static void showText(CharSequence text) {

        if (!TextUtils.isEmpty(text)) {
            ToastUtils toast = new ToastUtils(Utils.getContext(), text, 0, 0);
            toast.show();
        }
    }

    public static void showTextLong(CharSequence text) {

        if (!TextUtils.isEmpty(text)) {
            // Same as showText except that duration is 1 instead of 0; type stays 0.
            ToastUtils toast = new ToastUtils(Utils.getContext(), text, 1, 0);
            toast.show();
        }

    }

    public void show() {
        if (mToast != null) {
            mToast.show();
        }
    }

    public void cancel() {
        if (mToast != null) {
            mToast.cancel();
        }
    }
}
