/*
 * Runs the woven body of TrendAttenItemViewModel$4.call when the around advice proceeds, passing
 * along the stored action and join point.
 */
package com.misaza.dna.trend.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrendAttenItemViewModel$4$AjcClosure1 extends AroundClosure {
	public TrendAttenItemViewModel$4$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
    Object[] state = this.state;
    // The state array is filled by TrendAttenItemViewModel$4.call: slot 0 is the action instance
    // and slot 1 is its join point. The body is void, so run returns null.
    TrendAttenItemViewModel$4.call_aroundBody0((TrendAttenItemViewModel$4) state[0], (JoinPoint) state[1]);
    return null;
	}
}
