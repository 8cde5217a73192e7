/*
 * Click action for a comment's main post that opens a reply unless the post is locked. call()
 * builds a join point, wraps the static body in CommentItemViewModel$1$AjcClosure1 and hands it to
 * IdentityAuthAspect. The body reads owner.viewModel.isLocked and updates owner.lastClickTime, so
 * repeated clicks are debounced per item.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 主楼的的点击事件
 */
class CommentItemViewModel$1 implements BindingAction {
    /**
     * The join point shape is built once per class and reused by every call().
     */
    private static JoinPoint.StaticPart callStaticPart;
    final CommentItemViewModel owner;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$1.class);
        callStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.CommentItemViewModel$1", "", "", "",
                        "void"), 206);
    }

    CommentItemViewModel$1(final CommentItemViewModel owner) {
        this.owner = owner;
    }

    static final void call(CommentItemViewModel$1 action, JoinPoint joinPoint) {
        // A locked post shows a toast and returns before the debounce check, so lastClickTime
        // stays unchanged.
        if (action.owner.viewModel.isLocked) {
            //判断 是否是锁帖子
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // This is a debounce of 1000 ms. With lastClickTime at 5000, a click at 5800 is dropped
        // without updating it, and a click at 6001 opens the reply.
        if (currentTimeMillis - action.owner.lastClickTime > 1000) {
            action.owner.lastClickTime = currentTimeMillis;
            action.owner.openReply();
        }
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
            aspect.aroundJoinPoint(new CommentItemViewModel$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws unchanged, including checked exceptions, which
            // call() cannot declare.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
