/*
 * Holds the search result pages in a ViewPager, whose child fragments the view model creates for
 * the current keyword. The keyword comes from the arguments in initParam, and initData hands the
 * pager and that keyword to the view model. refreshContent only stores a new keyword. The results
 * reload through refreshFragments when this fragment is shown again.
 */
package com.misaza.dna.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentSearchResultBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.searchviewmodel.SearchResultViewModel;

/**
 * 搜索结果页
 */

public class SearchResultFragment extends BaseFragment<FragmentSearchResultBinding, SearchResultViewModel> {


    /**
     * The argument key, which is also the key the child search fragments read.
     */
    public static final String SEARCH_CONTENT = "search_content";
    private String mSearchContent;


    public static SearchResultFragment newInstance(String searchContent) {
        Bundle args = new Bundle();
        args.putString(SEARCH_CONTENT, searchContent);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Clears any earlier page list first, so running initData again does not add a second set
        // of pages.
        viewModel.fragments.clear();
        // A limit of 2 keeps up to two pages on each side of the current one alive, so switching
        // tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(2);
        viewModel.viewPager.set(binding.viewPager);
        viewModel.initFragments(mSearchContent);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mSearchContent = arguments.getString(SEARCH_CONTENT);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the pages with whatever keyword refreshContent last stored.
        if (!hidden) {
            //重新刷新下当前页面
            viewModel.refreshFragments(mSearchContent);
        }
    }

    /**
     * Stores the keyword only. The pages pick it up in onHiddenChanged when this fragment becomes
     * visible.
     */
    public void refreshContent(String searchContent) {
        this.mSearchContent = searchContent;
    }


    @Override
    public SearchResultViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SearchResultViewModel.class);
    }


}
