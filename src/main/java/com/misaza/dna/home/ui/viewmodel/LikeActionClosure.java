/*
 * An AspectJ around-closure whose run unpacks its state array into a LikeAction and a JoinPoint,
 * passes both to LikeAction.onClick and returns null.
 */
package com.misaza.dna.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeActionClosure extends AroundClosure {
    public LikeActionClosure (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LikeAction.onClick((LikeAction)state[0],(JoinPoint)state[1]);
        return null;
    }
}
