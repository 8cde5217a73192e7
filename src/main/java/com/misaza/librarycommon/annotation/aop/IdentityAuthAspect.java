/*
 * Intercepts every method marked @IdentityAuth and decides from UserCenter's state whether to let
 * it run. With an empty token it calls a static login entry by reflection and drops the call. With
 * a token but an empty user name it opens an information screen from the current activity. Only
 * when both a token and a user name are present does the original method proceed.
 */
package com.misaza.librarycommon.annotation.aop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

@Aspect
public class IdentityAuthAspect {

    //拦截所有被@IdentityAuth注解的方法
    @Around("execution(@com.misaza.librarycommon.annotation.IdentityAuth * *(..))")
    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint) throws Throwable {
        Log.i("IdentityAuthAspect","aroundJoinPoint: ");
        Activity activity = AppManager.getAppManager().currentActivity();
        // The user name is read before the token check, so it is fetched even when the login
        // branch is taken.
        String mobilePhone = UserCenter.getInstance().getLoginResponse().getUserName();
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            try {
                // Loaded by name, so this library has no compile-time link to the login module;
                // invoke(null) below only works if oneLogin is a public static no-argument method.
                Class clazz = Class.forName("com.misaza.dna.userlogin.utils.LoginUtils");
                Method method = clazz.getMethod("oneLogin");
                method.invoke(null);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                     InvocationTargetException e) {
                // Reflection failures are only printed; in this branch the intercepted method
                // never runs.
                e.printStackTrace();
            }
        } else {
            if (TextUtils.isEmpty(mobilePhone)) {
                // This Class.forName is outside any try, so a missing activity class throws
                // ClassNotFoundException out of the advice to the caller.
                Class infomationActivity = Class.forName("com.misaza.dna.userlogin.ui.activity.InformationActivity");
                Intent intent = new Intent(activity, infomationActivity);
                activity.startActivity(intent);
            }else{
                if(!TextUtils.isEmpty(mobilePhone)){
                    // Only path that runs the intercepted method; its return value is not passed
                    // back.
                    joinPoint.proceed();
                }
            }

        }

    }

    // What ajc adds to an aspect class: one instance per class loader, reached by the woven call
    // sites through aspectOf().
    private static Throwable ajc$initFailureCause;
    public static IdentityAuthAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            // Keeps any failure in creating the instance so aspectOf can report it as the cause
            // instead of the class failing to load.
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new IdentityAuthAspect();
    }

    public static IdentityAuthAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            // Reached only when the instance was never created; the saved init failure goes along
            // as the cause.
            throw new NoAspectBoundException("com.misaza.librarycommon.annotation.aop.IdentityAuthAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }
}
