// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: a VideoAllCallBack
// that overrides what it needs.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
