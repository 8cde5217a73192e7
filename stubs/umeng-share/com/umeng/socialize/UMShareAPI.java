// Stand-in for Umeng share (com.umeng.socialize), which is not served here: takes the share sheet's
// result back to the ShareAction that opened it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private ShareAction pending;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    void setPending(ShareAction action) {
        pending = action;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != ShareAction.REQUEST_CODE || pending == null) {
            return;
        }
        ShareAction action = pending;
        pending = null;
        action.finish(resultCode != Activity.RESULT_CANCELED);
    }
}
