/*
 * Click action for a reply item. Its call() builds a join point and hands IdentityAuthAspect's
 * around advice a closure whose run() executes call_aroundBody0. That body shows the post-lock
 * toast when the list view model's fromNotification flag is set, and otherwise runs the item's
 * click method. The static initializer builds the static join point part that every call() reads.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReplyItemViewModel$2 implements BindingAction {
   final ReplyItemViewModel itemViewModel;
   private static JoinPoint.StaticPart controlJoinPoint;

   static {
      initJoinPoint();
   }

   static void initJoinPoint() {
      Factory factory = new Factory("ReplyItemViewModel.java", ReplyItemViewModel$2.class);
      controlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel$2", "", "", "", "void"), 165);
   }

   ReplyItemViewModel$2(final ReplyItemViewModel itemViewModel) {
      this.itemViewModel = itemViewModel;
   }

   @IdentityAuth
   public void call() {
      try {
         JoinPoint point = Factory.makeJP(controlJoinPoint, this, this);
         IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
         // The slot order, with this at 0 and the join point at 1, must match the casts in the
         // closure's run().
         Object[] state = new Object[]{this, point};
         aspect.aroundJoinPoint(new ReplyItemViewModel$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Passes on any Throwable from the advice unchanged, checked ones included, instead of
         // wrapping it.
         throw rethrow(thrown);
      }
   }

   // Original body of call(), invoked by the aspect's around advice
   static final void call_aroundBody0(ReplyItemViewModel$2 action, JoinPoint point) {
      if (((ReplyListViewModel)action.itemViewModel.viewModel).fromNotification) {
         ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
      } else {
         action.itemViewModel.clickItemMethod();
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
