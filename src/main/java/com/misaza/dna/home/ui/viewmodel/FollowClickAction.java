/*
 * Handles a follow click on the post author behind the IdentityAuth aspect. call() creates a join
 * point from the class's static part, packs it with this action into a closure, and passes the
 * linked closure to the aspect's around advice. Throwables from that path are rethrown unchanged.
 * handleFollowClick holds the decision logic and sends either a follow request or a login prompt
 * through the PostDetailViewModel.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import unnamed.ClickFilter;
import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.FollowClickJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;

/**
 * 关注点击，经 {@link IdentityAuth} 切面校验后执行
 */
public class FollowClickAction implements BindingAction {

    public final PostDetailViewModel viewModel;

    public FollowClickAction(PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            FollowClickAction followClickAction = this;
            JoinPoint joinPoint = Factory.makeJP(joinPointBinding,followClickAction,followClickAction);
            FollowClickJoinPoint followClickJoinPoint = new FollowClickJoinPoint(new Object[]{followClickAction, joinPoint});
            IdentityAuthAspect.aspectOf().aroundJoinPoint(followClickJoinPoint.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static JoinPoint.StaticPart joinPointBinding;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("PostDetailViewModel.java", FollowClickAction.class);
        joinPointBinding = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.PostDetailViewModel$19",
                "", "", "", "void"),832);
    }

    /**
     * Checks run in a fixed order. A locked post shows the lock toast and stops. A click that
     * ClickFilter.isClickAllowed() rejects is dropped with no feedback. Only then does canFollow
     * choose the path: true sends followUser2(1), and false fires loginRequiredEvent. canFollow
     * starts out false.
     */
    public static final void handleFollowClick(final FollowClickAction followClickAction, JoinPoint joinPoint) {
        if (followClickAction.viewModel.isLocked) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        if (ClickFilter.isClickAllowed()) {
            if (followClickAction.viewModel.canFollow) {
                followClickAction.viewModel.followUser2(1);
            } else {
                followClickAction.viewModel.events.loginRequiredEvent.call();
            }
        }
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
