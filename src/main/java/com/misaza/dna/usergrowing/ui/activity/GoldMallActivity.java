/*
 * Runs the gold mall list: a two-column staggered grid whose refresh layout is driven by the view
 * model's empty and load-complete events, plus a header showing the coin count and an optional
 * draw entry. The draw entry's visibility comes from the switch config cached in SPUtils as JSON.
 * Total gold is loaded at start and loaded again on resume after an exchange has set the shared
 * success flag.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityGoldMallBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.dna.userlogin.entity.ConfigSwitchBean;
import com.misaza.librarycommon.common.Constants;

import unnamed.JsonUtils;
import com.misaza.basiclib.utils.SPUtils;

public class GoldMallActivity extends BaseActivity<ActivityGoldMallBinding, GoldMallViewModel> {

    @Override
    public void initData() {
        super.initData();
        //去除item本身动画
        binding.recyclerView.setItemAnimator(null);
        //瀑布流布局
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not close gaps between columns by itself,
        // so the scroll listener below requests span reassignment.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                final int[] firstVisibleItemPosition = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPosition);
                //当不滚动时 && 任一列首个完全可见的item位于position=1时，重新分配span
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisibleItemPosition[0] == 1 || firstVisibleItemPosition[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });

        // When the cached config parses to null or drawSwitch is anything but 1, the draw entry is
        // hidden.
        ConfigSwitchBean configConfig = JsonUtils.fromJson(SPUtils.getInstance().getString(Constants.CONFIG_SWITCH), ConfigSwitchBean.class);
        if(configConfig!=null && configConfig.getDrawSwitch() == 1)
            binding.itemShopHead.tvDraw.setVisibility(View.VISIBLE);
        else
            binding.itemShopHead.tvDraw.setVisibility(View.GONE);

        viewModel.loadTotalGold();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Resets the list after an empty result: load-more is re-enabled, both refresh and
        // load-more indicators are stopped, the grid returns to the top and the adapter, if one is
        // attached, redraws everything.
        viewModel.emptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.recyclerView.scrollToPosition(0);
                if (binding.recyclerView.getAdapter() != null)
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        // true means no more pages: the footer switches to the no-more-data state and, with an
        // empty list, load-more is turned off. false only ends the current load-more.
        viewModel.loadCompleteEvent.observe(this, b -> {
            if(b){
                if(viewModel.items.size()==0)
                    binding.refreshLayout.setEnableLoadMore(false);
                binding.refreshLayout.setNoMoreData(true);
            }else{
                binding.refreshLayout.finishLoadMore();
            }
        });

        // Shows the latest total gold in the header.
        viewModel.goldNumEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.itemShopHead.tvCoinCount.setText(String.valueOf(integer));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // EXCHANGE_SUCCESS is a shared static flag; clearing it after the reload makes each
        // successful exchange trigger only one reload.
        if(viewModel!=null&&Constants.EXCHANGE_SUCCESS){
            viewModel.loadTotalGold();
            Constants.EXCHANGE_SUCCESS = false;
        }
    }

    @Override
    public GoldMallViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        GoldMallViewModel mViewModel = ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(GoldMallViewModel.class);
        return mViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gold_mall;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
