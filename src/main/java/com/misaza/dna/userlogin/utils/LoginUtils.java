/*
 * Static helpers for the login lifecycle: building IM init data from the current session, choosing
 * between one-tap and regular login, and clearing session state on logout. oneLogin and
 * oneLoginForResult both go through oneLoginInner, which asks the server whether one-tap login is
 * allowed. Only a true answer leads to the initPhoneMsg pre-fetch; any other answer, failed
 * response or error opens login type 1 with no token. goLogin starts the login screen either
 * plainly or for a result on the given activity.
 */
package com.misaza.dna.userlogin.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.game.utils.GameWidget;
import com.misaza.dna.push.PushImp;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.IMInitBean;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.business.AppRouter;
import com.misaza.librarycommon.common.router.provider.IAppInformationService;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;

import com.misaza.basiclib.utils.Utils;
import unnamed.DevCodeUtils;
import unnamed.ImClient;
import unnamed.NotificationHelper;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;

public class LoginUtils {
    /**
     * Reads the user id and token from UserCenter and the head URL from the SET_HEAD_URL
     * preference written by UpdateInforViewModel, so it reflects the session only after login; app
     * id and version name are fixed strings.
     */
    public static IMInitBean buildImInitBean() {
        IMInitBean imInitBean=new IMInitBean();
        imInitBean.setUserId(UserCenter.getInstance().getUserId());
        imInitBean.setVersionName("1.2.2");
        imInitBean.setToken(UserCenter.getInstance().getToken());
        imInitBean.setHeadUrl(SPUtils.getInstance().getString("SET_HEAD_URL"));
        imInitBean.setAppId("com.misaza.dna");
        imInitBean.setDevCode(DevCodeUtils.getDevCode());
        return imInitBean;
    }

    public static void clearToken() {

        // Blanks the access and refresh tokens on whatever login response UserCenter holds at the
        // moment of the call.
        UserCenter.getInstance().getLoginResponse().setToken("");
        UserCenter.getInstance().getLoginResponse().setRefreshToken("");

    }

    @SuppressLint("CheckResult")
    public static void oneLogin() {
        // Passes a null activity and request code -1, which goLogin ignores because forResult is
        // false.
        oneLoginInner( false,null,-1);
    }

    public static void oneLoginForResult(Activity activity, int requestCode) {

        oneLoginInner(true,activity,requestCode);

    }

    @SuppressLint("CheckResult")
    private static void oneLoginInner(final boolean forResult, final Activity activity, final int requestCode) {
        UserViewModelFactory.getInstance(BaseApplication.getInstance())
                .getUserRepository()
                .oneTapLoginRestriction()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(timeBasicResponse -> {
                    if (timeBasicResponse.isSuccess()) {
                        // The data is unboxed to boolean; null data throws inside onNext, and the
                        // error consumer then opens login type 1.
                        boolean result = (boolean) timeBasicResponse.getData();
                        if (result) {
                            initPhoneMsg(forResult,activity,requestCode);
                        } else {
                            goLogin(forResult,activity,requestCode,1,null);
                        }
                    } else {
                        goLogin(forResult,activity,requestCode,1,null);
                    }

                }, throwable -> {
                    goLogin(forResult,activity,requestCode,1,null);
                });
    }

    /**
     * forResult picks between the two routes; activity and requestCode are used only on the
     * for-result route.
     */
    private static void goLogin(final boolean forResult, final Activity activity, final int requestCode, int loginType, String token) {
        if (forResult){
            AppRouter.goLoginForResult(activity,loginType,token,requestCode);
        } else {
            AppRouter.goLogin(loginType, token);
        }
    }

    /**
     *  闪验预处理
     */
    public static void initPhoneMsg(final boolean forResult, final Activity activity, final int requestCode){
        //拉取号码认证信息
        OneKeyLoginManager.getInstance().clearScripCache(BaseApplication.getInstance());
        // Fetches phone info after clearing the SDK's cache. Code 1022 opens login type 2 with
        // result as the token; any other code, or an exception in this callback, falls back to
        // type 1 with a null token.
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                try {
                    Log.e("VVV","预取号：code="+code);
                    if (1022== code){
                        goLogin(forResult,activity,requestCode,2,result);
                    } else {
                        goLogin(forResult,activity,requestCode,1,null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    goLogin(forResult,activity,requestCode,1,null);
                }

            }
        });
    }

    public static void logoutAction() {

        // Push logout runs first, while UserCenter still returns the logged-in user's id.
        PushImp.handleLogOut(BaseApplication.getInstance(),UserCenter.getInstance().getUserId());
        UserDataBean res = new UserDataBean();
        // Replaces the session with an empty bean; clearToken then blanks the tokens on this new
        // object.
        UserCenter.getInstance().setLoginResponse(res);
        UserCenter.getInstance().setUnReadCount(null);
        clearToken();

        //删除黑名单
        SPUtils.remove(BaseApplication.getInstance(), "imBlockList");
        SPUtils.remove(BaseApplication.getInstance(), "pushAllList");
        // Resets these preference flags and the shared role to the values used when logged out.
        SPUtils.getInstance().putBoolean(Constants.IS_NEED_POP_AUTH, true);
        SPUtils.getInstance().putBoolean("is_can_bind_official_role", false);
        NotificationHelper.getInstance(BaseApplication.getInstance()).clearAll();
        // Stops IM through the app-information service resolved by the router.
        RouterManager.INSTANCE.navigation(IAppInformationService.class).IMStop(BaseApplication.getInstance());
        SPUtils.getInstance().put(Constants.SHARE_ROLE,"");
        ImClient imClient = new ImClient(Utils.getContext());
        // Sends the value 268 through a new ImClient built on the application context.
        imClient.send(268);

        // The widget is notified last, after all session state above has been reset.
        GameWidget.notifyLoginStatusChanged(BaseApplication.getInstance());
    }
}
