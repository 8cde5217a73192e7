/*
 * Calls the same callback's onVideoPicked with the video unchanged, so any override of
 * onVideoPicked runs.
 */
package unnamed;

import com.misaza.librarycommon.ossupload.bean.VideoDataBean;

/** The body of VideoPickCallback.onVideoSelected's default: a selected video counts as picked. */
public class VideoPickDefaults {

    public static void onVideoSelected(VideoPickCallback callback, VideoDataBean video) {
        callback.onVideoPicked(video);
    }
}
