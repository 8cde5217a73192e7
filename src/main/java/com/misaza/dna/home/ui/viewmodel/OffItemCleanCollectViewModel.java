/*
 * Backs one post row in a profile post list. The constructor copies a PostListBean into observable
 * fields for the layout, sets the divider and more-button visibility, and chooses the badge
 * drawable. A tap on the row opens the post through profilePostViewModel. A tap on the head opens
 * ContainHeadActivity for the author. The more button records the post, author and row position on
 * profilePostViewModel before firing its dismissEvent.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;

import java.util.Objects;

public class OffItemCleanCollectViewModel extends MultiItemViewModel<BaseViewModel> {

    public ObservableField<String> tv_username = new ObservableField<>();
    public ObservableField<String> tv_time = new ObservableField<>();

    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    public ObservableInt moreVisibility = new ObservableInt();
    public ObservableInt lineVibilty = new ObservableInt();
    /**
     * Not set in this class; the owner must assign it before itemClick or onMoreCommand runs,
     * since both dereference it.
     */
    public ProfilePostViewModel profilePostViewModel;

    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();
    String from;

    public OffItemCleanCollectViewModel(BaseViewModel viewModel, String from, PostListBean response, boolean isMine, boolean isLastPosition) {
        super(viewModel);
        this.from = from;
        entity.set(response);
        lineVibilty.set(isLastPosition ? View.GONE : View.VISIBLE);
        tv_time.set(response.getShowTime());
        // A post status of 4 shows the R.string.user_ban text in place of the author's name.
        tv_username.set(response.getPostStatus() == 4 ? viewModel.getApplication().getString(R.string.user_ban) : response.getUserName());
        moreVisibility.set(isMine ? View.VISIBLE : View.GONE);
        headUrl.set(response.getUserHeadUrl());
        // The null test comes first so the == 2 comparison never unboxes a null identity. A null
        // identity or 2 lets the creator flag decide: 1 shows moderator_ban, and anything else
        // hides the badge.
        if (response.getUserModeratorIdentity() == null || response.getUserModeratorIdentity() == 2) {
            if (Objects.requireNonNull(entity.get()).getIsCreator() == 1) {
                drawableLogoVisibility.set(View.VISIBLE);
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                drawableLogoVisibility.set(View.GONE);
            }
        } else {
            // Identities 0, 1 and 3 each map to a drawable. Any other value leaves the badge
            // visible with whatever drawableLogo already holds, which is null for a fresh item.
            drawableLogoVisibility.set(View.VISIBLE);
            if (response.getUserModeratorIdentity() == 0) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else if (response.getUserModeratorIdentity() == 1) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan));
            } else if (response.getUserModeratorIdentity() == 3) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_game));
            }
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean itemBean = new MultiItemBean();
            itemBean.setShowType(0);
            itemBean.setPostId(entity.get().getPostId());
            itemBean.setImgCount(entity.get().getImgCount());
            itemBean.setGameForumId(entity.get().getGameForumId());
            // gameId is copied only when present, so a null leaves the bean's own default in
            // place.
            if (entity.get().getGameId() != null) {
                itemBean.setGameId(entity.get().getGameId());
            }
            // The row's position is looked up with indexOf at tap time rather than fixed when the
            // row is built.
            profilePostViewModel.onItemClick(itemBean, profilePostViewModel.indexOf(OffItemCleanCollectViewModel.this));
        }
    });

    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public BindingCommand onMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            profilePostViewModel.postId = entity.get().getPostId();
            profilePostViewModel.targetUserId = entity.get().getUserId();
            profilePostViewModel.selectedPosition = profilePostViewModel.indexOf(OffItemCleanCollectViewModel.this);
            // The three fields are written before the event fires, so whoever handles dismissEvent
            // reads this row's post, author and position.
            profilePostViewModel.uiEvents.dismissEvent.call();
        }
    });


}
