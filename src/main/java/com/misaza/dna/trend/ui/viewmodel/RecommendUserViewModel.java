/*
 * Backs a recommended-users block in a trend feed. It turns RecomdBean.RecommendUsersBean entries
 * into AttenItemData rows in an observable list, which one of two item bindings renders: the
 * horizontal layout when expanded, the vertical one otherwise. setTrendViewModel must run before
 * refreshCommand, updateTitle or notifyTrendEvent, because each of them dereferences
 * trendViewModel. Messenger messages feed state back in: "requestFinish" clears the refreshing
 * flag and "changeAttenBtnStatus" updates the row at selectedIndex. The RecyclerView commands
 * attach scroll listeners that publish a slow-scroll flag to AnalyticsTracker.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.trend.entity.RecomdBean;

import java.util.List;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.AttenItemData;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.ClickFilter;
import com.misaza.basiclib.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.blankj.utilcode.util.ObjectUtils;

public class RecommendUserViewModel extends MultiItemViewModel<BaseViewModel> {

    public boolean expanded;
    public ObservableList<AttenItemData> items = new ObservableArrayList<>();
    /**
     * Both bindings share the same variable id and differ only in row layout; the visibility flags
     * set in the constructor decide which list is shown.
     */
    public ItemBinding<AttenItemData> horizontalItemBinding = ItemBinding.of(31, R.layout.atten_item_hor);
    public ItemBinding<AttenItemData> verticalItemBinding = ItemBinding.of(31, R.layout.atten_item_vertical);
    /**
     * Row updated by the "changeAttenBtnStatus" handler; it must point inside items when that
     * message arrives, or get throws IndexOutOfBoundsException.
     */
    public int selectedIndex;
    public ObservableInt horizontalVisibility = new ObservableInt();
    public ObservableInt verticalVisibility = new ObservableInt();
    public ObservableInt loadingVisibility = new ObservableInt();
    public TrendViewModel trendViewModel;

    public RecommendUserViewModel(BaseViewModel viewModel, List<RecomdBean.RecommendUsersBean> recommendUsers, boolean expanded) {
        super(viewModel);
        loadingVisibility.set(View.GONE);

        this.expanded = expanded;


        // Null or empty input leaves items empty. Example: eight users with expanded false adds
        // indices 0 to 4, five rows; with expanded true all eight are added.
        if (ObjectUtils.isNotEmpty(recommendUsers)) {
            for (int i = 0; i < recommendUsers.size(); i++) {
               // When not expanded, only the first five users are shown
               if (!expanded && i > 4) {
                  break;
               }
               RecomdBean.RecommendUsersBean usr = recommendUsers.get(i);
                AttenItemData itemData = new AttenItemData(viewModel, this, usr, expanded);
                items.add(itemData);
            }
        }

        Messenger.getDefault().register(this, "requestFinish", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                refreshing = false;
            }
        });
        // The status is unboxed for the comparison, so a null payload throws; 0 marks the row
        // followable and any other value does not.
        Messenger.getDefault().register(this, "changeAttenBtnStatus", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer status) {
                AttenItemData atten = RecommendUserViewModel.this.items.get(selectedIndex);
                atten.setFollowStatus(status);
                if (status == 0) {
                    atten.canFollow = true;
                } else {
                    atten.canFollow = false;
                }

            }
        });

        // Exactly one list is visible: expanded shows the horizontal layout, collapsed the
        // vertical one.
        if (expanded) {
            horizontalVisibility.set(View.VISIBLE);
            verticalVisibility.set(View.GONE);
        } else {
            horizontalVisibility.set(View.GONE);
            verticalVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Appends every user with no five-row cap, using the current expanded mode; unlike the
     * constructor it does not check for null, so a null list throws NullPointerException.
     */
    public void addItems(List<RecomdBean.RecommendUsersBean> recommendUsers) {

        for (int i = 0; i < recommendUsers.size(); i++) {

           RecomdBean.RecommendUsersBean usr = recommendUsers.get(i);
            AttenItemData itemData = new AttenItemData(viewModel, this, usr, expanded);
            items.add(itemData);
        }
    }

    /**
     * Set true by refreshCommand and reset only by the "requestFinish" message.
     */
    public boolean refreshing;
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Raised before the click check, so it stays true even when the reload below is
            // skipped.
            refreshing = true;
            if (ClickFilter.isFastClick()) {
                trendViewModel.loadMode = "refresh";
                trendViewModel.loadRecommendUsers(true);
            }
        }
    });

    public void updateTitle(String text) {
        trendViewModel.events.routeEvent.setValue(text);
    }


    /**
     * Matches with equals through List.indexOf and returns -1 when data is not in items.
     */
    public int indexOfItem(AttenItemData data) {
        return items.indexOf(data);
    }


    /**
     * Only the constructor sets the loader to GONE; nothing in this class hides it again after
     * this.
     */
    public void showLoading() {
        loadingVisibility.set(View.VISIBLE);
    }

    public void notifyTrendEvent(int itemPosition, String recomdType) {
        trendViewModel.followUser5(itemPosition, recomdType);
    }

    public RecyclerView recyclerView;
    /**
     * Each invocation adds another listener, so binding the same view twice doubles the updates;
     * the view is stored after its listener is attached.
     */
    public BindingCommand<RecyclerView> recyclerViewReadyCommand = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Horizontal movement only: |dx| <= 100 counts as slow, so dx = -120 sets
                    // false and dx = 40 sets true.
                    boolean FinalSlowScroll = Math.abs(dx) <= 100;
                    AnalyticsTracker.isSlowScroll = FinalSlowScroll;
                }
            });

            RecommendUserViewModel.this.recyclerView = recyclerView;

        }
    });

    /**
     * Same slow-scroll rule as above but on vertical movement, so dy = 150 sets false and dy = -80
     * sets true; this command does not store the view.
     */
    public BindingCommand<RecyclerView> scrollCommand = new BindingCommand(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    boolean FinalSlowScroll = Math.abs(dy) <= 100;
                    AnalyticsTracker.isSlowScroll = FinalSlowScroll;
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                }
            });

        }
    });

    public void setTrendViewModel(TrendViewModel trendViewModel) {
        this.trendViewModel = trendViewModel;
    }
}
