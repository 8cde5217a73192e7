/*
 * Runs on each binding of the titles, fragments, viewPager and currentTab attributes of a
 * SlidingTabLayout. The pager gets a BaseFragmentPagerAdapter only on the first pass that has
 * fragments and a FragmentActivity context; later passes notify the existing adapter and rebind
 * the tabs.
 */
package com.misaza.librarycommon.ui.view.tabLayout;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;

import java.util.List;

/**
 * Binding adapter of SlidingTabLayout: fills the pager with the fragments (when it has no adapter
 * yet, else tells its adapter the list changed), binds the tabs to it with the titles and selects
 * the given tab.
 */
public class ViewAdapter {

    /**
     * With requireAll false, a missing attribute comes in as null, or as 0 for currentTab, so the
     * first tab is chosen by default.
     */
    @BindingAdapter(value = {"titles", "fragments", "viewPager", "currentTab"}, requireAll = false)
    public static void setViewPage(SlidingTabLayout tabLayout, List<String> titles, List<Fragment> fragments, ViewPager viewPager, int currentTab) {
        // Without titles or a pager there is nothing to bind.
        if (tabLayout == null || titles == null || viewPager == null) {
            return;
        }
        // Null fragments or a context that is not a FragmentActivity leaves the pager without an
        // adapter, but the tabs are still built.
        if (viewPager.getAdapter() == null && fragments != null && tabLayout.getContext() instanceof FragmentActivity) {
            viewPager.setAdapter(new BaseFragmentPagerAdapter(((FragmentActivity) tabLayout.getContext()).getSupportFragmentManager(), fragments, titles));
        } else if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        tabLayout.setViewPager(viewPager, titles.toArray(new String[0]));
        // Comes after setViewPager so the tabs exist when the selection is applied.
        tabLayout.setCurrentTab(currentTab);
    }
}
