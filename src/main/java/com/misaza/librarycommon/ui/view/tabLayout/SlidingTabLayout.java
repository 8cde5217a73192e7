/*
 * Builds one TextView per title inside a horizontal LinearLayout, keeps currentTab as the one
 * selected index, and draws a short rounded bar under that tab in onDraw. Clicks and pager swipes
 * both end in updateTabSelection. That method recolors every tab, scrolls the chosen one toward
 * the middle and asks for a redraw of the bar. setViewPager must run before any tab exists; until
 * then the titles array is empty and nothing is drawn. Only clicks reach the OnTabSelectListener;
 * page changes made by swiping just update the tabs.
 */
package com.misaza.librarycommon.ui.view.tabLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row of text tabs bound to a ViewPager: the current tab is bold with an indicator
 * under it; tapping a tab pages there and tells the OnTabSelectListener.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Holds the tab TextViews in title order, so child index i is tab i; getTitleView and
     * updateTabSelection cast children to TextView on that basis.
     */
    private final LinearLayout tabsContainer;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager viewPager;

    /**
     * Starts as an empty array so getTabCount and notifyDataSetChanged work before a pager is
     * bound.
     */
    private String[] titles = new String[0];

    /**
     * A value with no matching child makes onDraw draw nothing and leaves every tab in the
     * unselected color.
     */
    private int currentTab;

    private boolean mIsShowIcon;

    private OnTabSelectListener listener;

    private int selectedColor = 0xFF222222;

    private int unselectedColor = 0xFF999999;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // The width wraps the tabs so the row can scroll sideways; the height matches so each tab
        // fills it and the bar sits at the bottom edge.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(selectedColor);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        this.viewPager = vp;
        this.titles = titles;
        // Removing first keeps the listener registered once when the binding adapter calls this
        // again for the same pager.
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from scratch, so earlier TextViews and their click listeners are
        // dropped.
        tabsContainer.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                // A tap on the tab already selected only reports a reselect; it neither pages nor
                // redraws.
                if (currentTab == position) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (viewPager != null) {
            // The pager's page wins over the previous currentTab, so rebuilt tabs match what is
            // shown.
            currentTab = viewPager.getCurrentItem();
        }
        updateTabSelection(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        // The call is skipped when the pager already shows that page; when the page does change,
        // ViewPager's onPageSelected runs updateTabSelection a second time.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return titles.length;
    }

    public void setMIsShowIcon(boolean isShowIcon) {
        this.mIsShowIcon = isShowIcon;
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? selectedColor : unselectedColor);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View selectedTab = tabsContainer.getChildAt(position);
        if (selectedTab != null) {
            // Centers the tab: a tab at left 300 and width 80 in a view 360 wide gives 300 − (360
            // − 80)/2 = 160; a tab near the start gives a negative value, which is clamped to 0.
            smoothScrollTo(Math.max(0, selectedTab.getLeft() - (getWidth() - selectedTab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The bar is 16dp wide and runs from 4dp to 1dp above the bottom, so it is 3dp tall with
        // 1dp corners; at density 3, under a tab at left 200 and width 90, it spans x 221 to 269.
        float w = 16 * density;
        float cx = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRoundRect(cx - w / 2, getHeight() - 4 * density, cx + w / 2, getHeight() - density, density, density, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentTab in step with swipes without calling the listener.
        currentTab = position;
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }
}
