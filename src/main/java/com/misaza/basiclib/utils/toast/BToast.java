/*
 * Wraps one platform Toast built by getToast, which maps the integer duration onto the platform
 * lengths, and passes show and cancel straight through. The type is stored with it.
 */
package com.misaza.basiclib.utils.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The toast that ToastUtils shows: duration 0 is short, 1 long; the type is kept for callers
 * that style toasts by kind (0 is the plain one).
 */
public class BToast {

    private final Toast toast;
    private final int type;

    private BToast(Toast toast, int type) {
        this.toast = toast;
        this.type = type;
    }

    public static BToast getToast(Context context, CharSequence text, int duration, int type) {
        // Only 1 gives LENGTH_LONG; 0 and any other value, negative numbers included, give
        // LENGTH_SHORT.
        Toast toast = Toast.makeText(context, text, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return new BToast(toast, type);
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}
