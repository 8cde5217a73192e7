/*
 * Navigates to the post pages for publishing, post detail and the reply list. Every publish call
 * goes to POST_PUBLISH with type "publish". There is_publish_type tells the page whether
 * SelectedImagesList or SelectedVideo carries the media. Either fromDiscuss or fromTopic is set
 * true, the latter together with topicList and topics. The detail overloads differ only in which
 * extras they add alongside postId.
 */
package com.misaza.librarycommon.common.router.business;

import android.os.Parcelable;

import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.RouterPath;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;

import java.util.ArrayList;

/**
 * ================================================
 * 马甲文模块路由
 * ================================================
 */
public class PostRouter {

    /**
     * 图片方式发布帖子
     */
    public static void goPublishAction(ArrayList<? extends Parcelable> list) {
        // The list travels as a Parcelable ArrayList inside the Postcard's extras, under the key
        // SelectedImagesList.
        RouterManager.build(RouterPath.Post.POST_PUBLISH)
                .withString("type", "publish")
                .withParcelableArrayList("SelectedImagesList", list)
                .withString("is_publish_type", "publish_type_img")
                .withBoolean("fromDiscuss", true)
                .navigation();
    }

    /**
     * 视频方式发布帖子
     */
    public static void goPublishVideo(VideoDataBean bean) {
        // A null bean opens nothing and gives no signal back to the caller.
        if (bean != null) {
            RouterManager.build(RouterPath.Post.POST_PUBLISH)
                    .withString("type", "publish")
                    .withSerializable("SelectedVideo", bean)
                    .withString("is_publish_type", "publish_type_video")
                    .withBoolean("fromDiscuss", true)
                    .navigation();
        }
    }

    /**
     * 回复详情
     */
    public static void goReplyList(Long postCommentReplyId, Long postId, Long postCommentId, int numCount) {
        // withLong takes a primitive long, so each Long argument is unboxed and a null one throws
        // NullPointerException before any navigation.
        RouterManager.build(RouterPath.Post.POST_REPLY_LIST)
                .withLong("postCommentReplyId", postCommentReplyId)
                .withLong("postId", postId)
                .withLong("postCommentId", postCommentId)
                .withInt("numCount", numCount)
                .navigation();
    }

    /**
     * 马甲文详情
     */
    public static void goPostDetail(Long postId) {
        // Minimal detail entry with only postId; the other overloads add fromSettingPostShiled,
        // the reply ids or isCommentImg to the same path.
        RouterManager.build(RouterPath.Post.POST_DETAIL)
                .withLong("postId", postId)
                .navigation();
    }

    public static void goPostDetailFromSettingPostShield(Long postId) {
        RouterManager.build(RouterPath.Post.POST_DETAIL)
                .withLong("postId", postId)
                .withBoolean("fromSettingPostShiled", true)
                .navigation();
    }

    /**
     * 马甲文详情
     */
    public static void goPostDetail(Long postCommentReplyId, Long postId, Long postCommentId, int numCount) {
        // Sends the same four extras as goReplyList, but to the detail page instead of the reply
        // list.
        RouterManager.build(RouterPath.Post.POST_DETAIL)
                .withLong("postCommentReplyId", postCommentReplyId)
                .withLong("postId", postId)
                .withLong("postCommentId", postCommentId)
                .withInt("numCount", numCount)
                .navigation();
    }

    /**
     * 马甲文详情
     */
    public static void goPostDetail(boolean isCommentImg, Long postId) {
        RouterManager.build(RouterPath.Post.POST_DETAIL)
                .withBoolean("isCommentImg", isCommentImg)
                .withLong("postId", postId)
                .navigation();
    }

    /**
     * 图片方式发布帖子
     */
    public static void goPublishAction(ArrayList<? extends Parcelable> list, String topicList,String topics) {
        // Topic variant: sets fromTopic instead of fromDiscuss and adds the topicList and topics
        // strings.
        RouterManager.build(RouterPath.Post.POST_PUBLISH)
                .withString("type", "publish")
                .withParcelableArrayList("SelectedImagesList", list)
                .withString("is_publish_type", "publish_type_img")
                .withBoolean("fromTopic", true)
                .withString("topicList", topicList)
                .withString("topics", topics)
                .navigation();
    }

    /**
     * 视频方式发布帖子
     */
    public static void goPublishVideo(VideoDataBean bean, String topicList,String topics) {
        // Same null guard as the two-argument goPublishVideo.
        if (bean != null) {
            RouterManager.build(RouterPath.Post.POST_PUBLISH)
                    .withString("type", "publish")
                    .withSerializable("SelectedVideo", bean)
                    .withString("is_publish_type", "publish_type_video")
                    .withBoolean("fromTopic", true)
                    .withString("topicList", topicList)
                    .withString("topics", topics)
                    .navigation();
        }
    }
}
