/*
 * Closure through which the identity-auth around advice reaches the like body. It unpacks the
 * action and the join point from its state array and calls DiscussAreaLikeAction.callAroundBody.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//DiscussAreaStaggeredItemViewModel 点赞切面的闭包

public class DiscussAreaLikeActionClosure extends AroundClosure {

    public DiscussAreaLikeActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state0 = ((Object[]) this.state);
        DiscussAreaLikeAction.callAroundBody(((DiscussAreaLikeAction) state0[0]), ((JoinPoint) state0[1]));
        return null;
    }
}
