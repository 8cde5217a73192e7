/*
 * Starts the @SophixEntry class through Application's non-public attach, reached by reflection,
 * and reads that instance's private mActivityLifecycleCallbacks list, so that the Forwarder
 * registered here can replay each activity event to a copy of those callbacks taken under the
 * list's lock; when no entry is found, onCreate starts nothing and the other overrides pass
 * nothing on.
 */
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Sophix hot-fix SDK (not served). The manifest names a subclass of this as the
 * application; after the patch step (attachBaseContext, where the subclass calls SophixManager),
 * onCreate creates the real application class that a nested class names with @SophixEntry,
 * attaches it to this application's base context and hands it the lifecycle: its onCreate, the
 * component callbacks, and the activity lifecycle callbacks that it registers on itself.
 */
public class SophixApplication extends Application {

    private Application realApplication;
    private List<ActivityLifecycleCallbacks> realCallbacks;

    public Application getRealApplication() {
        return realApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Class<?> entry = findEntry();
        if (entry == null) {
            return;
        }
        try {
            realApplication = (Application) entry.getDeclaredConstructor().newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, getBaseContext());
            Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            callbacks.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<ActivityLifecycleCallbacks> list = (List<ActivityLifecycleCallbacks>) callbacks.get(realApplication);
            realCallbacks = list;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot start " + entry.getName(), e);
        }
        registerActivityLifecycleCallbacks(new Forwarder());
        realApplication.onCreate();
    }

    private Class<?> findEntry() {
        for (Class<?> c = getClass(); c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        return null;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) {
            realApplication.onTerminate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) {
            realApplication.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) {
            realApplication.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) {
            realApplication.onTrimMemory(level);
        }
    }

    private List<ActivityLifecycleCallbacks> realCallbacks() {
        if (realCallbacks == null) {
            return new ArrayList<>();
        }
        synchronized (realCallbacks) {
            return new ArrayList<>(realCallbacks);
        }
    }

    /** Passes this application's activity events on to the callbacks of the real application. */
    private class Forwarder implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            for (ActivityLifecycleCallbacks c : realCallbacks()) c.onActivityCreated(activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            for (ActivityLifecycleCallbacks c : realCallbacks()) c.onActivityStarted(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (ActivityLifecycleCallbacks c : realCallbacks()) c.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (ActivityLifecycleCallbacks c : realCallbacks()) c.onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (ActivityLifecycleCallbacks c : realCallbacks()) c.onActivityStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            for (ActivityLifecycleCallbacks c : realCallbacks()) c.onActivitySaveInstanceState(activity, outState);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (ActivityLifecycleCallbacks c : realCallbacks()) c.onActivityDestroyed(activity);
        }
    }
}
