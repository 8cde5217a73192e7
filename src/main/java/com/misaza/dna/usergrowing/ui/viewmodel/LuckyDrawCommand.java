/*
 * Opens the lucky-draw screen from the gold mall, with the action passed through
 * IdentityAuthAspect's around advice because call() carries @IdentityAuth. call() builds a join
 * point for itself and hands the advice a closure; the real body, call_aroundBody0, runs only when
 * that closure's run method is invoked. The body uses the GoldMallViewModel given to the
 * constructor to start LuckyDrawActivity.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import com.misaza.dna.usergrowing.ui.activity.LuckyDrawActivity;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import com.misaza.basiclib.binding.command.BindingAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class LuckyDrawCommand implements BindingAction {

    private final GoldMallViewModel viewModel;

    public LuckyDrawCommand(GoldMallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            // The join point uses this as both the executing object and the target, and the
            // closure carries this and the join point as its state array.
            JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    call_aroundBody0((LuckyDrawCommand) this.state[0], (JoinPoint) this.state[1]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // RuntimeExceptions pass through unchanged; anything else, including checked
            // exceptions from the advice, is wrapped in a RuntimeException.
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final Factory factory = new Factory("LuckyDrawCommand.java", LuckyDrawCommand.class);
    /**
     * Built once per class: a method-execution static part describing the public, no-argument
     * call() that returns void.
     */
    private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.usergrowing.ui.viewmodel.LuckyDrawCommand", "", "", "", "void"), 0);

    static final void call_aroundBody0(LuckyDrawCommand luckyDrawCommand, JoinPoint joinPoint) {
        luckyDrawCommand.viewModel.startActivity(LuckyDrawActivity.class);
    }
}
