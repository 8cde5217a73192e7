// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: debug log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    /**
     * Always logs here; the library logs only once Debuger.enable() has been called.
     */
    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log);
    }
}
