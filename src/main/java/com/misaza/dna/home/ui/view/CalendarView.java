/*
 * Compound view that shows a four-page month calendar pager (previous month, current month, and
 * the two after it) together with a list of activities for the chosen day. Construction inflates
 * the layout, builds the month titles and month models in matching order, and then wires up the
 * pager, the arrow icons and the list. The page callback keeps currentPage, the title text and the
 * arrow icons in step, and the arrows move one page at a time within 0 to 3. Day clicks are only
 * handled after update() installs the listener that clears the old selection and fills the
 * activity list.
 */
package com.misaza.dna.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.misaza.dna.R;
import com.misaza.dna.databinding.LayoutCalendarViewBinding;
import com.misaza.dna.home.entity.CalendarActivityBean;
import com.misaza.dna.home.entity.CalendarDataBean;
import com.misaza.dna.home.entity.CalendarMonth;
import com.misaza.dna.home.ui.adapter.ActivitiesListAdapter;
import com.misaza.dna.home.ui.adapter.CalendarAdapter;
import com.misaza.dna.home.ui.adapter.CalendarPagerAdapter;
import com.misaza.dna.home.utils.CalendarUtil;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.UiUtils;

public class CalendarView extends ConstraintLayout {
    private Context mContext;
    private LayoutCalendarViewBinding mBinding;
    private CalendarPagerAdapter pagerAdapter;
    private List<CalendarMonth> calendarMonths;
    private List<String> monthsList = new ArrayList<>();
    private CalendarDataBean calendarDataBean = null;
    private boolean initViewComplete = false;
    private boolean autoInitData = false;
    /**
     * Index of the visible pager page, from 0 to 3; it starts on 1, the current month.
     */
    private int currentPage = 1;
    /**
     * Day string of the last clicked day; empty means nothing has been selected yet.
     */
    private String lastSelectedItemStr = "";
    private ActivitiesListAdapter listAdapter;

    public CalendarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initData() {
        pagerAdapter = new CalendarPagerAdapter(calendarMonths);
        mBinding.calendarPager.setAdapter(pagerAdapter);
        // A limit of 4 covers all four pages, so every month page stays built while swiping.
        mBinding.calendarPager.setOffscreenPageLimit(4);
        mBinding.calendarPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                // monthsList and calendarMonths are filled in the same order, so position indexes
                // both of them.
                mBinding.dayStrText.setText(monthsList.get(position));
                // Icons change only at the ends and their neighbours: page 0 dims prev and page 1
                // re-enables it, while page 3 dims next and page 2 re-enables it.
                if (position == 0) {
                    mBinding.prevIcon.setImageResource(R.drawable.icon_prev_deactive);
                }
                if (position == 1) {
                    mBinding.prevIcon.setImageResource(R.drawable.icon_prev_active);
                }
                if (position == 2) {
                    mBinding.nextIcon.setImageResource(R.drawable.icon_next_active);
                }
                if (position == 3) {
                    mBinding.nextIcon.setImageResource(R.drawable.icon_next_deactive);
                }
            }
        });
        // The pager opens on the current month; currentPage is also assigned directly rather than
        // waiting on the callback.
        mBinding.calendarPager.setCurrentItem(1);
        currentPage = 1;
        mBinding.prevIcon.setOnClickListener(v -> {
            // The bounds 0 and 3 match the four pages built in initView.
            if (currentPage > 0) {
                mBinding.calendarPager.setCurrentItem(currentPage - 1);
            }
        });
        mBinding.nextIcon.setOnClickListener(v -> {
            if (currentPage < 3) {
                mBinding.calendarPager.setCurrentItem(currentPage + 1);
            }
        });
        listAdapter = new ActivitiesListAdapter();
        mBinding.activityList.setAdapter(listAdapter);
    }

    private void initView(Context context) {
        this.mContext = context;
        mBinding = LayoutCalendarViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Titles are added in the order previous month, current month, +1, +2, which matches
        // calendarMonths below.
        monthsList.add(CalendarUtil.getPreviousMonthTitle(System.currentTimeMillis()));
        monthsList.add(CalendarUtil.getCurrentMonthTitle());
        monthsList.add(CalendarUtil.getMonthTitleOffset(System.currentTimeMillis(), 1));
        monthsList.add(CalendarUtil.getMonthTitleOffset(System.currentTimeMillis(), 2));
        calendarMonths = new ArrayList<>();
        // One Calendar is stepped forward a month at a time from one month back, so Calendar
        // handles year rollover; for example, in January the first entry is December of the prior
        // year.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        // Calendar.MONTH is zero-based, so January is passed as 0.
        calendarMonths.add(new CalendarMonth(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));
        calendar.add(Calendar.MONTH, 1);
        calendarMonths.add(new CalendarMonth(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));
        calendar.add(Calendar.MONTH, 1);
        calendarMonths.add(new CalendarMonth(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));
        calendar.add(Calendar.MONTH, 1);
        calendarMonths.add(new CalendarMonth(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));
        mBinding.activityList.addItemDecoration(new RecyclerViewSpaceItemDecoration(UiUtils.dpToPx(8.0F)));
        // initData runs last because the pager adapter needs calendarMonths and the page callback
        // needs monthsList.
        initData();
    }

    public void update() {
        // After construction pagerAdapter is always set, so this installs the day-click listener.
        if (pagerAdapter != null) {
            pagerAdapter.setItemClickListener(new CalendarAdapter.ItemClickListener() {
                @Override
                public void ItemClick(String dayStr, List<CalendarActivityBean> bean) {
                    // A click on a different day clears the old selection in every month page; the
                    // first click and a repeat click on the same day skip this step.
                    if (!lastSelectedItemStr.isEmpty() && !lastSelectedItemStr.equals(dayStr)) {
                        pagerAdapter.deselectDayInAll(lastSelectedItemStr);
                    }
                    lastSelectedItemStr = dayStr;
                    // The chosen day goes into monthText, while dayStrText holds the month title.
                    mBinding.monthText.setText(dayStr);
                    if (listAdapter != null) {
                        listAdapter.setActivities(bean);
                    }
                }
            });
        }
    }
}
