/*
 * Shows calendar activities as rows, each with a name, a description, an optional "see more" link
 * and a colored line. setActivities replaces the adapter's own list and rebinds everything, and
 * onBindViewHolder reads each row from that list. A row whose post id is non-empty gets a visible
 * link that opens that post's detail through PostRouter.
 */
package com.misaza.dna.home.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.home.entity.CalendarActivityBean;
import com.misaza.librarycommon.common.router.business.PostRouter;
import com.misaza.librarycommon.ui.view.ColorView;

import java.util.ArrayList;
import java.util.List;

import unnamed.UiUtils;

public class ActivitiesListAdapter extends RecyclerView.Adapter<ActivitiesListAdapter.ActivityViewHolder> {

    /**
     * The adapter keeps its own list instance: setActivities copies elements into it instead of
     * swapping the reference, so getItemCount and onBindViewHolder always read this same object.
     */
    public List<CalendarActivityBean> activities = new ArrayList<>();

    public static class ActivityViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public final TextView contentView;

        public final TextView seeMoreView;

        public final ColorView lineView;

        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
            seeMoreView = itemView.findViewById(R.id.tv_see_more);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_activity_info, viewGroup, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder viewHolder, int i) {
        CalendarActivityBean itemBean = activities.get(i);
        // A null entry is skipped entirely, so a recycled holder keeps the text, link state and
        // color of whatever row it showed before.
        if (itemBean != null) {
            viewHolder.nameView.setText(itemBean.getName());
            viewHolder.contentView.setText(itemBean.getDescription());
            viewHolder.seeMoreView.setVisibility(itemBean.getPostId() != null && !itemBean.getPostId().isEmpty() ? View.VISIBLE : View.GONE);
            // The click listener is attached only when the link is shown, which requires a
            // non-empty post id, so openPostDetail is reached only with a non-empty id.
            if (viewHolder.seeMoreView.getVisibility() == View.VISIBLE) {
                viewHolder.seeMoreView.setOnClickListener(v -> openPostDetail(itemBean, v));
            }
            // Color.parseColor throws on a null or unrecognized string; the catch leaves the line
            // view with its previous color and radius instead of failing the bind.
            try{
                int parsedColor = Color.parseColor(itemBean.getColor());
                viewHolder.lineView.setColor(parsedColor);
                viewHolder.lineView.setCornerRadius(UiUtils.dpToPx(1.0f));
            } catch (Exception e) {
                //忽略
            }
        }
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    /**
     * clear then addAll replaces the contents in place, and notifyDataSetChanged makes every
     * visible row rebind from the new data.
     */
    public void setActivities(List<CalendarActivityBean> activities) {
        this.activities.clear();
        this.activities.addAll(activities);
        notifyDataSetChanged();
    }

    public static void openPostDetail(CalendarActivityBean itemBean, View view) {
        // The post id string is parsed as a decimal long before routing to the post detail.
        PostRouter.goPostDetail(Long.parseLong(itemBean.getPostId()));
    }
}
