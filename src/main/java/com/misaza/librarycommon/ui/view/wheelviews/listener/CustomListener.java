/*
 * Callback that receives a picker's custom layout view so the caller can set it up.
 */
package com.misaza.librarycommon.ui.view.wheelviews.listener;

import android.view.View;

/**
 * 时间选择器自定义布局
 *
 */
public interface CustomListener {
	void customLayout(View v);
}
