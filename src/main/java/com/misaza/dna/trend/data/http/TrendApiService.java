/*
 * Declares the trend and forum endpoints for Retrofit; each method is one POST whose body is
 * parsed into a TimeBasicResponse and emitted through an RxJava Observable, so the request runs
 * only once the Observable is subscribed. Methods with arguments use @FormUrlEncoded, so each
 * argument becomes a form pair named by its @Field. The post list path starts with a slash, so
 * Retrofit resolves it from the host root instead of appending it to the base URL path. Image
 * upload is multipart: a per-call header t, a list of ready-made file parts and a text part named
 * type.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import io.reactivex.Observable;

/**
 * Built through RetrofitClient in TrendInjection and wrapped by TrendHttpDataSourceImpl.
 */
public interface TrendApiService {


    /**
     * history goes as one string and pageSize as a number; the caller keeps any paging state.
     */
    @POST("user/getRecommend")
    @FormUrlEncoded
    Observable<TimeBasicResponse<RecomdBean>> getRecommend(@Field("history") String history, @Field("pageSize") int pageSize);

    @POST("forum/getVodToken")
    @FormUrlEncoded
    Observable<TimeBasicResponse<VodTokenBean>> getVodToken(@Field("fileName") String fileName, @Field("title") String title);

    /**
     * Returns a list wrapped in TimeBasicResponse, unlike most endpoints here, which return a
     * single bean.
     */
    @POST("config/getConfigTopicByGameId")
    @FormUrlEncoded
    Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(@Field("name") String name, @Field("showType") int showType);

    /**
     * The url goes as a form field; the answer is a CommonBooleanBean rather than a plain boolean.
     */
    @POST("forum/more/safeCheck")
    @FormUrlEncoded
    Observable<TimeBasicResponse<CommonBooleanBean>> safeCheck(@Field("url") String url);

    @POST("forum/getPostPublishPage")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<PostPublishPageBean>> getPostPublishPage();

    @POST("role/defaultRoleForTool")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool();

    /**
     * Returns a raw TimeBasicResponse, so callers get no typed payload.
     */
    @POST("forum/draftSave")
    @FormUrlEncoded
    Observable<TimeBasicResponse> draftSave(
            @Field("content") String content,
            @Field("draftId") String draftId,
            @Field("h5Content") String h5Content,
            @Field("postTitle") String postTitle,
            @Field("postType") int postType,
            @Field("gameId") int gameId,
            @Field("videoReUpload") int videoReUpload);

    /**
     * Same fields as postPublish, but sent to the moderator path.
     */
    @POST("forum/moderator/postPublish")
    @FormUrlEncoded
    Observable<TimeBasicResponse<PublishPostResponse>> videoPostPublish(
            @Field("content") String content,
            @Field("draftId") String draftId,
            @Field("gameForumId") int gameForumId,
            @Field("gameId") int gameId,
            @Field("h5Content") String h5Content,
            @Field("postTitle") String postTitle,
            @Field("postType") int postType,
            @Field("topics") String topics);

    @POST("forum/postPublish")
    @FormUrlEncoded
    Observable<TimeBasicResponse<PublishPostResponse>> postPublish(
            @Field("content") String content,
            @Field("draftId") String draftId,
            @Field("gameForumId") int gameForumId,
            @Field("gameId") int gameId,
            @Field("h5Content") String h5Content,
            @Field("postTitle") String postTitle,
            @Field("postType") int postType,
            @Field("topics") String topics);

    /**
     * Unlike postEdit, this also sends gameId. postId is a String here, while like and viewCount
     * take it as a long.
     */
    @FormUrlEncoded
    @POST("forum/moderator/postEdit")
    Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(
            @Field("content") String content,
            @Field("gameForumId") int gameForumId,
            @Field("h5Content") String h5Content,
            @Field("postId") String postId,
            @Field("postTitle") String postTitle,
            @Field("topics") String topics,
            @Field("postType") int postType,
            @Field("gameId") int gameId,
            @Field("videoReUpload") int videoReUpload);

    /**
     * Has no gameId field, unlike posAdminEdit; videoReUpload is sent as a plain int.
     */
    @POST("forum/postEdit")
    @FormUrlEncoded
    Observable<TimeBasicResponse<PublishPostResponse>> postEdit(
            @Field("content") String content,
            @Field("gameForumId") int gameForumId,
            @Field("h5Content") String h5Content,
            @Field("postId") String postId,
            @Field("postTitle") String postTitle,
            @Field("topics") String topics,
            @Field("postType") int postType,
            @Field("videoReUpload") int videoReUpload);

    /**
     * 帖子列表
     */
    @POST("/forum/dynamic/list")
    @FormUrlEncoded
    Observable<TimeBasicResponse<TrendPostBean>> list(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("userId") String userId);


    /**
     * 上传图片
     */
    @Multipart
    @POST("config/img/upload")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Header("t") String token, @Part List<MultipartBody.Part> file, @Part("type") RequestBody type);


    @POST("config/getTips")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse<TipsBean>> getTips();


    /**
     * postId is a long here and goes out as its decimal text.
     */
    @POST("forum/viewCount")
    @FormUrlEncoded
    Observable<TimeBasicResponse> viewCount(@Field("gameId") int gameId, @Field("postId") long postId);


    /**
     * All nine fields are always sent. Primitives can't be left out, so ids that don't apply go
     * out as whatever number the caller passes.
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
     * Sends the link as the single field link and returns the parsed result as a ParseLinkBean.
     */
    @POST("forum/parseLink")
    @FormUrlEncoded
    Observable<TimeBasicResponse<ParseLinkBean>> parseLink(@Field("link") String link);

    @POST("user/followUser")
    @FormUrlEncoded
    Observable<TimeBasicResponse> followUser(@Field("followUserId") String followUserId, @Field("operateType") int operateType);
}
