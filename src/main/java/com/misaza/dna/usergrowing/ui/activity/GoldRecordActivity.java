/*
 * Shows the gold record screen for the money type passed in the money_type extra. initData adjusts
 * the header for that type and lets the ViewModel build its tabs. initViewObservable hands the
 * binding's ViewPager to the ViewModel through its viewPager field.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityGoldRecordBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordViewModel;

public class GoldRecordActivity extends BaseActivity<ActivityGoldRecordBinding, GoldRecordViewModel> {

    @Override
    public void initData() {
        super.initData();
        String moneyType = getIntent().getStringExtra("money_type");
        // Comparing on the literal also covers a missing extra: the default title stays and
        // actionText is shown.
        if ("jiaojiao_money".equals(moneyType)) {
            binding.titleTv.setText(R.string.str_jiaojiao_score);
        }
        binding.actionText.setVisibility("creation_money".equals(moneyType) ? View.GONE : View.VISIBLE);
        viewModel.setupTabs(moneyType);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.viewPager.set(binding.viewPager);
    }

    @Override
    public GoldRecordViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GoldRecordViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gold_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
