// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload), which is not served here: the
// video's catalogue data (title, tags...). The app sets none, so it has no members.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
}
