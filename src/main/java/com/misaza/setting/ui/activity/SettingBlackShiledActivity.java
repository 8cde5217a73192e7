/*
 * Shows a pull-to-refresh list held by SettingBlackShiledViewModel and asks for confirmation
 * before acting on one of its entries. initData builds one reusable two-button dialog and starts
 * the first load. initViewObservable connects the view model's refresh and load-more events to the
 * refresh layout, and its message event to the dialog. An id that arrives on the message event is
 * kept by the dialog callback and, on confirm, passed back to viewModel.isBlacklist.
 */
package com.misaza.setting.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivitySettingBlackShiledBinding;
import com.misaza.setting.ui.viewmodel.SettingBlackShiledViewModel;

import unnamed.BR2;

public class SettingBlackShiledActivity extends BaseActivity<ActivitySettingBlackShiledBinding, SettingBlackShiledViewModel> {
    /**
     * Null until initData runs; the same dialog is reused for every request rather than built each
     * time.
     */
    private TwoButtonDialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_black_shiled;
    }

    @Override
    public void initData() {
        super.initData();
        dialog = new TwoButtonDialog(this,
                getString(R.string.reminder),
                getString(R.string.str_ask_cancel_black),
                getString(R.string.confirm),
                getString(R.string.cancel),
                true
        );
        viewModel.loadData();
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.uiEvents.refreshEvent.observe(this, o -> {
            // A finished refresh starts paging again, so load-more is switched back on in case an
            // earlier empty result turned it off.
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        //监听上拉加载完成
        viewModel.uiEvents.loadMoreEvent.observe(this, aBoolean -> {
            // True means there are no further pages. An empty list hides load-more completely,
            // while a non-empty list keeps the footer and shows its no-more-data state.
            if (aBoolean) {
                if (viewModel.items.isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.refreshLayout.setNoMoreData(true);
            } else {
                // False means a page arrived and more may follow, so only the loading footer is
                // closed.
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.uiEvents.messageEvent.observe(this, s -> {
            removeBlackUser(s);
        });
    }

    @Override
    public SettingBlackShiledViewModel initViewModel() {
        //使用自定义的Factory
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(getApplication());
        SettingBlackShiledViewModel viewModel = ViewModelProviders.of(this, factory).get(SettingBlackShiledViewModel.class);
        return viewModel;
    }

    private void removeBlackUser(String userId) {
        // An id that arrives before initData has built the dialog is dropped without showing
        // anything.
        if (dialog != null) {
            // The callback is replaced on every request, so confirming acts on the latest userId
            // and not on one captured by an earlier request.
            dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                @Override
                public void onConfirm() {
                    viewModel.isBlacklist(userId);
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
