/*
 * Shows the creative score page. Its only logic is asking the view model to load the total gold
 * once in initData; everything displayed comes through the layout's data binding to that view
 * model, and the observer and resume hooks add nothing beyond the base class.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityCreativeScoreBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.CreativeScoreViewModel;

public class CreativeScoreActivity extends BaseActivity<ActivityCreativeScoreBinding, CreativeScoreViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.loadTotalGold();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Built through the module's factory so the view model gets the application it needs, then
     * bound to the layout via BR.viewModel.
     */
    @Override
    public CreativeScoreViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        CreativeScoreViewModel mViewModel = ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(CreativeScoreViewModel.class);
        return mViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_creative_score;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
