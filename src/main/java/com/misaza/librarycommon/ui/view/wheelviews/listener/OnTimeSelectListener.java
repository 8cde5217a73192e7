/*
 * Confirm callback carrying the chosen date and the view that was clicked.
 */
package com.misaza.librarycommon.ui.view.wheelviews.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择器确定事件监听
 *
 */
public interface OnTimeSelectListener {
	void onTimeSelect(Date date, View v);
}
