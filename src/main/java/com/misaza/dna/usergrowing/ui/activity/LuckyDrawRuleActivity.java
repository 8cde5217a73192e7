/*
 * Shows a static lucky-draw rules layout with a back button that closes the screen; it uses the
 * plain base view model and loads no data.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityLuckyDrawRuleBinding;

public class LuckyDrawRuleActivity extends BaseActivity<ActivityLuckyDrawRuleBinding, BaseViewModel> {

    @Override
    public void initData() {
        super.initData();

        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lucky_draw_rule;
    }
}
