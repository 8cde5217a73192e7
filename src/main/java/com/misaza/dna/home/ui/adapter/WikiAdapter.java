/*
 * Shows wiki entries as tappable tiles, each with a name and an icon loaded through Glide. Every
 * position uses the same holder and layout. Binding sets edge padding for the first and last tile,
 * fills in the content and installs a click listener. A click must pass a debounce check. It then
 * records an analytics event carrying the entry id and opens the entry's target page from the
 * current foreground activity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.userlogin.entity.WikiBean;

import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ClickFilter;
import com.misaza.dna.common.JumpPageUtil;
import unnamed.UiUtils;

public class WikiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<WikiBean> beans;

    public WikiAdapter(Context context, List<WikiBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemViewType(int position) {
        // This delegates to the default, so every row has the same view type and
        // onCreateViewHolder never looks at its viewType argument.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public EntranceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new EntranceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_entrance, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        WikiBean entranceBean = beans.get(position);
        // A null entry leaves the holder unbound and gives it no new click listener.
        if(entranceBean == null){
            return;
        }

        EntranceViewHolder entranceViewHolder = (EntranceViewHolder) viewHolder;
        // A one-item list counts as both first and last, but the if/else-if in updatePadding then
        // applies only the left padding.
        entranceViewHolder.updatePadding(position == 0, position == beans.size() - 1);
        entranceViewHolder.bind(entranceBean);
        viewHolder.itemView.setOnClickListener(view -> onEntranceClick(entranceBean, (View) view));
    }

    /**
     * The page is opened from whatever activity AppManager reports as current when the tap
     * happens, not from the adapter's context.
     */
    public static void onEntranceClick(WikiBean bean, View view) {

        // Only taps accepted by ClickFilter.isValidClick get through; a rejected tap sends neither
        // the event nor the navigation.
        if (ClickFilter.isValidClick()) {
            HashMap<String, Object> attr = new HashMap<>();
            attr.put("sourceid", String.valueOf(bean.getId()));
            AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_community_activity_click", attr);

            // The entry's content sub-type, content id, URL and token flag together decide which
            // page JumpPageUtil opens.
            JumpPageUtil.jumpNew(AppManager.getAppManager().currentActivity(),
                    bean.getContentSubType(), bean.getContentId(), bean.getUrl(),
                    bean.getIsNeedToken());
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public static class EntranceViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout layout;
        public final ImageView image;
        public final TextView name;

        public EntranceViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.cl_parent);
            image = itemView.findViewById(R.id.entrance_image);
            name = itemView.findViewById(R.id.entrance_name);
        }

        /**
         * Only the edge positions change padding; other positions leave it as it is.
         */
        public void updatePadding(boolean isFirst, boolean isLast) {
            if (isFirst) {
                layout.setPadding(UiUtils.dpToPx(8.0F), 0, 0, 0);
            } else if (isLast) {
                layout.setPadding(0, 0, UiUtils.dpToPx(12.0F), 0);
            }
        }

        public void bind(WikiBean entrance) {
            name.setText(entrance.getWikiName());
            // The load is tied to the item view's own context.
            Glide.with(itemView.getContext()).load(entrance.getIconUrl()).into(image);
        }
    }
}
