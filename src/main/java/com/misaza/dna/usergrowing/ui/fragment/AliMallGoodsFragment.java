/*
 * Shows a game's goods in a two-column staggered grid that loads only when the fragment is first
 * made visible. The game id passes through the arguments bundle under "gameId", and onLazyLoadData
 * copies it into the view model before the first product request. The view model's refreshEvent
 * and hasMoreEvent drive the refresh layout's refresh, load-more and no-more-data states. A scroll
 * listener writes scroll speed into a static flag on AnalyticsTracker, and re-balances the grid's
 * columns once scrolling stops.
 */
package com.misaza.dna.usergrowing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentAliMallGoodsBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.AliMallGoodsViewModel;

import unnamed.AnalyticsTracker;

public class AliMallGoodsFragment extends BaseLazyFragment<FragmentAliMallGoodsBinding, AliMallGoodsViewModel> {

    /**
     * Stores the id under the "gameId" key that onLazyLoadData reads back; arguments set this way
     * are restored when Android recreates the fragment.
     */
    public static AliMallGoodsFragment newInstance(int gameId) {
        AliMallGoodsFragment aliMallGoodsFragment = new AliMallGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        aliMallGoodsFragment.setArguments(bundle);
        return aliMallGoodsFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ali_mall_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AliMallGoodsViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(BaseApplication.getInstance());
        // Scoping the view model to this fragment gives each instance its own goods list and
        // paging state.
        return ViewModelProviders.of(this, factory).get(AliMallGoodsViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Load-more is re-enabled first because handleLoadState may have turned it off for
                // an empty list; then both the refresh and the load-more indicators are closed.
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.hasMoreEvent.observe(this, integer -> handleLoadState(integer));
    }

    /**
     * A true value marks the end of the data. For an empty goods list the load-more footer is also
     * disabled, so no footer shows under an empty grid. A false value only stops the load-more
     * indicator.
     */
    private void handleLoadState(Boolean integer) {

        if (integer) {
            if (viewModel.goods.size() == 0) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            binding.refreshLayout.setNoMoreData(true);
        } else {
            binding.refreshLayout.finishLoadMore();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any dialog the base class may still be showing once the fragment is destroyed.
        dismissDialog();
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        binding.rootLayout.setVisibility(View.GONE);
        // Without an item animator, RecyclerView does not animate item changes when the list
        // reloads.
        binding.recyclerView.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the layout manager does not move items to fill column gaps by
        // itself; the idle check below asks for re-balancing.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Movement above 100 pixels in one callback counts as fast, so dy=150 sets the
                // flag false and dy=-40 sets it true. The flag is static, so it is shared with
                // other code.
                if (Math.abs(dy) > 100) {
                    AnalyticsTracker.isSlowScrolling = false;
                } else {
                    AnalyticsTracker.isSlowScrolling = true;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The array holds one entry per span, matching the span count of 2.
                int[] firstCompletelyVisibleItemPosition = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisibleItemPosition);
                // When scrolling stops and item 1 is the first fully visible item in either column
                // (for example [0, 1]), the list is near the top, so span assignments are rebuilt
                // to close any gap there.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstCompletelyVisibleItemPosition[0] == 1 || firstCompletelyVisibleItemPosition[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
        // Without arguments, no request is made and gameId keeps its default.
        if (getArguments() != null) {
            viewModel.gameId = getArguments().getInt("gameId");
            viewModel.requestProducts(true);
        }
    }
}
