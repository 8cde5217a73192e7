/*
 * Shows the paged help notice list by binding activity_hero_help to a HeroHelpViewModel and
 * turning that view model's events into refresh-layout state. initViewModel builds the view model
 * through a factory so it receives the application and a new InformationRepository.
 * initViewObservable then ends the refresh or load-more animation whenever the view model reports
 * that a request has finished.
 */
package com.misaza.libraryim.information.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.libraryim.R;
import com.misaza.libraryim.databinding.ActivityHeroHelpBinding;
import com.misaza.libraryim.information.ui.viewmodel.HeroHelpViewModel;

import unnamed.BR;
import unnamed.InformationRepository;

/**
 * 英雄助手: help and official notices (type 3), paged; a row opens NoticeDetailActivity.
 */
public class HeroHelpActivity extends BaseActivity<ActivityHeroHelpBinding, HeroHelpViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hero_help;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HeroHelpViewModel initViewModel() {
        // The factory ignores modelClass and always builds a HeroHelpViewModel, so it only serves
        // the get call below; the provider keeps that instance across configuration changes.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new HeroHelpViewModel(getApplication(), new InformationRepository());
            }
        }).get(HeroHelpViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshEvent.observe(this, o -> binding.refreshLayout.finishRefresh());
        // When noMore is true the list is marked as having no further pages; when false only the
        // current load ends, so another page can be requested.
        viewModel.loadMoreFinished.observe(this, noMore -> {
            if (noMore) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
