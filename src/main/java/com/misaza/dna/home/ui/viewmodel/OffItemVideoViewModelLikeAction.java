/*
 * Click action for a video row's like button. call() does not run the like logic itself: it wraps
 * handleLike in a closure and passes it to IdentityAuthAspect's around advice, so handleLike runs
 * only if the aspect proceeds. handleLike refuses locked posts with a toast. Otherwise it sends
 * the parent list view model a MultiItemBean whose operate type depends on the current like state.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OffItemVideoViewModelLikeAction implements BindingAction {

    /**
     * This join point is built once, in the static initializer, and shared by every instance. It
     * describes the method-execution join point handed to the aspect.
     */
    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OffItemVideoViewModel.java", OffItemVideoViewModelLikeAction.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call",
                        "com.misaza.dna.home.ui.viewmodel.OffItemVideoViewModel$9",
                        "", "", "",
                        "void"),
                297);
    }

    final OffItemVideoViewModel outer;

    OffItemVideoViewModelLikeAction(final OffItemVideoViewModel outer) {
        this.outer = outer;
    }

    /**
     * The method is static so the closure can call it with the action instance taken from its
     * state array.
     */
    static final void handleLike(OffItemVideoViewModelLikeAction outerObject, JoinPoint joinPoint) {
        if (outerObject.outer.entity.get() != null && outerObject.outer.entity.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }

        MultiItemBean multiBean = new MultiItemBean();
        multiBean.setShowType(5);
        // The operate type comes from the current state: already liked gives 2, otherwise 1.
        // isLike itself is not changed here; setLikeMethod does that later.
        multiBean.setOperateType(outerObject.outer.isLike.get() ? 2 : 1);
        multiBean.setGameForumId(outerObject.outer.entity.get().getGameForumId());
        multiBean.setPostId(outerObject.outer.entity.get().getPostId());
        multiBean.setUserId(outerObject.outer.entity.get().getUserId());
        multiBean.setGameId(outerObject.outer.entity.get().getGameId());
        multiBean.setOrderType(outerObject.outer.mOrderType);

        // Uses the same routing as the row's item click; a `from` value not listed here does
        // nothing.
        switch (outerObject.outer.from) {
            case "trend":
                outerObject.outer.trendViewModel.setClickItemSendMsg(multiBean, outerObject.outer.trendViewModel.getItemPosition(outerObject.outer));
                break;
            case "area":
                outerObject.outer.discussAreaViewModel.setClickItemSendMsg(multiBean, outerObject.outer.discussAreaViewModel.getItemPosition(outerObject.outer));
                break;
            case "search":
                outerObject.outer.searchPostViewModel.setClickItemSendMsg(multiBean, outerObject.outer.searchPostViewModel.getItemPosition(outerObject.outer));
                break;
            case "mine":
                outerObject.outer.profileViewModel.setClickItemSendMsg(multiBean, outerObject.outer.profileViewModel.getItemPosition(outerObject.outer));
                break;
            case "topic":
                outerObject.outer.topicListViewModel.setClickItemSendMsg(multiBean, outerObject.outer.topicListViewModel.getItemPosition(outerObject.outer));
                break;
        }
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            //交给身份认证切面包裹执行
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = new Object[]{this, linkClosureAndJoinPoint};
            // handleLike runs only if the aspect's around advice proceeds through the closure.
            aspect.aroundJoinPoint(new OffItemVideoViewModelLikeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, including checked ones, propagate unchanged
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T{
        throw (T)e;
    }

}
