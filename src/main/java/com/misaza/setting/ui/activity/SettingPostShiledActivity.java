/*
 * Shows a pull-to-refresh list held by SettingPostShiledViewModel. Before the first loadData,
 * initData sets up the multiple-status view's empty state with an icon and a text. Unlike the
 * other two list screens, it observes only the refresh and load-more events and has no
 * confirmation dialog.
 */
package com.misaza.setting.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivitySettingPostShiledBinding;
import com.misaza.setting.ui.viewmodel.SettingPostShiledViewModel;

import unnamed.BR2;
import unnamed.UiUtils;

public class SettingPostShiledActivity extends BaseActivity<ActivitySettingPostShiledBinding, SettingPostShiledViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_post_shiled;
    }

    @Override
    public void initData() {
        super.initData();

        // Pushes the status content down by 144 dp, converted to pixels by UiUtils.dp2px so the
        // gap stays the same size across screen densities.
        binding.multipleStatusView.parentLayout.setPadding(0, UiUtils.dp2px(144.0F), 0, 0);

        // The empty icon and text are set before loadData, so they are already in place if the
        // first result comes back empty.
        binding.multipleStatusView.emptyIcon.setImageResource(R.drawable.empty_common);
        binding.multipleStatusView.tvContent.setText(getString(R.string.str_common_nothing));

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
            // A refresh re-enables load-more and closes both indicators, because a refresh can end
            // while a load-more is still showing.
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        //监听上拉加载完成
        viewModel.uiEvents.loadMoreEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                // An empty list turns load-more off; otherwise the footer stays and reports that
                // no more data exists.
                if (viewModel.items.size() == 0) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public SettingPostShiledViewModel initViewModel() {
        //使用自定义的Factory
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(getApplication());
        SettingPostShiledViewModel viewModel = ViewModelProviders.of(this, factory).get(SettingPostShiledViewModel.class);
        return viewModel;
    }
}
