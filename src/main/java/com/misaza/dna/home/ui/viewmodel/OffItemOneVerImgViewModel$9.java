/*
 * Like action for an OffItemOneVerImgViewModel item, run through IdentityAuthAspect. call builds a
 * join point from the static part prepared when the class loads, then gives the aspect a closure
 * holding this action and that join point. The closure's run calls runCall, which does the actual
 * work. runCall checks whether the post is locked, builds a MultiItemBean from the owner's post
 * and like state, and sends it to the parent list view model that matches the owner's from value.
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

class OffItemOneVerImgViewModel$9 implements BindingAction {
    /**
     * Item whose entity, isLike, mOrderType, from and parent view models runCall reads.
     */
    final OffItemOneVerImgViewModel owner;

    OffItemOneVerImgViewModel$9(OffItemOneVerImgViewModel owner) {
        this.owner = owner;
    }

    // 点赞逻辑经身份校验切面包装后执行
    @Override
    @IdentityAuth
    public void call() {
        try {
            // The join point uses this action as both the executing object and the target, with no
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(callJoinPoint, this, this);
            IdentityAuthAspect aspectInstance = IdentityAuthAspect.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            // The closure is linked to the join point before the aspect gets it. runCall runs only
            // if the aspect invokes that closure, so when the aspect does not proceed, no like
            // message is sent.
            aspectInstance.aroundJoinPoint(new OffItemOneVerImgViewModel$9$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Static part describing execution of call. It is built once in the static initializer and
     * shared by every call.
     */
    private static JoinPoint.StaticPart callJoinPoint;
    static {
        initCallJoinPoint();
    }

    private static void initCallJoinPoint() {
        Factory factory = new Factory("OffItemOneVerImgViewModel.java", OffItemOneVerImgViewModel$9.class);
        callJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.OffItemOneVerImgViewModel$9", "", "", "", "void"),
                306);
    }

    /**
     * Reached only through the closure's run; the join point is passed in but not used here.
     */
    static final void runCall(OffItemOneVerImgViewModel$9 action, JoinPoint joinPoint) {
        // A locked post shows the str_post_lock toast and sends nothing.
        if (action.owner.entity.get() != null && action.owner.entity.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        MultiItemBean multiItemBean = new MultiItemBean();
        multiItemBean.setShowType(2);
        // operateType is 1 when isLike is false and 2 when it is true. This method leaves isLike
        // and likeNum unchanged; the owner's setLikeMethod updates them.
        multiItemBean.setOperateType(!action.owner.isLike.get() ? 1 : 2);
        multiItemBean.setGameForumId(action.owner.entity.get().getGameForumId());
        multiItemBean.setPostId(action.owner.entity.get().getPostId());
        multiItemBean.setUserId(action.owner.entity.get().getUserId());
        multiItemBean.setGameId(action.owner.entity.get().getGameId());
        multiItemBean.setOrderType(action.owner.mOrderType);
        // Same routing as the owner's itemClick: the parent matching from gets the bean plus this
        // item's position in that parent. Any other value sends nothing.
        switch (action.owner.from) {
            case "trend":
                action.owner.trendViewModel.setClickItemSendMsg(multiItemBean, action.owner.trendViewModel.getItemPosition(action.owner));
                break;
            case "mine":
                action.owner.profileViewModel.setClickItemSendMsg(multiItemBean, action.owner.profileViewModel.getItemPosition(action.owner));
                break;
            case "search":
                action.owner.searchPostViewModel.setClickItemSendMsg(multiItemBean, action.owner.searchPostViewModel.getItemPosition(action.owner));
                break;
            case "topic":
                action.owner.topicListViewModel.setClickItemSendMsg(multiItemBean, action.owner.topicListViewModel.getItemPosition(action.owner));
                break;
            case "area":
                action.owner.discussAreaViewModel.setClickItemSendMsg(multiItemBean, action.owner.discussAreaViewModel.getItemPosition(action.owner));
                break;
        }
    }

    // 将受检异常原样抛出而不需声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
