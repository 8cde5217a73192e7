/*
 * Wraps the IM ChatApi behind a process-wide singleton. Each method passes its arguments straight
 * to the matching endpoint and returns its Observable. With the RxJava2 call adapter, that
 * Observable sends nothing until subscribed and sends again on each subscription. Replies come
 * wrapped in TimeBasicResponse; only uploadImage builds its own request body.
 */
package unnamed;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.libraryim.chat.entity.IMChatListBean;
import com.misaza.libraryim.chat.entity.IMMessageList;
import com.misaza.libraryim.chat.entity.IMSendMsgResponse;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The chat screen's calls to the IM backend (the host of Base_IM_Url over HTTP, paths im/...):
 * history pages, sending, marking read, blocking, reporting and picture upload, and the
 * conversation list of the messages tab. ChatInjection
 * builds it on the IM Retrofit.
 */
public class ChatRepository extends BaseModel {

    /** The IM backend's HTTP calls. */
    public interface ChatApi {
        /**
         * A form-encoded POST in which all paging values travel as strings, so the caller formats
         * numbers and cursors.
         */
        @FormUrlEncoded
        @POST("im/history")
        Observable<TimeBasicResponse<IMMessageList>> history(@Field("mode") String mode,
                                                            @Field("cursorId") String cursorId,
                                                            @Field("pageNo") String pageNo,
                                                            @Field("targetId") String targetId,
                                                            @Field("userId") String userId);

        /**
         * mode is sent as an int, and every other field as a string exactly as passed.
         */
        @FormUrlEncoded
        @POST("im/sendMsg")
        Observable<TimeBasicResponse<IMSendMsgResponse>> sendMsg(@Field("content") String content,
                                                                 @Field("typeId") String typeId,
                                                                 @Field("targetUserId") String targetUserId,
                                                                 @Field("localMsgId") String localMsgId,
                                                                 @Field("mode") int mode,
                                                                 @Field("userName") String userName);

        @FormUrlEncoded
        @POST("im/read")
        Observable<TimeBasicResponse> read(@Field("mid") String serverMsgId, @Field("targetUserId") String targetUserId);

        /**
         * state is sent as given; this interface does not limit it to 0 or 1.
         */
        @FormUrlEncoded
        @POST("im/block")
        Observable<TimeBasicResponse> block(@Field("targetUserId") String targetUserId, @Field("state") int state);

        @FormUrlEncoded
        @POST("im/report")
        Observable<TimeBasicResponse> report(@Field("mid") String anchorMsgId, @Field("reason") int reason,
                                             @Field("targetUserId") String targetUserId);

        @POST("im/readAll")
        Observable<TimeBasicResponse> readAll();

        @FormUrlEncoded
        @POST("im/removeConversation")
        Observable<TimeBasicResponse> removeConversation(@Field("targetUserId") String targetUserId);

        @POST("im/unread")
        Observable<TimeBasicResponse<Integer>> unread();

        @POST("im/chatList")
        Observable<TimeBasicResponse<List<IMChatListBean>>> chatList();

        @Multipart
        @POST("im/uploadImage")
        Observable<TimeBasicResponse<List<String>>> uploadImage(@Part MultipartBody.Part file);
    }

    /**
     * volatile, so the unlocked read in getInstance sees a fully built repository published by
     * another thread.
     */
    private static volatile ChatRepository instance;

    private final ChatApi api;

    private ChatRepository(ChatApi api) {
        this.api = api;
    }

    /**
     * Double-checked locking takes the lock only while no instance exists. Once one exists, the
     * api argument is ignored, so a later call with a different client still gets the first
     * repository.
     */
    public static ChatRepository getInstance(ChatApi api) {
        if (instance == null) {
            synchronized (ChatRepository.class) {
                if (instance == null) {
                    instance = new ChatRepository(api);
                }
            }
        }
        return instance;
    }

    /**
     * After this, the next getInstance builds a fresh repository with the api it is given; code
     * still holding the old one keeps using it.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /** A page of the conversation with targetId, older than cursorId (the newest page when empty). */
    public Observable<TimeBasicResponse<IMMessageList>> fetchHistory(String mode, String cursorId, String pageNo, String targetId, String userId) {
        return api.history(mode, cursorId, pageNo, targetId, userId);
    }

    public Observable<TimeBasicResponse<IMSendMsgResponse>> sendMsg(String content, String typeId, String targetUserId, String localMsgId, int mode, String userName) {
        return api.sendMsg(content, typeId, targetUserId, localMsgId, mode, userName);
    }

    /** Marks the conversation with userId read up to serverMsgId. */
    public Observable<TimeBasicResponse> markRead(String serverMsgId, String userId) {
        // userId is sent under the form name targetUserId, and serverMsgId under mid.
        return api.read(serverMsgId, userId);
    }

    /** state 1 blocks the user's messages, 0 lets them through again. */
    public Observable<TimeBasicResponse> toggleBlock(String targetUserId, int state) {
        return api.block(targetUserId, state);
    }

    public Observable<TimeBasicResponse> reportMessage(String anchorMsgId, int reason, String targetUserId) {
        // anchorMsgId goes out as mid and reason as an int code; no mapping of the reason happens
        // here.
        return api.report(anchorMsgId, reason, targetUserId);
    }

    /** Marks every conversation read. */
    public Observable<TimeBasicResponse> markAllRead() {
        return api.readAll();
    }

    /** Hides the conversation with the user from the list (its later messages show it again). */
    public Observable<TimeBasicResponse> removeConversation(String targetUserId) {
        return api.removeConversation(targetUserId);
    }

    /** The number of unread chat messages. */
    public Observable<TimeBasicResponse<Integer>> unreadCount() {
        return api.unread();
    }

    /** The user's conversations, latest first, each with its last message and unread count. */
    public Observable<TimeBasicResponse<List<IMChatListBean>>> fetchChatList() {
        return api.chatList();
    }

    public Observable<TimeBasicResponse<List<String>>> uploadImage(String path) {
        // The file is not opened or checked here. A missing path surfaces only when the request
        // body is written, as an error of the subscribed Observable.
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return api.uploadImage(MultipartBody.Part.createFormData("file", file.getName(), body));
    }
}
