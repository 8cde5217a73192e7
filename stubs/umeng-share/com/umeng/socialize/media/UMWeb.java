// Stand-in for Umeng share (com.umeng.socialize), which is not served here: a web page to share, by its address.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
