/*
 * Prepares a post deletion behind the IdentityAuth aspect. call() creates a join point from the
 * static part built when the class loads, packs it with this action, and hands the linked closure
 * to the aspect's around advice, rethrowing any throwable unchanged. handlePrepareDelete holds the
 * preparation logic. It sends no delete request itself; it marks the view model's target as the
 * post and sets selectedId, which deletePost later reads.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.text.TextUtils;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import com.misaza.basiclib.binding.command.BindingAction;
import org.aspectj.runtime.reflect.Factory;
import unnamed.PrepareDeleteJoinPoint;

/**
 * 帖子删除前准备，经 {@link IdentityAuth} 切面校验后执行
 */
public class PrepareDeleteAction implements BindingAction {

    public final PostDetailViewModel viewModel;

    public PrepareDeleteAction(PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            PrepareDeleteAction prepareDeleteAction = this;
            JoinPoint joinPoint = Factory.makeJP(joinPointBinding,prepareDeleteAction,prepareDeleteAction);
            PrepareDeleteJoinPoint prepareDeleteJoinPoint = new PrepareDeleteJoinPoint(new Object[]{prepareDeleteAction, joinPoint});
            IdentityAuthAspect.aspectOf().aroundJoinPoint(prepareDeleteJoinPoint.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static JoinPoint.StaticPart joinPointBinding;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("PostDetailViewModel.java", PrepareDeleteAction.class);
        joinPointBinding = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.PostDetailViewModel$32",
                "", "", "", "void"),1026);
    }

    public static final void handlePrepareDelete(final PrepareDeleteAction prepareDeleteAction, JoinPoint joinPoint) {
        // operationType becomes 1 even when the check below fails. A later deletePost or
        // repostPosition report then targets the post, whether or not selectedId was updated.
        prepareDeleteAction.viewModel.operationType = 1;
        // The id must be a non-empty string that Long.valueOf can parse, and getIsMine must be
        // set. isMineEvent fires only after selectedId holds the parsed id, so its observer can
        // act on that id.
        if (prepareDeleteAction.viewModel.postDetail != null && !TextUtils.isEmpty(prepareDeleteAction.viewModel.postDetail.getId()) && prepareDeleteAction.viewModel.postDetail.getIsMine() != null) {
            prepareDeleteAction.viewModel.selectedId = Long.valueOf(prepareDeleteAction.viewModel.postDetail.getId());
            prepareDeleteAction.viewModel.events.isMineEvent.setValue(prepareDeleteAction.viewModel.postDetail.getIsMine());
        }

    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
