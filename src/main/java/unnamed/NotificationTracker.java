/*
 * Keeps a short shared list of recently recorded notifications in a static CopyOnWriteArrayList.
 * recordNotification filters the input and builds an entry, addNotification appends it and then
 * trims, and trimExpired drops old entries.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationTracker {

  public static List<TrackedNotification> notifications = new CopyOnWriteArrayList<>();

  /**
   * Walks backwards and drops entries more than 5000 ms old by elapsedRealtime. Then, if more than
   * ten remain, it removes only the one at index 0, the earliest appended.
   */
  public static void trimExpired() {
    for (int i = notifications.size() - 1; i >= 0; i--) {
      TrackedNotification notification = notifications.get(i);
      if (SystemClock.elapsedRealtime() - notification.postTime > 5000L) {
        notifications.remove(notification);
      }
    }
    if (notifications.size() > 10) {
      notifications.remove(0);
    }
  }

  public static void recordNotification(Context context, StatusBarNotification sbn, int preventReason) {
    // Records only when enabled, preventReason is positive, sbn is non-null and the API level is
    // at least KITKAT_WATCH, where StatusBarNotification.getKey exists.
    if (TranslucentManager.isEnabled(context)
      && preventReason > 0
      && sbn != null
      && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
      addNotification(new TrackedNotification(
        sbn.getKey(),
        SystemClock.elapsedRealtime(),
        preventReason,
        com.xiaomi.push.service.c.v(sbn.getNotification())));
    }
  }

  public static void addNotification(TrackedNotification notification) {
    notifications.add(notification);
    trimExpired();
  }

  /**
   * count holds the preventReason passed to recordNotification.
   */
  public static class TrackedNotification {

    public final String key;
    public final long postTime;
    public final int count;
    public final Notification.Action[] actions;

    public TrackedNotification(String key, long postTime, int count, Notification.Action[] actions) {
      this.key = key;
      this.postTime = postTime;
      this.count = count;
      this.actions = actions;
    }
  }
}
