/*
 * Around-advice closure for the follow click. run ignores its argument and forwards the stored
 * state, the action and its join point, to call_aroundBody0.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchUserItemViewModel$2$AjcClosure1 extends AroundClosure {
   public SearchUserItemViewModel$2$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SearchUserItemViewModel$2.call_aroundBody0((SearchUserItemViewModel$2)state[0], (JoinPoint)state[1]);
      return null;
   }
}
