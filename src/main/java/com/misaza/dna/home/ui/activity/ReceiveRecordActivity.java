/*
 * Lists receive records for a period id taken from the intent. ReceiveRecordViewModel loads them,
 * and its refresh and load-more events drive the refresh layout. A refresh re-enables paging and
 * stops both spinners. A load-more result either marks the end of the data or stops the spinner.
 */
package com.misaza.dna.home.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityRecordBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.viewmodel.ReceiveRecordViewModel;

public class ReceiveRecordActivity extends BaseActivity<ActivityRecordBinding, ReceiveRecordViewModel> {

    @Override
    public void initData() {
        super.initData();
        // -1 marks a missing extra, so 0 counts as a real period. With no id nothing loads.
        int periodId = getIntent().getIntExtra("periodId",-1);
        if(periodId!=-1) {
            viewModel.type = periodId;
            viewModel.loadRecords();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.events.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Load-more is switched back on here because the no-more branch below may have
                // turned it off for an empty list.
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.events.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMore) {
                // true: the last page came back (no more data); false: a load-more page arrived
                // or failed.
                if (noMore) {
                    // With no items at all, the load-more footer is turned off entirely instead of
                    // only showing the end-of-data state.
                    if (viewModel.items.isEmpty()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    // Ends the load-more spinner; more pages may follow.
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    public ReceiveRecordViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ReceiveRecordViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
