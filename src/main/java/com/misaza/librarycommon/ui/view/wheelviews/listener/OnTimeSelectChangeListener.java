/*
 * Receives the currently selected date each time the wheels change.
 */
package com.misaza.librarycommon.ui.view.wheelviews.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {           //选择前回调接口
    void onTimeSelectChanged(Date date);
}
