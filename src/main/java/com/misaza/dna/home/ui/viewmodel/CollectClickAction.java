/*
 * Runs the post collect toggle behind the IdentityAuth aspect. call() builds an AspectJ join point
 * for itself from the static part created once when the class loads. It packs that join point with
 * this action into a closure and passes the linked closure to the aspect's around advice. The
 * collect logic itself sits in handleCollectClick, which reads and drives the PostDetailViewModel
 * this action holds. Any throwable coming back through the aspect is rethrown unchanged.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import unnamed.CollectClickJoinPoint;
import com.misaza.basiclib.binding.command.BindingAction;
import org.aspectj.runtime.reflect.Factory;

/**
 * 帖子收藏点击，经 {@link IdentityAuth} 切面校验后执行
 */
public class CollectClickAction implements BindingAction {


    public final PostDetailViewModel viewModel;

    public CollectClickAction(PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            CollectClickAction collectClickAction = this;
            // The static part passed here is set by the static initializer when the class loads,
            // so it already exists before any call() can run.
            JoinPoint joinPoint = Factory.makeJP(joinPointBinding,collectClickAction,collectClickAction);
            CollectClickJoinPoint collectClickJoinPoint = new CollectClickJoinPoint(new Object[]{collectClickAction, joinPoint});
            IdentityAuthAspect.aspectOf().aroundJoinPoint(collectClickJoinPoint.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; writing it tells the compiler
            // that call() ends here while a checked Throwable still passes out unchecked.
            throw rethrow(throwable);
        }
    }

    public static JoinPoint.StaticPart joinPointBinding;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("PostDetailViewModel.java", CollectClickAction.class);
        joinPointBinding = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.PostDetailViewModel$18",
                "", "", "", "void"),816);
    }

    /**
     * Does nothing until the post detail has loaded. Otherwise it fires collectStartEvent first,
     * then sends operation 1 with isCollect true when the post is not yet collected, or operation
     * 2 with false when it is. isCollected flips only inside collectPost's success handler, so a
     * rejected request leaves the state as it was.
     */
    public static final void handleCollectClick(final CollectClickAction collectClickAction, JoinPoint joinPoint) {
        if (collectClickAction.viewModel.postDetail == null) {
            return;
        }
        collectClickAction.viewModel.events.collectStartEvent.setValue(true);
        if (!collectClickAction.viewModel.isCollected.get()) {
            collectClickAction.viewModel.collectPost(1, true);
        } else {
            collectClickAction.viewModel.collectPost(2, false);
        }
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
