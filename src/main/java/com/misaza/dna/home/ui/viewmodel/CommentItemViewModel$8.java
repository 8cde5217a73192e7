/*
 * Action that sets up a comment item's popup, routed through IdentityAuthAspect. call() wraps the
 * static body in CommentItemViewModel$8$AjcClosure1, and the body asks the owner to prepare
 * operation 2, passing the owner's mine flag.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 设置弹窗信息
 */
class CommentItemViewModel$8 implements BindingAction {
    private static JoinPoint.StaticPart callStaticPart;
    final CommentItemViewModel owner;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$8.class);
        callStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.CommentItemViewModel$8", "", "", "",
                        "void"), 408);
    }

    CommentItemViewModel$8(final CommentItemViewModel owner) {
        this.owner = owner;
    }

    static final void call(CommentItemViewModel$8 action, JoinPoint joinPoint) {
        CommentItemViewModel model = action.owner;
        // mine is read on each click, so changes made to it on the owner after this action was
        // built are seen here.
        model.prepareOperation(2, model.mine);
    }

    // 经 IdentityAuthAspect 校验身份后再执行
    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The static body runs only when the aspect proceeds the closure.
            aspect.aroundJoinPoint(new CommentItemViewModel$8$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * It is declared to return RuntimeException so callers can write throw, but it never returns;
     * it throws its argument as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
