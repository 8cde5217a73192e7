/*
 * Handles the comment's reply or operation command. call() builds a JoinPoint from the class-load
 * static part and passes a closure holding this action and that JoinPoint to IdentityAuthAspect's
 * around advice. onClick takes the same pair and calls prepareOperation with type 2, which makes
 * the comment itself the target, passing the owner's mine flag along for isMineEvent.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import com.misaza.basiclib.binding.command.BindingAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ReplyClosure;

public class ReplyAction implements BindingAction {
    static {
        initJoinPoint();
    }

    public final CommentItemViewModel owner;

    public ReplyAction(CommentItemViewModel owner) {
        this.owner = owner;
    }

    public static JoinPoint.StaticPart staticPart;

    public static void initJoinPoint() {
        Factory factory = new Factory("CommentItemViewModel.java", ReplyAction.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.CommentItemViewModel$8", "", "", "", "void"), 408);
    }

    public static final void onClick(ReplyAction action, JoinPoint joinPoint) {
        // Type 2 sets both the report target id and the selected id to this comment's id.
        action.owner.prepareOperation(2, action.owner.mine);
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ReplyClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked generic cast.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
