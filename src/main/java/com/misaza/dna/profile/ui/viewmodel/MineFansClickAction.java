/*
 * Handles the follow/unfollow tap on a fans list row by routing it through IdentityAuthAspect's
 * around advice. call() builds a join point, packs it with this action into a closure, and hands
 * the closure to the aspect. If the advice proceeds, the closure runs call_aroundBody0, which
 * holds the actual follow logic.
 */
package com.misaza.dna.profile.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.FastClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MineFansClickAction implements BindingAction {
    final MineFansItemViewModel itemViewModel;

    MineFansClickAction(final MineFansItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    @Override
    @IdentityAuth
    public void call() {
        // Woven form: the click body runs through IdentityAuthAspect's around advice
        try {
            // callStaticPart must already be set by the static initializer, which runs when the
            // class loads, before any call().
            JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The state array order {action, joinPoint} must match the casts in
            // MineFansClickClosure.run.
            aspect.aroundJoinPoint(new MineFansClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void call_aroundBody0(MineFansClickAction roundClick, JoinPoint joinPoint) {

        // Taps that FastClickUtil rejects are dropped. For an accepted tap, the row's position is
        // stored on the parent view model before either branch runs.
        if (FastClickUtil.notFastClick()) {
            roundClick.itemViewModel.viewModel.followPosition = roundClick.itemViewModel.viewModel.getItemPosition(roundClick.itemViewModel);
            if (roundClick.itemViewModel.canFollow) {
                //关注
                roundClick.itemViewModel.viewModel.followUser3(1, roundClick.itemViewModel.fansInfo.get().getUserId());
            } else {
                //取消关注
                roundClick.itemViewModel.viewModel.uiEvents.unfollowEvent.setValue(roundClick.itemViewModel.fansInfo.get().getUserId());
            }

        }
    }

    // Rethrows checked exceptions from the advice without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unwrapped. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MineFansItemViewModel.java", MineFansClickAction.class);
        callStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "call", "com.misaza.dna.profile.ui.viewmodel.MineFansClickAction", "", "", "", "void"), 147);
    }

    static {
        initStaticParts();
    }

    /**
     * This field has no initializer, so declaring it after the static block does not overwrite the
     * value set there; adding "= null" would reset it.
     */
    private static JoinPoint.StaticPart callStaticPart;
}
