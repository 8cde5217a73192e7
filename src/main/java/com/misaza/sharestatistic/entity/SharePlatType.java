/*
 * Lists the five platforms a share request can target.
 */
package com.misaza.sharestatistic.entity;

public enum  SharePlatType {
    QQ,
    QZONE,
    WeChat,
    WeChatCircle, //微信朋友圈
    Weibo
}
