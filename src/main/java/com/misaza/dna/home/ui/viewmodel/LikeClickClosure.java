/*
 * Wraps an AspectJ around-advice closure: run takes the LikeClickAction and JoinPoint stored in
 * its state array, calls LikeClickAction.handleLikeClick, and returns null.
 */
package com.misaza.dna.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeClickClosure extends AroundClosure {

    public LikeClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        LikeClickAction.handleLikeClick((LikeClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
