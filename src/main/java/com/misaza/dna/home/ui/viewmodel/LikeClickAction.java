/*
 * Toggles the like on the post itself behind the IdentityAuth aspect. call() makes a join point
 * from the static part built when the class loads, wraps it with this action, and passes the
 * linked closure to the aspect's around advice. Throwables are rethrown unchanged. handleLikeClick
 * holds the like logic, which reads the post detail and the isLiked flag and then calls likePost
 * on the view model.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import com.misaza.basiclib.utils.Utils;
import org.aspectj.lang.JoinPoint;
import com.misaza.basiclib.binding.command.BindingAction;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LikeClickJoinPoint;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * 帖子点赞点击，经 {@link IdentityAuth} 切面校验后执行
 */
public class LikeClickAction implements BindingAction {

    public final PostDetailViewModel viewModel;

    public LikeClickAction(PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            LikeClickAction likeClickAction = this;
            JoinPoint joinPoint = Factory.makeJP(joinPointBinding,likeClickAction,likeClickAction);
            LikeClickJoinPoint likeClickJoinPoint = new LikeClickJoinPoint(new Object[]{likeClickAction, joinPoint});
            IdentityAuthAspect.aspectOf().aroundJoinPoint(likeClickJoinPoint.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static JoinPoint.StaticPart joinPointBinding;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("PostDetailViewModel.java", LikeClickAction.class);
        joinPointBinding = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.PostDetailViewModel$17",
                "", "", "", "void"),795);
    }

    /**
     * The null check comes before the lock check, so a post that has not loaded yet gives no lock
     * toast. Both calls use targetType 1, comment and reply ids 0 and updateUI false, which sends
     * likePost down its post-counter path. The last two arguments, position and likeCount, matter
     * only on the comment-row path, so 0 is passed for both.
     */
    public static final void handleLikeClick(final LikeClickAction likeClickAction, JoinPoint joinPoint) {
        if (likeClickAction.viewModel.postDetail == null) {
            return;
        }
        if (likeClickAction.viewModel.isLocked) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        likeClickAction.viewModel.events.likeStartEvent.setValue(true);
        // Not liked yet: operation 1 with isLike true. Already liked: operation 2 with isLike
        // false. isLiked flips only after the server accepts.
        if (!likeClickAction.viewModel.isLiked.get()) {
            likeClickAction.viewModel.likePost(1, 1, 0, 0, likeClickAction.viewModel.postDetail.getPostUserId(),
                    true, false, likeClickAction.viewModel.postDetail.getGameId(), 0, 0);
        } else {
            likeClickAction.viewModel.likePost(1, 2, 0, 0, likeClickAction.viewModel.postDetail.getPostUserId(), false, false,
                    likeClickAction.viewModel.postDetail.getGameId(), 0, 0);
        }
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
