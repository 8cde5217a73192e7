/*
 * Screen that reads a game id from its launch extras and asks a HappeningViewModel, built through
 * the shared HomeViewModelFactory, to load that game's hot list. The layout is bound to the view
 * model through BR.viewModel.
 */
package com.misaza.dna.home.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityHappenBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.viewmodel.HappeningViewModel;

public class HappeningActivity extends BaseActivity<ActivityHappenBinding, HappeningViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Zero is the default for a missing key, so it also marks "no game". With id 0 nothing is
        // loaded and the screen stays empty.
        int gameId = getIntent().getExtras().getInt("gameId",0);
        if(gameId!=0){
            viewModel.loadHotList(gameId);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_happen;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HappeningViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HappeningViewModel.class);
    }

    @Override
    public void initViewObservable() {

    }
}
