/*
 * Gives each activity one queue in a static WeakHashMap, so a collected activity drops out even
 * without release(). Each queue owns its own main-looper Handler, so its calls touch only that
 * activity's tasks.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Work an activity runs after the current main-thread pass; release() drops what has not run yet.
 */
public class ActivityTaskQueue {

    private static final Map<Activity, ActivityTaskQueue> QUEUES = new WeakHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized ActivityTaskQueue of(Activity activity) {
        ActivityTaskQueue queue = QUEUES.get(activity);
        if (queue == null) {
            queue = new ActivityTaskQueue();
            QUEUES.put(activity, queue);
        }
        return queue;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void release() {
        // Removes only this queue's pending tasks. A post() after release() still runs, and a
        // later of() creates a fresh queue.
        handler.removeCallbacksAndMessages(null);
        synchronized (ActivityTaskQueue.class) {
            QUEUES.values().remove(this);
        }
    }
}
