/*
 * Shows a lazily loaded, tabbed list of profile posts: one ProfilePostFragment page per entry in
 * the post_tab string array, laid out in a ViewPager with a tab strip. Arguments packed by
 * newInstance are read back in onLazyLoadData, which builds the pages, adapter and tabs, so
 * fragments and tabNames stay null until that first lazy load. The page listener from initData
 * keeps postType in step with the selected page, using the same index-to-type mapping as
 * createPageFragments. The parent forwards profile data and "at top" queries to whichever page is
 * currently shown.
 */
package com.misaza.dna.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentCollectBinding;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.entity.ProfileResponse;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectFragment extends BaseLazyFragment<FragmentCollectBinding, BaseViewModel> {
    public List<Fragment> fragments;
    public List<String> tabNames;
    public int postType;

    /**
     * The Integer parameters are unboxed by putInt, so passing null for searchType, requestType or
     * postType throws a NullPointerException.
     */
    public static CollectFragment newInstance(String otherUserId,Integer searchType, Integer requestType,
                                              boolean mIsFromMine, boolean misForChild, boolean isTrend, Integer postType) {
        CollectFragment collectFragment = new CollectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("otherUserId", otherUserId);
        bundle.putInt("searchType", searchType);
        bundle.putInt("requestType", requestType);
        bundle.putBoolean("mIsFromMine", mIsFromMine);
        bundle.putBoolean("isTrend", isTrend);
        bundle.putBoolean("misForChild", misForChild);
        bundle.putInt("postType", postType);
        collectFragment.setArguments(bundle);
        return collectFragment;
    }

    @Override
    public ProfilePostViewModel initViewModel() {
        //使用ViewModelProviders的Factory创建ViewModel
        ProfilePostViewModel viewModel = ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ProfilePostViewModel.class);
        return viewModel;
    }

    /**
     * Any exception, such as fragments still being null before the lazy load or a page of another
     * type, makes this report true.
     */
    public boolean isCurrentListAtTop() {
        try {
            ProfilePostFragment fragment = (ProfilePostFragment) fragments.get(binding.viewPager.getCurrentItem());
            return fragment.isAtTop();
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * The page at index 1 gets post type 10 and every other page gets 0. For example, three tab
     * names give types 0, 10, 0. A null or empty tab list yields an empty page list.
     */
    public List<Fragment> createPageFragments(String otherUserId,Integer searchType, Integer requestType,boolean mIsFromMine, boolean misForChild) {
        List<Fragment> mFragments = new ArrayList<Fragment>();
        if (tabNames == null || tabNames.isEmpty()) {
            return mFragments;
        }
        for (int i = 0; i < tabNames.size(); i++) {
            mFragments.add(ProfilePostFragment.newInstance(otherUserId,searchType, requestType, mIsFromMine, misForChild, false, i == 1 ? 10 : 0));
        }
        return mFragments;
    }

    /**
     * Only the visible page receives the response. Failures such as an unbuilt page list are
     * ignored, so nothing is updated.
     */
    public void applyProfileResponse(ProfileResponse profileResponse) {
        try {
            ProfilePostFragment recommendFragment = (ProfilePostFragment) fragments.get(binding.viewPager.getCurrentItem());
            recommendFragment.applyProfileResponse(profileResponse);
        } catch (Exception e) {

        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Mirrors the index rule in createPageFragments: page 1 maps to 10 and every other
                // page maps to 0.
                if (i == 1) {
                    postType = 10;
                } else {
                    postType = 0;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        String[] stringArray = BaseApplication.getInstance().getResources().getStringArray(R.array.post_tab);
        tabNames = Arrays.asList(stringArray);

        if (getArguments() != null) {
            String otherUserId = getArguments().getString("otherUserId");
            int searchType = getArguments().getInt("searchType");
            int requestType = getArguments().getInt("requestType");
            boolean misForChild = getArguments().getBoolean("misForChild");
            boolean mIsFromMine = getArguments().getBoolean("mIsFromMine");
            fragments = createPageFragments(otherUserId,searchType, requestType, mIsFromMine, misForChild);
            BaseDiscussFragmentPagerAdapter pagerAdapter = new BaseDiscussFragmentPagerAdapter(getChildFragmentManager(), fragments, tabNames);
            binding.viewPager.setAdapter(pagerAdapter);
            // Setting the limit to the page count keeps every page alive, so switching tabs does
            // not recreate them or lose their scroll position.
            binding.viewPager.setOffscreenPageLimit(fragments.size());
            // The tab strip gets the same names the adapter uses, so tab labels and pages line up
            // by index.
            binding.tabs.setViewPager(binding.viewPager, tabNames.toArray(new String[0]));
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collect;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
