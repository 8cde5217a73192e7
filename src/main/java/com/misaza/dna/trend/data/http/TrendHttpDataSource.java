package com.misaza.dna.trend.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.trend.entity.GameTopicResponse;
import com.misaza.dna.trend.entity.ParseLinkBean;
import com.misaza.dna.trend.entity.PostPublishPageBean;
import com.misaza.dna.trend.entity.PublishPostResponse;
import com.misaza.dna.trend.entity.RecomdBean;
import com.misaza.dna.trend.entity.TrendPostBean;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.misaza.setting.entity.CommonBooleanBean;

import java.util.List;

import unnamed.ab2;

/**
 * Data-source contract mirroring TrendApiService, except uploadImage takes a file path and a type
 * string instead of ready multipart parts.
 */
public interface TrendHttpDataSource {

    ab2<TimeBasicResponse<RecomdBean>> getRecommend(String history, int pageSize);

    ab2<TimeBasicResponse<VodTokenBean>> getVodToken(String fileName, String title);

    ab2<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(String name, int showType);

    ab2<TimeBasicResponse<CommonBooleanBean>> safeCheck(String url);

    ab2<TimeBasicResponse<PostPublishPageBean>> getPostPublishPage();

    /**
     * Returns a response without a typed body; callers can only read status fields.
     */
    ab2<TimeBasicResponse> draftSave(
            String content,
            String draftId,
            String h5Content,
            String postTitle,
            int postType,
            int gameId,
            int videoReUpload);

    ab2<TimeBasicResponse<PublishPostResponse>> videoPostPublish(
            String content,
            String draftId,
            int gameForumId,
            int gameId,
            String h5Content,
            String postTitle,
            int postType,
            String topics);

    ab2<TimeBasicResponse<PublishPostResponse>> postPublish(
            String content,
            String draftId,
            int gameForumId,
            int gameId,
            String h5Content,
            String postTitle,
            int postType,
            String topics);

    ab2<TimeBasicResponse<PublishPostResponse>> posAdminEdit(
            String content,
            int gameForumId,
            String h5Content,
            String postId,
            String postTitle,
            String topics,
            int postType,
            int gameId,
            int videoReUpload);

    ab2<TimeBasicResponse<PublishPostResponse>> postEdit(
            String content,
            int gameForumId,
            String h5Content,
            String postId,
            String postTitle,
            String topics,
            int postType,
            int videoReUpload);

    ab2<TimeBasicResponse<TrendPostBean>> list(int pageIndex, int pageSize, String userId);

    /**
     * Implementations build the multipart body and fetch the token themselves, so callers only
     * supply a path.
     */
    ab2<TimeBasicResponse<List<String>>> uploadImage(String filePath, String type);

    ab2<TimeBasicResponse<TipsBean>> getTips();

    /**
     * Parameter order must match the service call exactly, since many adjacent parameters share a
     * type and a swap would still compile.
     */
    ab2<TimeBasicResponse> like(int forumId,
                                int gameId,
                                int likeType,
                                int operateType,
                                long postCommentId,
                                long postCommentReplyId,
                                long postId, int postType, String toUserId);

    ab2<TimeBasicResponse> viewCount(int gameId, long postId);

    ab2<TimeBasicResponse<ParseLinkBean>> parseLink(String link);

    ab2<TimeBasicResponse> followUser(String followUserId, int operateType);
}
