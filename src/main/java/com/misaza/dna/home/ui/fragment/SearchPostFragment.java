/*
 * Runs the post search tab: it loads posts that match a keyword for the game ID taken from the
 * cached game config, and lets the user re-sort them through a three-option popup. The first load
 * happens in onLazyLoadData. Later loads come from refreshContent or from a popup pick, and each
 * of these resets the view model's page to 1 and its load type to "refresh". The observers convert
 * view-model events into refresh-layout states, open a post's details, and scroll the list back to
 * the top. A like change returned from the detail screen is passed back to the view model.
 */
package com.misaza.dna.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentSearchPostBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

import java.util.ArrayList;

import unnamed.PopupUtils;
import com.misaza.basiclib.utils.SPUtils;

/**
 * 帖子搜索
 */

public class SearchPostFragment extends BaseLazyFragment<FragmentSearchPostBinding, SearchPostViewModel> {
    /**
     * The keyword for this tab; it is read from the arguments only if nothing has set it already.
     */
    public String searchContent;
    public Integer gameId = null;
    /**
     * Sort code sent with every search; its default of 2 matches the first popup option.
     */
    public int sortType = 2;
    /**
     * Index of the current popup choice; it is passed back to the popup so that choice shows as
     * selected.
     */
    public int filterIndex = 0;

    /**
     * Stores the keyword under "search_content", the same key onLazyLoadData reads.
     */
    public static SearchPostFragment newInstance(String searchContent) {
        Bundle args = new Bundle();
        args.putString("search_content", searchContent);
        SearchPostFragment fragment = new SearchPostFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_post;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The order of the labels matters, because applyFilterAndRefresh turns the chosen index,
        // not the text, into a sort code.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.str_host));
        list.add(getString(R.string.str_related));
        list.add(getString(R.string.str_best_new));
        binding.contentLayout.setOnClickListener(v ->
                showFilterPopup(list, v)
        );
    }


    private void showFilterPopup(ArrayList<String> list, View view) {
        PopupUtils.showSelectPopup(binding.popText, filterIndex, list, 2, false,
                (selectedIndex, value) -> applyFilterAndRefresh(selectedIndex, value));
    }

    /**
     * Maps the popup index to a sort code: 0 gives 2, 1 gives 3, and any other index gives 1. For
     * example, picking the third label (index 2) sends sortType 1. Paging is reset before the
     * search, so the new order starts again from page 1 and is not added after the old results.
     */
    private void applyFilterAndRefresh(int selectedIndex, String value) {
        binding.popText.setText(value);
        if (selectedIndex == 0) {
            sortType = 2;
        } else if (selectedIndex == 1) {
            sortType = 3;
        } else {
            sortType = 1;
        }
        filterIndex = selectedIndex;
        viewModel.page = 1;
        viewModel.loadType = "refresh";
        viewModel.searchPost2(searchContent, gameId, sortType);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A refresh clears the no-more-data flag and turns load-more back on, undoing what
                // loadingEvent may have set for the previous result set.
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.events.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // True means no more pages. When the list is also empty, load-more is switched off
                // completely rather than only marked as finished.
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

        viewModel.events.postIdEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                //跳转到帖子详情
                Intent intent = new Intent(viewModel.getApplication(), PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", aLong);
                bundle.putString("likeFrom", "searchPost");
                intent.putExtras(bundle);
                // Request code 101 is what onActivityResult checks for, so the like state from the
                // detail screen comes back here.
                startActivityForResult(intent, 101);
            }
        });

        viewModel.isLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any change in the loading flag scrolls the list back to the first item.
                binding.recyclerView.scrollToPosition(0);
            }
        });

    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();

        // The search runs only when a cached game config exists and the arguments are set; if
        // either is missing, the tab stays empty.
        GameConfigResponse response = (GameConfigResponse) SPUtils.getObject(getActivity(), Constants.GAME_CONFIG);

        // Shows the first sort label without changing sortType or filterIndex.
        binding.popText.setText(getString(R.string.str_host));

        Bundle arguments = getArguments();

        if (response != null && arguments != null) {

            if (TextUtils.isEmpty(searchContent)) {
                searchContent = arguments.getString("search_content");
            }
            gameId = response.getGameId();
            viewModel.searchPost2(searchContent, gameId, sortType);
        }

    }

    /**
     * Search entry point for a new keyword: it keeps the current sortType and gameId and restarts
     * at page 1.
     */
    public void refreshContent(String searchContent) {
        this.searchContent = searchContent;
        viewModel.loadType = "refresh";
        viewModel.page = 1;
        viewModel.searchPost2(searchContent, gameId, sortType);
    }


    @Override
    public SearchPostViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SearchPostViewModel.class);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 10002 with data. An "is_like" value of 0 means liked, and a
        // missing extra defaults to -1, which means not liked. A missing "like_count" becomes 0.
        if (requestCode == 101 && resultCode == 10002 && data != null) {
            int likeStute = data.getIntExtra("is_like", -1);
            int likeCount = data.getIntExtra("like_count", 0);
            boolean isLikes = (likeStute == 0);
            viewModel.updateLikeState(isLikes, likeCount);
        }
    }
}
