/*
 * Counts started activities to detect the move from no started activity to one, and on that move
 * checks the stored session expiry and restarts the websocket services. onActivityStarted raises
 * startedCount and onActivityStopped lowers it, so the foreground work runs only when an increment
 * brings the count to 1. mFirstStart is true only during the very first start, which lets the
 * launch skip a login record that later returns make.
 */
package unnamed;

import com.misaza.basiclib.bus.Messenger;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.dna.userlogin.utils.LoginRecordUtils;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.websocket.MyWebSocketService;
import com.misaza.libraryim.imwebsocket.MyImWebSocketService;

import java.util.List;
import com.blankj.utilcode.util.ObjectUtils;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public int startedCount = 0;
    public boolean mFirstStart = true;
    /**
     * 4 × 60 × 60 × 1000 = 14,400,000 ms, which is four hours.
     */
    public static final long SESSION_TIMEOUT_MILLIS = 4 * 60 * 60 * 1000L;

    /**
     * Does nothing without a non-empty token. Each service is checked on its own. A missing IM
     * service gets IMService.reset before IMService.init. A missing MyWebSocketService gets the
     * connect and the ImManager start. Both use the application instance, not the activity.
     */
    public static void ensureServicesRunning(Activity activity) {
        if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
            if (!isServiceRunning(activity, MyImWebSocketService.class)) {
                IMService.reset(BaseApplication.getInstance());
                IMService.init(LoginUtils.buildImInitBean(), BaseApplication.getInstance());
            }
            if (!isServiceRunning(activity, MyWebSocketService.class)) {
                WebSocketManager.getInstance(BaseApplication.getInstance()).connect();
                ImManager.getInstance(BaseApplication.getInstance()).start();
            }
        }
    }

    /**
     * Scans every service that ActivityManager reports and matches on the fully qualified class
     * name. Integer.MAX_VALUE lifts the count limit, and an empty list yields false.
     */
    public static boolean isServiceRunning(Activity activity, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo service : runningServices) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        // the app has come to the foreground
        if (startedCount == 1) {
            try {
                if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken()) && ObjectUtils.isNotEmpty(UserCenter.getInstance().getRefreshToken())) {
                    String dNum = UserCenter.getInstance().getdNum();
                    if (ObjectUtils.isNotEmpty(dNum)) {
                        // getdNum is parsed as epoch milliseconds, so time is how long until that
                        // moment, and negative once it has passed. A non-numeric value throws, and
                        // the catch below handles it.
                        long time = Long.parseLong(dNum) - System.currentTimeMillis();
                        // Any value up to four hours, including a passed time, sends
                        // MONITORING_STATUS. For example, 3 hours left gives 10,800,000 ≤
                        // 14,400,000, while 5 hours left gives 18,000,000 and takes the else
                        // branch.
                        if(time<=SESSION_TIMEOUT_MILLIS){
                            Messenger.getDefault().send(true, "MONITORING_STATUS");
                        }else{
                            // On launch this far-off case records nothing; on later foreground
                            // returns it calls loginRecord.
                            if(!mFirstStart){
                                LoginRecordUtils.loginRecord();
                            }
                        }

                    }
                }
            }catch (Exception e){
                // Any exception here, including a bad number, still records a login, even on
                // launch.
                LoginRecordUtils.loginRecord();
				e.printStackTrace();
            }

            ensureServicesRunning(activity);
            if (activity instanceof LoginActivity)
                Messenger.getDefault().send(true, "refresh_one_login_info");
        }
        mFirstStart=false;
        Log.i("~~AppApplication", "onActivityStarted: " + startedCount + activity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Pairs with the increment, so once every started activity stops the count is 0 and the
        // next start counts as a return.
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
