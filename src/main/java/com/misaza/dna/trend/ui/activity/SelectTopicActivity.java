/*
 * Shows the topic selection screen. initData reads the pushFromPost, gameId, recomTopicList and
 * block_entity extras. It lays out the results with a wrapping flex row and sets the
 * selected-count text, then hands everything to SelectTopicViewModel.initialize. When
 * resultHolder.intentEvent emits, the activity sets its result (code 0 for a null intent, 3 with
 * the intent otherwise) and finishes.
 */
package com.misaza.dna.trend.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivitySelectTopicBinding;
import com.misaza.dna.trend.data.http.TrendViewModelFactory;
import com.misaza.dna.trend.ui.viewmodel.SelectTopicViewModel;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;

import java.util.ArrayList;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * 功能：选择话题
 */
public class SelectTopicActivity extends BaseActivity<ActivitySelectTopicBinding, SelectTopicViewModel> {

    /**
     * Only one of these two is filled, depending on pushFromPost; the other stays null.
     */
    private GameForumListBean gameEntity;
    private GameForumPictureListBean gameEntity1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();

        overridePendingTransition(R.anim.slide_bottom_in, R.anim.no_anim);

        // A missing extra counts as true, so block_entity is then read as a GameForumListBean.
        boolean pushFromPost = getIntent().getBooleanExtra("pushFromPost", true);
        int gameId = getIntent().getIntExtra("gameId", 0);
        ArrayList<String> recomTopicList = getIntent().getStringArrayListExtra("recomTopicList");
        if (pushFromPost) {
            // The cast must match pushFromPost; an entity of the other type throws
            // ClassCastException.
            gameEntity = (GameForumListBean) getIntent().getSerializableExtra("block_entity");
        } else {
            gameEntity1 = (GameForumPictureListBean) getIntent().getSerializableExtra("block_entity");
        }
        // A wrapping row that starts at the left lets topic items flow across and break onto new
        // lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvResults.setLayoutManager(manager);
        if (ObjectUtils.isNotEmpty(recomTopicList)) {
            // When the first entry contains ",getForumId", that entry is not counted; for example,
            // 4 entries give a count of 3.
            if (recomTopicList.get(0).contains(",getForumId")) {
                viewModel.selectedCountText.set(String.format(getString(R.string.str_select_topic_num), recomTopicList.size() - 1));
            } else {
                viewModel.selectedCountText.set(String.format(getString(R.string.str_select_topic_num), recomTopicList.size()));
            }
        } else {
            // A null or empty list shows a count of 0.
            viewModel.selectedCountText.set(String.format(getString(R.string.str_select_topic_num), 0));
        }

        // The count text is set before initialize, so it is in place when the view model starts.
        viewModel.initialize(this, gameEntity, gameEntity1, gameId, recomTopicList, pushFromPost);
    }

    @Override
    public SelectTopicViewModel initViewModel() {
        return ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getApplication())).get(SelectTopicViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.resultHolder.intentEvent.observe(this, intent -> {
            if (intent == null) {
                // Result code 0 is Activity.RESULT_CANCELED.
                setResult(0);
            } else {
                setResult(3, intent);
            }
            finish();
        });
    }

}
