/*
 * Handles the comment's like command. call() builds a JoinPoint from the static part, created once
 * at class load, and passes a closure holding this action and that JoinPoint to
 * IdentityAuthAspect's around advice. onClick takes the same pair and asks the owner to toggle its
 * like with the captured button, the current liked flag, canId 0 and status 0.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import com.misaza.basiclib.binding.command.BindingAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LikeClosure;

public class LikeAction implements BindingAction {
    static {
        initJoinPoint();
    }

    public final CommentItemViewModel owner;

    public LikeAction(CommentItemViewModel owner) {
        this.owner = owner;
    }

    public static JoinPoint.StaticPart staticPart;

    public static void initJoinPoint() {
        Factory factory = new Factory("CommentItemViewModel.java", LikeAction.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.CommentItemViewModel$4", "", "", "", "void"), 255);
    }

    public static final void onClick(LikeAction action, JoinPoint joinPoint) {
        // A canId of 0 makes updateLikeRequest target the comment rather than a reply; likeButton
        // must already be bound by likeButtonCommand.
        action.owner.updateLikeRequest(action.owner.likeButton, action.owner.liked.get(), 0L, 0);
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new LikeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Rethrows without wrapping, so checked exceptions from the aspect reach the caller as they
     * are.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
