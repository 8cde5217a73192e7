/*
 * Handles the like button of a reply row. call() builds a join point from the static pointcut and
 * hands the click to IdentityAuthAspect's around advice. handleLikeClick holds the body of the
 * click. The body refuses lists opened from a notification, then animates the bound like button,
 * records the selected row and asks the list view model to like or unlike the reply.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import com.misaza.basiclib.utils.Utils;
import org.aspectj.runtime.reflect.Factory;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.HomeUpdateTask;

public class ReplyLikeClickCommand implements BindingAction {
    /**
     * The reply item whose state and list view model the click acts on.
     */
    public final ReplyItemViewModel2 owner;

    public ReplyLikeClickCommand(ReplyItemViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    @IdentityAuth
    public void call() {
        // Runs the click body through the IdentityAuth aspect
        try {
            // pointcut must already be set, which the static initializer does when the class
            // loads.
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeUpdateTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throws checked throwables from the aspect on unchanged, without wrapping them or
            // declaring them.
            throw rethrow(throwable);
        }
    }

    /**
     * An unliked reply sends action 1 with true as the last argument, and a liked one sends action
     * 2 with false. Both pass the post comment id, the reply id, the author id and the row's
     * current position.
     */
    public static final void handleLikeClick(ReplyLikeClickCommand owner, JoinPoint joinPoint) {
        if (owner.owner.getListViewModel().fromNotification) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        // Throws if likeButtonBinding has not yet stored the button.
        owner.owner.likeButton.startAnimation();
        owner.owner.getListViewModel().selectedPosition = owner.owner.getListViewModel().indexOfItem(owner.owner);
        if (!owner.owner.liked.get()) {
            owner.owner.getListViewModel().likeReply(3, 1, owner.owner.replyVo.get().getPostCommentId(), owner.owner.replyVo.get().getReplyId(), owner.owner.replyVo.get().getUserId(), owner.owner.getContentIdentifier(), true);
        } else {
            owner.owner.getListViewModel().likeReply(3, 2, owner.owner.replyVo.get().getPostCommentId(), owner.owner.replyVo.get().getReplyId(), owner.owner.replyVo.get().getUserId(), owner.owner.getContentIdentifier(), false);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Filled once by initPointcuts from the static initializer and shared by every instance.
     */
    public static JoinPoint.StaticPart pointcut;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("ReplyItemViewModel.java", com.misaza.dna.home.ui.viewmodel.ReplyLikeClickCommand.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel$3", "", "", "", "void"), 185);
    }
}
