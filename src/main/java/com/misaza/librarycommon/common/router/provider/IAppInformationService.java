package com.misaza.librarycommon.common.router.provider;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.entity.IMInitBean;

/**
 * ================================================
 *
 * 介绍：IM相关会话方法
 * ================================================
 */
public interface IAppInformationService extends IProvider {

    /**
     * 初始化IM
     */
    void IMStart(IMInitBean initializeBean, Application context);

    /**
     * 停止IM
     */
    void IMStop(Application context);

    /**
     * 屏蔽用户
     */
    void blockUser(String targetUserId , int command, ResultCallback<Boolean> finish);

    /**
     * 获取未读消息数
     */
    int getChatUnReadCount();
}
