/*
 * Abstract steps for an incoming push message: building a NotificationInfo from type, content and
 * extras, choosing its notification id, deciding whether to show and display it, showing it, and
 * receiving a token. Subclasses supply each step.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import java.util.Map;

public abstract class PushMessageHandler {
    public abstract NotificationInfo buildMessage(Context context, int type, String content, Map<String, String> extras);

    public abstract long getNotifyId(Context context, NotificationInfo notificationInfo, Map<String, String> extras);

    public abstract void handleToken(String token);

    public abstract boolean shouldDisplay(Map<String, String> extras, int type, Notification notification);

    public abstract boolean shouldShow(Context context, int type, String content, Map<String, String> extras);

    public abstract void showNotification(com.xiaomi.push.hc message, Map<String, String> extras, int type, Notification notification);
}
