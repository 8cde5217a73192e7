/*
 * Opens the comment input for a post behind the IdentityAuth aspect. call() builds a join point
 * from the static part made in the static initializer and wraps it with this action into a
 * closure. It then hands the linked closure to the aspect's around advice and rethrows any
 * throwable unchanged. handleCommentClick holds the click logic, which reads the view model's lock
 * flag and signals the screen through its events.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import com.misaza.basiclib.utils.Utils;
import org.aspectj.lang.JoinPoint;
import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.CommentClickJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * 评论点击，经 {@link IdentityAuth} 切面校验后执行
 */
public class CommentClickAction implements BindingAction {

    public final PostDetailViewModel viewModel;

    public CommentClickAction(PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            CommentClickAction commentClickAction = this;
            JoinPoint joinPoint = Factory.makeJP(joinPointBinding,commentClickAction,commentClickAction);
            CommentClickJoinPoint commentClickJoinPoint = new CommentClickJoinPoint(new Object[]{commentClickAction, joinPoint});
            // The aspect receives only the linked closure; this action and its join point travel
            // inside it, packed into the Object array built on the line above.
            IdentityAuthAspect.aspectOf().aroundJoinPoint(commentClickJoinPoint.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static JoinPoint.StaticPart joinPointBinding;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("PostDetailViewModel.java", CommentClickAction.class);
        joinPointBinding = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.PostDetailViewModel$13",
                "", "", "", "void"),645);
    }

    /**
     * A locked post only shows the lock toast and leaves the view model untouched. Otherwise
     * pendingCommentFlag is set before commentHintEvent carries the send-button text, so the flag
     * is already true by the time the hint event fires.
     */
    public static final void handleCommentClick(final  CommentClickAction commentClickAction, JoinPoint joinPoint) {
        if (commentClickAction.viewModel.isLocked) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        commentClickAction.viewModel.pendingCommentFlag = true;
        commentClickAction.viewModel.events.commentHintEvent.setValue(Utils.getContext().getResources().getString(R.string.post_btn_send));
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
