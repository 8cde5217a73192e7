/*
 * Builds the header row of a forum's post list. It keeps the forum's sort key, recommend mode and
 * filter options, turns up to three top-list entries into item view models, and hides itself when
 * there are none. The constructor copies filterList but keeps the passed topLists reference, then
 * calls buildFilterItems, so the item list is filled once at creation. filterBinder hands the
 * filter RelativeLayout to FilterLayoutCallback, which reads and writes filterList and
 * selectedIndex here. layoutBinder measures the row after layout and reports its height to the
 * host's statusMarginEvent.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostFilterBean;
import com.misaza.dna.home.entity.TopListBean;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaPostFilterItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiscussAreaFilterViewModel extends MultiItemViewModel<DiscussAreaViewModel> {


    /**
     * Filled only by buildFilterItems; each entry is bound through itemBinding to the
     * discuss_area_filter_item layout.
     */
    public ObservableList<DiscussAreaPostFilterItemViewModel> filterItems = new ObservableArrayList<>();

    //列表
    public ItemBinding<DiscussAreaPostFilterItemViewModel> itemBinding = ItemBinding.of(31, R.layout.discuss_area_filter_item);
    /**
     * Set by buildFilterItems: View.VISIBLE when at least one top-list entry exists, otherwise
     * View.GONE.
     */
    public ObservableInt visibility = new ObservableInt();

    public List<TopListBean> topLists = new ArrayList<>();
    public List<PostFilterBean> filterList = new ArrayList<>();
    /**
     * Position in filterList of the chosen filter. FilterLayoutCallback sets it from the selected
     * flag on bind, and again when the user picks from the menu.
     */
    public int selectedIndex = 0;

    public int sortType;
    /**
     * FilterLayoutCallback offers the recommend option only when this equals 1 and the user center
     * allows it.
     */
    public int recommendMode;

    public DiscussAreaFilterViewModel(DiscussAreaViewModel viewModel,
                                      int key,
                                      List<TopListBean> topLists,
                                      int id,
                                      List<PostFilterBean> filterList,
                                      int recommendMode) {
        super(viewModel);
        // FilterLayoutCallback reads forumId to build the key for the stored filter index and the
        // analytics event name.
        forumId = id;
        // The list is copied into a new list, but the beans are shared, so setSelect calls in
        // FilterLayoutCallback also change the caller's beans.
        this.filterList.addAll(filterList);
        this.sortType = key;
        this.topLists = topLists;
        this.recommendMode = recommendMode;
        // This call must come after topLists is assigned, because buildFilterItems reads that
        // field.
        buildFilterItems();
    }

    public int forumId;

    public BindingCommand<RelativeLayout> filterBinder = new BindingCommand<>(
            new FilterLayoutCallback(this));

    public BindingCommand<RelativeLayout> layoutBinder = new BindingCommand<>(
            new BindingConsumer<RelativeLayout>() {
                @Override
                public void call(RelativeLayout linearLayout) {
                    // When the host's viewType is 3, the parent is expected to be a
                    // StaggeredGridLayoutManager, and setFullSpan makes this row cross all
                    // columns.
                    if (viewModel.viewType == 3) {
                        StaggeredGridLayoutManager.LayoutParams layoutParams =
                                (StaggeredGridLayoutManager.LayoutParams) linearLayout.getLayoutParams();
                        layoutParams.setFullSpan(true);
                    }
                    // The height is read in a posted runnable so that it is taken after the
                    // pending layout pass, when the view has its measured size.
                    linearLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            int topListHeight = linearLayout.getHeight();
                            viewModel.events.statusMarginEvent.setValue(topListHeight);
                        }
                    });
                }
            });

    public static int getForumId(DiscussAreaFilterViewModel model) {
        return model.forumId;
    }

    public static BaseViewModel getHostModel(DiscussAreaFilterViewModel model) {
        return model.viewModel;
    }

    public int getModelIndex() {
        return viewModel.userId;
    }

    public void buildFilterItems() {
        // A null or empty top list adds no items and hides the row.
        if (topLists != null && topLists.size() > 0) {
            for (int i = 0; i < topLists.size(); i++) {
                TopListBean bean = topLists.get(i);
                // Each item gets the host, this filter model and its bean. With five entries,
                // indices 0, 1 and 2 are added, and the break after i == 2 ends the loop.
                DiscussAreaPostFilterItemViewModel itemViewModel = new DiscussAreaPostFilterItemViewModel(viewModel, this, bean, 0);
                filterItems.add(itemViewModel);
                //最多显示三个
                if (i == 2) break;
            }
            visibility.set(View.VISIBLE);
        } else {
            visibility.set(View.GONE);
        }
    }
}
