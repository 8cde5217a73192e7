// Stand-in for Shanyan one-click login (com.chuanglan.shanyan_sdk), an outside service that is not
// reachable here: the pre-fetch always answers that one-click login is not available (code 1023,
// not 1022), so the app falls back to its own SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** There is no service to reach: initialisation answers that one-click login is not available. */
    public void init(Context context, String appId, InitListener listener) {
        // The listener is called at once, before init returns, unlike Shanyan, which answers
        // later, after asking its service.
        listener.getInitStatus(1023, "{\"message\":\"one-click login is not available here\"}");
    }

    /** There is no cached pre-fetch to clear. */
    public void clearScripCache(Context context) {
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(1023, "{\"message\":\"one-click login is not available here\"}");
    }
}
