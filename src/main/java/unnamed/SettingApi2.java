/*
 * Declares the Retrofit endpoints for settings, privacy, address, notification, feedback, blocking
 * and account cancellation requests. Each method POSTs to a path relative to the Retrofit base
 * URL. It returns an RxJava Observable of TimeBasicResponse, parameterised by the expected bean
 * where one is decoded. Form-encoded methods send each @Field as a form parameter. Methods without
 * parameters set the form Content-Type header themselves, and the multipart upload sends its parts
 * in a multipart body.
 */
package unnamed;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;
import com.misaza.setting.entity.CancleStatus;
import com.misaza.setting.entity.CommonBooleanBean;
import com.misaza.setting.entity.PrivateSetBean;
import com.misaza.setting.entity.UserAddressBean;
import com.misaza.setting.entity.settingBlackBean;
import com.misaza.setting.entity.settingMsgShiledBean;
import com.misaza.setting.entity.settingPostShiledBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import io.reactivex.Observable;

public interface SettingApi2 {

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/getPrivateSet")
    Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet();

    @FormUrlEncoded
    @POST("user/privateSet")
    Observable<TimeBasicResponse> setPrivateOption(@Field("operateType") int operateType,
                                                   @Field("option") int option);
    @FormUrlEncoded
    @POST("user/sms/sendSms")
    Observable<TimeBasicResponse> sendSms(@Field("mobile") String mobile,
                                          @Field("timeStamp") String timeStamp,
                                          @Field("type")int type);
    /**
     * Posts to the same path as getMsgShieldDetail with the same fields; the two differ only in
     * the bean the response is decoded into.
     */
    @FormUrlEncoded
    @POST("user/block/listDetail")
    Observable<TimeBasicResponse<settingPostShiledBean>> getPostShieldDetail(@Field("pageNo") int pageIndex,
                                                                                @Field("pageSize") int pageSize,
                                                                                @Field("type") int type
    );
    @FormUrlEncoded
    @POST("user/more/deleteUserAddress")
    Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(@Field("addressId") Long addressId
    );
    @FormUrlEncoded
    @POST("user/block/listDetail")
    Observable<TimeBasicResponse<settingMsgShiledBean>> getMsgShieldDetail(@Field("pageNo") int pageIndex,
                                                                           @Field("pageSize") int pageSize,
                                                                           @Field("type") int type
    );
    /**
     * Both userId and type go in the form body; a null userId is omitted.
     */
    @FormUrlEncoded
    @POST("user/more/getUserAddress")
    Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(@Field("userId") Long userId,@Field("type") int type);

    @FormUrlEncoded
    @POST("user/more/userAddressAdd")
    Observable<TimeBasicResponse> addAddress(@Field("receiverName") String name,
                                             @Field("receiverMobile") String mobile,
                                             @Field("receiverAddress") String address
                                             );
    @FormUrlEncoded
    @POST("user/more/setDefaultAddress")
    Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(@Field("addressId") Long addressId);
    @FormUrlEncoded
    @POST("user/more/userAddressEdit")
    Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(@Field("addressId") Long addressId,
                                                                 @Field("receiverName") String name,
                                                                @Field("receiverMobile") String mobile,
                                                                @Field("receiverAddress") String address
                                                                  );
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/push/getSwitchStatus")
    Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();

    @FormUrlEncoded
    @POST("user/push/updateSwitchStatus")
    Observable<TimeBasicResponse> updateNotifySwitch(@Field("operateType") int operateType,
                                                     @Field("switchType") int switchType
    );
    /**
     * The string passed as fileIds is sent under the form name listPic.
     */
    @FormUrlEncoded
    @POST("user/more/feedback")
    Observable<TimeBasicResponse> submitFeedback(@Field("listPic") String fileIds,
                                                 @Field("proDesc") String desc,
                                                 @Field("mobile") String phone,
                                                 @Field("isLogin") int isLogin
    );
    /**
     * The header t is set per call from the argument, and each element of files becomes one part
     * of the multipart body.
     */
    @Multipart
    @POST("user/img/uploadFeedBack")
    Observable<TimeBasicResponse<List<String>>> uploadFeedbackImages(@Header("t")String t,
                                               @Part List<MultipartBody.Part> files
    );
    /**
     * The page number here is sent as pageIndex, while the shield-list endpoints name it pageNo.
     */
    @FormUrlEncoded
    @POST("user/getUserBlackList")
    Observable<TimeBasicResponse<settingBlackBean>> getBlackList(@Field("pageIndex") int pageIndex,
                                                                           @Field("pageSize") int pageSize
    );

    @FormUrlEncoded
    @POST("user/blackUser")
    Observable<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId,
                                            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("user/more/cancelCode")
    Observable<TimeBasicResponse> cancelCode(@Field("code") String code
    );

    /**
     * cancelReason is a boxed Integer, so passing null omits that field from the request.
     */
    @FormUrlEncoded
    @POST("user/more/cancel")
    Observable<TimeBasicResponse> cancle(@Field("cancelType") int cancelType,
                                         @Field("operateType") int operateType,
                                         @Field("position") String position,
                                         @Field("cancelReason") Integer cancelReason,
                                         @Field("reasonDetail") String reasonDetail
    );

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/more/getCancelStatus")
    Observable<TimeBasicResponse<CancleStatus>> getCancelStatus();
}
