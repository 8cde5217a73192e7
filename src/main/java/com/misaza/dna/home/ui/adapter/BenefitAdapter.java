/*
 * Lays out a sign-in reward calendar in which each cell is one day award from signInData.
 * lastSignedIndex marks the current cell, and onBindViewHolder styles each cell by whether it is
 * current, past or future and whether it carries continue awards. Continue awards are grouped by
 * achieveDays in continueAwardsByDay, where cell index i matches key i+1. Clicks on continue-award
 * cells open a DropDownPop listing the day award plus that day's continue awards. updateSignInData
 * swaps in new data and rebinds the affected cells, but only the constructor builds the
 * continue-award map.
 */
package com.misaza.dna.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.home.entity.GameSignInContinueAward;
import com.misaza.dna.home.entity.GameSignInDayAward;
import com.misaza.dna.home.entity.GameSignInShowDataBean;
import com.misaza.librarycommon.common.SignInAwardBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.misaza.librarycommon.ui.dialog.DropDownPop;
import unnamed.ImageLoader;
import unnamed.UiUtils;

public class BenefitAdapter extends RecyclerView.Adapter<BenefitAdapter.viewHolder> {

    public static class viewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout itemLayout;
        public final ImageView iconBorderView;
        public final ImageView iconView;
        public final ImageView iconMaskView;
        public final TextView signInDaysView;
        public final TextView benefitCountView;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            iconBorderView = itemView.findViewById(R.id.iv_icon_border);
            iconView = itemView.findViewById(R.id.iv_icon);
            iconMaskView = itemView.findViewById(R.id.iv_icon_mask);
            signInDaysView = itemView.findViewById(R.id.tv_sign_in_days);
            benefitCountView = itemView.findViewById(R.id.tv_benefit_count);
        }
    }

    public GameSignInShowDataBean signInData;
    /**
     * Pixel size applied to every cell's layout params; the icon, border and mask sizes are all
     * derived from itemWidth minus a fixed dp inset (4 for the border, 8 for a continue-award
     * icon, 12 for a plain icon, 16 for the mask), so all of them stay square.
     */
    public int itemWidth;
    public int itemHeight;
    /**
     * Index of the current cell; cells below it are drawn as past, and cells above it as future.
     */
    public int lastSignedIndex;
    /**
     * Key is achieveDays, a 1-based day count; the value holds every continue award for that day
     * in input order.
     */
    public Map<Integer, List<GameSignInContinueAward>> continueAwardsByDay = new HashMap<>();

    public Context context;

    /**
     * Used only to pick the popup direction from a cell's column in a 7-wide grid.
     */
    public final int daysPerWeek = 7;

    public BenefitAdapter(Context context, GameSignInShowDataBean signInData, int itemWidth, int itemHeight) {
        this.context = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.signInData = signInData;
        // Example: signinTime 3 with today signed gives index 2, the third cell that was just
        // signed; with today unsigned it gives 3, the fourth cell, which is the next to sign.
        lastSignedIndex = signInData.isTodaySignin() ? signInData.getSigninTime() - 1 : signInData.getSigninTime();
        buildContinueAwardMap();
    }

    @Override
    public int getItemCount() {
        return signInData.getDayAward().size();
    }

    /**
     * Builds the popup list: the day award always comes first, followed by any continue awards
     * keyed by day index+1, each converted to a SignInAwardBean with the same icon, count and
     * name.
     */
    public List<SignInAwardBean> getAwards(int index) {
        List<SignInAwardBean> awards = new ArrayList<>();
        GameSignInDayAward item = signInData.getDayAward().get(index);
        SignInAwardBean signInAwardBean = new SignInAwardBean();
        signInAwardBean.setIconUrl(item.getIconUrl());
        signInAwardBean.setAwardNum(item.getAwardNum());
        signInAwardBean.setAwardName(item.getAwardName());
        awards.add(signInAwardBean);
        if (hasContinueAward(index)) {
            List<GameSignInContinueAward> list = continueAwardsByDay.get(index+1);
            if (list != null && !list.isEmpty()) {
                for (GameSignInContinueAward itemContinue : list) {
                    SignInAwardBean signInAwardBean2 = new SignInAwardBean();
                    signInAwardBean2.setIconUrl(itemContinue.getIconUrl());
                    signInAwardBean2.setAwardNum(itemContinue.getAwardNum());
                    signInAwardBean2.setAwardName(itemContinue.getAwardName());
                    awards.add(signInAwardBean2);
                }
            }
        }
        return awards;
    }

    /**
     * Returns the first non-null continuous icon among that day's continue awards, or an empty
     * string when there is none; callers treat the empty string as the cue to load the default
     * gift-pack drawable.
     */
    public String getContinuousIconUrl(int index) {
        List<GameSignInContinueAward> list = continueAwardsByDay.get(index+1);
        if (list != null && !list.isEmpty()) {
            for (GameSignInContinueAward item : list) {
                if (item.getContinuousIcon() != null) {
                    return item.getContinuousIcon();
                }
            }
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        GameSignInDayAward item = signInData.getDayAward().get(i);
        //设置位置
        viewHolder.itemLayout.getLayoutParams().width = itemWidth;
        viewHolder.itemLayout.getLayoutParams().height = itemHeight;

        // Current cell. Its border is always visible with the gray03 stroke, and its label gets a
        // white-on-gray02 background.
        if (i == lastSignedIndex) {
            //当前签到日
            if (hasContinueAward(i)) {
                //有持续签到特殊礼包
                viewHolder.iconView.getLayoutParams().width = itemWidth - UiUtils.dpToPx(8.0f);
                viewHolder.iconView.getLayoutParams().height = itemWidth - UiUtils.dpToPx(8.0f);
                String continuousIconUrl = getContinuousIconUrl(i);
                if (continuousIconUrl.isEmpty()) {
                    ImageLoader.getInstance().loadImageRes(context, R.drawable.sign_in_gift_packs_default, viewHolder.iconView);
                } else {
                    ImageLoader.getInstance().loadImage(context, continuousIconUrl, viewHolder.iconView);
                }
                viewHolder.benefitCountView.setVisibility(View.GONE);
                // If today is already signed, this listener is replaced further down by
                // onTodayClick, so the popup opens from the current cell only while today is
                // unsigned.
                viewHolder.itemView.setOnClickListener(v -> BenefitAdapter.this.onSignedItemClick(i, v));
            } else {
                viewHolder.iconView.getLayoutParams().width = itemWidth - UiUtils.dpToPx(12.0f);
                viewHolder.iconView.getLayoutParams().height = itemWidth - UiUtils.dpToPx(12.0f);
                ImageLoader.getInstance().loadImage(context, item.getIconUrl(), viewHolder.iconView);
                viewHolder.benefitCountView.setText("x" + item.getAwardNum());
                viewHolder.benefitCountView.setVisibility(View.VISIBLE);
                viewHolder.benefitCountView.setTextColor(ContextCompat.getColor(context, R.color.color_gray03));
                viewHolder.itemView.setOnClickListener(v -> onAwardClick(v));
            }

            viewHolder.iconBorderView.setVisibility(View.VISIBLE);
            viewHolder.iconBorderView.getLayoutParams().width = itemWidth - UiUtils.dpToPx(4.0f);
            viewHolder.iconBorderView.getLayoutParams().height = itemWidth - UiUtils.dpToPx(4.0f);
            viewHolder.iconBorderView.setImageResource(R.drawable.shape_rectangle_white_stroke_gray03_1_6);

            // Signed today: the mask is shown and the icon and count are dimmed to 0.3. The else
            // branch restores full alpha because a recycled holder may still carry a dimmed state.
            if (signInData.isTodaySignin()) {
                //当天已签到
                viewHolder.iconMaskView.getLayoutParams().width = itemWidth - UiUtils.dpToPx(16.0f);
                viewHolder.iconMaskView.getLayoutParams().height = itemWidth - UiUtils.dpToPx(16.0f);
                ((ViewGroup.MarginLayoutParams) viewHolder.iconMaskView.getLayoutParams()).topMargin = UiUtils.dpToPx(4.0f);
                viewHolder.iconMaskView.setVisibility(View.VISIBLE);
                viewHolder.iconView.setAlpha(0.3f);
                viewHolder.benefitCountView.setAlpha(0.3f);
                viewHolder.itemView.setOnClickListener(v -> onTodayClick(v));
            } else {
                viewHolder.iconMaskView.setVisibility(View.GONE);
                viewHolder.iconView.setAlpha(1f);
                viewHolder.benefitCountView.setAlpha(1f);
            }
            viewHolder.signInDaysView.setTextColor(ContextCompat.getColor(context, R.color.white));
            viewHolder.signInDaysView.setBackgroundResource(R.drawable.shape_rectangle_gray02_4);
            // Holds the icon view of the most recently bound current cell; it is reassigned
            // whenever that cell rebinds.
            todayIconBorder = viewHolder.iconView;
        } else {
            // Non-current continue-award cell: the border is hidden, and the gift icon replaces
            // the day award's icon and count.
            if (hasContinueAward(i)) {
                viewHolder.iconBorderView.setVisibility(View.GONE);
                viewHolder.iconView.getLayoutParams().width = itemWidth - UiUtils.dpToPx(8.0f);
                viewHolder.iconView.getLayoutParams().height = itemWidth - UiUtils.dpToPx(8.0f);
                String continuousIconUrl = getContinuousIconUrl(i);
                if (continuousIconUrl.isEmpty()) {
                    ImageLoader.getInstance().loadImageRes(context, R.drawable.sign_in_gift_packs_default, viewHolder.iconView);
                } else {
                    ImageLoader.getInstance().loadImage(context, continuousIconUrl, viewHolder.iconView);
                }
                viewHolder.benefitCountView.setVisibility(View.GONE);
                // Only a future continuous-reward day gets a popup listener; a past one gets no
                // listener.
                if (i > lastSignedIndex) {
                    viewHolder.itemView.setOnClickListener(v -> onPastItemClick(i, v));
                } else {
                    viewHolder.itemView.setOnClickListener(null);
                }
            } else {
                // Plain non-current cell: the thin gray07 border, the day award icon and an "xN"
                // count in gray04; a click runs the empty onFutureClick.
                viewHolder.iconBorderView.setVisibility(View.VISIBLE);
                viewHolder.iconBorderView.getLayoutParams().width = itemWidth - UiUtils.dpToPx(4.0f);
                viewHolder.iconBorderView.getLayoutParams().height = itemWidth - UiUtils.dpToPx(4.0f);
                viewHolder.iconBorderView.setImageResource(R.drawable.shape_rectangle_white_stroke_gray07_05);
                viewHolder.iconView.getLayoutParams().width = itemWidth - UiUtils.dpToPx(12.0f);
                viewHolder.iconView.getLayoutParams().height = itemWidth - UiUtils.dpToPx(12.0f);
                ImageLoader.getInstance().loadImage(context, item.getIconUrl(), viewHolder.iconView);
                viewHolder.benefitCountView.setText("x" + item.getAwardNum());
                viewHolder.benefitCountView.setVisibility(View.VISIBLE);
                viewHolder.benefitCountView.setTextColor(ContextCompat.getColor(context, R.color.color_gray04));
                viewHolder.itemView.setOnClickListener(v -> onFutureClick(v));
            }
            // Every style property set here is set in both branches, because holders are recycled
            // between past, future and current positions.
            if (i < lastSignedIndex) {
                // 过去的项
                viewHolder.iconMaskView.getLayoutParams().width = itemWidth - UiUtils.dpToPx(16.0f);
                viewHolder.iconMaskView.getLayoutParams().height = itemWidth - UiUtils.dpToPx(16.0f);
                ((ViewGroup.MarginLayoutParams)viewHolder.iconMaskView.getLayoutParams()).setMargins(0, UiUtils.dpToPx(4.0f), 0, 0);
                viewHolder.iconMaskView.setVisibility(View.VISIBLE);
                viewHolder.iconView.setAlpha(0.3f);
                viewHolder.benefitCountView.setAlpha(0.3f);
                viewHolder.signInDaysView.setTextColor(ContextCompat.getColor(context, R.color.color_gray05));
            } else {
                // 未来的项
                viewHolder.iconMaskView.setVisibility(View.GONE);
                viewHolder.iconView.setAlpha(1f);
                viewHolder.benefitCountView.setAlpha(1f);
                viewHolder.signInDaysView.setTextColor(ContextCompat.getColor(context, R.color.color_gray04));
            }
            // A transparent background clears the gray02 label background that this holder may
            // have had as the current cell.
            viewHolder.signInDaysView.setBackgroundResource(R.color.transparent);
        }

        // The label text comes from the award's dayInPeriod value inserted into a format string
        // resource, not from the cell index.
        viewHolder.signInDaysView.setText(String.format(context.getString(R.string.str_sign_in_day_in_period), item.getDayInPeriod()));


    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the adapter's stored context rather than the parent's, and does not
        // attach, because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_benefit_sign_in, viewGroup, false);
        return new viewHolder(view);
    }

    public final void buildContinueAwardMap() {
        continueAwardsByDay.clear();
        // Example: continue awards with achieveDays 7, 7 and 14 give {7:[a,b], 14:[c]}, so cells 6
        // and 13 are styled as continue-award days. The null check means a key mapped to null gets
        // a fresh list.
        for (GameSignInContinueAward award : signInData.getContinueAward()) {
            if (continueAwardsByDay.containsKey(award.getAchieveDays()) && continueAwardsByDay.get(award.getAchieveDays()) != null) {
                continueAwardsByDay.get(award.getAchieveDays()).add(award);
            } else {
                List<GameSignInContinueAward> list = new ArrayList<>();
                list.add(award);
                continueAwardsByDay.put(award.getAchieveDays(), list);
            }
        }
    }

    private void onSignedItemClick(int index, View view) {
        showAwardPopup(index, view);
    }

    private void onPastItemClick(int index, View view) {
        showAwardPopup(index, view);
    }

    public final void showAwardPopup(int index, View view) {
        // The column is index % 7: columns 0–2 anchor left, 3 centers and 4–6 anchor right.
        // Example: index 10 gives column 3, so "center". The day is passed 1-based as index+1.
        String direction = "center";
        if (index%daysPerWeek < 3) {
            direction = "left";
        } else if (index%daysPerWeek == 3) {
            direction = "center";
        } else {
            direction = "right";
        }
        DropDownPop.showSignInAward(view, index+1, direction, getAwards(index));
    }

    /**
     * An empty handler; attaching it still makes the cell clickable, but a click does nothing.
     */
    public static void onAwardClick(View view) {
        //Ignore
    }

    public static void onTodayClick(View view) {
        //Ignore
    }

    public static void onFutureClick(View view) {
        //Ignore
    }

    public boolean hasContinueAward(int index) {
        // True when a continue-award list exists for day index+1, even an empty one, since only
        // key presence is checked.
        return continueAwardsByDay.keySet().contains(index+1);
    }

    /**
     * Recomputes the current index from the new data and rebinds that cell; viewIndex 2 also
     * rebinds the cell just before it. The continue-award map is not rebuilt, and no other cell is
     * rebound.
     */
    public void updateSignInData(GameSignInShowDataBean signInData, int viewIndex) {
        this.signInData = signInData;
        this.lastSignedIndex = signInData.isTodaySignin() ? signInData.getSigninTime() - 1 : signInData.getSigninTime();
        notifyItemChanged(this.lastSignedIndex);
        if (viewIndex == 2) {
            notifyItemChanged(this.lastSignedIndex - 1);
        }
    }

    /**
     * Set in onBindViewHolder to the current cell's icon ImageView; it stays null until that cell
     * has been bound.
     */
    public ImageView todayIconBorder;

}
