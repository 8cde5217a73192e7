package com.misaza.libraryim.information.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.libraryim.R;
import com.misaza.libraryim.databinding.ActivityReceivedLikeBinding;
import com.misaza.libraryim.information.ui.viewmodel.ReceivedLikeViewModel;

import unnamed.BR;
import unnamed.InformationRepository;

/**
 * 收到的赞: the likes and collects of my posts and comments (notice type 1), paged.
 */
public class ReceivedLikeActivity extends BaseActivity<ActivityReceivedLikeBinding, ReceivedLikeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_received_like;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReceivedLikeViewModel initViewModel() {
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ReceivedLikeViewModel(getApplication(), new InformationRepository());
            }
        }).get(ReceivedLikeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshEvent.observe(this, o -> binding.refreshLayout.finishRefresh());
        viewModel.loadMoreEvent.observe(this, noMore -> {
            if (noMore) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
