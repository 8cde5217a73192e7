/*
 * Declares the settings HTTP endpoints as a Retrofit service. Each method is a POST to a path
 * relative to the client's base URL and returns an RxJava Observable that emits the parsed
 * TimeBasicResponse. Most calls send their arguments as form-urlencoded fields named by the @Field
 * strings, so renaming a Java parameter changes nothing on the wire but editing an annotation
 * string does. The three parameterless reads set the form Content-Type by hand instead of using
 * @FormUrlEncoded, because Retrofit rejects a form-encoded method that has no @Field. The image
 * upload is the only multipart call, and it adds a "t" header.
 */
package com.misaza.setting.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;
import com.misaza.setting.entity.CancleStatus;
import com.misaza.setting.entity.CommonBooleanBean;
import com.misaza.setting.entity.PrivateSetBean;
import com.misaza.setting.entity.UserAddressBean;
import com.misaza.setting.entity.settingBlackBean;
import com.misaza.setting.entity.settingMsgShiledBean;
import com.misaza.setting.entity.settingPostShiledBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Rules to keep when changing these methods. A null boxed argument such as cancelReason, userId or
 * addressId is left out of the form body rather than sent empty. The returned Observable sends
 * nothing until it is subscribed, and each new subscription sends the request again. msgListDetail
 * and postListDetail post the same fields to the same path and differ only in the bean the body is
 * parsed into, so the caller must pick the one that fits the type it sends. The blacklist query
 * names its page field pageIndex, while the block lists use pageNo.
 */
public interface SettingApiService {
    /**
     * 用户屏蔽圈子
     */
    @FormUrlEncoded
    @POST("user/block/listDetail")
    Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(@Field("pageNo") int pageNo,
                                                                      @Field("pageSize") int pageSize,
                                                                      @Field("type") int type);

    /**
     * 用户屏蔽动态
     */
    @FormUrlEncoded
    @POST("user/block/listDetail")
    Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(@Field("pageNo") int pageNo,
                                                                        @Field("pageSize") int pageSize,
                                                                        @Field("type") int type);

    /**
     * 设置列表-黑名单页面 --- 分页查询黑名单列表
     */
    @FormUrlEncoded
    @POST("user/getUserBlackList")
    Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(@Field("pageIndex") int pageIndex,
                                                                     @Field("pageSize") int pageSize);

    /**
     * 设置列表
     * 1.黑名单页面添加用户黑名单  --- 用户黑名单
     * 2.“取消”按钮是将该用户从黑名单中移除    --- 取消用户黑名单
     *
     * @param toUserId 需要加入到黑名单的用户id
     * @param type     0：加入到黑名单，1：从黑名单中移除
     */
    @FormUrlEncoded
    @POST("user/blackUser")
    Observable<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId, @Field("type") int type);

    /**
     * 私密设置
     *
     * @param operateType Integer 1-状态 2-设置类型; option:Integer 状态0开/1关; 类型 0不私密 1概述私密 2完全私密
     **/
    @FormUrlEncoded
    @POST("user/privateSet")
    Observable<TimeBasicResponse> privateSet(@Field("operateType") int operateType,
                                             @Field("option") int option);

    /**
     * 获取私密设置状态
     **/
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/getPrivateSet")
    Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet();

    /**
     * 用户上传图片
     */
    @Multipart
    @POST("user/img/uploadFeedBack")
    Observable<TimeBasicResponse<List<String>>> userUploadImage(@Header("t") String time,
                                                                @Part List<MultipartBody.Part> list);

    /**
     * 发送验证码
     *
     * @param type 1:注册账户 2:重置密码 3:修改手机号
     */
    @FormUrlEncoded
    @POST("user/sms/sendSms")
    Observable<TimeBasicResponse> sendSms(@Field("mobile") String mobile,
                                          @Field("timeStamp") String timeStamp,
                                          @Field("type") int type);

    /**
     * 意见反馈
     *
     * @param listPic  反馈图片路径，多张图片以;分隔
     * @param proDesc  反馈详情
     * @param mobile   联系方式
     * @param isLogin: 是否登录 0 否/1 是
     */
    @FormUrlEncoded
    @POST("user/more/feedback")
    Observable<TimeBasicResponse> feedback(@Field("listPic") String listPic,
                                           @Field("proDesc") String proDesc,
                                           @Field("mobile") String mobile,
                                           @Field("isLogin") int isLogin);

    /**
     * 获取注销账户状态
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/more/getCancelStatus")
    Observable<TimeBasicResponse<CancleStatus>> getCancelStatus();

    /**
     * 提交注销账户验证码
     */
    @FormUrlEncoded
    @POST("user/more/cancelCode")
    Observable<TimeBasicResponse> cancelCode(@Field("code") String code);

    /**
     * 提交从业者注销
     *
     * @param cancelType 注销类型 1:普通用户注销 2：组织人员注销,
     * @param operateType 操作类型 1:普通用户注销 2:从业者注销,
     * @param position 现在岗位,    @param cancelReason 注销原因,
     * @param reasonDetail 注销详情,
     */
    @FormUrlEncoded
    @POST("user/more/cancel")
    Observable<TimeBasicResponse> cancle(@Field("cancelType") int cancelType,
                                         @Field("operateType") int operateType,
                                         @Field("position") String position,
                                         @Field("cancelReason") Integer cancelReason,
                                         @Field("reasonDetail") String reasonDetail);


    /**
     * 获取通知开关设置
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/push/getSwitchStatus")
    Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();

    /**
     * 设置通知开关状态
     *
     * @param operateType  设置类型 1更新案件通知,2证照上传通知,3系统通知
     * @param switchType 设置状态 0(关)1(开)
     */
    @FormUrlEncoded
    @POST("user/push/updateSwitchStatus")
    Observable<TimeBasicResponse> setNotifySwitch(@Field("operateType") int operateType,
                                                  @Field("switchType") int switchType);

    /**
     * 获取用户地址列表
     *
     * @param type 地址类型
     */
    @FormUrlEncoded
    @POST("user/more/getUserAddress")
    Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(@Field("userId") Long userId,
                                                                  @Field("type") int type);

    /**
     * 增加地址
     */
    @FormUrlEncoded
    @POST("user/more/userAddressAdd")
    Observable<TimeBasicResponse> addAddress(@Field("receiverName") String receiverName,
                                             @Field("receiverMobile") String receiverMobile,
                                             @Field("receiverAddress") String receiverAddress);

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("user/more/setDefaultAddress")
    Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(@Field("addressId") Long addressId);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("user/more/deleteUserAddress")
    Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(@Field("addressId") Long addressId);

    /**
     * 编辑地址
     */
    @FormUrlEncoded
    @POST("user/more/userAddressEdit")
    Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(@Field("addressId") Long addressId,
                                                                 @Field("receiverName") String receiverName,
                                                                 @Field("receiverMobile") String receiverMobile,
                                                                 @Field("receiverAddress") String receiverAddress);
}
