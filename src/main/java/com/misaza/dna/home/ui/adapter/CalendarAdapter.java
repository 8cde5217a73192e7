/*
 * Renders one month's grid of calendar cells in a RecyclerView. Each CalendarDay is paired with
 * the CalendarDayInfoBean that CalendarUtil's cache holds under the same date string.
 * onBindViewHolder sets the day number, the other-month mask and today styling, then bindDayInfo
 * draws either a big icon or the small and background icons plus up to four activity rows. A row's
 * tinted text shows at once, but its solid bar and name appear only where needsLineBinding finds
 * the row starting a new run of activity; that check runs on a background thread that posts the
 * view update back to the UI thread. Selection lives in the CalendarDay objects, and a click on a
 * current-month cell reports its date and activities to ItemClickListener.
 */
package com.misaza.dna.home.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.CalendarActivityBean;
import com.misaza.dna.home.entity.CalendarDay;
import com.misaza.dna.home.entity.CalendarDayInfoBean;
import com.misaza.dna.home.utils.CalendarUtil;
import com.misaza.librarycommon.ui.view.PagViewLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.libpag.PAGImageView;

import unnamed.ImageLoader;
import com.misaza.basiclib.utils.Utils;
import unnamed.DateUtil;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {

    /**
     * Cells in grid order. Adapter positions index into this list, and the selected flags of its
     * CalendarDay objects are changed in place.
     */
    public List<CalendarDay> days;

    // 点击监听接口
    public interface ItemClickListener {
        /**
         * Receives the cell's date string and its activity list, exactly as stored in its
         * CalendarDayInfoBean.
         */
        void ItemClick(String date, List<CalendarActivityBean> activityBeans);
    }
    /**
     * Null until setItemClickListener runs. While it is null, taps do nothing and the automatic
     * click on today is put off.
     */
    public ItemClickListener itemClickListener;
    /**
     * Today's date in the same text format as CalendarDay.getDay() and getDayStr(). String
     * equality with it is the only test for "today".
     */
    public String todayStr;
    /**
     * Maps a date string to that day's info, as returned by CalendarUtil.getCache(). It may be
     * null, in which case bindDayInfo is skipped. needsLineBinding also reads it to find the
     * previous day.
     */
    public HashMap<String, CalendarDayInfoBean> dayInfoMap;
    /**
     * Collects the dates passed to deselectDay.
     */
    public Set<String> clickedDays = new HashSet<>();
    /**
     * Set after the first simulated click on today, so rebinding today's cell does not fire the
     * listener again for this adapter instance.
     */
    public boolean initialClickDone = false;

    public CalendarAdapter(List<CalendarDay> days) {
        this.days = days;
        // Month and day are zero-padded, so day keys built elsewhere must use this same pattern or
        // today never matches.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        todayStr = sdf.format(new Date());
        // The map reference is read once here; refreshData reads it again.
        dayInfoMap = CalendarUtil.getCache();
        clickedDays.clear();
    }

    /**
     * Caches every sub-view of one cell so binding does no repeated lookups. Rows line1 to line4
     * correspond to indexes 0 to 3 of CalendarDayInfoBean.getIds().
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView backgroundIcon;
        public PAGImageView backgroundPag;
        public TextView dayText;
        public View todayBackground;
        public ImageView smallIcon;
        public PAGImageView smallPag;
        public TextView line4Text;
        public View line4Bar;
        public TextView line3Text;
        public View line3Bar;
        public TextView line2Text;
        public View line2Bar;
        public TextView line1Text;
        public View line1Bar;
        public ImageView bigIcon;
        public PAGImageView bigPag;
        public View selectedView;
        public View otherMonthMask;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            backgroundIcon = itemView.findViewById(R.id.iv_background);
            backgroundPag = itemView.findViewById(R.id.pag_background);
            dayText = itemView.findViewById(R.id.tv_day);
            todayBackground = itemView.findViewById(R.id.view_today_background);
            smallIcon = itemView.findViewById(R.id.iv_icon);
            smallPag = itemView.findViewById(R.id.pag_icon);
            line4Text = itemView.findViewById(R.id.tv_line_4);
            line4Bar = itemView.findViewById(R.id.view_4);
            line3Text = itemView.findViewById(R.id.tv_line_3);
            line3Bar = itemView.findViewById(R.id.view_3);
            line2Text = itemView.findViewById(R.id.tv_line_2);
            line2Bar = itemView.findViewById(R.id.view_2);
            line1Text = itemView.findViewById(R.id.tv_line_1);
            line1Bar = itemView.findViewById(R.id.view_1);
            bigIcon = itemView.findViewById(R.id.iv_big_icon);
            bigPag = itemView.findViewById(R.id.pag_big_icon);
            selectedView = itemView.findViewById(R.id.view_selected);
            otherMonthMask = itemView.findViewById(R.id.view_mask_other_month);
        }
    }

    /**
     * Taps on other-month cells, and all taps while no listener is set, change nothing. The tapped
     * cell is marked selected in both the model and the view, but other cells keep their selected
     * state.
     */
    private void onDayClick(int position, ViewHolder holder, CalendarDayInfoBean dayInfo, View view) {
        if (itemClickListener != null && days.get(position).isCurrentMonth()) {
            days.get(position).setSelected(true);
            holder.selectedView.setVisibility(View.VISIBLE);
            itemClickListener.ItemClick(dayInfo.getDayStr(), dayInfo.getActivities());
        }
    }

    /**
     * Draws row 4 in full: the bar becomes visible in the activity's opaque color and its name is
     * written. It is called directly on Mondays and through the UI thread otherwise.
     * Color.parseColor throws IllegalArgumentException for a malformed color string.
     */
    public static void bindLine4(ViewHolder finalHolder4, CalendarActivityBean activity4) {
        finalHolder4.line4Bar.setVisibility(View.VISIBLE);
        finalHolder4.line4Bar.setBackgroundColor(Color.parseColor(activity4.getColor()));
        finalHolder4.line4Text.setText(activity4.getName());
    }

    /**
     * Runs on the background thread started in bindDayInfo; only the view update is posted to the
     * UI thread, where Android views must be touched. Index 3 is row 4's slot in getIds().
     */
    private void bindLine4Later(CalendarDayInfoBean dayInfo, ViewHolder finalHolder4, CalendarActivityBean activity4) {
        if(needsLineBinding(dayInfo,3)) {
            ThreadUtils.runOnUiThread(() -> bindLine4(finalHolder4,activity4));
        }
    }

    /**
     * Row 3 counterpart of bindLine4.
     */
    public static void bindLine3(ViewHolder finalHolder3, CalendarActivityBean activity3) {
        finalHolder3.line3Bar.setVisibility(View.VISIBLE);
        finalHolder3.line3Bar.setBackgroundColor(Color.parseColor(activity3.getColor()));
        finalHolder3.line3Text.setText(activity3.getName());
    }

    /**
     * Checks slot 2 of getIds(), then posts bindLine3 to the UI thread.
     */
    private void bindLine3Later(CalendarDayInfoBean dayInfo, ViewHolder finalHolder3, CalendarActivityBean activity3) {
        if(needsLineBinding(dayInfo,2)) {
            ThreadUtils.runOnUiThread(() -> bindLine3(finalHolder3,activity3));
        }
    }

    /**
     * Row 2 counterpart of bindLine4.
     */
    public static void bindLine2(ViewHolder finalHolder2, CalendarActivityBean activity2) {
        finalHolder2.line2Bar.setVisibility(View.VISIBLE);
        finalHolder2.line2Bar.setBackgroundColor(Color.parseColor(activity2.getColor()));
        finalHolder2.line2Text.setText(activity2.getName());
    }

    /**
     * Checks slot 1 of getIds(), then posts bindLine2 to the UI thread.
     */
    private void bindLine2Later(CalendarDayInfoBean dayInfo, ViewHolder finalHolder2, CalendarActivityBean activity2) {
        if(needsLineBinding(dayInfo,1)) {
            ThreadUtils.runOnUiThread(() -> bindLine2(finalHolder2,activity2));
        }
    }

    /**
     * Row 1 counterpart of bindLine4.
     */
    public static void bindLine1(ViewHolder finalHolder1, CalendarActivityBean activity1) {
        finalHolder1.line1Bar.setVisibility(View.VISIBLE);
        finalHolder1.line1Bar.setBackgroundColor(Color.parseColor(activity1.getColor()));
        finalHolder1.line1Text.setText(activity1.getName());
    }

    /**
     * Checks slot 0 of getIds(), then posts bindLine1 to the UI thread.
     */
    private void bindLine1Later(CalendarDayInfoBean dayInfo, ViewHolder finalHolder1, CalendarActivityBean activity1) {
        if(needsLineBinding(dayInfo,0)) {
            ThreadUtils.runOnUiThread(() -> bindLine1(finalHolder1, activity1));
        }
    }

    /**
     * Decides whether row `position` (0 to 3) shows its bar and name. Apart from Mondays, it looks
     * up the previous day through DateUtil.previousDay in dayInfoMap and returns false if that day
     * is not cached. Example: previous ids [5, null, …] and today's [5, 7, …] give false for row
     * 0, where the same activity continues, and true for row 1, where null changes to 7. Both id
     * lists must have an entry at position.
     */
    public final boolean needsLineBinding(CalendarDayInfoBean dayInfo ,int position){
        // 周一总是显示活动条
        if("星期一".equals(dayInfo.getWeekNum())){
            return true;
        }
        boolean needsBinding = false;
        String date = DateUtil.previousDay(dayInfo.getDayStr());
        CalendarDayInfoBean cacheDayInfo = dayInfoMap.get(date);
        if(cacheDayInfo != null) {
            // A big-icon day hides all of its rows, so an activity continuing past it is treated
            // as starting anew today.
            if(cacheDayInfo.isHaveBigIcon()){
                return true;
            }
            List<String> ids = dayInfo.getIds();
            List<String> cacheIds = cacheDayInfo.getIds();
            // Only these two cases set needsBinding. Matching ids mean the bar and name were
            // already drawn on an earlier day of the run.
            if(cacheIds.get(position) == null && ids.get(position) != null){
                // 前一天该行没有活动而当天有，需要显示
                needsBinding = true;
            }else if(cacheIds.get(position) != null && ids.get(position) != null) {
                // 两天该行的活动不同，需要显示
                if (!cacheIds.get(position).equals(ids.get(position))) {
                    needsBinding = true;
                }
            }
        }
        // False leaves the row with only the tinted text background from bindDayInfo, with no bar
        // and an empty name.
        return needsBinding;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CalendarDay day = days.get(position);

        holder.dayText.setVisibility(View.VISIBLE);
        // Day number 0 gives a blank label instead of "0".
        if (day.getDayNumber() == 0) {
            holder.dayText.setText("");
        } else {
            holder.dayText.setText(String.valueOf(day.getDayNumber()));
        }

        // Days outside the displayed month are covered by a mask.
        holder.otherMonthMask.setVisibility(day.isCurrentMonth() ? View.GONE : View.VISIBLE);

        // Relies on day.getDay() using exactly the todayStr format.
        boolean isToday = todayStr.equals(day.getDay());

        // Today's number is white, drawn over todayBackground; every other day uses the gray
        // color.
        holder.dayText.setTextColor(ResourcesCompat.getColor(Utils.getContext().getResources(), isToday ? R.color.white : R.color.color_gray02, null));
        holder.todayBackground.setVisibility(isToday ? View.VISIBLE : View.GONE);
        holder.selectedView.setVisibility(isToday ? View.VISIBLE : View.GONE);
        holder.selectedView.setVisibility(day.isSelected() ? View.VISIBLE : View.GONE);

        // Cells with no entry in the map skip bindDayInfo, so their icons, rows and click listener
        // are not set here.
        if (dayInfoMap != null) {
            CalendarDayInfoBean dayInfo = dayInfoMap.get(day.getDay());
            if (dayInfo != null) {
                bindDayInfo(holder, position, dayInfo);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_calendar_cell, parent, false);
        return new ViewHolder(view);
    }

    // 提供设置点击监听的方法
    public void setItemClickListener(ItemClickListener listener) {
        // Does not rebind, so the automatic click on today can only happen on a later bind.
        this.itemClickListener = listener;
    }

    public void refreshData() {
        // Re-reads the cache and rebinds every cell, because any day's info, and with it every
        // previous-day comparison, may have changed.
        this.dayInfoMap = CalendarUtil.getCache();
        notifyDataSetChanged();
    }

    public void deselectDay(String date) {
        // 找到对应的日期并取消选中
        for (int i = 0; i < days.size(); i++) {
            // Every matching cell is cleared, not just the first, and each is refreshed on its
            // own.
            if (days.get(i).getDay().equals(date)) {
                days.get(i).setSelected(false);
                clickedDays.add(date); // 记录取消选中的日期
                notifyItemChanged(i); // 刷新该位置
            }
        }
    }

    /**
     * Clears the selection of every cell.
     */
    public void clearSelection() {
        for (int i = 0; i < days.size(); i++) {
            days.get(i).setSelected(false);
        }
        // A full rebind is used because any number of cells may have changed.
        notifyDataSetChanged();
    }

    /**
     * Selects the cells whose day equals dateStr (YYYY年MM月DD日) and refreshes them.
     */
    public void highlightDate(String dateStr) {
        // Other cells keep their selected flag; only matching positions are set and refreshed.
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).getDay().equals(dateStr)) {
                days.get(i).setSelected(true);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Binds cached day info onto a cell. Exactly one of two layouts applies: a big icon that hides
     * the day text and every other decoration, or the small and background icons plus activity
     * rows.
     */
    public final void bindDayInfo(@NonNull ViewHolder holder, int position, CalendarDayInfoBean dayInfo) {
        // The lambda captures position, holder and dayInfo from this bind. Each rebind replaces
        // the listener, so a recycled holder reports its new day.
        holder.rootView.setOnClickListener(view -> onDayClick(position,holder,dayInfo,view));

        // performClick runs onDayClick synchronously, so the listener receives today's date and
        // activities once per adapter without user input. While no listener is set the flag stays
        // false, and later binds try again.
        if (todayStr.equals(dayInfo.getDayStr()) && !initialClickDone) {
            if(itemClickListener != null) {
                // 模拟点击
                holder.rootView.performClick();
                initialClickDone = true;
            }
        }

        // On a big-icon day the icon replaces the whole cell: the day text, today marker, small
        // and background icons and all four rows are hidden.
        if (dayInfo.isHaveBigIcon()) {
            holder.dayText.setVisibility(View.GONE);
            holder.todayBackground.setVisibility(View.GONE);

            holder.smallIcon.setVisibility(View.GONE);
            holder.smallPag.setVisibility(View.GONE);
            holder.backgroundIcon.setVisibility(View.GONE);
            holder.backgroundPag.setVisibility(View.GONE);

            // INVISIBLE instead of GONE keeps the rows' space in the layout.
            holder.line1Text.setVisibility(View.INVISIBLE);
            holder.line1Bar.setVisibility(View.INVISIBLE);
            holder.line2Text.setVisibility(View.INVISIBLE);
            holder.line2Bar.setVisibility(View.INVISIBLE);

            holder.line3Text.setVisibility(View.INVISIBLE);
            holder.line3Bar.setVisibility(View.INVISIBLE);
            holder.line4Text.setVisibility(View.INVISIBLE);
            holder.line4Bar.setVisibility(View.INVISIBLE);

            String bigIconUrl = dayInfo.getBigIconUrl();
            if (bigIconUrl != null && !bigIconUrl.isEmpty()) {
                // The extension check ignores case, so "X.PAG" also goes to the PAG view. Any
                // other URL is loaded as an image through ImageLoader.
                if (bigIconUrl.toLowerCase().endsWith(".pag")) {
                    holder.bigIcon.setVisibility(View.GONE);
                    holder.bigPag.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(holder.bigPag, bigIconUrl);
                } else {
                    holder.bigIcon.setVisibility(View.VISIBLE);
                    holder.bigPag.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadImage(Utils.getContext(), bigIconUrl, holder.bigIcon);
                }
            } else {
                // A null or empty URL leaves no big icon at all.
                holder.bigIcon.setVisibility(View.GONE);
                holder.bigPag.setVisibility(View.GONE);
            }
        } else {
            // Hides big-icon views that a recycled holder may still show.
            holder.bigIcon.setVisibility(View.GONE);
            holder.bigPag.setVisibility(View.GONE);

            // Makes the same PAG-or-image choice as the big icon, here for the small icon.
            if (dayInfo.isHaveSmallIcon()) {
                String smallIconUrl = dayInfo.getSmallIconUrl();
                if (smallIconUrl != null && !smallIconUrl.isEmpty()) {
                    if (smallIconUrl.toLowerCase().endsWith(".pag")) {
                        holder.smallIcon.setVisibility(View.GONE);
                        holder.smallPag.setVisibility(View.VISIBLE);
                        PagViewLoader.loadPAGFromNetwork(holder.smallPag, smallIconUrl);
                    } else {
                        holder.smallIcon.setVisibility(View.VISIBLE);
                        holder.smallPag.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadImage(Utils.getContext(), smallIconUrl, holder.smallIcon);
                    }
                } else {
                    holder.smallIcon.setVisibility(View.GONE);
                    holder.smallPag.setVisibility(View.GONE);
                }
            } else {
                holder.smallIcon.setVisibility(View.GONE);
                holder.smallPag.setVisibility(View.GONE);
            }

            // The background icon follows the same PAG-or-image choice.
            if (dayInfo.isHaveBackgroundIcon()) {
                String backgroundIconUrl = dayInfo.getBackgroundIconUrl();
                if (backgroundIconUrl != null && !backgroundIconUrl.isEmpty()) {
                    if (backgroundIconUrl.toLowerCase().endsWith(".pag")) {
                        holder.backgroundIcon.setVisibility(View.GONE);
                        holder.backgroundPag.setVisibility(View.VISIBLE);
                        PagViewLoader.loadPAGFromNetwork(holder.backgroundPag, backgroundIconUrl);
                    } else {
                        holder.backgroundIcon.setVisibility(View.VISIBLE);
                        holder.backgroundPag.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadImage(Utils.getContext(), backgroundIconUrl, holder.backgroundIcon);
                    }
                } else {
                    holder.backgroundIcon.setVisibility(View.GONE);
                    holder.backgroundPag.setVisibility(View.GONE);
                }
            } else {
                holder.backgroundIcon.setVisibility(View.GONE);
                holder.backgroundPag.setVisibility(View.GONE);
            }

            // With no activities, every row is hidden; the text set by earlier binds is left in
            // place.
            if (dayInfo.getActivities() == null || dayInfo.getActivities().isEmpty()) {
                holder.line1Text.setVisibility(View.INVISIBLE);
                holder.line1Bar.setVisibility(View.INVISIBLE);
                holder.line2Text.setVisibility(View.INVISIBLE);
                holder.line2Bar.setVisibility(View.INVISIBLE);

                holder.line3Text.setVisibility(View.INVISIBLE);
                holder.line3Bar.setVisibility(View.INVISIBLE);
                holder.line4Text.setVisibility(View.INVISIBLE);
                holder.line4Bar.setVisibility(View.INVISIBLE);
            } else {
                List<String> ids = dayInfo.getIds();
                // 重置所有视图为隐藏状态
                holder.line1Text.setVisibility(View.INVISIBLE);
                holder.line1Text.setText("");
                holder.line1Bar.setVisibility(View.INVISIBLE);
                holder.line2Text.setVisibility(View.INVISIBLE);
                holder.line2Text.setText("");
                holder.line2Bar.setVisibility(View.INVISIBLE);
                holder.line3Text.setVisibility(View.INVISIBLE);
                holder.line3Text.setText("");
                holder.line3Bar.setVisibility(View.INVISIBLE);
                holder.line4Text.setVisibility(View.INVISIBLE);
                holder.line4Text.setText("");
                holder.line4Bar.setVisibility(View.INVISIBLE);

                // Rows are matched to ids by index, so anything but exactly four entries leaves
                // every row hidden.
                if (ids.size() != 4) {
                    return;
                }

                // 处理第一行（line1）
                String id1 = ids.get(0);
                // A null or empty id means this row has no activity.
                if (id1 != null && !id1.isEmpty()) {
                    CalendarActivityBean activity1 = findActivityById(dayInfo.getActivities(), id1);
                    // An activity without a color is skipped, because the color is needed for both
                    // the tint and the bar.
                    if (activity1 != null && activity1.getColor() != null && !activity1.getColor().isEmpty()) {
                        holder.line1Text.setVisibility(View.VISIBLE);
                        // Replacing "#" with "#33" turns "#RRGGBB" into the ARGB color "#33RRGGBB"
                        // at alpha 0x33 (51/255, about 20%); for example "#FF8800" becomes
                        // "#33FF8800". This faint tint shows on every day of the run.
                        holder.line1Text.setBackgroundColor(Color.parseColor(activity1.getColor().replace("#", "#33")));

                        // On Mondays the row binds at once on the current thread, without
                        // needsLineBinding's cache lookup.
                        if("星期一".equals(dayInfo.getWeekNum())){
                            bindLine1(holder,activity1);
                        }else{
                            // On other days one thread per row runs the previous-day check, and
                            // bindLine1 may be posted after this method has returned.
                            new Thread(() -> bindLine1Later(dayInfo,holder,activity1)).start();
                        }
                    }
                } else {
                    holder.line1Text.setVisibility(View.INVISIBLE);
                    holder.line1Bar.setVisibility(View.INVISIBLE);
                }

                // 处理第二行（line2）
                String id2 = ids.get(1);
                // Row 2 repeats the same steps with ids index 1.
                if (id2 != null && !id2.isEmpty()) {
                    CalendarActivityBean activity2 = findActivityById(dayInfo.getActivities(), id2);
                    if (activity2 != null && activity2.getColor() != null && !activity2.getColor().isEmpty()) {
                        holder.line2Text.setVisibility(View.VISIBLE);
                        holder.line2Text.setBackgroundColor(Color.parseColor(activity2.getColor().replace("#", "#33")));

                        if("星期一".equals(dayInfo.getWeekNum())){
                            bindLine2(holder,activity2);
                        }else {
                            new Thread(() -> bindLine2Later(dayInfo,holder,activity2)).start();
                        }
                    }
                } else {
                    holder.line2Text.setVisibility(View.INVISIBLE);
                    holder.line2Bar.setVisibility(View.INVISIBLE);
                }

                // 处理第三行（line3）
                String id3 = ids.get(2);
                // Row 3 repeats the same steps with ids index 2.
                if (id3 != null && !id3.isEmpty()) {
                    CalendarActivityBean activity3 = findActivityById(dayInfo.getActivities(), id3);
                    if (activity3 != null && activity3.getColor() != null && !activity3.getColor().isEmpty()) {
                        holder.line3Text.setVisibility(View.VISIBLE);
                        holder.line3Text.setBackgroundColor(Color.parseColor(activity3.getColor().replace("#", "#33")));

                        if("星期一".equals(dayInfo.getWeekNum())){
                            bindLine3(holder,activity3);
                        }else {
                            new Thread(() -> bindLine3Later(dayInfo, holder, activity3)).start();
                        }
                    }
                } else {
                    holder.line3Text.setVisibility(View.INVISIBLE);
                    holder.line3Bar.setVisibility(View.INVISIBLE);
                }

                // 处理第四行（line4）
                String id4 = ids.get(3);
                // Row 4 repeats the same steps with ids index 3.
                if (id4 != null && !id4.isEmpty()) {
                    CalendarActivityBean activity4 = findActivityById(dayInfo.getActivities(), id4);
                    if (activity4 != null && activity4.getColor() != null && !activity4.getColor().isEmpty()) {
                        holder.line4Text.setVisibility(View.VISIBLE);
                        holder.line4Text.setBackgroundColor(Color.parseColor(activity4.getColor().replace("#", "#33")));

                        if("星期一".equals(dayInfo.getWeekNum())){
                            bindLine4(holder,activity4);
                        }else {
                            new Thread(() -> bindLine4Later(dayInfo, holder, activity4)).start();
                        }
                    }
                } else {
                    holder.line4Text.setVisibility(View.INVISIBLE);
                    holder.line4Bar.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    // 辅助方法：根据ID查找对应的活动
    public final CalendarActivityBean findActivityById(List<CalendarActivityBean> activities, String id) {
        try {
            int idInt = Integer.parseInt(id);
            for (CalendarActivityBean activity : activities) {
                if (activity.getId() == idInt) {
                    return activity;
                }
            }
        } catch (NumberFormatException e) {
            // ID不是数字，返回null
        }
        return null;
    }
}
