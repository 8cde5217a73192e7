/*
 * Process-wide singleton holding IM session settings and counters. Identity values such as the
 * user id, token and app id come from an IMInitBean. Each getter reloads the bean from the JSON
 * saved under "im_init_data" in SPUtils whenever the requested field is null, so values stored
 * earlier can be recovered after the in-memory bean has been replaced or is still empty.
 */
package com.misaza.libraryim.utils;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.http.JsonSerializer;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.entity.IMInitBean;

public class Constants {

    public final static String THUMBNAIL_TAIL_FOR_WEBP = "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";
    /**
     * These counters are instance fields, so they are shared through the single instance and not
     * through static state.
     */
    public boolean isFirst = true;
    public int listMaxSize = 0;
    public int CURRENT_LIST_SIZE = 0;
    //后台返回拒聊的错误码
    public final int NOTALK_ERROR = 202;
    public int UN_READ_CHAT = 0;


    private static volatile Constants instance = null;
    /**
     * Double-checked locking: the volatile field together with the second null check inside the
     * lock ensures that only one Constants is created even under concurrent first calls.
     */
    public static Constants getInstance() {
        if (instance == null) {
            synchronized (Constants.class) {
                if (instance == null) {
                    instance = new Constants();
                }
            }
        }
        return instance;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public int getListMaxSize() {
        return listMaxSize;
    }

    public void setListMaxSize(int listMaxSize) {
        this.listMaxSize = listMaxSize;
    }

    public int getCURRENT_LIST_SIZE() {
        return CURRENT_LIST_SIZE;
    }

    public void setCURRENT_LIST_SIZE(int CURRENT_LIST_SIZE) {
        this.CURRENT_LIST_SIZE = CURRENT_LIST_SIZE;
    }

    public int getUN_READ_CHAT() {
        return UN_READ_CHAT;
    }

    public void setUN_READ_CHAT(int UN_READ_CHAT) {
        this.UN_READ_CHAT = UN_READ_CHAT;
    }



    public int getNOTALK_ERROR() {
        return NOTALK_ERROR;
    }

    public Application application;

    public IMInitBean imInitBean;

    /**
     * Starting with an empty bean lets every getter call imInitBean's getters without a null check
     * on the bean itself.
     */
    private Constants() {
        imInitBean = new IMInitBean();
    }


    public void setImInitBean(IMInitBean imInitBean) {
        this.imInitBean = imInitBean;
    }

    /**
     * If nothing is stored, or the stored string is empty, the current bean is kept, so the
     * calling getter returns null.
     */
    private void reloadImInitData() {
        String data = SPUtils.getInstance().getString("im_init_data");
        if (!TextUtils.isEmpty(data)) {
            imInitBean = JsonSerializer.getInstance().deserialize(data, IMInitBean.class);
        }
    }

    public Application getApplication() {
        if (application == null) {
            // When no Application was assigned, this borrows the current Activity's Application
            // without storing it. It returns null if neither exists.
            Activity act = AppManager.getAppManager().currentActivity();
            if (act != null) {
                return act.getApplication();
            }
        }
        return application;
    }


    /**
     * Every getter below follows the same pattern: it reloads only when its own field is null, and
     * a reload replaces the whole bean, which also refreshes the other fields.
     */
    public String getUserId() {
        if (imInitBean.getUserId() == null) {
            reloadImInitData();
        }
        return imInitBean.getUserId();
    }


    public String getHeadUrl() {
        if (imInitBean.getHeadUrl() == null) {
            reloadImInitData();
        }
        return imInitBean.getHeadUrl();
    }


    public String getVersionName() {
        if (imInitBean.getVersionName() == null) {
            reloadImInitData();
        }
        return imInitBean.getVersionName();
    }


    public String getToken() {
        if (imInitBean.getToken() == null) {
            reloadImInitData();
        }
        return imInitBean.getToken();
    }


    public String getAppId() {
        if (imInitBean.getAppId() == null) {
            reloadImInitData();
        }
        return imInitBean.getAppId();
    }

    /**
     * @return 端code
     */
    public String getDevCode() {
        if (imInitBean.getDevCode() == null) {
            reloadImInitData();
        }
        return imInitBean.getDevCode();
    }

}
