/*
 * Shows the signed-in user's posts as tabs, with one post-list fragment per label in the post_tab
 * string array, in a view pager tied to the tab strip. initData must load the labels before
 * building the fragments, because pagerFragment returns an empty list while dataList is unset.
 */
package com.misaza.dna.profile.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityProfileChildPostBinding;
import com.misaza.dna.profile.ui.fragment.ProfilePostFragment;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileChildPostActionActivity extends BaseActivity<ActivityProfileChildPostBinding, BaseViewModel> {
    private List<String> dataList;
    private List<Fragment> mFragments;
    private int searchType;

    @Override
    public void initData() {
        super.initData();
        binding.btnClose.setOnClickListener(view -> onBackPressed());
        searchType =  getIntent().getIntExtra("searchType",0);
        dataList = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.post_tab));
        mFragments = pagerFragment();
        BaseDiscussFragmentPagerAdapter baseFragmentPagerAdapter = new BaseDiscussFragmentPagerAdapter(
                getSupportFragmentManager(), mFragments, dataList);
        binding.viewPager.setAdapter(baseFragmentPagerAdapter);
        // Keeps every tab's fragment alive, so pages are not destroyed when they move off screen
        // as the user swipes.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // Tab titles come from the same label list as the adapter, so the tab order matches the
        // page order.
        binding.tabs.setViewPager(binding.viewPager, dataList.toArray(new String[0]));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 为每个标签创建一个帖子列表页，第二个标签显示草稿状态
     */
    public List<Fragment> pagerFragment() {
        List<Fragment> listFragment = new ArrayList<>();
        // Returns an empty list when called before the labels are loaded.
        if (dataList == null || dataList.isEmpty()) return listFragment;
        for (int i = 0; i < dataList.size(); i++) {
            // All pages share the user id and searchType, and only the last argument varies. With
            // three labels, the values are 0, 10, 0.
            listFragment.add(ProfilePostFragment.newInstance(UserCenter.getInstance().getUserId(),searchType,1, true, true, false, i == 1?10:0));
        }
        return listFragment;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profile_child_post;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
