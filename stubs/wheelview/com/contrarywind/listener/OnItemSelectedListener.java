// Stand-in for WheelView (com.contrarywind), which is not served here: told the item a wheel stops on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
