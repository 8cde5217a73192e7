/*
 * Reports the three wheel indices each time the option selection changes.
 */
package com.misaza.librarycommon.ui.view.wheelviews.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
