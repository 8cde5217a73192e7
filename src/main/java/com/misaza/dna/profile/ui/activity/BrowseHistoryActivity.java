/*
 * Shows a paged history list in a refresh layout. initData starts the first load through the view
 * model, and the view model reports back through two UI events that stop the refresh and load-more
 * indicators. The view model comes from the shared profile factory, and the layout binds it as its
 * viewModel variable.
 */
package com.misaza.dna.profile.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityBrowseBinding;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.ui.viewmodel.BrowseHistoryViewModel;

public class BrowseHistoryActivity extends BaseActivity<ActivityBrowseBinding, BrowseHistoryViewModel> {


    @Override
    public void initData() {
        super.initData();

        viewModel.loadHistory();
    }

    @Override
    public void initViewObservable() {
        // A finished refresh turns load-more back on, since the end-of-list branch below may have
        // switched it off. It then stops both indicators so neither keeps spinning.
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        // True marks the end of paging, so further loads show no-more-data, and an empty list
        // switches load-more off entirely. False only stops the load-more indicator so the user
        // can pull again.
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public BrowseHistoryViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        // The view model is scoped to this activity, so the same instance is returned across
        // configuration changes.
        BrowseHistoryViewModel viewModel = ViewModelProviders.of(this, factory).get(BrowseHistoryViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_browse;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
