/*
 * Wires the filter header's RelativeLayout to a popup menu of post filters for one forum. On bind,
 * call reads the filter names and the selected flag from the filter view model, shows the selected
 * name in the first child TextView, and installs a click listener. A click opens PopupMenuHelper's
 * selection popup. Picking an entry runs selectFilter, which updates the selection flags, stores
 * the index under a per-forum key in SPUtils, pushes the chosen filter id to the host's
 * selectedFilterId, and records an analytics event.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.home.entity.PostFilterBean;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.PopupMenuHelper;
import com.misaza.basiclib.utils.SPUtils;

public class FilterLayoutCallback implements BindingConsumer<RelativeLayout> {

    public final DiscussAreaFilterViewModel filterViewModel;

    public FilterLayoutCallback(DiscussAreaFilterViewModel filterViewModel) {
        this.filterViewModel = filterViewModel;
    }

    /**
     * filterIndex is the menu position, which is also the index into filterList, because call
     * lists the names in filterList order.
     */
    private void selectFilter(final TextView tvFilter, int filterIndex, String filterName) {
        tvFilter.setText(filterName);
        filterViewModel.selectedIndex = filterIndex;
        int selectedId = 0;
        for (int i = 0; i < filterViewModel.filterList.size(); i++) {
            PostFilterBean itemBean = filterViewModel.filterList.get(i);
            if (filterIndex == i) {
                itemBean.setSelect(true);
                selectedId = itemBean.getId();
                filterIndex = i;
            } else {
                itemBean.setSelect(false);
            }
            filterViewModel.filterList.set(i, itemBean);
        }
        // The key joins "currentForumId" with the forum id; for example, forum 12 is stored under
        // currentForumId12, so each forum keeps its own choice.
        SPUtils.getInstance().put("currentForumId" + DiscussAreaFilterViewModel.getForumId(filterViewModel), filterIndex);
        ((DiscussAreaViewModel) DiscussAreaFilterViewModel.getHostModel(filterViewModel)).selectedFilterId.setValue(selectedId);
        Map<String, String> events = new HashMap<>();
        events.put("sizerid", String.valueOf(filterViewModel.filterList.get(filterIndex).getId()));
        // The event name embeds the forum id, for example jjj_community_12_show, and the filter id
        // is sent under sizerid.
        AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_community_" + DiscussAreaFilterViewModel.getForumId(filterViewModel) + "_show", events);

    }

    private void showFilterMenu(final TextView tvFilter,
                                ArrayList<String> items,
                                boolean showRecommend,
                                View anchor) {
        // Passes the current selectedIndex to the popup, and routes the chosen position and name
        // back into selectFilter.
        PopupMenuHelper.showSelectPopup(tvFilter,
                filterViewModel.selectedIndex,
                items,
                1,
                showRecommend,
                (position, name) -> selectFilter(tvFilter, position, name));
    }

    @Override
    public void call(RelativeLayout filterView) {
        // Expects the first child of the layout to be the TextView that shows the filter name.
        TextView tvFilter = (TextView) filterView.getChildAt(0);
        ArrayList<String> dataList = new ArrayList<>();
        for (int i = 0; i < filterViewModel.filterList.size(); i++) {
            PostFilterBean itemBean = filterViewModel.filterList.get(i);
            // If several beans are selected, the last one wins; if none is, the text and
            // selectedIndex are left as they were.
            if (itemBean.isSelect()) {
                filterViewModel.selectedIndex = i;
                tvFilter.setText(itemBean.getFilterName());
            }
            dataList.add(itemBean.getFilterName());
        }
        boolean showRecommend = false;
        // The recommend entry is offered only when the user center allows it and the forum's
        // recommendMode is 1.
        if (UserCenter.getInstance().getShowRecommend() && (filterViewModel.recommendMode == 1)) {
            showRecommend = true;
        }
        // Copied into an effectively final local so that the lambda can capture it.
        boolean Recommend = showRecommend;
        // The name list is built once per bind, so the menu shows the names as they were at bind
        // time.
        filterView.setOnClickListener(v -> showFilterMenu(tvFilter, dataList, Recommend, v));
    }
}
