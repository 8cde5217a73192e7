// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: the manager of
// the one video that plays at a time, called by the app by its short names: D() the manager, j()
// its MediaPlayer, B(context) leaves full screen (true if it did), I() releases all.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class b {
    private static final b INSTANCE = new b();
    private GSYBaseVideoPlayer current;

    public static b D() {
        return INSTANCE;
    }

    public MediaPlayer j() {
        return current == null ? null : current.getMediaPlayer();
    }

    public void setCurrent(GSYBaseVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public static boolean B(Context context) {
        return INSTANCE.current != null && INSTANCE.current.backFromFullscreen();
    }

    public static void I() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
            INSTANCE.current = null;
        }
    }
}
