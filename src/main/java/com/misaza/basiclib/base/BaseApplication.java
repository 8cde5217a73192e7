/*
 * Keeps one Application instance, passes it to Utils, and registers lifecycle callbacks so that
 * AppManager holds each activity from its creation until its destruction. onCreate sets the app up
 * through setApplication, and an app that does not extend this class can call that method
 * directly. getInstance throws until one of these has run.
 */
package com.misaza.basiclib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.misaza.basiclib.utils.Utils;

/**
 * The application base: keeps the instance, hands the context to Utils and records the started
 * activities in AppManager.
 */
public class BaseApplication extends Application {

    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    /**
     * Sets the application up; also usable by an application that does not extend this class.
     */
    public static synchronized void setApplication(Application application) {
        // Checking identity means a repeated call with the same app does not register a second set
        // of callbacks, so no activity is added twice.
        if (sInstance == application) {
            return;
        }
        sInstance = application;
        Utils.init(application);
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are recorded on creation, not on start, so stopped ones stay listed
                // until they are destroyed.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    public static Application getInstance() {
        if (sInstance == null) {
            // Callers reaching this before onCreate or setApplication get an exception rather than
            // null.
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return sInstance;
    }
}
