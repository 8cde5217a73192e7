/*
 * Holds the listener, url, boxed long-click flag and join point captured by onDownClick; when the
 * permission aspect proceeds, run unpacks them in that order and calls the saving body.
 */
package com.misaza.librarycommon.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowBigImageUtil$3$AjcClosure1 extends AroundClosure {
   public ShowBigImageUtil$3$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ShowBigImageUtil$3.onDownClick_aroundBody0((ShowBigImageUtil$3)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
