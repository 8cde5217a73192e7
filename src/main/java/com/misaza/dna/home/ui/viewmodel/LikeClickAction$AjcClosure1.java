/*
 * Wraps the like-click handling for an AspectJ around advice: when the advice proceeds, run reads
 * the target action and join point from the saved state and calls handleLikeClick.
 */
package com.misaza.dna.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeClickAction$AjcClosure1 extends AroundClosure {
    public LikeClickAction$AjcClosure1(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        LikeClickAction.handleLikeClick((LikeClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
