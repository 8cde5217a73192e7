/*
 * Shows a banner at the top of the screen holding one string resource, and removes it again. The
 * banner is a view added straight to the window manager, not a dialog or popup. It neither takes
 * focus nor receives touches. Both methods share two static fields, so only one banner is tracked
 * at a time. show clears any tracked banner through dismiss before it inflates and adds a new one.
 */
package com.misaza.basiclib.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.misaza.basiclib.R;

public class TopPopWindow {

    /**
     * One-slot array holding the window manager from the last show. dismiss clears the slot but
     * not the array, so after the first show the array stays non-null and every later show passes
     * through dismiss.
     */
    private static WindowManager[] windowManager;//单例
    private static View             contentView;   //单例

    /**
     * Calling show again before dismiss first removes the earlier view, then replaces both static
     * fields.
     */
    public static void show(Context context, int resourceId) {
        if (windowManager != null) {
            dismiss();
        }
        /** 把视图直接加载到窗口中 */
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_top_pop_window, null);
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(resourceId);
        windowManager = new WindowManager[]{(WindowManager) context.getSystemService(Context.WINDOW_SERVICE)};
        if (windowManager[0] != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            //WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE        不会获得焦点
            //WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE        不接收touch事件
            //WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL      使后面的view 可以接收touch事件
            params.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = Gravity.TOP;
            // Width keeps the match-parent default of the LayoutParams constructor, so the banner
            // spans the window while its height follows the content.
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = R.style.popWindowAnimStyle;
            windowManager[0].addView(contentView, params);
        }
    }

    public static void dismiss() {
        try {
            // Both the slot and the view are required, and an earlier dismiss has nulled the slot,
            // so a repeated dismiss does nothing.
            if (windowManager.length > 0 && windowManager[0] != null && contentView != null) {
                windowManager[0].removeViewImmediate(contentView);
                windowManager[0] = null;
                contentView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
