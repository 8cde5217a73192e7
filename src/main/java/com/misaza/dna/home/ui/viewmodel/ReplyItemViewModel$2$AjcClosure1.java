/*
 * Closure that the identity-auth around advice runs to carry out the click body of
 * ReplyItemViewModel$2, unpacking the action from state slot 0 and the join point from slot 1.
 */
package com.misaza.dna.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplyItemViewModel$2$AjcClosure1 extends AroundClosure {
   public ReplyItemViewModel$2$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ReplyItemViewModel$2.call_aroundBody0((ReplyItemViewModel$2)state[0], (JoinPoint)state[1]);
      return null;
   }
}
