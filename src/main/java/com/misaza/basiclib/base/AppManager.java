/*
 * Tracks live activities in creation order in one process-wide static stack; the singleton
 * instance holds no state of its own and only gives access to it. Lookups walk from the oldest
 * entry up, currentActivity reads the newest, and killActivity finishes matching activities and
 * drops them at once.
 */
package com.misaza.basiclib.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the started activities in order; BaseApplication adds and removes them through the
 * activity lifecycle callbacks.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see only
        // a fully built instance.
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * The last activity started that is still alive; null when there is none.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public Activity getTopActivity() {
        return currentActivity();
    }

    /**
     * The first activity of the given class on the stack, or null.
     */
    public Activity findActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Exact class match, so an instance of a subclass of cls is not found.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every activity of the given class.
     */
    public void killActivity(Class<?> cls) {
        // Iterates a copy because removing from the stack inside its own for-each would throw
        // ConcurrentModificationException; the later onActivityDestroyed removal then finds
        // nothing to remove.
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }
}
