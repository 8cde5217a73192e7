/*
 * Handles the "see more replies" command. call() builds a JoinPoint from the class-load static
 * part and passes a closure holding this action and that JoinPoint to IdentityAuthAspect's around
 * advice. onClick takes the same pair. It writes the row index and the comment id into the owning
 * view model, then fires openReplyListEvent, so the event's observer reads the new values. The
 * four getters it uses all return the same view model.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import com.misaza.basiclib.binding.command.BindingAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.SeeMoreClosure;

public class SeeMoreAction implements BindingAction {
    static {
        initJoinPoint();
    }

    public final CommentItemViewModel owner;

    public SeeMoreAction(CommentItemViewModel owner) {
        this.owner = owner;
    }

    public static JoinPoint.StaticPart staticPart;

    public static void initJoinPoint() {
        Factory factory = new Factory("CommentItemViewModel.java", SeeMoreAction.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.CommentItemViewModel$2", "", "", "", "void"), 236);
    }

    /**
     * The assignments must come before openReplyListEvent.call(), because the observer reads
     * selectedPosition and unusedId when the event fires.
     */
    public static final void onClick(SeeMoreAction action, JoinPoint joinPoint) {
        ((PostDetailViewModel) action.owner.getSeeMoreViewModel(action.owner)).selectedPosition = ((PostDetailViewModel) action.owner.getPostViewModel(action.owner)).indexOfItem(action.owner);
        ((PostDetailViewModel) action.owner.getEventViewModel(action.owner)).unusedId = action.owner.commentBean.get().getCommentId();
        ((PostDetailViewModel) action.owner.getPostInfoViewModel(action.owner)).events.openReplyListEvent.call();
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SeeMoreClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The generic cast lets checked throwables pass through call() unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
