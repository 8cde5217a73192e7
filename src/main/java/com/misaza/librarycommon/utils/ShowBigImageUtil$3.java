/*
 * Handles a download click from the comment preview by sending it through SysPermissionAspect
 * before anything is saved. onDownClick packs itself, the url, the boxed flag and a join point
 * into ShowBigImageUtil$3$AjcClosure1. It hands that closure and the method's AndroidPermission
 * annotation to aroundJoinPoint, and the aspect decides whether to proceed. Proceeding runs the
 * closure, which calls onDownClick_aroundBody0 and so ShowBigImageUtil.save with the stored
 * activity. The static join-point description is built once, when the class loads.
 */
package com.misaza.librarycommon.utils;

import androidx.fragment.app.FragmentActivity;

import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.wgw.photo.preview.interfaces.OnDownImgClickListener;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ShowBigImageUtil$3 implements OnDownImgClickListener {
   /**
    * Cached AndroidPermission of onDownClick; it stays null until the first click reads it by
    * reflection.
    */
   private static Annotation ajc$anno$0;
   /**
    * Static description of the onDownClick execution, set once by ajc$preClinit and reused for
    * every click's join point.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;

   /**
    * Activity given at construction and passed to save, which uses it to host the long-press
    * dialog.
    */
   final FragmentActivity activity;
   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ShowBigImageUtil.java", ShowBigImageUtil$3.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDownClick", "com.misaza.librarycommon.utils.ShowBigImageUtil$3", "java.lang.String:boolean", "url:isLongClick", "", "void"), 82);
   }

   /**
    * Body of the click, reached from the closure's run when the aspect proceeds.
    */
   static final void onDownClick_aroundBody0(ShowBigImageUtil$3 listener, String url, boolean isLongClick, JoinPoint joinPoint) {
      ShowBigImageUtil.save(isLongClick, url, listener.activity);
   }

   ShowBigImageUtil$3(final FragmentActivity activity) {
      this.activity = activity;
   }

   @AndroidPermission(
      value = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}
   )
   public void onDownClick(String url, boolean isLongClick) {
      try {
         // This listener is both the this and the target of the join point, and the flag is boxed
         // to fit the Object argument list.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, url, Conversions.booleanObject(isLongClick));
         SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
         // State order is listener, url, boxed flag, join point; the closure's run reads the same
         // indexes, so the two must change together.
         ProceedingJoinPoint proceedingJoinPoint = (new ShowBigImageUtil$3$AjcClosure1(new Object[]{this, url, Conversions.booleanObject(isLongClick), joinPoint})).linkClosureAndJoinPoint(69648);
         // the permission annotation is read once and cached
         Annotation annotation = ajc$anno$0;
         if (annotation == null) {
            // The lookup uses the exact parameter types (String, boolean); if the signature
            // changed, getDeclaredMethod would throw NoSuchMethodException, which is rethrown
            // below.
            annotation = ShowBigImageUtil$3.class.getDeclaredMethod("onDownClick", String.class, boolean.class).getAnnotation(AndroidPermission.class);
            ajc$anno$0 = annotation;
         }
         // The aspect receives the two storage permissions and decides whether to proceed; if it
         // does not proceed, nothing is saved.
         aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
      } catch (Throwable throwable) {
         // Checked throwables from the reflection or the aspect leave unchanged, even though
         // onDownClick declares none.
         throw rethrow(throwable);
      }
   }

   // rethrows any throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
