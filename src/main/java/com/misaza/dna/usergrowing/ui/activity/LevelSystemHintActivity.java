/*
 * Shows a fixed level-system hint screen that closes when levelImage is tapped. It needs no
 * screen-specific ViewModel, so it asks the shared factory for a plain BaseViewModel.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityLevelSystemHintBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;

public class LevelSystemHintActivity extends BaseActivity<ActivityLevelSystemHintBinding, BaseViewModel> {

    private void initListener() {
        // finish() returns to the previous screen without setting a result.
        binding.levelImage.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        initListener();
    }

    @Override
    public BaseViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        // ViewModelProviders keeps this instance for the activity's lifetime.
        return ViewModelProviders.of(this, factory).get(BaseViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_level_system_hint;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
