// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: the manager of
// the one video that plays at a time: instance() the manager, getPlayer() its MediaPlayer,
// backFromWindowFull(context) leaves full screen (true if it did), releaseAllVideos() releases all.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYBaseVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * Hands out the current player's MediaPlayer or null; the library's getPlayer returns its own
     * player-manager type instead.
     */
    public MediaPlayer getPlayer() {
        return current == null ? null : current.getMediaPlayer();
    }

    public void setCurrent(GSYBaseVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public static boolean backFromWindowFull(Context context) {
        return INSTANCE.current != null && INSTANCE.current.backFromFullscreen();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
            INSTANCE.current = null;
        }
    }
}
