/*
 * Gives one process-wide entry point for sharing text, images, video, music and links. Every
 * method forwards its info object to the IShareToPlat held by ShareInit. ShareInit must have been
 * given a platform, or have run init(), first, because getPlat returns its plat field as is.
 */
package com.misaza.sharestatistic;

import com.misaza.sharestatistic.entity.ShareImageInfo;
import com.misaza.sharestatistic.entity.ShareMusicInfo;
import com.misaza.sharestatistic.entity.ShareTextInfo;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.misaza.sharestatistic.entity.ShareVideoInfo;

/**
 * description: 分享接口 内容
 */
public class ShareApi {
    /**
     * The private constructor leaves Holder as the only creator; the JVM builds the instance when
     * Holder is first loaded.
     */
    private ShareApi() {
    }

    public static ShareApi getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * 文字
     *
     * @param info
     */
    public void shareText(ShareTextInfo info) {
        ShareInit.getInstance().getPlat().shareText(info);
    }

    /**
     * 图片
     *
     * @param info
     */
    public void shareImage(ShareImageInfo info) {
        ShareInit.getInstance().getPlat().shareImage(info);
    }

    /**
     * 视频
     *
     * @param info
     */
    public void shareVideo(ShareVideoInfo info) {
        ShareInit.getInstance().getPlat().shareVideo(info);
    }

    /**
     * 音乐
     *
     * @param info
     */
    public void shareMusic(ShareMusicInfo info) {
        ShareInit.getInstance().getPlat().shareMusic(info);
    }

    /**
     * 链接
     *
     * @param info
     */
    public void shareUrl(ShareUrlInfo info) {
        ShareInit.getInstance().getPlat().shareUrl(info);
    }


    private static class Holder {
        private final static ShareApi INSTANCE = new ShareApi();
    }
}
