/*
 * Shows a chooser and opens the publish screen for the picked kind of post. The base activity
 * builds the view model through initViewModel and binds it under BR.viewModel. initData asks the
 * view model for the page, and initViewObservable turns each of its three events into one call to
 * openPublish.
 */
package com.misaza.dna.trend.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityChoosePublishTypeBinding;
import com.misaza.dna.trend.data.http.TrendViewModelFactory;
import com.misaza.dna.trend.ui.viewmodel.ChoosePublishTypeViewModel;

/**
 * The publish chooser: image, video or article post, or the drafts. The caller's extras (a topic
 * page passes its topics and type "topic_list") go on to PublishActivity with the chosen type.
 */
public class ChoosePublishTypeActivity extends BaseActivity<ActivityChoosePublishTypeBinding, ChoosePublishTypeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_publish_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChoosePublishTypeViewModel initViewModel() {
        // The view model comes from the shared trend factory, so its dependencies are provided by
        // that factory rather than built here.
        return ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getApplication())).get(ChoosePublishTypeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // A tap on the background closes the chooser without opening anything.
        binding.viewBg.setOnClickListener(v -> finish());
        viewModel.getPostPublishPage();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event carries a value that is ignored; only which event fired decides the type
        // string passed on.
        viewModel.imageEvent.observe(this, b -> openPublish("publish_type_img"));
        viewModel.videoEvent.observe(this, b -> openPublish("publish_type_video"));
        viewModel.articleEvent.observe(this, b -> openPublish("publish_type_post"));
    }

    private void openPublish(String publishType) {
        Intent intent = new Intent(this, PublishActivity.class);
        // Extras are copied only when the caller sent some, so a plain launch passes just the
        // publish type.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        // Put after the copy, so this value replaces any "is_publish_type" that came in with the
        // caller's extras.
        intent.putExtra("is_publish_type", publishType);
        startActivity(intent);
        // The chooser closes once the publish screen starts, so going back from there skips it.
        finish();
    }
}
