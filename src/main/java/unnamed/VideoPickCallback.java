/*
 * Only onVideoSelected has behaviour by default: it passes the video on to onVideoPicked through
 * VideoPickDefaults.
 */
package unnamed;

import com.misaza.librarycommon.ossupload.bean.VideoDataBean;

/**
 * Listener of a video pick (ImagePicker.pickVideo, the picker page's video list): a video picked
 * for the post, a video selected in the list, a video to preview. Each is a default method, so a
 * caller overrides only those it wants.
 */
public interface VideoPickCallback {

    default void onVideoPicked(VideoDataBean video) {
    }

    default void onVideoSelected(VideoDataBean video) {
        // Overriding onVideoPicked alone therefore also handles selections, unless onVideoSelected
        // is overridden too.
        VideoPickDefaults.onVideoSelected(this, video);
    }

    default void onVideoPreview(VideoDataBean video) {
    }
}
