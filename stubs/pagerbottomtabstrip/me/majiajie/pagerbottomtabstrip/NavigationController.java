// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which is not served here: the
// handle on a built bottom bar: selects an item and reports selections.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final PageNavigationView view;

    NavigationController(PageNavigationView view) {
        this.view = view;
    }

    public void setSelect(int index) {
        view.select(index);
    }

    public int getSelected() {
        return view.selected;
    }

    public void setOnTabChangeListener(OnTabItemSelectedListener listener) {
        view.listener = listener;
    }
}
