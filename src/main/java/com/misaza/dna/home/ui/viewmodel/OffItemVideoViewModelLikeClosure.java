/*
 * AspectJ around closure for the like action. Its run() unpacks the action and the join point from
 * its state and calls handleLike, returning null because that action returns nothing.
 */
package com.misaza.dna.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OffItemVideoViewModelLikeClosure extends AroundClosure {
  public OffItemVideoViewModelLikeClosure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    OffItemVideoViewModelLikeAction.handleLike((OffItemVideoViewModelLikeAction)state[0], (JoinPoint) state[1]);
    return null;
    }
}
