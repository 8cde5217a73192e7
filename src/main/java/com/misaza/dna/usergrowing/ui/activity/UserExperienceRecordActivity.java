/*
 * Shows the experience log for one game. initData reads the game id, moves the empty-state view
 * down, wires the contact-service link and requests the logs once. The observers map the view
 * model's refresh and load-more finish events onto the refresh layout.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityUserExperienceRecordBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceRecordViewModel;
import com.misaza.setting.ui.activity.ContactServiceActivity;

import unnamed.UiUtils;

public class UserExperienceRecordActivity extends BaseActivity<ActivityUserExperienceRecordBinding, UserExperienceRecordViewModel> {
    @Override
    public void initData() {
        super.initData();

        // Falls back to 356 when the intent has no gameId extra.
        int gameId = getIntent().getIntExtra("gameId", 356);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.layoutEmpty.container.getLayoutParams();
        // Changes the empty-state container's existing layout params so it sits 100 dp below its
        // top constraint.
        params.topMargin = UiUtils.dpToPx(100.0F);

        binding.tvContactService.setOnClickListener(v -> startActivity(ContactServiceActivity.class));
        viewModel.requestExpLogs(gameId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.refreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Turning load-more back on undoes the empty-list switch-off made by the load-more
                // observer.
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        // True marks the end of the data, and if the list is also empty load-more is switched off;
        // false only ends the current load-more.
        viewModel.loadMoreFinishEvent.observe(this, noMore -> {
            if (noMore) {
                if (viewModel.items.isEmpty()) binding.refreshLayout.setEnableLoadMore(false);
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public UserExperienceRecordViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getApplication()))
                .get(UserExperienceRecordViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_experience_record;
    }
}
