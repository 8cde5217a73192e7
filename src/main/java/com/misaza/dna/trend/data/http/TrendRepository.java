/*
 * Forwards every TrendHttpDataSource call unchanged to a wrapped data source and returns its
 * Observable; its methods add no caching or mapping. It is a lazily created process-wide
 * singleton. TrendInjection feeds it TrendHttpDataSourceImpl, whose own singleton backs the HTTP
 * calls. Because both layers implement the same interface, the wrapped source can be replaced, for
 * example by a fake, as long as destroyInstance runs first.
 */
package com.misaza.dna.trend.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.trend.entity.GameTopicResponse;
import com.misaza.dna.trend.entity.ParseLinkBean;
import com.misaza.dna.trend.entity.PostPublishPageBean;
import com.misaza.dna.trend.entity.RoleEntity;
import com.misaza.dna.trend.entity.PublishPostResponse;
import com.misaza.dna.trend.entity.RecomdBean;
import com.misaza.dna.trend.entity.TrendPostBean;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.misaza.setting.entity.CommonBooleanBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Extends BaseModel and implements the data source interface, so it can be passed wherever either
 * type is expected.
 */
public class TrendRepository extends BaseModel implements TrendHttpDataSource {

    /**
     * final and set once; every method below delegates to it.
     */
    private final TrendHttpDataSource mHttpDataSource;

    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile TrendRepository INSTANCE;

    /**
     * Clearing this does not reset TrendHttpDataSourceImpl's singleton, so a later TrendInjection
     * call wraps that same HTTP source again.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private TrendRepository(@NonNull TrendHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * The httpDataSource argument counts only when no instance exists; otherwise it is ignored and
     * the existing repository, with its original source, is returned. For example, calling this
     * with a fake after TrendInjection has already run still returns the HTTP-backed repository.
     */
    public static TrendRepository getInstance(TrendHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (TrendRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrendRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the wrapped source's Observable as is, so subscription, threading and errors stay
     * with the caller.
     */
    @Override
    public Observable<TimeBasicResponse<RecomdBean>> getRecommend(String history, int pageSize) {
        return mHttpDataSource.getRecommend(history, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<VodTokenBean>> getVodToken(String fileName, String title) {
        return mHttpDataSource.getVodToken(fileName, title);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(String name, int showType) {
        return mHttpDataSource.getConfigTopicByGameId(name, showType);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> safeCheck(String url) {
        return mHttpDataSource.safeCheck(url);
    }

    @Override
    public Observable<TimeBasicResponse<PostPublishPageBean>> getPostPublishPage() {
        return mHttpDataSource.getPostPublishPage();
    }

    @Override
    public Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool() {
        return mHttpDataSource.defaultRoleForTool();
    }

    @Override
    public Observable<TimeBasicResponse> draftSave(String content, String draftId, String h5Content, String postTitle, int postType, int gameId, int videoReUpload) {
        return mHttpDataSource.draftSave(content, draftId, h5Content, postTitle, postType, gameId, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> videoPostPublish(String content, String draftId, int gameForumId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return mHttpDataSource.videoPostPublish(content, draftId, gameForumId, gameId, h5Content, postTitle, postType, topics);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postPublish(String content, String draftId, int gameForumId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return mHttpDataSource.postPublish(content, draftId, gameForumId, gameId, h5Content, postTitle, postType, topics);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(String content, int gameForumId, String h5Content, String postId, String postTitle, String topics, int postType, int gameId, int videoReUpload) {
        return mHttpDataSource.posAdminEdit(content, gameForumId, h5Content, postId, postTitle, topics, postType, gameId, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postEdit(String content, int gameForumId, String h5Content, String postId, String postTitle, String topics, int postType, int videoReUpload) {
        return mHttpDataSource.postEdit(content, gameForumId, h5Content, postId, postTitle, topics, postType, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<TrendPostBean>> list(int pageIndex, int pageSize, String userId) {
        return mHttpDataSource.list(pageIndex, pageSize, userId);
    }

    /**
     * Passes the file path and type straight through; the wrapped source builds the multipart
     * parts.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath, String type) {
        return mHttpDataSource.uploadImage(filePath, type);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return mHttpDataSource.getTips();
    }

    /**
     * Arguments keep the declared order. Two ids of the same type swapped here would still compile
     * but reach the wrong form fields.
     */
    @Override
    public Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId) {
        return mHttpDataSource.like(forumId, gameId, likeType, operateType, postCommentId, postCommentReplyId, postId, postType, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int gameId, long postId) {
        return mHttpDataSource.viewCount(gameId, postId);
    }

    @Override
    public Observable<TimeBasicResponse<ParseLinkBean>> parseLink(String link) {
        return mHttpDataSource.parseLink(link);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType) {
        return mHttpDataSource.followUser(followUserId, operateType);
    }
}
