/*
 * Runs the topic search tab: it loads topics that match a keyword for the game ID taken from the
 * cached game config, and uses no sort option. The first load happens in onLazyLoadData, and
 * refreshContent reloads from page 1 with a new keyword. View-model events set the refresh
 * layout's loading and no-more-data states and scroll the list to the top.
 */
package com.misaza.dna.home.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentSearchTopicBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.searchviewmodel.SearchTopicViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

import com.misaza.basiclib.utils.SPUtils;

/**
 * 话题搜索
 */
public class SearchTopicFragment extends BaseLazyFragment<FragmentSearchTopicBinding, SearchTopicViewModel> {

    /**
     * Keyword for this tab; it is read from the arguments only if refreshContent has not already
     * set it.
     */
    public String searchContent;
    public Integer gameId = null;


    public static SearchTopicFragment newInstance(String searchContent) {
        Bundle args = new Bundle();
        args.putString("search_content", searchContent);
        SearchTopicFragment fragment = new SearchTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                // Turns load-more back on and stops both the refresh and load-more animations.
                // Unlike the post tab, it does not clear the no-more-data flag here.
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();

                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // True means no more pages. An empty list also switches load-more off, so no
                // footer shows under an empty result.
                if (o) {
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        viewModel.hasContent.observe(this, new Observer<Boolean>() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onChanged(Boolean aBoolean) {
                // Every change of hasContent scrolls the list back to the first item.
                binding.recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();

        GameConfigResponse response = (GameConfigResponse) SPUtils.getObject(getActivity(), Constants.GAME_CONFIG);

        Bundle arguments = getArguments();

        // Loads only when the cached game config and the arguments are both present; otherwise
        // nothing is requested.
        if (response != null && arguments != null) {

            if (TextUtils.isEmpty(searchContent)) {
                searchContent = arguments.getString("search_content");
            }
            gameId = response.getGameId();
            viewModel.loadTopics(searchContent, gameId);

        }

    }


    /**
     * Resets the load mode to "refresh" and the page to 1 before loading, so the new keyword's
     * topics replace the old ones. The gameId used is the one from the last lazy load, and it
     * stays null if no lazy load has run.
     */
    public void refreshContent(String searchContent) {
        this.searchContent = searchContent;
        viewModel.loadMode = "refresh";
        viewModel.currentPage = 1;
        viewModel.loadTopics(searchContent, gameId);
    }


    @Override
    public SearchTopicViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SearchTopicViewModel.class);
    }


}
