/*
 * Shows one month as a fixed 42-cell grid in a RecyclerView, using the month and year stored in
 * its arguments by newInstance. When the fragment lazily loads, a background thread builds the day
 * list with buildCalendarDays and creates a CalendarAdapter. The adapter is then attached to the
 * RecyclerView on the UI thread, along with any click listener stored earlier.
 * setItemClickListener, clearSelection and highlightDate pass their work to the adapter; before
 * the adapter exists, clearSelection and highlightDate do nothing.
 */
package com.misaza.dna.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentCalendarBinding;
import com.misaza.dna.home.entity.CalendarDay;
import com.misaza.dna.home.ui.adapter.CalendarAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历片段，用于显示某个月的完整日历（含补齐日期）。
 */
public class CalendarFragment extends BaseLazyFragment<FragmentCalendarBinding, BaseViewModel> {
    /**
     * Keys under which newInstance stores the month and year in the argument bundle, and under
     * which onLazyLoadData reads them back.
     */
    public static final String MONTH_KEY = "month";
    public static final String YEAR_KEY = "year";
    /**
     * Zero-based month and the year, copied from the arguments in onLazyLoadData; both stay 0
     * until then.
     */
    public int month;
    public int year;
    /**
     * Null until the background thread in onLazyLoadData assigns it, which is why each public
     * helper below checks it for null first.
     */
    public CalendarAdapter adapter;
    private CalendarAdapter.ItemClickListener itemClickListener;

    /**
     * 工厂方法，创建 CalendarFragment 实例，传入月份和年份。
     */
    public static CalendarFragment newInstance(int month, int year) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt(MONTH_KEY, month);
        args.putInt(YEAR_KEY, year);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_calendar;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    /**
     * 生成指定月份和年份的日历数据列表（固定 42 天，6 行 7 列）。
     * 包含当月日期、上月末尾补齐日期和下月开头补齐日期。
     *
     * @param month 月份（0-11）
     * @param year  年份
     * @return 日历日期列表，每项为 CalendarDay 对象
     */
    public final List<CalendarDay> buildCalendarDays(int month, int year) {
        // Calendar months are zero-based, so month 0 is January; the code relies on this when it
        // wraps to the previous and next months.
        List<CalendarDay> days = new ArrayList<>();
        Calendar firstDayOfMonth = Calendar.getInstance();
        // getInstance starts from the current time in the default zone; only year, month and day
        // are overwritten, which is all the later day-of-week and month-length lookups need.
        firstDayOfMonth.set(year, month, 1);

        // 当月第一天是星期几，星期天为 1
        int firstDayOfWeek = firstDayOfMonth.get(Calendar.DAY_OF_WEEK);
        // 转换为周一为 1，周日为 7
        int startColumn = firstDayOfWeek == Calendar.SUNDAY ? 7 : firstDayOfWeek - 1;

        // 上月天数
        Calendar prevMonthCal = (Calendar) firstDayOfMonth.clone();
        // Cloning first keeps firstDayOfMonth unchanged; add also moves the year back when the
        // month is January, so the previous month's length is correct.
        prevMonthCal.add(Calendar.MONTH, -1);
        int daysInPrevMonth = prevMonthCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 当月天数
        int daysInCurrMonth = firstDayOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 添加上月的补齐日期
        int prevMonthStart = daysInPrevMonth - startColumn + 2;
        // Labels for leading cells name the previous month; January wraps to December of the year
        // before, and currMonth + 1 turns it back into a 1-based month for display.
        int currYear = month == 0 ? year - 1 : year;
        int currMonth = month == 0 ? 11 : month - 1;
        // The startColumn - 1 leading cells end on the previous month's last day: with startColumn
        // 3 and a 30-day previous month, prevMonthStart is 30 - 3 + 2 = 29, giving 29 and 30.
        for (int i = 0; i < startColumn - 1; i++) {
            // Uses the same label pattern as highlightDate's documented format, so these labels
            // can be compared with the strings passed to it.
            String dateStr = String.format("%d年%02d月%02d日", currYear, currMonth + 1, prevMonthStart + i);
            days.add(new CalendarDay(prevMonthStart + i, false, dateStr));
        }

        // 添加当月的日期
        for (int i = 1; i <= daysInCurrMonth; i++) {
            String dateStr = String.format("%d年%02d月%02d日", year, month + 1, i);
            days.add(new CalendarDay(i, true, dateStr));
        }

        // 添加下月的补齐日期
        int remainingCells = 42 - days.size(); // 固定 6 行 × 7 列 = 42
        int nextMonthStart = 1;
        // December wraps to January of the following year for the trailing labels.
        int nextYear = month == 11 ? year + 1 : year;
        int nextMonth = month == 11 ? 0 : month + 1;
        for (int i = nextMonthStart; i <= remainingCells; i++) {
            String dateStr = String.format("%d年%02d月%02d日", nextYear, nextMonth + 1, i);
            days.add(new CalendarDay(i, false, dateStr));
        }

        return days;
    }

    /**
     * 设置日历项的点击监听器。
     *
     * @param listener 点击监听器
     */
    public void setItemClickListener(CalendarAdapter.ItemClickListener listener) {
        // The adapter exists only after the background build in onLazyLoadData finishes; a
        // listener set before that is kept and handed to the adapter when it is bound.
        itemClickListener = listener;
        if (adapter != null) {
            adapter.setItemClickListener(listener); // 调用 Adapter 的辅助方法
        }
    }

    /**
     * 清除当前日历中日期的选中状态。
     */
    public void clearSelection() {
        if (adapter != null) {
            adapter.clearSelection(); // 调用 Adapter 的辅助方法清除选中状态
        }
    }

    /**
     * 根据日期字符串高亮指定日期。
     *
     * @param dateStr 日期字符串（格式：YYYY年MM月DD日）
     */
    public void highlightDate(String dateStr) {
        if (adapter != null) {
            adapter.highlightDate(dateStr); // 调用 Adapter 的辅助方法高亮指定日期
        }
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        // Without arguments nothing is built, and adapter stays null.
        if (getArguments() != null) {
            month = getArguments().getInt(MONTH_KEY);
            year = getArguments().getInt(YEAR_KEY);

            // The list and adapter are built off the main thread, and only binding is posted back,
            // because views may only be touched on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<CalendarDay> days = buildCalendarDays(month, year);
                    adapter = new CalendarAdapter(days); // 初始化 Adapter 时传入 CalendarDay 列表

                    ThreadUtils.runOnUiThread(this::bindAdapter);
                }

                private void bindAdapter() {
                    // Passes the listener kept by setItemClickListener, which is null if none was
                    // set before this point.
                    adapter.setItemClickListener(itemClickListener);
                    binding.recyclerView.setAdapter(adapter);
                }
            }).start();
        }
    }
}
