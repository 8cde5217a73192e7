/*
 * Shows the account details passed in the "mineData" extra by handing them to the view model. In
 * the debug configuration it also shows the stored device token and tags, and a long press copies
 * the token to the clipboard. The view model's cancelAccountEvent opens the nickname editor
 * through AppRouter. Each onResume registers for "edit_nick_name_suc", so the shown name is
 * refreshed from UserCenter after an edit.
 */
package com.misaza.setting.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.entity.AccountInfoBean;
import com.misaza.librarycommon.common.router.business.AppRouter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityAccountInfoBinding;
import com.misaza.setting.ui.viewmodel.AccountInfoViewModel;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.BR2;
import unnamed.ConfigValueProvider;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class AccountInfoActivity extends BaseActivity<ActivityAccountInfoBinding, AccountInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_info;
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // If the extra is absent, null is passed on to setAccountInfo.
        AccountInfoBean data = (AccountInfoBean) getIntent().getSerializableExtra("mineData");
        if (viewModel != null) {
            viewModel.setAccountInfo(data);
        }

        // The DEBUG config value is cast and unboxed to a boolean. The token and tag views keep
        // the visibility set by the layout unless it is true.
        boolean DEBUG_ENVIRONMENT =  (boolean) ConfigValueProvider.get("DEBUG");
        if (DEBUG_ENVIRONMENT) {
            String deviceToken  = SPUtils.getInstance().getString("deviceToken");
            binding.deviceTokenText.setText(deviceToken);
            binding.deviceTokenTitle.setVisibility(View.VISIBLE);
            binding.deviceTokenText.setVisibility(View.VISIBLE);
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the view can still run after the copy.
            binding.deviceTokenText.setOnLongClickListener(v -> {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("label", binding.deviceTokenText.getText().toString());
                cmb.setPrimaryClip(clipData);
                ToastUtils.showText(Utils.getContext().getString(R.string.copy_success));
                return false;
            });
        
            String deviceTags  = SPUtils.getInstance().getString("deviceTags");
            binding.deviceTagsText.setText(deviceTags);
            binding.deviceTagsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.cancelAccountEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // This event leads to the nickname editor.
                AppRouter.goEditNick();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler ignores the Boolean it receives and re-reads the name from UserCenter's
        // login response, so it shows whatever the edit stored there.
        Messenger.getDefault().register(this, "edit_nick_name_suc", Boolean.class, value -> {
            binding.userNameText.setText(UserCenter.getInstance().getLoginResponse().getUserName());
        });
    }

    @Override
    public AccountInfoViewModel initViewModel() {
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(AccountInfoViewModel.class);
    }
}
