/*
 * Builds a tabbed pager of ModeratorsFragment pages from two lists passed in the intent, one for
 * officials and one for moderators, and skips a tab whose list is empty. Each page also receives
 * the game id, and the type extra picks which tab opens first. Titles and pages are added in step
 * to titlePager and mFragments, so the same index names and holds one page. A configuration change
 * relaunches the screen with its original intent.
 */
package com.misaza.dna.home.ui.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityModeratorsBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.fragment.ModeratorsFragment;
import com.misaza.dna.home.ui.viewmodel.ModeratorsViewModel;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;

public class ModeratorsActivity extends BaseActivity<ActivityModeratorsBinding, BaseViewModel> {

    private final ArrayList<String> titlePager = new ArrayList<>();

    public final List<Fragment> mFragments = new ArrayList<>();

    private void initListener() {
        binding.imageView.setOnClickListener(v -> finish());
    }

    private void initViewPager() {
        String gameId = getIntent().getStringExtra("game_id");
        String type = getIntent().getStringExtra("type");
        // Both extras are read as raw Lists and handed to the fragments as they are.
        List gameOfficialsBean = (List) getIntent().getSerializableExtra("officialData");
        List gameAdministratorsBean = (List) getIntent().getSerializableExtra("moderatorData");
        if (ObjectUtils.isNotEmpty(gameOfficialsBean)) {
            titlePager.add(getString(R.string.official_desc));
            mFragments.add(ModeratorsFragment.newInstance("official", gameOfficialsBean, gameId));
        }

        if (ObjectUtils.isNotEmpty(gameAdministratorsBean)) {
            titlePager.add(getString(R.string.moderator_desc));
            mFragments.add(ModeratorsFragment.newInstance("moderator", gameAdministratorsBean, gameId));
        }

        if (mFragments.size() > 0) {
            // The tab icon is shown only when both tabs exist.
            binding.tabLayout.setMIsShowIcon(mFragments.size() > 1);
            BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titlePager);
            binding.viewPager.setAdapter(adapter);
            // Setting the limit to the page count keeps every page alive while the user switches
            // tabs. Here that is at most two pages.
            binding.viewPager.setOffscreenPageLimit(mFragments.size());
            binding.tabLayout.setViewPager(binding.viewPager, titlePager.toArray(new String[0]));
        }

        // Index 1 is the moderator tab only when the officials tab comes before it, hence the size
        // check. With moderators alone, their single tab is already index 0.
        if(mFragments.size()>1&&"moderator".equals(type))
            binding.tabLayout.setCurrentTab(1);

    }

    @Override
    public void initData() {
        super.initData();

        initListener();

        initViewPager();

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relaunches the screen on any configuration change instead of adapting in place; the new
        // instance gets the same extras, so it rebuilds the same tabs.
        startActivity(getIntent());
        finish();
    }

    @Override
    public ModeratorsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ModeratorsViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_moderators;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

}
