/*
 * Bundles the like action and its join point so AspectJ around advice can run the original like
 * logic; run ignores its arguments, calls LikeClickAction.handleLikeClick, and returns null.
 */
package com.misaza.dna.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 切面环绕通知执行原始点赞逻辑的闭包
public class LikeClickCallClosure extends AroundClosure {
  public LikeClickCallClosure(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    LikeClickAction.handleLikeClick((LikeClickAction)closureState[0], (JoinPoint)closureState[1]);
    return null;
  }
}
