// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: the ijk player's
// settings. Playback here goes through Android's MediaPlayer, so the log level has nothing to set.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    public static void setLogLevel(int level) {
    }
}
