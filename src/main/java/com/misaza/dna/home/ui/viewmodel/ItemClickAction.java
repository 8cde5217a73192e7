/*
 * Handles the comment row's item click. call() builds a JoinPoint from the static part and passes
 * a closure holding this action and that JoinPoint to IdentityAuthAspect's around advice. onClick
 * takes that same pair and holds the click body: a lock check, a 1000 ms debounce, then openReply
 * on the owning item.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.ItemClickClosure;

public class ItemClickAction implements BindingAction {
    static {
        initJoinPoint();
    }

    public final CommentItemViewModel owner;

    public ItemClickAction(CommentItemViewModel owner) {
        this.owner = owner;
    }

    public static JoinPoint.StaticPart staticPart;

    public static void initJoinPoint() {
        // Runs once, from the static initializer, so staticPart is ready before any call().
        Factory factory = new Factory("CommentItemViewModel.java", ItemClickAction.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.CommentItemViewModel$1", "", "", "", "void"), 206);
    }

    public static final void onClick(ItemClickAction action, JoinPoint joinPoint) {
        if (((PostDetailViewModel) action.owner.getItemClickViewModel(action.owner)).isLocked) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        long currentTime = System.currentTimeMillis();
        // A tap at most 1000 ms after the last accepted one is ignored. For example, taps at 0,
        // 600 and 1200 ms accept only the first and the last.
        if ((currentTime - action.owner.lastClickTime) > 1000) {
            action.owner.lastClickTime = currentTime;
            action.owner.openReply();
        }
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, leave call() without
     * wrapping; the RuntimeException return type only lets callers write "throw rethrow(ex)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
