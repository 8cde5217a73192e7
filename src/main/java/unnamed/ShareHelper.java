/*
 * Single shared entry point for sharing text, images, music, URLs and videos. Each method forwards
 * its info object unchanged to the share handler from ActivityResultManager. The handler is looked
 * up again on every call, so it follows whatever ActivityResultManager holds at that moment.
 */
package unnamed;

import com.misaza.sharestatistic.entity.ShareImageInfo;
import com.misaza.sharestatistic.entity.ShareMusicInfo;
import com.misaza.sharestatistic.entity.ShareTextInfo;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.misaza.sharestatistic.entity.ShareVideoInfo;

public class ShareHelper {

    /**
     * The holder class is initialized on first use, so the instance is created lazily, and JVM
     * class initialization makes that happen once without locking.
     */
    public static class SingletonHolder {
        public static final ShareHelper INSTANCE = new ShareHelper();

        public static ShareHelper getInstance() {
            return INSTANCE;
        }
    }

    public static ShareHelper getInstance() {
        return SingletonHolder.getInstance();
    }


    public void shareText(ShareTextInfo shareTextInfo) {
        ActivityResultManager.getInstance().getShareHandler().shareText(shareTextInfo);
    }

    public void shareImage(ShareImageInfo shareImageInfo) {
        ActivityResultManager.getInstance().getShareHandler().shareImage(shareImageInfo);
    }

    public void shareMusic(ShareMusicInfo shareMusicInfo) {
        ActivityResultManager.getInstance().getShareHandler().shareMusic(shareMusicInfo);
    }

    public void shareUrl(ShareUrlInfo urlInfo) {
        ActivityResultManager.getInstance().getShareHandler().shareUrl(urlInfo);
    }

    public void shareVideo(ShareVideoInfo shareVideoInfo) {
        ActivityResultManager.getInstance().getShareHandler().shareVideo(shareVideoInfo);
    }

}
