/*
 * Supplies one CalendarFragment per CalendarMonth to a ViewPager2 hosted by MainActivity. Each
 * fragment it creates is recorded, so a click listener and date highlighting can be pushed to all
 * of them later. The listener is also stored, so fragments created afterwards receive it at
 * creation.
 */
package com.misaza.dna.home.ui.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.misaza.basiclib.base.AppManager;
import com.misaza.dna.MainActivity;
import com.misaza.dna.home.entity.CalendarMonth;
import com.misaza.dna.home.ui.fragment.CalendarFragment;

import java.util.ArrayList;
import java.util.List;

public class CalendarPagerAdapter extends FragmentStateAdapter {
    public List<CalendarMonth> months;

    public List<CalendarFragment> fragments = new ArrayList<>();

    private CalendarAdapter.ItemClickListener itemClickListener;

    public CalendarPagerAdapter(List<CalendarMonth> months) {
        // The host activity is found through AppManager rather than passed in, and must be an
        // AppCompatActivity for the cast.
        super((AppCompatActivity) AppManager.getAppManager().findActivity(MainActivity.class));
        this.months = months;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        CalendarMonth monthData = months.get(position);
        CalendarFragment fragment = CalendarFragment.newInstance(monthData.getMonth(), monthData.getYear());
        if (itemClickListener != null) {
            fragment.setItemClickListener(itemClickListener);
        }
        // Each created fragment is recorded for the broadcasts below.
        fragments.add(fragment);
        return fragment;
    }

    public void setItemClickListener(CalendarAdapter.ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
        // Existing fragments get the new listener and have their selection cleared.
        for (CalendarFragment fragment : fragments) {
            fragment.setItemClickListener(itemClickListener);
            fragment.clearSelection();
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public void deselectDayInAll(String date) {
        // Forwards the date to highlightDate on every recorded fragment.
        for (CalendarFragment fragment : fragments) {
            fragment.highlightDate(date);
        }
    }
}
