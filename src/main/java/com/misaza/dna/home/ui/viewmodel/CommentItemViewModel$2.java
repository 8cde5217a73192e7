/*
 * Action that asks the list view model to open the reply list for one comment. It stores the
 * item's position and comment id on owner.viewModel, then fires openReplyListEvent. call() routes
 * the static body through IdentityAuthAspect via CommentItemViewModel$2$AjcClosure1, so the body
 * runs only when the aspect proceeds.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 主楼跳往回复列表事件
 */
class CommentItemViewModel$2 implements BindingAction {
    private static JoinPoint.StaticPart callStaticPart;
    final CommentItemViewModel owner;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$2.class);
        callStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.CommentItemViewModel$2", "", "", "",
                        "void"), 236);
    }

    CommentItemViewModel$2(final CommentItemViewModel owner) {
        this.owner = owner;
    }

    static final void call(CommentItemViewModel$2 action, JoinPoint joinPoint) {
        // The position and comment id are written before the event fires, so anything handling
        // openReplyListEvent can read them.
        action.owner.viewModel.selectedPosition = action.owner.viewModel.indexOfItem(action.owner);
        // commentBean.get() must hold a bean here, because getCommentId() is called on it
        // directly.
        action.owner.viewModel.unusedId = action.owner.commentBean.get().getCommentId();
        action.owner.viewModel.events.openReplyListEvent.call();
    }

    // 经 IdentityAuthAspect 校验身份后再执行
    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The static body runs only when the aspect proceeds the closure; anything it throws
            // reaches the caller through sneakyThrow.
            aspect.aroundJoinPoint(new CommentItemViewModel$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
