// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: told of the
// player's events.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
