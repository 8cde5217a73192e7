// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which is not served here: told
// which item of the bottom bar is selected, or selected again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onTabSelected(int index, int old);

    void onTabReselected(int index);
}
