/*
 * Handles clicks on a reply's text. call() builds a join point from the static pointcut and passes
 * it with this command to IdentityAuthAspect's around advice. handleTextClick holds the body of
 * the click: it shows the lock toast for lists opened from a notification and otherwise starts a
 * reply through ReplyItemViewModel2.reply().
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import com.misaza.basiclib.utils.Utils;
import org.aspectj.runtime.reflect.Factory;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.ViewModelStateTask;

public class ReplyTextClickCommand implements BindingAction {
    /**
     * The reply item that the click prepares a reply to.
     */
    public final ReplyItemViewModel2 owner;

    public ReplyTextClickCommand(ReplyItemViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    @IdentityAuth
    public void call() {
        // Runs the click body through the IdentityAuth aspect
        try {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ViewModelStateTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes checked throwables on unchanged, without a throws clause.
            throw rethrow(throwable);
        }
    }

    public static final void handleTextClick(ReplyTextClickCommand owner, JoinPoint joinPoint) {
        // Same lock check as the like command. In the locked case nothing else changes.
        if (owner.owner.getListViewModel().fromNotification) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        owner.owner.reply();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Set once when the class loads, through initPointcuts, before call() can read it.
     */
    public static JoinPoint.StaticPart pointcut;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("ReplyItemViewModel.java", com.misaza.dna.home.ui.viewmodel.ReplyTextClickCommand.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel$2", "", "", "", "void"), 165);
    }
}
