/*
 * Shows a paged follow list for the user whose id comes in the userId extra, with a confirmation
 * step before unfollowing. The view model loads the list and emits events. Refresh and load-more
 * completion drive the refresh layout, and an unfollow event carrying a user id opens a two-button
 * dialog whose confirm button calls toggleFollow.
 */
package com.misaza.dna.profile.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityMineAttenBinding;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.ui.viewmodel.MineFollowViewModel;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;

public class MineFollowActivity extends BaseActivity<ActivityMineAttenBinding, MineFollowViewModel> {


    @Override
    public void initData() {
        super.initData();
        // May be null if the extra is absent; it goes to loadFollows unchanged.
        String userId = getIntent().getStringExtra("userId");
        viewModel.loadFollows(userId);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // After a refresh, load-more is turned back on and both indicators are stopped.
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        // True ends paging and, when nothing was loaded, also turns load-more off. False just
        // stops the load-more indicator so another page can be tried.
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

        viewModel.uiEvents.unfollowEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // Confirm sends toggleFollow with 2 and the target user id, then closes the
                // dialog. Cancel only closes it and leaves the follow in place.
                final TwoButtonDialog dialog = new TwoButtonDialog(MineFollowActivity.this,
                        "",
                        MineFollowActivity.this.getString(R.string.ask_cancel_attention) + "?",
                        MineFollowActivity.this.getString(R.string.confirm),
                        MineFollowActivity.this.getString(R.string.cancel)
                        , true
                );
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        viewModel.toggleFollow(2, userId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }



    @Override
    public MineFollowViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        MineFollowViewModel viewModel = ViewModelProviders.of(this, factory).get(MineFollowViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_atten;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
