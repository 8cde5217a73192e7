/*
 * Callback with no arguments, fired whenever the selected time changes.
 */
package com.misaza.librarycommon.ui.view.wheelviews.listener;

public interface ISelectTimeCallback {            //自定义监听接口
    void onTimeSelectChanged();
}
