/*
 * A bottom popup for choosing the forum a post goes to. onCreate binds the popup view and creates
 * a BlockViewModel. The loader's completion callback builds the adapter from loader.allForums. The
 * single-choice and allow-empty flags are copied onto the loader before loadConfig starts. Picking
 * an item passes it to the caller's listener and then dismisses the popup; the second constructor
 * wraps a SelectPublishDataCallback into such a listener.
 */
package com.misaza.dna.trend.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivitySelectBlockBinding;
import com.misaza.dna.trend.listener.SelectPublishDataCallback;
import com.misaza.dna.trend.ui.adapter.SelectBlockAdapter;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.BlockViewModel;
import unnamed.BlockSelectListener;

/**
 * 功能：选择发帖版块
 */
@SuppressLint("ViewConstructor")
public class SelectBlockActivity extends BottomPopupView {

    public final BlockSelectListener listener;

    public boolean isFirstLoad;
    public boolean isSingleChoice;
    public boolean isAllowEmpty;

    /**
     * Both constructors overwrite this default; the value is handed to the adapter as the current
     * selection.
     */
    public int selectedId = -1;

    /**
     * This stays null until onCreate. initAdapter reads loader.allForums, so it is only called
     * from the loader's callback.
     */
    public BlockViewModel loader;
    public final Activity activity;

    /**
     * @param activity      activity
     * @param isFirstLoad   是否首次加载
     * @param selectedId    选中id
     * @param listener      回调
     * @param isSingleChoice 是否单选
     * @param isAllowEmpty  是否允许空
     */
    public SelectBlockActivity(@NonNull Activity activity, boolean isFirstLoad, int selectedId,
                               BlockSelectListener listener, boolean isSingleChoice, boolean isAllowEmpty) {
        super(activity);
        this.activity = activity;
        this.isFirstLoad = isFirstLoad;
        this.selectedId = selectedId;
        this.listener = listener;
        this.isSingleChoice = isSingleChoice;
        this.isAllowEmpty = isAllowEmpty;
    }

    public SelectBlockActivity(@NonNull Activity activity, boolean isFirstLoad, int selectedId, SelectPublishDataCallback callback,
                               boolean isSingleChoice, boolean isAllowEmpty) {
        // Adapts the callback so that a selection is forwarded to selectForumId.
        this(activity, isFirstLoad, selectedId, new BlockSelectListener() {
            @Override
            public void onSelected(GameForumListBean item) {
                callback.selectForumId(item);
            }
        }, isSingleChoice, isAllowEmpty);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.activity_select_block;
    }

    private void initAdapter(ActivitySelectBlockBinding mBinding) {
        SelectBlockAdapter mAdapter = new SelectBlockAdapter(activity, loader.allForums, selectedId, new BlockSelectListener() {
            @Override
            public void onSelected(GameForumListBean forumItem) {
                // The selection reaches the caller before dismiss closes the popup.
                listener.onSelected(forumItem);
                dismiss();
            }
        });
        // Stable ids let RecyclerView keep item identity across updates.
        mAdapter.setHasStableIds(true);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ActivitySelectBlockBinding mBinding = DataBindingUtil.bind(getPopupImplView());
        // If binding fails, no loader is created and the list stays empty.
        if (mBinding == null) {
            return;
        }
        loader = new BlockViewModel(() -> initAdapter(mBinding));

        // Both flags are set before loadConfig, so the load sees them.
        loader.trendOnly = isSingleChoice;
        loader.checkPublishPermission = isAllowEmpty;

        loader.loadConfig(activity, isFirstLoad);
    }
}
