/*
 * Turns each TrendHttpDataSource call into a TrendApiService request and is held as a lazily
 * created process-wide singleton. Every method but uploadImage forwards its arguments unchanged
 * and returns the service's Observable, so no request runs until a caller subscribes. uploadImage
 * builds the multipart body and the header value before handing off. destroyInstance drops the
 * singleton so the next getInstance builds a new one.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.UiUtils;
import io.reactivex.Observable;

public class TrendHttpDataSourceImpl implements TrendHttpDataSource {

    /**
     * Set once by the constructor; whoever first calls getInstance decides which service it is.
     */
    private TrendApiService apiService;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile TrendHttpDataSourceImpl INSTANCE;

    /**
     * Only clears this reference; TrendRepository keeps its own singleton, which still points at
     * the old instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private TrendHttpDataSourceImpl(TrendApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The apiService argument is used only on the first call, or the first call after
     * destroyInstance; later calls return the existing instance and ignore it. The second null
     * check inside the lock stops two threads that both saw null from creating two instances.
     */
    public static TrendHttpDataSourceImpl getInstance(TrendApiService apiService) {
        if (INSTANCE == null) {
            synchronized (TrendHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrendHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Like the other forwarding methods, this only creates the Observable; the POST runs on
     * subscription.
     */
    @Override
    public Observable<TimeBasicResponse<RecomdBean>> getRecommend(String history, int pageSize) {
        return apiService.getRecommend(history, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<VodTokenBean>> getVodToken(String fileName, String title) {
        return apiService.getVodToken(fileName, title);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(String name, int showType) {
        return apiService.getConfigTopicByGameId(name, showType);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> safeCheck(String url) {
        return apiService.safeCheck(url);
    }

    @Override
    public Observable<TimeBasicResponse<PostPublishPageBean>> getPostPublishPage() {
        return apiService.getPostPublishPage();
    }

    @Override
    public Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool() {
        return apiService.defaultRoleForTool();
    }

    @Override
    public Observable<TimeBasicResponse> draftSave(String content, String draftId, String h5Content, String postTitle, int postType, int gameId, int videoReUpload) {
        return apiService.draftSave(content, draftId, h5Content, postTitle, postType, gameId, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> videoPostPublish(String content, String draftId, int gameForumId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return apiService.videoPostPublish(content, draftId, gameForumId, gameId, h5Content, postTitle, postType, topics);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postPublish(String content, String draftId, int gameForumId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return apiService.postPublish(content, draftId, gameForumId, gameId, h5Content, postTitle, postType, topics);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(String content, int gameForumId, String h5Content, String postId, String postTitle, String topics, int postType, int gameId, int videoReUpload) {
        return apiService.posAdminEdit(content, gameForumId, h5Content, postId, postTitle, topics, postType, gameId, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postEdit(String content, int gameForumId, String h5Content, String postId, String postTitle, String topics, int postType, int videoReUpload) {
        return apiService.postEdit(content, gameForumId, h5Content, postId, postTitle, topics, postType, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<TrendPostBean>> list(int pageIndex, int pageSize, String userId) {
        return apiService.list(pageIndex, pageSize, userId);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath, String type) {

        // The type string goes out as a text/plain part, which the service names type.
        final MediaType MEDIA_TYPE = MediaType.parse("text/plain");
        RequestBody body = RequestBody.create(MEDIA_TYPE, type);

        List<MultipartBody.Part> parts = new ArrayList<>();
        // Read again on each upload and sent as header t.
        String token = UiUtils.loadDecryptedData();
        try {
            // RequestBody.create with a File does not read the file here. OkHttp streams its bytes
            // when the request body is written, so a missing file surfaces as an error from the
            // Observable.
            File file = new File(filePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
        } catch (Exception e) {
        }
        // An exception in the block above leaves parts empty; the request is then sent with only
        // the type part and the header.
        return apiService.uploadImage(token, parts, body);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return apiService.getTips();
    }

    @Override
    public Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId) {
        return apiService.like(forumId, gameId, likeType, operateType, postCommentId, postCommentReplyId, postId, postType, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int gameId, long postId) {
        return apiService.viewCount(gameId, postId);
    }

    @Override
    public Observable<TimeBasicResponse<ParseLinkBean>> parseLink(String link) {
        return apiService.parseLink(link);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType) {
        return apiService.followUser(followUserId, operateType);
    }
}
