// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which is not served here: the
// bottom bar. Its items share the width; a tap checks the item and reports it to the listener
// (a tap on the checked item reports a reselection).
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class PageNavigationView extends LinearLayout {
    final List<BaseTabItem> items = new ArrayList<>();
    int selected = -1;
    OnTabItemSelectedListener listener;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder newBuilder() {
        return new CustomBuilder();
    }

    void select(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        if (index == old) {
            if (listener != null) {
                listener.onTabReselected(index);
            }
            return;
        }
        selected = index;
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        if (listener != null) {
            listener.onTabSelected(index, old);
        }
    }

    public class CustomBuilder {
        private final List<BaseTabItem> tabs = new ArrayList<>();

        public CustomBuilder addTab(BaseTabItem item) {
            tabs.add(item);
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            items.clear();
            selected = -1;
            for (int i = 0; i < tabs.size(); i++) {
                final int index = i;
                BaseTabItem item = tabs.get(i);
                items.add(item);
                item.setChecked(false);
                item.setOnClickListener(v -> select(index));
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            // like the library, a built bar has its first item selected
            if (!items.isEmpty()) {
                selected = 0;
                items.get(0).setChecked(true);
            }
            return new NavigationController(PageNavigationView.this);
        }
    }
}
