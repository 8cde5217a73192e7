/*
 * Declares a push-notification client: registration with an app key and secret, pausing and
 * resuming push, setting push time by week days and hours, enabling, disabling and clearing
 * notifications, and status and permission requests. Most operations come in pairs, one plain and
 * one taking a JSONObject of parameters. Results of registration, the app notification switch and
 * the permission request come back through callback objects rather than return values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.INotificationPermissionCallback;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.List;

import org.json.JSONObject;

public interface PushApi {
    void openNotificationSettings();

    void pausePush();

    void resumePush();

    void setPushTimeWithParams(List<Integer> weekDays, int startHour, int startMinute, int endHour, int endMinute, JSONObject params);

    void openNotificationSettingsWithParams(JSONObject params);

    void pausePushWithParams(JSONObject params);

    /**
     * The outcome arrives through callback; the method returns nothing.
     */
    void register(Context context, String appKey, String appSecret, ICallBackResultService callback);

    void resumePushWithParams(JSONObject params);

    void getAppNotificationSwitch(IGetAppNotificationCallBackService callback);

    String getRegisterId();

    void requestNotificationStatusWithParams(JSONObject params);

    void requestNotificationStatus();

    void requestPushStatus();

    void setPushTime(List<Integer> weekDays, int startHour, int startMinute, int endHour, int endMinute);

    void requestPushStatusWithParams(JSONObject params);

    void registerWithParams(Context context, String appKey, String appSecret, JSONObject params, ICallBackResultService callback);

    /**
     * Deprecated, as are setNotificationType, clearNotificationTypeWithParams and
     * clearNotificationType.
     */
    @Deprecated
    void setNotificationTypeWithParams(int type, JSONObject params);

    /**
     * The Activity and requestCode go with the permission request; the answer arrives through
     * callback.
     */
    void requestNotificationPermission(Activity activity, INotificationPermissionCallback callback, int requestCode);

    @Deprecated
    void clearNotificationTypeWithParams(JSONObject params);

    void enableAppNotificationSwitch(ISetAppNotificationCallBackService callback);

    void clearNotificationsWithParams(JSONObject params);

    void clearNotifications();

    void enableNotificationWithParams(JSONObject params);

    void enableNotification();

    void disableNotification();

    void unRegister();

    void setRegisterId(String registerId);

    void disableAppNotificationSwitch(ISetAppNotificationCallBackService callback);

    void disableNotificationWithParams(JSONObject params);

    @Deprecated
    void clearNotificationType();

    @Deprecated
    void setNotificationType(int type);
}
