/*
 * Closed set of string keys for post menu actions, enforced on annotated strings by the StringDef
 * below. With SOURCE retention the annotation exists only in source for lint checks, so at run
 * time these are plain String constants compared by value.
 */
package com.misaza.dna.common.postmanager.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every constant must be listed here as well as declared, or lint rejects it wherever this type is
 * required.
 */
@StringDef({PostManagerType.ADJUSTED_SCORE, PostManagerType.STRONG_RECOMMEND, PostManagerType.REPORT, PostManagerType.DELETE
        , PostManagerType.HIDE, PostManagerType.SHIELD, PostManagerType.DOWN, PostManagerType.REFRESH_TIME
        , PostManagerType.LOCK, PostManagerType.BEFOREHAND, PostManagerType.REFINED, PostManagerType.EDIT
        , PostManagerType.COMMENT_DELETE, PostManagerType.PUBLISH_VIDEO, PostManagerType.MOVE, PostManagerType.COPY_LINK})
@Retention(RetentionPolicy.SOURCE)
public @interface PostManagerType {
    /**
     * 举报
     */
    String REPORT = "1";
    /**
     * 屏蔽
     */
    String SHIELD = "2";

    /**
     * 调整分数
     */
    String ADJUSTED_SCORE = "postAjustScore";

    /**
     * 镇坛之宝
     */
    String STRONG_RECOMMEND = "postForceRecommend";

    /**
     * 删除
     */
    String DELETE = "postDelete";

    /**
     * 隐藏
     */
    String HIDE = "postHide";

    /**
     * 下沉
     */
    String DOWN = "postDown";

    /**
     * 刷新时间
     */
    String REFRESH_TIME = "postSetRefreshHour";

    /**
     * 锁贴
     */
    String LOCK = "postLock";

    /**
     * 前置
     */
    String BEFOREHAND = "postUp";

    /**
     * 精华
     */
    String REFINED = "postElite";

    /**
     * 编辑
     */
    String EDIT = "postEdit";

    /**
     * 删除评论
     */
    String COMMENT_DELETE = "commentDelete";

    /**
     * 发布视频
     */
    String PUBLISH_VIDEO = "publishVideo";

    /**
     * 移动
     */
    String MOVE = "postMove";

    // Uses snake_case unlike the other keys, so any code matching on it must use this exact
    // string.
    String COPY_LINK = "copy_link";

}
