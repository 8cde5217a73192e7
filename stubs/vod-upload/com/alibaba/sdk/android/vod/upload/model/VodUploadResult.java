// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload), which is not served here: the
// server's answer to a finished upload.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private final String body;

    public VodUploadResult(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
