/*
 * Closure that the permission aspect's around advice runs to proceed, passing the stored context,
 * bitmap and join point on to saveBitmap.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;
import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadShareUtil$AjcClosure1 extends AroundClosure {


 public DownloadShareUtil$AjcClosure1(Object[] args) {
  super(args);
 }

 @Override
 public Object run(Object[] args) {
   Object[] state = this.state;
   DownloadShareUtil.saveBitmap((Context) state[0],(Bitmap) state[1],(JoinPoint) state[2]);
  return null;
 }
}
