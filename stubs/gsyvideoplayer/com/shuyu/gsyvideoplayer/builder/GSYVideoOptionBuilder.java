// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: sets a player
// up. Options about caching, gestures, rotation and animation are taken without effect.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private String title;
    private VideoAllCallBack callBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        this.title = title;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cache) {
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean touch) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotate) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean need) {
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float ratio) {
        return this;
    }

    /**
     * The flag is dropped: the stub's player always starts once prepared, where the library waits
     * for a start call when this is false.
     */
    public GSYVideoOptionBuilder setStartAfterPrepared(boolean start) {
        return this;
    }

    /**
     * The flag is dropped: the library would keep a portrait video upright in full screen instead
     * of turning the screen.
     */
    public GSYVideoOptionBuilder setAutoFullWithSize(boolean auto) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedOrientationUtils(boolean need) {
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        player.setUp(url, title);
        player.setVideoAllCallBack(callBack);
    }
}
