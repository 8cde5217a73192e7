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

import retrofit2.http.Field;

/**
 * 系统设置的数据层
 */
public interface SettingHttpDataSource {

    /**
     * 用户屏蔽朋友圈
     */
    Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(int pageNo,
                                                                        int pageSize,
                                                                        int type);

    /**
     * 用户屏蔽圈子
     */
    Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(int pageNo,
                                                                      int pageSize,
                                                                      int type);

    /**
     * 设置列表
     * 1.黑名单页面添加用户黑名单  --- 用户黑名单
     * 2.“取消”按钮是将该用户从黑名单中移除    --- 取消用户黑名单
     *
     * @param toUserId 需要加入到黑名单的用户id
     * @param type     0：加入到黑名单，1：从黑名单中移除
     */
    Observable<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId,
                                            @Field("type") int type);

    /**
     * 设置列表-黑名单页面 --- 分页查询黑名单列表
     */
    Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(int pageIndex, int pageSize);

    /**
     * 私密设置
     *
     * @param operateType Integer 1-状态 2-设置类型; option:Integer 状态0开/1关; 类型 0不私密 1概述私密 2完全私密
     **/
    Observable<TimeBasicResponse> privateSet(int operateType, int option);

    /**
     * 获取私密设置状态
     **/
    Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet();


    /**
     * 提交意见反馈图片
     */
    Observable<TimeBasicResponse<List<String>>> userUploadImage(String path);

    /**
     * 发送验证码
     *
     * @param type 1:注册账户 2:重置密码 3:修改手机号
     */
    Observable<TimeBasicResponse> sendSms(String mobile, String timeStamp, int type);

    /**
     * 意见反馈
     *
     * @param listPic  反馈图片路径，多张图片以;分隔
     * @param proDesc  反馈详情
     * @param mobile   联系方式
     * @param isLogin: 是否登录 0 否/1 是
     */
    Observable<TimeBasicResponse> feedback(String listPic,
                                           String proDesc,
                                           String mobile,
                                           int isLogin);

    /**
     * 获取注销账户状态
     */
    Observable<TimeBasicResponse<CancleStatus>> getCancelStatus();

    /**
     * 提交注销账户验证码
     */
    Observable<TimeBasicResponse> cancelCode(String code);

    /**
     * 提交从业者注销
     *
     * @param cancelType   注销类型 1:普通用户注销 2：组织人员注销,
     * @param operateType  操作类型 1:普通用户注销 2:从业者注销,
     * @param position     现在岗位,
     * @param cancelReason 注销原因,
     * @param reasonDetail 注销详情,
     */
    Observable<TimeBasicResponse> cancle(int cancelType, int operateType, String position,
                                         Integer cancelReason, String reasonDetail);

    /**
     * 获取通知开关设置
     */
    Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();

    /**
     * 设置通知开关状态
     *
     * @param operateType 设置类型 1更新案件通知,2证照上传通知,3系统通知
     * @param switchType  设置状态 0(关)1(开)
     */
    Observable<TimeBasicResponse> setNotifySwitch(int operateType, int switchType);

    /**
     * 获取用户地址列表
     *
     * @param userId 用户id
     * @param type   地址类型
     */
    Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long userId, int type);

    /**
     * 增加地址
     */
    Observable<TimeBasicResponse> addAddress(String receiverName, String receiverMobile, String receiverAddress);

    /**
     * 设置默认地址
     */
    Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long addressId);

    /**
     * 删除地址
     */
    Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId);

    /**
     * 编辑地址
     */
    Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String receiverName, String receiverMobile, String receiverAddress);
}
