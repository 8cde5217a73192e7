/*
 * Lets the around advice resume the advised avatar-click work later. It captures the call's
 * arguments and, in run, hands them to the static showBlackBottomDialog.
 */
package com.misaza.dna.profile.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure handed to the identity auth around advice of the avatar click; state[0] is the listener,
 * state[1] the clicked view and state[2] its join point.
 */
public class BlackButtonClickClosure extends AroundClosure {
    /**
     * The super constructor stores args as state, and run reads from it.
     */
    public BlackButtonClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own args and uses only the captured state, so the array order in the
        // existing comment must hold.
        Object[] state = this.state;
        // Opens the block/mute sheet only when the advice proceeds.
        BlackButtonClickListener.showBlackBottomDialog((BlackButtonClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // Always returns null; nothing from the advised call is passed back.
        return null;
    }
}
