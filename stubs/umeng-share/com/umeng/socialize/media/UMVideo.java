// Stand-in for Umeng share (com.umeng.socialize), which is not served here: a video to share, by its address.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
