// Stand-in for PhotoPreview (com.wgw.photo.preview), which is not served here: one image to preview.
package com.wgw.photo.preview;

public class ImageBean {
    private final String url;
    private final boolean abnormal;
    private final int type;

    public ImageBean(String url, boolean abnormal, int type) {
        this.url = url;
        this.abnormal = abnormal;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }
}
