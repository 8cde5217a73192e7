/*
 * Carries the action and join point into the around advice. When the advice proceeds, run replays
 * the click body from the captured state, ignores its own argument, and returns null.
 */
package com.misaza.dna.profile.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineFansClickClosure extends AroundClosure {
    public MineFansClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MineFansClickAction.call_aroundBody0((MineFansClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
