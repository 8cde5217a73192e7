/*
 * Like-toggle action for a reply item, routed through IdentityAuthAspect's around advice: call()
 * packs itself and a join point into a closure whose run() executes call_aroundBody0. When the
 * list view model is locked, that body shows the post-lock toast. Otherwise it animates the like
 * image, stores the item's position as the selected comment, and sends a like or unlike request
 * depending on isLike.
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

class ReplyItemViewModel$3 implements BindingAction {
   final ReplyItemViewModel itemViewModel;
   private static JoinPoint.StaticPart likeJoinPoint;

   static {
      initJoinPoint();
   }

   static void initJoinPoint() {
      Factory factory = new Factory("ReplyItemViewModel.java", ReplyItemViewModel$3.class);
      likeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel$3", "", "", "", "void"), 185);
   }

   ReplyItemViewModel$3(final ReplyItemViewModel itemViewModel) {
      this.itemViewModel = itemViewModel;
   }

   @IdentityAuth
   public void call() {
      try {
         JoinPoint point = Factory.makeJP(likeJoinPoint, this, this);
         IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
         // The slot order, with the action at 0 and the join point at 1, must match the casts in
         // the closure's run().
         Object[] state = new Object[]{this, point};
         aspect.aroundJoinPoint(new ReplyItemViewModel$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Passes on any Throwable from the advice unchanged, checked ones included, without
         // wrapping it.
         throw rethrow(thrown);
      }
   }

   // Original body of call(), invoked by the aspect's around advice
   static final void call_aroundBody0(ReplyItemViewModel$3 action, JoinPoint point) {
      if (((ReplyListViewModel)action.itemViewModel.viewModel).isLocked) {
         ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
      } else {
         // The animation and the selectedCommentIndex update both happen before either request, so
         // they run whichever way isLike points.
         action.itemViewModel.likeImg.startAnimation();
         ((ReplyListViewModel)action.itemViewModel.viewModel).selectCommentIndex = ((ReplyListViewModel)action.itemViewModel.viewModel).getItemPosition(action.itemViewModel);
         // The two requestLike calls differ only in their second argument and their last flag: 1
         // and true when not yet liked, 2 and false when already liked. The first argument is 3 in
         // both.
         if (!((ReplyItemViewModel)action.itemViewModel).isLike.get()) {
            ((ReplyListViewModel)action.itemViewModel.viewModel).requestLike(3, 1, action.itemViewModel.entity.get().getPostCommentId(), action.itemViewModel.entity.get().getReplyId(), action.itemViewModel.entity.get().getUserId(), action.itemViewModel.getPosition(), true);
         } else {
            ((ReplyListViewModel)action.itemViewModel.viewModel).requestLike(3, 2, action.itemViewModel.entity.get().getPostCommentId(), action.itemViewModel.entity.get().getReplyId(), action.itemViewModel.entity.get().getUserId(), action.itemViewModel.getPosition(), false);
         }

      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
