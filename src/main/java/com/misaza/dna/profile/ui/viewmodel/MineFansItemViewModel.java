/*
 * Builds the bindable state for one row of a fans list from a FansInfoBean and turns taps on that
 * row into actions on the owning MineFansViewModel. The constructor works out each displayed value
 * once: name, avatar, signature visibility, moderator badge, a combined fans and posts count line,
 * the follow button drawable with the canFollow flag, and the new-fan and self indicators. A row
 * tap opens ContainHeadActivity for that fan. When fromMinePage is set, the tap also clears the
 * new-fan state and keeps the unread-fan counter shared in UserCenter in step. Follow button
 * clicks go through FollowClickCallback, and the parent can later refresh a row through
 * updateFollowState and hideNewFanIndicator.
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
import com.misaza.dna.profile.entity.FansInfoBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ProfileUpdateTask2;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.ClickFilter;
import com.misaza.basiclib.bus.Messenger;
import unnamed.UiUtils;

public class MineFansItemViewModel extends ItemViewModel<MineFansViewModel> {
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<FansInfoBean> fansInfo = new ObservableField<>();
    public ObservableField<Drawable> followButtonBackground = new ObservableField<>();
    public ObservableInt selfVisibility = new ObservableInt();
    public ObservableInt newFanVisibility = new ObservableInt();
    public ObservableField<String> signature = new ObservableField<>();
    public ObservableField<String> fansPostCountText = new ObservableField<>();
    public ObservableInt signatureVisibility = new ObservableInt();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();
    /**
     * Set by the constructor; it gates both the new-fan dot and all of the new-fan bookkeeping in
     * profileClickCommand.
     */
    public boolean fromMinePage;
    /**
     * Per-row guard so this row lowers the shared unread-fan count at most once, no matter how
     * often it is tapped.
     */
    private boolean newFanCounted;
    
    /**
     * Opens the fan's profile, passing the fan's userId under the "userId" key, before any new-fan
     * handling runs.
     */
    public BindingCommand profileClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", fansInfo.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
            if (fromMinePage) {
                // Clearing the new-fan mark is only requested for entries still flagged new (isNew
                // == 1).
                if (fansInfo.get().getIsNew() == 1) {
                    viewModel.cleanNewFans(2, fansInfo.get().getUserFollowId());
                }
                // Writes this row's index into the parent's resumePosition on every tap from the
                // mine page, whether or not the fan is new.
                viewModel.resumePosition = viewModel.getItemPosition(MineFansItemViewModel.this);
                int unreadAddFanCount = UserCenter.getInstance().getUnreadAddFanCount();
                // The unread counter is only decremented while positive, and at most once for an
                // entry still flagged new, so repeated taps never drive it down again.
                if (fansInfo.get().getIsNew() == 1 && !newFanCounted && unreadAddFanCount > 0) {
                    newFanCounted = true;
                    UserCenter.getInstance().setUnreadAddFanCount(unreadAddFanCount - 1);
                    // unreadAddFanCount is the value read before the decrement, so 1 here means
                    // the count has just reached 0. For example, a count of 1 becomes 0,
                    // haveNewFans is cleared and false is sent on "profile_red_dot_refresh"; a
                    // count of 3 becomes 2 and nothing more happens.
                    if (unreadAddFanCount == 1) {
                        NoticeStatusBean unReadCount = UserCenter.getInstance().getUnReadCount();
                        // If no NoticeStatusBean is stored, the counter still drops but no flag is
                        // cleared and no refresh message is sent.
                        if (unReadCount != null) {
                            unReadCount.setHaveNewFans(false);
                            UserCenter.getInstance().setUnReadCount(unReadCount);
                            Messenger.getDefault().send(false, "profile_red_dot_refresh");
                        }
                    }
                }
            }
        }
    });
    
    /**
     * Follow button command; the click is handled by FollowClickCallback.handleClick, not inline.
     */
    public BindingCommand followClickCommand = new BindingCommand<>(new FollowClickCallback(this));
    /**
     * Set in the constructor from isFollow: true only for 0, which makes a follow click call
     * followUser3 rather than raise the unfollow event; updateFollowState does not change it.
     */
    public boolean canFollow;
    
    /**
     * fansInfoBean must be non-null, since its getters are called directly; all displayed values
     * are computed once here.
     */
    public MineFansItemViewModel(@NonNull MineFansViewModel viewModel, FansInfoBean fansInfoBean, boolean fromMinePage, boolean canFollow) {
        super(viewModel);
        fansInfo.set(fansInfoBean);
        this.fromMinePage = fromMinePage;
        avatarUrl.set(fansInfoBean.getUserUrl());
        userName.set(fansInfoBean.getUserName());
        
        if (!TextUtils.isEmpty(fansInfoBean.getSignature())) {
            signatureVisibility.set(View.VISIBLE);
            signature.set(fansInfoBean.getSignature());
        } else {
            signatureVisibility.set(View.GONE);
        }
        
        // A null identity or identity 2 gives no badge from identity, and then isCreator == 1
        // alone shows the ban icon. Identities 1, 0 and 3 each pick an icon; any other value makes
        // the badge visible with no icon set here.
        if (fansInfoBean.getUserModeratorIdentity() != null && fansInfoBean.getUserModeratorIdentity() != 2) {
            moderatorVisibility.set(View.VISIBLE);
            if (fansInfoBean.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (fansInfoBean.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (fansInfoBean.getUserModeratorIdentity() == 3) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        } else {
            FansInfoBean fansInfoBean2 = fansInfo.get();
            Objects.requireNonNull(fansInfoBean2);
            if (fansInfoBean2.getIsCreator() == 1) {
                moderatorVisibility.set(View.VISIBLE);
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                moderatorVisibility.set(View.GONE);
            }
        }
        
        // Joins the fans and post counts, each formatted by UiUtils.formatCountWanSimple, as
        // <fans><fan_head> · <posts><mine_post>.
        String fansInfoText = UiUtils.formatCountWanSimple(fansInfoBean.getFansCount()) + Utils.getContext().getString(R.string.fan_head) + " · "
                + UiUtils.formatCountWanSimple(fansInfoBean.getPostCount()) + Utils.getContext().getString(R.string.mine_post);
        fansPostCountText.set(fansInfoText);
        
        // isFollow 1 and 2 both block following and differ only in drawable; a value outside 0-2
        // leaves the background unset and canFollow at its default false.
        if (fansInfoBean.getIsFollow() == 1) {
            followButtonBackground.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
            this.canFollow = false;
        } else if (fansInfoBean.getIsFollow() == 0) {
            followButtonBackground.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
            this.canFollow = true;
        } else if (fansInfoBean.getIsFollow() == 2) {
            followButtonBackground.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
            this.canFollow = false;
        }
        
        // With no signed-in user id, the new-fan dot is hidden and selfVisibility keeps
        // ObservableInt's default 0, which equals View.VISIBLE.
        if (UserCenter.getInstance().getUserId() != null) {
            // The dot shows only when followUserId is the current user, fromMinePage is set and
            // isNew is 1; every other combination hides it.
            if (UserCenter.getInstance().getUserId().equals(fansInfoBean.getFollowUserId())) {
                if (fromMinePage) {
                    newFanVisibility.set(fansInfoBean.getIsNew() == 1 ? View.VISIBLE : View.GONE);
                } else {
                    newFanVisibility.set(View.GONE);
                }
            } else {
                newFanVisibility.set(View.GONE);
            }
            
            // selfVisibility is GONE only on the row whose userId is the current user's own id.
            if (UserCenter.getInstance().getUserId().equals(fansInfoBean.getUserId())) {
                selfVisibility.set(View.GONE);
            } else {
                selfVisibility.set(View.VISIBLE);
            }
        } else {
            newFanVisibility.set(View.GONE);
        }
    }
    
    /**
     * Hides only the dot; the bean's isNew value and the newFanCounted guard stay as they were.
     */
    public void hideNewFanIndicator() {
        newFanVisibility.set(View.GONE);
    }
    
    /**
     * Maps the same 0/1/2 codes as the constructor to drawables; any other code leaves the current
     * drawable in place.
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
    public static class FollowClickCallback implements BindingAction {
        /**
         * Row whose parent view model, canFollow flag and fansInfo the click body reads.
         */
        private final MineFansItemViewModel item;

        public FollowClickCallback(MineFansItemViewModel viewModel) {
            item = viewModel;
        }

        @Override
        @IdentityAuth
        public void call() {
            // call() does not act on the click itself: it builds a JoinPoint from callStaticPart
            // and hands it, with a ProfileUpdateTask2 closure, to IdentityAuthAspect's around
            // advice.
            try {
                JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
                IdentityAuthAspect.aspectOf().aroundJoinPoint(new ProfileUpdateTask2(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Checked throwables are wrapped so call() keeps BindingAction's signature;
                // runtime exceptions are rethrown unchanged.
                throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
            }
        }

        /**
         * Static join-point metadata describing call() as a public void method execution of this
         * class; it is built once at class load and reused for every click.
         */
        private static final Factory factory = new Factory("MineFansItemViewModel.java", FollowClickCallback.class);
        private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.profile.ui.viewmodel.MineFansItemViewModel$FollowClickCallback", "", "", "", "void"), 0);

        /**
         * Click body: taps rejected by ClickFilter.canClick() are dropped. Otherwise the row's
         * index is stored in the parent's followPosition first, then canFollow chooses between
         * followUser3(1, userId) and posting the userId to unfollowEvent for its observer.
         */
        public static final void handleClick(FollowClickCallback callback, JoinPoint joinPoint) {
            MineFansItemViewModel item = callback.item;
            if (ClickFilter.canClick()) {
                item.viewModel.followPosition = item.viewModel.getItemPosition(item);
                if (item.canFollow) {
                    item.viewModel.followUser3(1, item.fansInfo.get().getUserId());
                } else {
                    item.viewModel.uiEvents.unfollowEvent.setValue(item.fansInfo.get().getUserId());
                }
            }
        }
    }
}
