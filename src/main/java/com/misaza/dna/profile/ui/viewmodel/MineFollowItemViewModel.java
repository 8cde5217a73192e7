/*
 * Builds the bindable state for one row of a following list from a MineFollowInfoBean and routes
 * taps on that row to the owning MineFollowViewModel. The constructor computes avatar, nickname,
 * signature visibility, moderator badge, a fans and posts count line, the follow button drawable
 * with the canFollow flag, and selfVisibility. A row tap opens ContainHeadActivity for the listed
 * user. The follow button goes through FollowToggleCallback, whose click runs under
 * IdentityAuthAspect and then either follows or raises an unfollow event. Every action uses
 * followUserId as the user id.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.profile.entity.MineFollowInfoBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ProfileUpdateTask;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.UiUtils;

public class MineFollowItemViewModel extends ItemViewModel<MineFollowViewModel> {
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<MineFollowInfoBean> mineFollowInfo = new ObservableField<>();
    public ObservableField<Drawable> followButtonBackground = new ObservableField<>();
    public ObservableField<String> signature = new ObservableField<>();
    public ObservableInt selfVisibility = new ObservableInt();
    public ObservableField<String> fansPostCountText = new ObservableField<>();
    public ObservableInt signatureVisibility = new ObservableInt();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();
    
    /**
     * Passes followUserId under "userId", so the opened profile belongs to the user shown in the
     * row.
     */
    public BindingCommand toProfileCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", mineFollowInfo.get().getFollowUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    
    /**
     * Follow button command; the click is handled by FollowToggleCallback.aroundBody, not inline.
     */
    public BindingCommand followClickCommand = new BindingCommand<>(new FollowToggleCallback(this));
    /**
     * Set in the constructor: true only when isFollow is 0; updateFollowState changes the drawable
     * but not this flag.
     */
    public boolean canFollow;
    
    /**
     * followInfoBean must be non-null, since its getters are called directly; unlike the fans row,
     * there is no new-fan dot here.
     */
    public MineFollowItemViewModel(@NonNull MineFollowViewModel viewModel, MineFollowInfoBean followInfoBean, boolean canFollow) {
        super(viewModel);
        mineFollowInfo.set(followInfoBean);
        avatarUrl.set(followInfoBean.getFollowUserUrl());
        nickname.set(followInfoBean.getFollowUserName());
        
        if (!TextUtils.isEmpty(followInfoBean.getSignature())) {
            signatureVisibility.set(View.VISIBLE);
            signature.set(followInfoBean.getSignature());
        } else {
            signatureVisibility.set(View.GONE);
        }
        
        // A null identity or identity 2 falls back to isCreator == 1 for the ban icon. Identities
        // 1, 0 and 3 pick icons; any other value shows the badge with no icon set here.
        if (followInfoBean.getUserModeratorIdentity() != null && followInfoBean.getUserModeratorIdentity() != 2) {
            moderatorVisibility.set(View.VISIBLE);
            if (followInfoBean.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (followInfoBean.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (followInfoBean.getUserModeratorIdentity() == 3) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        } else {
            MineFollowInfoBean mineFollowInfoBean = mineFollowInfo.get();
            Objects.requireNonNull(mineFollowInfoBean);
            if (mineFollowInfoBean.getIsCreator() == 1) {
                moderatorVisibility.set(View.VISIBLE);
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                moderatorVisibility.set(View.GONE);
            }
        }
        
        // Formats both counts with UiUtils.formatCountWanSimple and joins them as <fans><fan_head>
        // · <posts><mine_post>.
        String fansPostCountStr = UiUtils.formatCountWanSimple(followInfoBean.getFansCount()) + Utils.getContext().getString(R.string.fan_head) + " · "
                + UiUtils.formatCountWanSimple(followInfoBean.getPostCount()) + Utils.getContext().getString(R.string.mine_post);
        fansPostCountText.set(fansPostCountStr);
        
        // isFollow 1 and 2 both block following and differ only in drawable; any other value
        // leaves the background unset and canFollow false.
        if (followInfoBean.getIsFollow() == 1) {
            followButtonBackground.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
            this.canFollow = false;
        } else if (followInfoBean.getIsFollow() == 0) {
            followButtonBackground.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
            this.canFollow = true;
        } else if (followInfoBean.getIsFollow() == 2) {
            followButtonBackground.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
            this.canFollow = false;
        }
        
        // Without a signed-in user id, selfVisibility keeps its default 0 (View.VISIBLE);
        // otherwise it is GONE only when the listed user is the current user.
        if (UserCenter.getInstance().getUserId() != null) {
            if (UserCenter.getInstance().getUserId().equals(followInfoBean.getFollowUserId())) {
                selfVisibility.set(View.GONE);
            } else {
                selfVisibility.set(View.VISIBLE);
            }
        }
    }
    
    /**
     * Same 0/1/2 to drawable mapping as the constructor; other codes leave the current background.
     */
    public void updateFollowState(int followState) {
        if (followState == 0) {
            followButtonBackground.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
        } else if (followState == 1) {
            followButtonBackground.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
        } else if (followState == 2) {
            followButtonBackground.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
        }
    }

    // Follows the user, or asks to unfollow when already followed; guarded by the identity check aspect.
    public static class FollowToggleCallback implements BindingAction {
        /**
         * Row whose parent, canFollow flag and mineFollowInfo the click body reads.
         */
        private final MineFollowItemViewModel item;

        public FollowToggleCallback(MineFollowItemViewModel viewModel) {
            item = viewModel;
        }

        @Override
        @IdentityAuth
        public void call() {
            // call() only packages itself into a JoinPoint from callStaticPart and a
            // ProfileUpdateTask closure, and passes them to IdentityAuthAspect's around advice.
            try {
                JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
                IdentityAuthAspect.aspectOf().aroundJoinPoint(new ProfileUpdateTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Keeps call() free of checked exceptions by wrapping them; RuntimeExceptions
                // propagate unchanged.
                throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
            }
        }

        /**
         * Static description of call() as a public void method execution, built once per class
         * load and shared by all rows.
         */
        private static final Factory factory = new Factory("MineFollowItemViewModel.java", FollowToggleCallback.class);
        private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.profile.ui.viewmodel.MineFollowItemViewModel$FollowToggleCallback", "", "", "", "void"), 0);

        /**
         * Click body: it stores the row index in the parent's clickedPosition before acting. It
         * then calls toggleFollow(1, followUserId) when canFollow is true, or posts followUserId
         * to unfollowEvent otherwise. No click filtering happens in this path.
         */
        public static final void aroundBody(FollowToggleCallback callback, JoinPoint joinPoint) {
            MineFollowItemViewModel item = callback.item;
            item.viewModel.clickedPosition = item.viewModel.indexOfItem(item);
            if (item.canFollow) {
                item.viewModel.toggleFollow(1, item.mineFollowInfo.get().getFollowUserId());
            } else {
                item.viewModel.uiEvents.unfollowEvent.setValue(item.mineFollowInfo.get().getFollowUserId());
            }
        }
    }
}
