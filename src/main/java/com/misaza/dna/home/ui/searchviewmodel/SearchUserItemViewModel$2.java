/*
 * Click action for the follow button of a search user item, routed through IdentityAuthAspect.
 * call builds a join point, wraps itself and that join point in a closure, and hands the closure
 * to the aspect's around advice. The follow logic in call_aroundBody0 runs only if that advice
 * proceeds. The static join-point description is built once, when the class initializes.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.FastClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchUserItemViewModel$2 implements BindingAction {
   final SearchUserItemViewModel this$0;
   private static JoinPoint.StaticPart ajc$tjp_0;

   SearchUserItemViewModel$2(SearchUserItemViewModel outer) {
      this.this$0 = outer;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("SearchUserItemViewModel.java", SearchUserItemViewModel$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.searchviewmodel.SearchUserItemViewModel$2", "", "", "", "void"), 112);
   }

   // 关注按钮点击的实际逻辑，由切面闭包调用
   static final void call_aroundBody0(SearchUserItemViewModel$2 action, JoinPoint point) {
      // Fast repeated clicks are ignored. The parent records this item's index in its list before
      // either action runs: a follow request when isFollowCheck is true, otherwise the user id
      // posted to chatEvent.
      if (FastClickUtil.notFastClick()) {
         ((SearchUserViewModel)action.this$0.viewModel).clickedIndex = ((SearchUserViewModel)action.this$0.viewModel).items.indexOf(action.this$0);
         if (action.this$0.isFollowCheck) {
            //没关注，请求关注
            ((SearchUserViewModel)action.this$0.viewModel).toggleFollow(1, action.this$0.entity.get().getUserId());
         } else {
            //已关注，提示是否拉黑
            ((SearchUserViewModel)action.this$0.viewModel).uiEvents.chatEvent.setValue(action.this$0.entity.get().getUserId());
         }
      }

   }

   static {
      ajc$preClinit();
   }

   @Override
   @IdentityAuth
   public void call() {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
         IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
         Object[] args = {this, point};
         aspect.aroundJoinPoint(new SearchUserItemViewModel$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
