/*
 * Routes a chat-button click on the profile homepage through an identity check before opening a
 * chat. `call` builds a `JoinPoint` for itself and hands itself and that join point, wrapped in a
 * `ChatClosure`, to `IdentityAuthAspect`'s around advice. `openChat` takes the same pair and calls
 * `InformationRouter.goChatActivity` for the owner's viewed user. The static join-point info is
 * created when the class loads, so it is already set on the first call.
 */
package com.misaza.dna.profile.ui.viewmodel;

import com.misaza.dna.profile.entity.MineBean;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.common.router.business.InformationRouter;

import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.ChatClosure;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.blankj.utilcode.util.ObjectUtils;

public class ChatClickAction implements BindingAction {
    public final ProfileHomepageViewModel owner;
    
    public ChatClickAction(ProfileHomepageViewModel owner) {
        this.owner = owner;
    }

    /**
     * Static and shared by every instance. Only `createJoinPoints` assigns it, from the static
     * initialiser, so `call` never reads it unset.
     */
    public static JoinPoint.StaticPart joinPointInfo;

    static {
        createJoinPoints();
    }

    public static void createJoinPoints() {
        Factory utilBuilder = new Factory("ProfileHomepageViewModel.java", ChatClickAction.class);
        joinPointInfo = utilBuilder.makeSJP("method-execution", utilBuilder.makeMethodSig("1", "call", "com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel$18", "", "", "", "void"), 448);
    }

    /**
     * Reads `owner.profile` without a null check, so `loadProfile` must have stored a profile
     * first. An empty mine bean skips routing. Otherwise the owner's `userId`, `false`, and the
     * bean's user name and head URL are passed on.
     */
    public static final void openChat(ChatClickAction action, JoinPoint joinPoint) {
        MineBean mineBean = action.owner.profile.getMine();
        if (ObjectUtils.isNotEmpty(mineBean)) {
            InformationRouter.goChatActivity(action.owner.userId, false, mineBean.getUserName(), mineBean.getHeadUrl());
        }
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointInfo, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            // The array holds the action first, then the join point, the same order as
            // `openChat`'s parameters.
            aspect.aroundJoinPoint(new ChatClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any `Throwable` unchanged, checked ones included, because the cast to `T` is
     * erased. The `RuntimeException` return type exists only so callers can write `throw
     * sneakyThrow(...)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
