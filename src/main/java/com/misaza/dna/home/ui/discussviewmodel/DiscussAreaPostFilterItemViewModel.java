/*
 * One pinned-post row in the discussion header. The constructor builds the display text from the
 * post's content type, or from the notice string when that type is empty, followed by a separator
 * and the title. It keeps the bean so a click can open PostDetailActivity with the post's id.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.TopListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;

/**
 * @package :com.misaza.dna.home.ui.discussviewmodel.
 * //类描述 : 帖子中属性
 */
public class DiscussAreaPostFilterItemViewModel extends MultiItemViewModel {

    MultiItemViewModel<DiscussAreaViewModel> viewModel;
    /**
     * The page-level view model, used to start the detail activity.
     */
    BaseViewModel baseViewModel;
    public ObservableField<String> postContent = new ObservableField<String>();
    public ObservableField<TopListBean> entity = new ObservableField<>();
    public int mPosition;

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The post id is passed as a long under the key "postId".
            bundle.putLong("postId", Long.valueOf(entity.get().getPostId()));
            baseViewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    public DiscussAreaPostFilterItemViewModel(@NonNull BaseViewModel viewModel, MultiItemViewModel<DiscussAreaViewModel> discussAreaHeadViewModel, TopListBean topListBean, int position) {
        super(viewModel);
        this.viewModel = discussAreaHeadViewModel;
        this.baseViewModel = viewModel;

        // For example, content type "Guide" and title "Patch" give "Guide ｜ Patch". A null or
        // empty content type uses the str_notice string in its place.
        String end = " ｜ " + topListBean.getPostTitle();
        if (ObjectUtils.isNotEmpty(topListBean.getContentType())) {
            postContent.set(topListBean.getContentType() + end);
        } else{
            postContent.set(Utils.getContext().getString(R.string.str_notice) + end);
        }
        entity.set(topListBean);
        this.mPosition = position;

    }


}
