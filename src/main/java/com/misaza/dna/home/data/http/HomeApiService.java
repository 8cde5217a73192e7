/*
 * Declares the Retrofit form-POST endpoints of the home module: banners and post feeds, post
 * detail and comments, moderator actions, search, follow, sign-in and calendar, reporting,
 * blocking and deletion. Each method returns an RxJava Observable, so no request is sent until
 * something subscribes to it. Fields go in the body as URL-encoded pairs. A boxed parameter passed
 * as null is left out of the form, while a primitive is always sent, which is how optional fields
 * differ from required ones. Endpoints whose response carries no data use the raw
 * TimeBasicResponse type.
 */
package com.misaza.dna.home.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.entity.AppSignInRewordBean;
import com.misaza.dna.home.entity.CalendarDataBean;
import com.misaza.dna.home.entity.CommentListResponse;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.DiscussAreaResponse;
import com.misaza.dna.home.entity.FollowBean;
import com.misaza.dna.home.entity.FraternityResponse;
import com.misaza.dna.home.entity.GameBannerBean;
import com.misaza.dna.home.entity.GameSignInResultBean;
import com.misaza.dna.home.entity.GameSignInShowDataBean;
import com.misaza.dna.home.entity.HomeOffWaterResponse;
import com.misaza.dna.home.entity.IsRedPointBean;
import com.misaza.dna.home.entity.PostDetailResponse;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.entity.ReceiveRecord;
import com.misaza.dna.home.entity.RecommendBean;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.entity.ReplyListResponse;
import com.misaza.dna.home.entity.ScoreBean;
import com.misaza.dna.home.entity.SearchPostBean;
import com.misaza.dna.home.entity.SearchTopicBean;
import com.misaza.dna.home.entity.SearchUserBean;
import com.misaza.dna.home.entity.SignCenterBean;
import com.misaza.dna.home.entity.SignInBean;
import com.misaza.dna.home.entity.SoulTaskBean;
import com.misaza.dna.home.entity.StatisticsBean;
import com.misaza.dna.home.entity.TopicListResponse;
import com.misaza.dna.userlogin.entity.TokenBean;
import com.misaza.librarycommon.common.entity.BlockBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the home module (feeds, post detail, comments, search, sign-in,
 * moderation), in the order of HomeHttpDataSource. The paths shared with other modules
 * (forum/like, forum/collect, user/followUser, user/refreshToken, user/block/list,
 * /forum/dynamic/isRedPoint, config/getTips, forum/viewCount) and their field names are taken from
 * the other *ApiService interfaces; the rest are named after the repository methods, with fields
 * named after what the callers pass.
 */
public interface HomeApiService {

    /**
     * Fetches banner data for one game; gameId is the only field and is always sent.
     */
    @POST("forum/getGameBanner")
    @FormUrlEncoded
    Observable<TimeBasicResponse<GameBannerBean>> getGameBanner(@Field("gameId") int gameId);

    /**
     * Takes the same seven fields as list and returns the same DiscussAreaResponse; tagId is
     * boxed, so passing null sends no tag field.
     */
    @POST("forum/getPostList")
    @FormUrlEncoded
    Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(@Field("forumId") int forumId, @Field("gameId") int gameId,
                                                                   @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize,
                                                                   @Field("showType") int showType, @Field("sortType") int sortType,
                                                                   @Field("tagId") Integer tagId);

    /**
     * A forum section's posts: forumId, gameId, page, page size, column count, sort and an
     * optional tag.
     */
    @POST("forum/list")
    @FormUrlEncoded
    Observable<TimeBasicResponse<DiscussAreaResponse>> list(@Field("forumId") int forumId, @Field("gameId") int gameId,
                                                            @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize,
                                                            @Field("showType") int showType, @Field("sortType") int sortType,
                                                            @Field("tagId") Integer tagId);

    /**
     * isOnlyPublisher and showOrderType are Integer, so either can be left out of the form by
     * passing null; postId is always sent.
     */
    @POST("forum/getPostDetail")
    @FormUrlEncoded
    Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(@Field("isOnlyPublisher") Integer isOnlyPublisher,
                                                                    @Field("postId") long postId,
                                                                    @Field("showOrderType") Integer showOrderType);

    /**
     * getWalkthrough, getDoujin and getExchange each take only gameId and return the
     * DiscussAreaResponse type that getPostList returns.
     */
    @POST("forum/getWalkthrough")
    @FormUrlEncoded
    Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(@Field("gameId") int gameId);

    @POST("forum/getDoujin")
    @FormUrlEncoded
    Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(@Field("gameId") int gameId);

    @POST("forum/getExchange")
    @FormUrlEncoded
    Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(@Field("gameId") int gameId);

    /**
     * The moderator post actions postDownOrUp, postHide, postElite and lockPost share one shape:
     * postId, gameId, gameForumId and an int operateType. All four are primitives and so are
     * always sent, and the raw response type is returned.
     */
    @POST("forum/moderator/postDownOrUp")
    @FormUrlEncoded
    Observable<TimeBasicResponse> postDownOrUp(@Field("postId") long postId, @Field("gameId") int gameId,
                                               @Field("gameForumId") int gameForumId, @Field("operateType") int operateType);

    /**
     * Same four always-sent fields as postDownOrUp.
     */
    @POST("forum/moderator/postHide")
    @FormUrlEncoded
    Observable<TimeBasicResponse> postHide(@Field("postId") long postId, @Field("gameId") int gameId,
                                           @Field("gameForumId") int gameForumId, @Field("operateType") int operateType);

    @POST("forum/moderator/postElite")
    @FormUrlEncoded
    Observable<TimeBasicResponse> postElite(@Field("postId") long postId, @Field("gameId") int gameId,
                                            @Field("gameForumId") int gameForumId, @Field("operateType") int operateType);

    /**
     * Unlike in its siblings, postId and gameForumId are boxed here, so a null in either is
     * dropped from the form rather than sent as 0.
     */
    @POST("forum/moderator/strongRecommend")
    @FormUrlEncoded
    Observable<TimeBasicResponse> strongRecommend(@Field("postId") Long postId, @Field("gameId") int gameId,
                                                  @Field("gameForumId") Integer gameForumId, @Field("operateType") int operateType);

    @POST("forum/moderator/lockPost")
    @FormUrlEncoded
    Observable<TimeBasicResponse> lockPost(@Field("postId") long postId, @Field("gameId") int gameId,
                                           @Field("gameForumId") int gameForumId, @Field("operateType") int operateType);

    /**
     * postId, gameForumId and reasonCode are boxed, so each is omitted from the form when null;
     * content is sent as given.
     */
    @POST("forum/moderator/postDelete")
    @FormUrlEncoded
    Observable<TimeBasicResponse> adminDelete(@Field("postId") Long postId, @Field("gameId") int gameId,
                                              @Field("gameForumId") Integer gameForumId, @Field("content") String content,
                                              @Field("reasonCode") Integer reasonCode);

    /**
     * refreshHour is sent as a plain int, and the interface places no bounds on it.
     */
    @POST("forum/moderator/refreshTime")
    @FormUrlEncoded
    Observable<TimeBasicResponse> adminRefreshTime(@Field("postId") long postId, @Field("gameId") int gameId,
                                                   @Field("gameForumId") int gameForumId, @Field("refreshHour") int refreshHour);

    /**
     * The target game and forum are sent as strings and topics as a single string, unlike the int
     * gameId and gameForumId of the post's current place.
     */
    @POST("forum/moderator/movePost")
    @FormUrlEncoded
    Observable<TimeBasicResponse> adminMovePost(@Field("postId") long postId, @Field("gameId") int gameId,
                                                @Field("gameForumId") int gameForumId, @Field("newGameId") String newGameId,
                                                @Field("newGameForumId") String newGameForumId, @Field("topics") String topics);

    /**
     * Deletes a comment (entityType 2) or a reply (3) with a reason.
     */
    @POST("forum/moderator/commentDelete")
    @FormUrlEncoded
    Observable<TimeBasicResponse<List<String>>> commentDelete(@Field("entityId") long entityId, @Field("gameId") int gameId,
                                                @Field("gameForumId") int gameForumId, @Field("entityType") int entityType,
                                                @Field("content") String content, @Field("reasonCode") Integer reasonCode);

    /**
     * isOnlyPublisher is a primitive here, so unlike in getPostDetail it is always sent;
     * showOrderType can be omitted by passing null.
     */
    @POST("forum/comment/getCommentList")
    @FormUrlEncoded
    Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(@Field("isOnlyPublisher") int isOnlyPublisher,
                                                                          @Field("pageIndex") int pageIndex,
                                                                          @Field("pageSize") int pageSize,
                                                                          @Field("postId") long postId,
                                                                          @Field("showOrderType") Integer showOrderType);

    /**
     * content is the JSON list of CommentBean parts.
     */
    @POST("forum/comment/createComment")
    @FormUrlEncoded
    Observable<TimeBasicResponse<CreateCommentResponse>> createComment(@Field("content") String content,
                                                                       @Field("gameForumId") int gameForumId,
                                                                       @Field("postId") long postId,
                                                                       @Field("postType") int postType,
                                                                       @Field("toUserId") String toUserId);

    /**
     * Takes the createComment fields plus postCommentId naming the comment; toUserId is a String,
     * while the post and comment ids are longs.
     */
    @POST("forum/comment/createReply")
    @FormUrlEncoded
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(@Field("content") String content,
                                                                     @Field("gameForumId") int gameForumId,
                                                                     @Field("postCommentId") long postCommentId,
                                                                     @Field("postId") long postId,
                                                                     @Field("postType") int postType,
                                                                     @Field("toUserId") String toUserId);

    /**
     * A reply to a reply.
     */
    @POST("forum/comment/createReplyList")
    @FormUrlEncoded
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(@Field("content") String content,
                                                                         @Field("gameForumId") int gameForumId,
                                                                         @Field("postCommentId") long postCommentId,
                                                                         @Field("postCommentReplyId") long postCommentReplyId,
                                                                         @Field("postId") long postId,
                                                                         @Field("postType") int postType,
                                                                         @Field("toUserId") String toUserId);

    /**
     * Pages through the replies of one comment; postCommentId and postId are both required longs.
     */
    @POST("forum/comment/getReplyList")
    @FormUrlEncoded
    Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize,
                                                                  @Field("postCommentId") long postCommentId, @Field("postId") long postId);

    /**
     * Returns a bare list of posts rather than a paged wrapper, so no page index is sent, only
     * pageSize.
     */
    @POST("forum/hotList")
    @FormUrlEncoded
    Observable<TimeBasicResponse<List<PostListBean>>> hotList(@Field("gameId") int gameId, @Field("pageSize") int pageSize);

    /**
     * topicId is boxed and dropped when null; orderType and the paging fields are always sent.
     */
    @POST("forum/getPostByTopic")
    @FormUrlEncoded
    Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(@Field("orderType") int orderType, @Field("pageIndex") int pageIndex,
                                                                    @Field("pageSize") int pageSize, @Field("topicId") Integer topicId);

    /**
     * The fields of TrendApiService#like and ProfileApiService#like.
     */
    @POST("forum/like")
    @FormUrlEncoded
    Observable<TimeBasicResponse> like(@Field("forumId") int forumId,
                                       @Field("gameId") int gameId,
                                       @Field("likeType") int likeType,
                                       @Field("operateType") int operateType,
                                       @Field("postCommentId") long postCommentId,
                                       @Field("postCommentReplyId") long postCommentReplyId,
                                       @Field("postId") long postId, @Field("postType") int postType, @Field("toUserId") String toUserId);

    /**
     * operateType and postId are always sent; toUserId is a String, and Retrofit leaves it out
     * when it is null.
     */
    @POST("forum/collect")
    @FormUrlEncoded
    Observable<TimeBasicResponse> collect(@Field("operateType") int operateType, @Field("postId") long postId, @Field("toUserId") String toUserId);

    /**
     * score is passed as text, so the caller formats the number; the response carries no data.
     */
    @POST("forum/moderator/adjustScore")
    @FormUrlEncoded
    Observable<TimeBasicResponse> adminAdjustScore(@Field("postId") long postId, @Field("gameId") int gameId,
                                                   @Field("gameForumId") int gameForumId, @Field("score") String score);

    /**
     * Like adminAdjustScore, but weight is the text field and a ScoreBean comes back.
     */
    @POST("forum/moderator/reRank")
    @FormUrlEncoded
    Observable<TimeBasicResponse<ScoreBean>> reRank(@Field("postId") long postId, @Field("gameId") int gameId,
                                                    @Field("gameForumId") int gameForumId, @Field("weight") String weight);

    /**
     * gameId is boxed, so passing null searches with no game field; searchType is always sent.
     */
    @POST("forum/searchPost")
    @FormUrlEncoded
    Observable<TimeBasicResponse<SearchPostBean>> searchPost(@Field("gameId") Integer gameId, @Field("keyword") String keyword,
                                                             @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize,
                                                             @Field("searchType") int searchType);

    /**
     * Follows the same gameId rule as searchPost, without a searchType.
     */
    @POST("forum/searchTopic")
    @FormUrlEncoded
    Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(@Field("gameId") Integer gameId, @Field("keyword") String keyword,
                                                               @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Has no game field at all, only the keyword and paging.
     */
    @POST("forum/searchUser")
    @FormUrlEncoded
    Observable<TimeBasicResponse<SearchUserBean>> searchUser(@Field("keyword") String keyword, @Field("pageIndex") int pageIndex,
                                                             @Field("pageSize") int pageSize);

    @POST("forum/getRankList")
    @FormUrlEncoded
    Observable<TimeBasicResponse<FraternityResponse>> getRankList(@Field("gameId") int gameId);

    /**
     * followUserId is a String and operateType an always-sent int; the raw response carries no
     * data.
     */
    @POST("user/followUser")
    @FormUrlEncoded
    Observable<TimeBasicResponse> followUser(@Field("followUserId") String followUserId, @Field("operateType") int operateType);

    /**
     * Only the target user id is sent; the returned FollowBean holds the state.
     */
    @POST("forum/getFollowState")
    @FormUrlEncoded
    Observable<TimeBasicResponse<FollowBean>> getFollowState(@Field("followUserId") String followUserId);

    /**
     * postIds is the JSON list of the post ids already shown to this user.
     */
    @POST("forum/recommend/list")
    @FormUrlEncoded
    Observable<TimeBasicResponse<RecommendBean>> recommendList(@Field("gameId") int gameId, @Field("recIndex") int recIndex,
                                                               @Field("newIndex") int newIndex, @Field("pageSize") int pageSize,
                                                               @Field("postIds") String postIds);

    @POST("sign/isSignIn")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<SignInBean>> isSignIn();

    /**
     * Uses the same hand-set form header as isSignIn, since no field is sent; it returns the same
     * SignInBean type.
     */
    @POST("sign/signIn")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<SignInBean>> signIn();

    /**
     * Only gameId is sent; the raw response carries no data.
     */
    @POST("sign/shareTask")
    @FormUrlEncoded
    Observable<TimeBasicResponse> shareTask(@Field("gameId") int gameId);

    /**
     * Every field is boxed, so a report sends only the ids that apply and the rest are omitted; a
     * post report can pass null for the comment and reply ids.
     */
    @POST("forum/report")
    @FormUrlEncoded
    Observable<TimeBasicResponse<List<String>>> report(@Field("postCommentId") Long postCommentId, @Field("postId") Long postId,
                                         @Field("postCommentReplyId") Long postCommentReplyId,
                                         @Field("reportReason") Integer reportReason, @Field("reportType") Integer reportType);

    @POST("user/refreshToken")
    @FormUrlEncoded
    Observable<TimeBasicResponse<TokenBean>> refreshToken(@Field("refreshToken") String refreshToken);

    /**
     * Parameterless; the response is a SignCenterBean.
     */
    @POST("sign/isHaveSignin")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin();

    /**
     * Pages the receive log of one periodId; all three fields are required ints.
     */
    @POST("sign/receiveLog")
    @FormUrlEncoded
    Observable<TimeBasicResponse<ReceiveRecord>> receiveLog(@Field("periodId") int periodId, @Field("pageIndex") int pageIndex,
                                                            @Field("pageSize") int pageSize);

    /**
     * status is a required int next to gameId and pageSize; no page index is sent, so each call
     * asks for a single batch.
     */
    @POST("forum/getRecommendPosts")
    @FormUrlEncoded
    Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(@Field("gameId") int gameId, @Field("pageSize") int pageSize,
                                                                          @Field("status") int status);

    /**
     * Parameterless, with the same header workaround; the response is a TipsBean.
     */
    @POST("config/getTips")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<TipsBean>> getTips();

    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
     * unlike the relative paths above, so any path prefix in the base URL is dropped for this
     * call.
     */
    @POST("/forum/dynamic/isRedPoint")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<IsRedPointBean>> isRedPoint();

    /**
     * type is the only field and is always sent.
     */
    @POST("forum/getStatistics")
    @FormUrlEncoded
    Observable<TimeBasicResponse<StatisticsBean>> getStatistics(@Field("type") int type);

    @POST("sign/getSignInReward")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<AppSignInRewordBean>> getSignInReward();

    /**
     * Parameterless like isSignIn, so the form header is set by hand; no data comes back.
     */
    @POST("sign/viewCommunity")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse> viewCommunity();

    /**
     * signInType 1 signs in today, 2 makes up a missed day.
     */
    @POST("sign/gameSignIn")
    @FormUrlEncoded
    Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(@Field("dayAwardId") int dayAwardId, @Field("signInType") int signInType,
                                                                   @Field("periodId") int periodId);

    @POST("sign/signInShow")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow();

    /**
     * postId is a String here, unlike the long postId used elsewhere; type is a required int.
     */
    @POST("forum/blockOther")
    @FormUrlEncoded
    Observable<TimeBasicResponse> blockOther(@Field("postId") String postId, @Field("blockUserId") String blockUserId, @Field("type") int type);

    /**
     * Parameterless, so it uses the hand-set form header like isSignIn.
     */
    @POST("user/block/list")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<BlockBean>> blockList();

    /**
     * Parameterless; the response is a SoulTaskBean.
     */
    @POST("sign/soulTask")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<SoulTaskBean>> soulTask();

    /**
     * All three times are sent as strings, exactly as the caller formats them; the interface does
     * no parsing.
     */
    @POST("sign/getCalendarActivityList")
    @FormUrlEncoded
    Observable<TimeBasicResponse<CalendarDataBean>> getCalendarActivityList(@Field("nowTime") String nowTime, @Field("startTime") String startTime,
                                                                            @Field("endTime") String endTime);

    /**
     * Both fields are primitives and always sent; only the raw response comes back.
     */
    @POST("forum/viewCount")
    @FormUrlEncoded
    Observable<TimeBasicResponse> viewCount(@Field("gameId") int gameId, @Field("postId") long postId);

    /**
     * Deletes one's own post (type 1), comment (2) or reply (3).
     */
    @POST("forum/delete")
    @FormUrlEncoded
    Observable<TimeBasicResponse<List<String>>> delete(@Field("type") int type, @Field("id") long id);
}
