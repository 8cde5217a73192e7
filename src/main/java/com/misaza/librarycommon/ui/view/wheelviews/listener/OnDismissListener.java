/*
 * Callback run after a dialog closes, receiving an untyped object.
 */
package com.misaza.librarycommon.ui.view.wheelviews.listener;

/**
 * Dialog消失后回调接口
 *
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
