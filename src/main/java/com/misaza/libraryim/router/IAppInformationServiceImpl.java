/*
 * Exposes instant-messaging operations through the router by forwarding each call, with its
 * arguments unchanged, to the static IMService and returning its result, so this class keeps no
 * state of its own.
 */
package com.misaza.libraryim.router;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.entity.IMInitBean;
import com.misaza.librarycommon.common.router.provider.IAppInformationService;

import unnamed.IMService;

/**
 * @描述 消息和聊天
 */
@Route(path = "/information_impl/impl")
public class IAppInformationServiceImpl implements IAppInformationService {
    /**
     * Left empty, so creating this provider starts nothing; messaging only begins when IMStart is
     * called.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void IMStart(IMInitBean imInitBean,Application application) {
        IMService.start(imInitBean,application);
    }

    /**
     * The id, the int flag and the callback go to IMService as given, and the result arrives
     * through resultCallback rather than a return value.
     */
    @Override
    public void blockUser(String id, int bottomDialog, ResultCallback<Boolean> resultCallback) {
        IMService.blockUser(id,bottomDialog,resultCallback);
    }

    @Override
    public void IMStop(Application application) {
        IMService.stop(application);
    }

    @Override
    public int getChatUnReadCount() {
        return IMService.getChatUnReadCount();
    }
}
