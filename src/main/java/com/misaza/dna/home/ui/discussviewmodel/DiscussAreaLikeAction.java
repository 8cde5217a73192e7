/*
 * Handles a like or unlike click on a staggered post card by running through an around advice.
 * call() builds a join point for itself and passes IdentityAuthAspect a
 * DiscussAreaLikeActionClosure that carries this action and the join point. callAroundBody is
 * reached only through that closure's run, so whether and when a request goes out depends on the
 * aspect. The body refuses locked posts with a toast. Otherwise it asks the parent view model to
 * like or unlike according to the card's isLike.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//DiscussAreaStaggeredItemViewModel 点赞事件，经身份校验切面执行

class DiscussAreaLikeAction implements BindingAction {
    /**
     * Describes the execution of call. It is built once in the static initializer and shared by
     * every instance.
     */
    private static JoinPoint.StaticPart callStaticPart;
    /**
     * The card whose entity, isLike state and list position feed the request.
     */
    final DiscussAreaStaggeredItemViewModel owner;

    static {
        initStaticParts();
    }

    DiscussAreaLikeAction(final DiscussAreaStaggeredItemViewModel owner) {
        this.owner = owner;
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            // The join point uses this action as both its this and its target.
            JoinPoint makeJP = Factory.makeJP(DiscussAreaLikeAction.callStaticPart, this, this);
            // The state array order matters: the closure reads the action at index 0 and the join
            // point at index 1.
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new DiscussAreaLikeActionClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any Throwable, checked ones included, leave call without call declaring them.
            throw rethrow(thrown);
        }

    }

    private static void initStaticParts() {
        Factory factory = new Factory("DiscussAreaStaggeredItemViewModel.java", DiscussAreaLikeAction.class);
        callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.discussviewmodel.DiscussAreaStaggeredItemViewModel$4", "", "", "", "void"), 196);
    }

    static final void callAroundBody(DiscussAreaLikeAction discussAreaLikeAction, JoinPoint joinPoint) {
        // The null check on entity happens only here, and the code below assumes entity is set.
        if (discussAreaLikeAction.owner.entity.get() != null && discussAreaLikeAction.owner.entity.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }

        // A card not yet liked sends type 1, and a liked card sends type 2. No request is sent
        // when gameId is null. This method changes neither isLike nor likeNum.
        if (!discussAreaLikeAction.owner.isLike.get()) {
            if (discussAreaLikeAction.owner.entity.get().getGameId() != null) {
                discussAreaLikeAction.owner.viewModel.likePost(discussAreaLikeAction
                        .owner.entity.get().getGameForumId(), 1,discussAreaLikeAction
                        .owner.entity.get().getPostId(), discussAreaLikeAction
                        .owner.entity.get().getUserId(), discussAreaLikeAction
                        .owner.entity.get().getGameId(), -1, discussAreaLikeAction
                        .owner.getPosition());
            }

        } else {
            if (discussAreaLikeAction.owner.entity.get().getGameId() != null) {
                discussAreaLikeAction.owner.viewModel.likePost(discussAreaLikeAction
                        .owner.entity.get().getGameForumId(), 2, discussAreaLikeAction
                        .owner.entity.get().getPostId(), discussAreaLikeAction
                        .owner.entity.get().getUserId(), discussAreaLikeAction
                        .owner.entity.get().getGameId(), -1, discussAreaLikeAction
                        .owner.getPosition());
            }
        }
    }

    /**
     * Because of generic erasure the cast does not check anything, so a checked Throwable is
     * thrown unchanged. The return type lets callers write throw rethrow(...), but the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
