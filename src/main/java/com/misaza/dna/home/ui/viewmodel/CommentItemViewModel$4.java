/*
 * Like-button action for a comment's main post, routed through IdentityAuthAspect. call() wraps
 * the static body in CommentItemViewModel$4$AjcClosure1, and the body sends a like update for the
 * owner using its button and its current liked state.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 主楼点赞的点击事件
 */
class CommentItemViewModel$4 implements BindingAction {
    private static JoinPoint.StaticPart callStaticPart;
    final CommentItemViewModel owner;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$4.class);
        callStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.CommentItemViewModel$4", "", "", "",
                        "void"), 255);
    }

    CommentItemViewModel$4(final CommentItemViewModel owner) {
        this.owner = owner;
    }

    static final void call(CommentItemViewModel$4 action, JoinPoint joinPoint) {
        // likeButton and liked are read from the owner at click time. The request therefore gets
        // the current state, not one captured when the action was built.
        CommentItemViewModel model = action.owner;
        model.updateLikeRequest(model.likeButton, model.liked.get(), 0, 0);
    }

    // 经 IdentityAuthAspect 校验身份后再执行
    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // Nothing in the body runs unless the aspect proceeds the closure; exceptions from it
            // reach the caller through sneakyThrow.
            aspect.aroundJoinPoint(new CommentItemViewModel$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
