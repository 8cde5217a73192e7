/*
 * Follow-button action for one recommended-user row. call wraps the real body in
 * TrendAttenItemViewModel$4$AjcClosure1 and hands it to IdentityAuthAspect's around advice, which
 * decides whether and when the body runs. The body reads the outer row's state and its parent
 * TrendAttenViewModel. It either sends a follow request or routes the user id to a dialog.
 */
package com.misaza.dna.trend.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TrendAttenItemViewModel$4 implements BindingAction {

	final TrendAttenItemViewModel outer;

	TrendAttenItemViewModel$4(final TrendAttenItemViewModel outer) {
		this.outer = outer;
	}

	@Override
	@IdentityAuth
	public void call() {
		try {
			final Object this_ = this;

			// The closure captures this action and a join point built from the static part that is
			// prepared in the static initializer.
			IdentityAuthAspect.aspectOf().aroundJoinPoint(new TrendAttenItemViewModel$4$AjcClosure1(new Object[] {
					this_, Factory.makeJP(call_anno2, this_, this_)
				}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// rethrow never returns normally. The throw keyword only satisfies Java's flow rules,
			// while checked throwables from the advice pass through unwrapped.
			throw rethrow(thrown);
		}
	}

	/**
	 * Does nothing while the parent's clickExchange is set, which lasts from an exchange click
	 * until the "requestFinish" message. SelectIndex is recorded first so the later
	 * "changeAttenBtnStatus" message updates this row. If isFollowCheck is true (not followed),
	 * the body asks to follow with option 1; otherwise it opens the dialog route.
	 */
	static final void call_aroundBody0(TrendAttenItemViewModel$4 action, JoinPoint joinPoint) {
		if(!action.outer.viewModel.clickExchange) {
			action.outer.viewModel.SelectIndex = action.outer.viewModel.getItemPosition(action.outer);
			if (action.outer.isFollowCheck) {
				action.outer.viewModel.requestIsFollow(1, action.outer.entity.get().getUserId());
			} else {
				action.outer.viewModel.followDialog(action.outer.entity.get().getUserId());
			}
			boolean isShowVerAttend = action.outer.isShowVerAttend;
		}
	}

	// Rethrows checked throwables from the aspect without wrapping them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart call_anno2;

	/**
	 * Make JoinPoint StaticPart
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("TrendAttenItemViewModel.java", TrendAttenItemViewModel$4.class);
		// Builds the static part once, when the class is loaded, so call_anno2 is set before any
		// call.
		call_anno2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "call", "com.misaza.dna.trend.ui.viewmodel.TrendAttenItemViewModel$4", "", "", "", "void"), 179);
	}
	static {
		initJoinPoints();
	}

}
