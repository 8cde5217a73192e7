/*
 * Confirm callback carrying the three selected option indices and the clicked view.
 */
package com.misaza.librarycommon.ui.view.wheelviews.listener;

import android.view.View;

/**
 * 条件选择器确定事件监听
 *
 */
public interface OnOptionsSelectListener {
	void onOptionsSelect(int options1, int options2, int options3, View v);
}
