/*
 * Describes the trend data operations and returns the same Observable types as TrendApiService, so
 * callers stay independent of Retrofit. TrendHttpDataSourceImpl turns each call into an HTTP
 * request. TrendRepository also implements it by forwarding to another instance, so the two can be
 * stacked. Apart from uploadImage, the signatures mirror the service one to one, in the same
 * argument order.
 */
package com.misaza.dna.trend.data.http;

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
 * Argument orders differ between methods: for example, draftId comes second in postPublish but
 * postId comes fourth in postEdit. Match arguments by name, not by position.
 */
public interface TrendHttpDataSource {

    Observable<TimeBasicResponse<RecomdBean>> getRecommend(String history, int pageSize);

    Observable<TimeBasicResponse<VodTokenBean>> getVodToken(String fileName, String title);

    Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(String name, int showType);

    Observable<TimeBasicResponse<CommonBooleanBean>> safeCheck(String url);

    Observable<TimeBasicResponse<PostPublishPageBean>> getPostPublishPage();

    Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool();

    /**
     * This, like, viewCount and followUser are the methods here that return a raw
     * TimeBasicResponse with no payload type.
     */
    Observable<TimeBasicResponse> draftSave(
            String content,
            String draftId,
            String h5Content,
            String postTitle,
            int postType,
            int gameId,
            int videoReUpload);

    /**
     * Same arguments as postPublish, in the same order.
     */
    Observable<TimeBasicResponse<PublishPostResponse>> videoPostPublish(
            String content,
            String draftId,
            int gameForumId,
            int gameId,
            String h5Content,
            String postTitle,
            int postType,
            String topics);

    Observable<TimeBasicResponse<PublishPostResponse>> postPublish(
            String content,
            String draftId,
            int gameForumId,
            int gameId,
            String h5Content,
            String postTitle,
            int postType,
            String topics);

    Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(
            String content,
            int gameForumId,
            String h5Content,
            String postId,
            String postTitle,
            String topics,
            int postType,
            int gameId,
            int videoReUpload);

    Observable<TimeBasicResponse<PublishPostResponse>> postEdit(
            String content,
            int gameForumId,
            String h5Content,
            String postId,
            String postTitle,
            String topics,
            int postType,
            int videoReUpload);

    Observable<TimeBasicResponse<TrendPostBean>> list(int pageIndex, int pageSize, String userId);

    /**
     * Takes a local file path and a type string instead of multipart parts; the implementation
     * builds the parts and adds the header value itself.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath, String type);

    Observable<TimeBasicResponse<TipsBean>> getTips();

    /**
     * Takes nine arguments mixing int and long ids; keep them aligned with the form fields of
     * TrendApiService.like.
     */
    Observable<TimeBasicResponse> like(int forumId,
                                int gameId,
                                int likeType,
                                int operateType,
                                long postCommentId,
                                long postCommentReplyId,
                                long postId, int postType, String toUserId);

    Observable<TimeBasicResponse> viewCount(int gameId, long postId);

    Observable<TimeBasicResponse<ParseLinkBean>> parseLink(String link);

    Observable<TimeBasicResponse> followUser(String followUserId, int operateType);
}
