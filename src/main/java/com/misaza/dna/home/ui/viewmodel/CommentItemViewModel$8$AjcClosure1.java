/*
 * Lets IdentityAuthAspect resume the popup action by running its static body with the stored
 * action and join point.
 */
package com.misaza.dna.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentItemViewModel$8$AjcClosure1 extends AroundClosure {
    public CommentItemViewModel$8$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args2) {
        // The args2 array is ignored; state holds the action at index 0 and the join point at
        // index 1, as packed by call().
        Object[] obj = this.state;
        CommentItemViewModel$8.call((CommentItemViewModel$8) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
