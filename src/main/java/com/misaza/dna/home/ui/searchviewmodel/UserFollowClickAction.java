/*
 * Handles the follow button of a user search row. call() does not run the click logic itself.
 * Instead it hands this action and a join point to IdentityAuthAspect's aroundJoinPoint through a
 * ClosureLinker. The logic sits in the static aroundCall, which takes that same pair of arguments.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.ClickFilter;
import unnamed.ClosureLinker;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关注按钮点击，经身份认证切面后执行 aroundCall
 */
public class UserFollowClickAction implements BindingAction {

    public final UserItemViewModel owner;

    public UserFollowClickAction(UserItemViewModel owner) {
        this.owner = owner;
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            // ajc$staticPart is built once by the static initializer. Each call reuses it, with
            // this action as both this and target.
            JoinPoint joinPoint = Factory.makeJP(ajc$staticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClosureLinker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect leave call(), which declares none,
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    public static JoinPoint.StaticPart ajc$staticPart;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints() {Factory factory = new Factory("SearchUserItemViewModel.java", UserFollowClickAction.class);ajc$staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.searchviewmodel.SearchUserItemViewModel$2", "", "", "", "void"), 112);}
    public static final void aroundCall(UserFollowClickAction ajc$this,
    JoinPoint ajc$joinPoint) {
        boolean isValid = ClickFilter.canClick();
        // Only runs when ClickFilter.canClick allows it. clickedIndex is written before
        // toggleFollow because the response callback reads it to find the row. When canFollow is
        // false, the row's user ID is posted on chatEvent instead.
        if (isValid){
            ((SearchUserViewModel) UserItemViewModel.viewModelOf(ajc$this.owner)).clickedIndex = ((SearchUserViewModel) UserItemViewModel.viewModelOf(ajc$this.owner)).indexOfItem(ajc$this.owner);
            if (ajc$this.owner.canFollow) {
                ((SearchUserViewModel) UserItemViewModel.viewModelOf(ajc$this.owner)).toggleFollow(1, ajc$this.owner.userBean.get().getUserId());
            } else {
                //进入私信
                ((SearchUserViewModel) UserItemViewModel.viewModelOf(ajc$this.owner)).uiEvents.chatEvent.setValue(ajc$this.owner.userBean.get().getUserId());
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
