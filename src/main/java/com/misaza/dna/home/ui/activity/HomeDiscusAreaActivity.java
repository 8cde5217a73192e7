/*
 * Hosts a single HomeTopicFragment for the topic id passed in the launch intent, and logs a
 * topic-show analytics event before the fragment is attached. The screen uses a plain
 * BaseViewModel, and onCreate switches the status bar to transparent with light icons.
 */
package com.misaza.dna.home.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityHomeDiscuAreaBinding;
import com.misaza.dna.home.ui.fragment.HomeTopicFragment;

import java.util.HashMap;

import unnamed.AnalyticsTracker;

/**
 * 游戏话题区
 */
public class HomeDiscusAreaActivity extends BaseActivity<ActivityHomeDiscuAreaBinding, BaseViewModel> {

    @Override
    public void initData() {
        super.initData();
        // A missing extra yields 0, which skips both the event and the fragment and leaves
        // fragment_contain empty.
        int topicId = getIntent().getIntExtra("topicId",0);
        if(topicId!=0){
            HashMap<String, Object> properties = new HashMap<>();
            // The id is sent as a string under the key sort, so topic 12 is tracked as "12".
            properties.put("sort", String.valueOf(topicId));
            AnalyticsTracker.track(BaseApplication.getInstance(),"jjj_topics_show",properties);

            Fragment categoryFragment = new HomeTopicFragment();
            Bundle args = new Bundle();
            args.putInt("topicId", topicId);
            categoryFragment.setArguments(args);
            // replace removes whatever fragment already sits in fragment_contain before adding
            // this one.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_contain,categoryFragment).commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_discu_area;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
