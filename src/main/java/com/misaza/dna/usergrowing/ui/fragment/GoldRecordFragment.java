/*
 * Shows a paged list of records filtered by a record type and a money type, loaded the first time
 * the fragment becomes visible. Both filters travel in the arguments bundle and are copied onto
 * the view model in onLazyLoadData before loadRecords runs. The view model's emptyEvent resets the
 * refresh layout, and its finishLoadMoreEvent decides whether paging ends. The empty-state view is
 * adjusted before loading, so an empty result shows the configured text.
 */
package com.misaza.dna.usergrowing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentGoldRecordBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordDetailViewModel;

import unnamed.UiUtils;

public class GoldRecordFragment extends BaseLazyFragment<FragmentGoldRecordBinding, GoldRecordDetailViewModel> {

    /**
     * The "type" and "money_type" keys must match the ones read in onLazyLoadData.
     */
    public static GoldRecordFragment newInstance(int type,String moneyType) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("money_type",moneyType);
        GoldRecordFragment fragment = new GoldRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gold_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GoldRecordDetailViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(GoldRecordDetailViewModel.class);
    }

    @Override
    public void initData() {
        // Adds nothing beyond the base implementation.
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.emptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Re-enables load-more, which handleLoadState may have disabled for an empty list,
                // then closes both indicators.
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.finishLoadMoreEvent.observe(this,integer -> {
            handleLoadState(integer);
        });

    }

    /**
     * A true value ends paging and also disables load-more when records is empty, so no footer
     * shows under the empty state. A false value just stops the load-more indicator.
     */
    private void handleLoadState(Boolean integer){

        if (integer) {
            if (viewModel.records.size()==0) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            binding.refreshLayout.setNoMoreData(true);
        } else {
            binding.refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        // Arguments are assumed present, as newInstance always sets them.
        int type = getArguments().getInt("type");
        String moneyType = getArguments().getString("money_type");
        viewModel.recordType=type;
        viewModel.moneyType = moneyType;
        // The 120dp top padding is converted to pixels for the current screen density before being
        // applied.
        binding.multipleStatusView.parentLayout.setPadding(0, UiUtils.dp2px(120.0F), 0, 0);
        binding.multipleStatusView.tvContent.setText(R.string.empty_text6);
        // The type is set on the view model above and also passed here as the load argument.
        viewModel.loadRecords(type);

    }
}
