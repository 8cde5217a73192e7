// Stand-in for Umeng share (com.umeng.socialize), which is not served here: a piece of music to share, by its address.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    private String targetUrl;

    public UMusic(String url) {
        super(url);
    }

    /** The page the music links to. */
    public void setmTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public String toText() {
        String text = super.toText();
        return targetUrl == null || targetUrl.isEmpty() ? text : text + "\n" + targetUrl;
    }
}
