/*
 * Shows a pull-to-refresh list held by SettingMsgShiledViewModel and, when the view model sends an
 * id on its message event, asks for confirmation in a two-button dialog before passing that id to
 * isBlacklist. The dialog is built once in initData, just before the first loadData, and reused
 * for every request. Refresh and load-more events drive the refresh layout: a refresh always
 * re-enables paging, and the end of the data either hides load-more or marks no more data.
 */
package com.misaza.setting.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivitySettingMsgShiledBinding;
import com.misaza.setting.ui.viewmodel.SettingMsgShiledViewModel;

import unnamed.BR2;

public class SettingMsgShiledActivity extends BaseActivity<ActivitySettingMsgShiledBinding, SettingMsgShiledViewModel> {
    private TwoButtonDialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_msg_shiled;
    }

    @Override
    public void initData() {
        super.initData();
        dialog = new TwoButtonDialog(this,
                getString(R.string.reminder),
                getString(R.string.str_ask_cancel_block),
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
            // Re-enabled on every refresh so an empty earlier result does not keep paging switched
            // off.
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        //监听上拉加载完成
        viewModel.uiEvents.loadMoreEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                // With zero items the load-more footer is removed entirely; with one or more items
                // it stays and shows the no-more-data state.
                if (viewModel.items.size() == 0) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });

        // Each id sent by the view model opens the confirmation dialog once.
        viewModel.uiEvents.messageEvent.observe(this, s -> removeBlockUser(s));
    }

    @Override
    public SettingMsgShiledViewModel initViewModel() {
        //使用自定义的Factory
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(getApplication());
        SettingMsgShiledViewModel viewModel = ViewModelProviders.of(this, factory).get(SettingMsgShiledViewModel.class);
        return viewModel;
    }

    private void removeBlockUser(String id) {
        // The dialog is only built in initData, so an id that arrives before then is ignored.
        if (dialog != null) {
            // Setting the callback again for each id makes confirm use this id; cancel only closes
            // the dialog and does not call the view model.
            dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                @Override
                public void onConfirm() {
                    viewModel.isBlacklist(id);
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
