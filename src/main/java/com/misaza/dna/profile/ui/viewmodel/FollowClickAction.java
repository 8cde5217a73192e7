/*
 * Routes a follow-button click on the profile homepage through an identity check, the same way the
 * chat action does. `call` builds a `JoinPoint` and passes itself and that join point, in a
 * `FollowClosure`, to `IdentityAuthAspect`'s around advice. `toggleFollow` first drops clicks
 * rejected by `ClickFilter.isAllowed`. When the owner's `isFollowing` is true, it sends a follow
 * request of type 1 through `followUser4`. Otherwise it publishes the user id on the owner's
 * `followRequestEvent` for the view to handle.
 */
package com.misaza.dna.profile.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import java.util.HashMap;
import java.util.Map;

import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.ClickFilter;
import unnamed.FollowClosure;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FollowClickAction implements BindingAction {
    public final ProfileHomepageViewModel owner;
    
    public FollowClickAction(ProfileHomepageViewModel owner) {
        this.owner = owner;
    }

    /**
     * Static and shared by every instance. It is set once by `createJoinPoints` from the static
     * initialiser before any `call`.
     */
    public static JoinPoint.StaticPart joinPointInfo;

    static {
        createJoinPoints();
    }

    public static void createJoinPoints() {
        Factory utilBuilder = new Factory("ProfileHomepageViewModel.java", FollowClickAction.class);
        joinPointInfo = utilBuilder.makeSJP("method-execution", utilBuilder.makeMethodSig("1", "call", "com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel$13", "", "", "", "void"), 354);
    }

    /**
     * The branch depends on `owner.isFollowing`, which `followUser4` flips only after a successful
     * reply. A second click that arrives before that reply therefore takes the same branch again.
     */
    public static final void toggleFollow(FollowClickAction action, JoinPoint joinPoint) {
        if (!ClickFilter.isAllowed()) {
            return;
        }
        Map<String, String> paramsData = new HashMap<>();
        ProfileHomepageViewModel profileHomepageViewModel = action.owner;
        if (profileHomepageViewModel.isFollowing) {
            profileHomepageViewModel.followUser4(1, profileHomepageViewModel.userId);
            paramsData.put("state", "follow");
            return;
        }
        // No request is sent on this path; whoever observes `followRequestEvent` receives the user
        // id and decides what follows.
        profileHomepageViewModel.uiEvents.followRequestEvent.setValue(profileHomepageViewModel.userId);
        paramsData.put("state", "notfollow");
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointInfo, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            // Action first, join point second, matching `toggleFollow`'s parameters.
            aspect.aroundJoinPoint(new FollowClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any `Throwable` as is, checked or not, since the cast to `T` is erased. The return
     * type only lets callers write `throw sneakyThrow(...)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
