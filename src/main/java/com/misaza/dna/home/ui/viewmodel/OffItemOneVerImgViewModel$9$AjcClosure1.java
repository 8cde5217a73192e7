/*
 * Around-closure that IdentityAuthAspect receives for the like action: run ignores its argument
 * and calls runCall with the action and join point stored at construction.
 */
package com.misaza.dna.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OffItemOneVerImgViewModel$9$AjcClosure1 extends AroundClosure {
    public OffItemOneVerImgViewModel$9$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OffItemOneVerImgViewModel$9.runCall((OffItemOneVerImgViewModel$9) state[0], (JoinPoint) state[1]);
        return null;
    }
}
