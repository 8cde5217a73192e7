/*
 * Routes taps on the profile page's block button through IdentityAuthAspect's around advice, and
 * provides showBlackBottomDialog to open the block and mute sheet. onClick builds an AspectJ
 * JoinPoint from the static part that the static initializer creates. It wraps this listener, the
 * view and the join point in a BlackButtonClickClosure and hands that to aroundJoinPoint. Any
 * Throwable the advice throws is rethrown unchanged.
 */
package com.misaza.dna.profile.ui.activity;

import android.view.View;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.ui.dialog.BlackBottomDialog;

import com.lxj.xpopup.XPopup;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BlackButtonClickListener implements View.OnClickListener {

    public final ContainHeadActivity activity;

    public BlackButtonClickListener(ContainHeadActivity activity) {
        this.activity = activity;
    }

    @IdentityAuth
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint((new BlackButtonClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出切面里的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory(
                "ContainHeadActivity.java", BlackButtonClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick", "com.misaza.dna.profile.ui.activity.ContainHeadActivity$3", "android.view.View", "v", "", "void"), 254);
    }

    /**
     * Builds the sheet from the activity's userId and the view model's current block and mute
     * states each time, so reopening it shows the latest values; back press or an outside touch
     * dismisses it.
     */
    public static final void showBlackBottomDialog(BlackButtonClickListener o, View v, JoinPoint jp) {
        BlackBottomDialog dialog = new BlackBottomDialog(o.activity, o.activity.userId, new BlackDialogCallback(o), o.activity.viewModel.blockState, o.activity.viewModel.muteState);
        new XPopup.Builder(o.activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show();
    }
}
