package com.misaza.librarycommon.common.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.entity.IMInitBean;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;

/**
 * ================================================
 * 提供业务服务
 *
 * ================================================
 */
public interface BusinessService extends IProvider {

    /**
     * 编辑关注
     *
     * @param userId   目标UserId
     * @param isAttent 关注状态
     */
    void follow(String userId, int isAttent, ResultCallback<Integer> finish);

    /**
     * 退出登录
     */
    void logoutAction();

    /********
     * 获取关注
     * @param userId 用户id
     * @param resultCallback  关注状态回调
     */
    void getFollowState(String userId, ResultCallback<Integer> resultCallback);

    /**
     * 通知服务器设置
     */

    void setNotifySwitch(NotifySwitchEntity notifySwitchEntity);

    /**
     * 修改设置
     * @param type 消息类型
     * @param status 开关状态
     */
    void changeNotifySwitch(int type,int status);
    /**
     * 构建IMInitBean
     */
    IMInitBean buildImInitBean();
}
