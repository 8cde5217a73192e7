/*
 * Lists the goods for one game in a two-column staggered grid, loaded when the fragment first
 * becomes visible. Pull-to-refresh is disabled on its own layout, so a reload comes through
 * refresh(gameId), which resets the view model's mode and page. Whether refresh data arrives or
 * the view model is not yet created, completion is broadcast as true on the "finishRefresh" token
 * through Messenger, not handled here. The view model's hasMoreEvent drives this fragment's
 * load-more and no-more-data states.
 */
package com.misaza.dna.usergrowing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentApplyGoodsBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyGoodsViewModel;

import com.misaza.basiclib.bus.Messenger;

//申请中的商品
public class ApplyGoodsFragment extends BaseLazyFragment<FragmentApplyGoodsBinding, ApplyGoodsViewModel> {

    public static ApplyGoodsFragment newInstance(int gameId) {
        ApplyGoodsFragment applyGoodsFragment = new ApplyGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        applyGoodsFragment.setArguments(bundle);
        return applyGoodsFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_apply_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ApplyGoodsViewModel initViewModel() {
        // getActivity() is only non-null while the fragment is attached, which this call requires.
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ApplyGoodsViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Completion is broadcast rather than applied to this fragment's layout, since its
                // own refresh is disabled and a listener on "finishRefresh" stops the indicator.
                Messenger.getDefault().send(true, "finishRefresh");
            }
        });
        viewModel.hasMoreEvent.observe(this, integer -> {
            handleLoadState(integer);
        });
    }

    /**
     * A true value ends paging and disables load-more when no goods came back. A false value
     * re-enables load-more and clears the no-more-data state, so paging resumes after refresh()
     * reloads page 1.
     */
    private void handleLoadState(Boolean integer) {

        if (integer) {
            if (viewModel.goods.size() == 0) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            binding.refreshLayout.setNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        // Refresh is driven from outside through refresh(), so the layout's own pull gesture is
        // turned off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] firstCompletelyVisibleItemPosition = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisibleItemPosition);
                // When scrolling stops with item 1 fully visible in either column, the list is
                // near the top, so spans are re-balanced because gap handling is off.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstCompletelyVisibleItemPosition[0] == 1 || firstCompletelyVisibleItemPosition[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });

        // This assumes arguments are present, as newInstance always sets them; a fragment built
        // any other way would throw here.
        viewModel.gameId=getArguments().getInt("gameId");
        viewModel.requestGoods();
    }

    /**
     * Resets to page 1 in "refresh" mode for the given game and reloads. If the view model does
     * not exist yet, it still sends "finishRefresh" so the listener's indicator does not stay
     * open.
     */
    public void refresh(int gameId) {
        if (viewModel != null) {
            viewModel.gameId = gameId;
            viewModel.mode = "refresh";
            viewModel.page = 1;
            viewModel.requestGoods();
        } else {
            Messenger.getDefault().send(true, "finishRefresh");
        }
    }
}
