/*
 * A BaseModel around one Retrofit interface with three form-encoded POST calls, each returned as
 * an RxJava Observable of TimeBasicResponse. The no-argument constructor builds the API from the
 * shared RetrofitClient, while the second constructor accepts any InformationApi implementation.
 * The methods add no caching or mapping: each returns the API's Observable, and no request is sent
 * until it is subscribed.
 */
package unnamed;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.RetrofitClient;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.ReadNoticeBean;
import com.misaza.librarycommon.common.entity.RepliesReceivedBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The notices of the message centre (type 1 likes, 2 replies, 3 help / official notices): the
 * count check, a page of notices and marking one read.
 */
public class InformationRepository extends BaseModel {

    public interface InformationApi {

        @FormUrlEncoded
        @POST("user/notice/count")
        Observable<TimeBasicResponse<ReadNoticeBean>> requestNoticeCount(@Field("type") int type);

        /**
         * type uses the same numbering as the count request, while pageIndex and pageSize are
         * passed on as given.
         */
        @FormUrlEncoded
        @POST("user/notice/list")
        Observable<TimeBasicResponse<RepliesReceivedBean>> getReceivedNotices(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("type") int type);

        /**
         * Sends both the notice id and the user id as form fields.
         */
        @FormUrlEncoded
        @POST("user/notice/read")
        Observable<TimeBasicResponse<ReadNoticeBean>> readNotice(@Field("id") String id, @Field("userId") String userId);
    }

    private final InformationApi api;

    public InformationRepository() {
        this(RetrofitClient.getInstance().create(InformationApi.class));
    }

    public InformationRepository(InformationApi api) {
        this.api = api;
    }

    /** The unread count of the notices of the type. */
    public Observable<TimeBasicResponse<ReadNoticeBean>> requestNoticeCount(int type) {
        return api.requestNoticeCount(type);
    }

    public Observable<TimeBasicResponse<RepliesReceivedBean>> getReceivedNotices(int pageIndex, int pageSize, int type) {
        return api.getReceivedNotices(pageIndex, pageSize, type);
    }

    public Observable<TimeBasicResponse<ReadNoticeBean>> readNotice(String id, String userId) {
        return api.readNotice(id, userId);
    }
}
