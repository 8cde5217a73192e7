/*
 * Shows a fixed layout with no screen-specific view model: the base activity inflates the layout
 * returned here and binds its generic BaseViewModel under the returned variable id.
 */
package com.misaza.setting.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.setting.R;
import com.misaza.setting.databinding.ActivityAccountCancleGuideBinding;

import unnamed.BR2;

/**
 * 注销指引: the picture and text of how a practitioner's account is cancelled, opened from the
 * practitioner step (AccountCanclePassActivity).
 */
public class AccountCancleGuideActivity extends BaseActivity<ActivityAccountCancleGuideBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_guide;
    }

    @Override
    public int initVariableId() {
        // BR2.viewModel has the same value as BR.viewModel (21), the id the layout's viewModel
        // variable is bound under.
        return BR2.viewModel;
    }
}
