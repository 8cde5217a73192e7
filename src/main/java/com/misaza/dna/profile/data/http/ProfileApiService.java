/*
 * Declares the profile HTTP calls for Retrofit, each a POST that returns an RxJava Observable of a
 * TimeBasicResponse. The response is typed with its payload where one is read. Methods with
 * arguments are form-encoded, and each @Field becomes one name=value pair in the body. Methods
 * without arguments set the form content type through @Headers, since Retrofit rejects
 * @FormUrlEncoded on a method with no fields. Paths starting with a slash resolve against the host
 * root; the rest resolve against the base URL's path.
 */
package com.misaza.dna.profile.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.entity.ModeratorByGame;
import com.misaza.dna.profile.entity.AcewarBean;
import com.misaza.dna.profile.entity.BindStatus;
import com.misaza.dna.profile.entity.DraftBean;
import com.misaza.dna.profile.entity.FastBindResultBean;
import com.misaza.dna.profile.entity.HistoryBean;
import com.misaza.dna.profile.entity.MineFansBean;
import com.misaza.dna.profile.entity.MineFollowBean;
import com.misaza.dna.profile.entity.ProfileLoadResponse;
import com.misaza.dna.profile.entity.ProfileResponse;
import com.misaza.dna.profile.entity.RoleListBean;
import com.misaza.dna.trend.entity.RoleEntityForTrend;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ProfileApiService {
    /**
     * postType is a boxed Integer, and Retrofit leaves out a field whose value is null, so passing
     * null sends no postType.
     */
    @FormUrlEncoded
    @POST("/user/mine")
    Observable<TimeBasicResponse<ProfileResponse>> mine(@Field("otherUserId") String otherUserId, @Field("searchType") int searchType, @Field("type") int type,@Field("postType") Integer postType);


    /**
     * A raw TimeBasicResponse, so callers get the wrapper fields with no typed payload.
     */
    @FormUrlEncoded
    @POST("forum/collect")
    Observable<TimeBasicResponse> collect(@Field("operateType") int operateType, @Field("postId") long postId, @Field("toUserId") String toUserId);


    /**
     * All nine fields are sent on every call, since primitive arguments can never be null and so
     * are never omitted.
     */
    @FormUrlEncoded
    @POST("forum/like")
    Observable<TimeBasicResponse> like(@Field("forumId") int forumId, @Field("gameId") int gameId, @Field("likeType") int likeType, @Field("operateType") int operateType,
                                       @Field("postCommentId") long postCommentId, @Field("postCommentReplyId") long postCommentReplyId, @Field("postId") long postId,
                                       @Field("postType") int postType, @Field("toUserId") String toUserId);

    /**
     * The leading slash makes this path resolve against the host root rather than under the base
     * URL's path.
     */
    @FormUrlEncoded
    @POST("/user/mineV2")
    Observable<TimeBasicResponse<ProfileResponse>> mineV2(@Field("otherUserId") String otherUserId);

    /**
     * Paged by pageNo, while the comment, post, history and draft lists here page by pageIndex.
     */
    @FormUrlEncoded
    @POST("user/follow")
    Observable<TimeBasicResponse<MineFollowBean>> follow(@Field("otherUserId") String otherUserId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("type") int type);


    /**
     * Same pageNo and pageSize paging as follow.
     */
    @FormUrlEncoded
    @POST("user/fans")
    Observable<TimeBasicResponse<MineFansBean>> fans(@Field("otherUserId") String otherUserId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("type") int type);


    @FormUrlEncoded
    @POST("user/blackUser")
    Observable<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId, @Field("type") int type);


    @FormUrlEncoded
    @POST("user/followUser")
    Observable<TimeBasicResponse> followUser(@Field("followUserId") String followUserId, @Field("operateType") int operateType);

    @FormUrlEncoded
    @POST("user/cleanFansNew")
    Observable<TimeBasicResponse> cleanFansNew(@Field("type") int type, @Field("userFollowId") String userFollowId);

    /**
     * Read as a ProfileResponse, the same payload type that mine returns.
     */
    @FormUrlEncoded
    @POST("user/notice/mine")
    Observable<TimeBasicResponse<ProfileResponse>> getMineComment(@Field("otherUserId") String otherUserId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * As with mine, a null postType leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("forum/getMinePost")
    Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(@Field("otherUserId") String otherUserId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchType") int searchType, @Field("type") int type,@Field("postType") Integer postType);


    /**
     * gameIdStr is sent as a single string field, whatever it holds.
     */
    @FormUrlEncoded
    @POST("forum/moderator/muteUser")
    Observable<TimeBasicResponse> muteUser(@Field("toUserId") String toUserId, @Field("gameIdStr") String gameIdStr,
                                           @Field("type") int type, @Field("reason") int reason, @Field("content") String content);

    @FormUrlEncoded
    @POST("forum/moderator/muteCancel")
    Observable<TimeBasicResponse> muteCancel(@Field("toUserId") String toUserId);

    /**
     * Has no fields, so the form content type is given by header.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("role/quickBound")
    Observable<TimeBasicResponse<FastBindResultBean>> fastBind();

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("role/list")
    Observable<TimeBasicResponse<RoleListBean>> roleManager();

    @FormUrlEncoded
    @POST("forum/historyView")
    Observable<TimeBasicResponse<HistoryBean>> historyView(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("forum/more/draftDelete")
    Observable<TimeBasicResponse> draftDelete(@Field("draftId") String draftId);

    /**
     * The Java parameter page goes out under the field name pageIndex.
     */
    @FormUrlEncoded
    @POST("forum/getDraftList")
    Observable<TimeBasicResponse<DraftBean>> getDraftList(@Field("pageIndex") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("role/manualBound")
    Observable<TimeBasicResponse<AcewarBean>> manualBound(@Field("roleId") String roleId, @Field("type") int type, @Field("code") String code);

    /**
     * Takes otherUserId, so it can ask for another user's default role.
     */
    @FormUrlEncoded
    @POST("role/defaultRole")
    Observable<TimeBasicResponse<RoleEntityForTrend>> defaultRole(@Field("otherUserId") String otherUserId, @Field("type") int type);

    @FormUrlEncoded
    @POST("role/resetDefault")
    Observable<TimeBasicResponse<RoleListBean>> resetDefault(@Field("roleBoundId") String roleBoundId);

    @FormUrlEncoded
    @POST("role/remove")
    Observable<TimeBasicResponse<RoleListBean>> deleteRole(@Field("roleBoundId") String roleBoundId);

    /**
     * gameId is sent as an int here, while muteUser sends game ids as a string.
     */
    @FormUrlEncoded
    @POST("user/moderator/getModeratorByGame")
    Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(@Field("gameId") int gameId);

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/creator/getApplyStatus")
    Observable<TimeBasicResponse<BindStatus>> getApplyStatus();
    /**
     * Has no fields, so the content type again comes from the header.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/push/getSwitchStatus")
    Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();
}
