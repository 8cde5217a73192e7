/*
 * Keeps this device's push-service subscription (user alias and tags) in step with the login state
 * and the user's settings, and turns tapped push messages into screen launches. Login and bindTag
 * set the user id, add the ONLINE tag, rebuild the FOLLOW_ game tags and start two server requests
 * whose results add or remove notification-switch tags and per-item game tags. Tag changes made
 * inside getTags callbacks first clear one family of tags (FOLLOW_ or _SWITCH) and then add back
 * the current ones. jumpApp and jumpPage read push payloads as JSON and pick which activity to
 * start.
 */
package com.misaza.dna.push;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.dna.MainActivity;
import com.misaza.dna.common.webactivity.InternalTokenWebActivity;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.game.entity.PushSettingBean;
import com.misaza.dna.game.entity.PushSettingInnerBean;
import com.misaza.dna.game.entity.PushStringBean;
import com.misaza.dna.help.PushCustomSet;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.push.entity.PushCustomBean;
import com.misaza.dna.push.entity.PushEntity;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.google.gson.Gson;
import unnamed.JsonUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class PushImp {

    /**
     * Every switch tag below contains "_SWITCH", so setNotifySwitch's sweep clears them all;
     * ONLINE does not contain it and survives that sweep.
     */
    private static final String NOTIFY_SWITCH_TAG_ONLINE = "ONLINE";

    private static final String NOTIFY_SWITCH_TAG_FOLLOW = "FOLLOW_SWITCH";
    private static final String NOTIFY_SWITCH_TAG_COMMENT = "COMMENT_SWITCH";
    private static final String NOTIFY_SWITCH_TAG_DIALOG = "DIALOG_SWITCH";
    private static final String NOTIFY_SWITCH_TAG_ASSISTANT = "ASSISTANT_SWITCH";
    private static final String NOTIFY_SWITCH_TAG_ACTIVE = "ACTIVE_SWITCH";
    private static final String NOTIFY_SWITCH_TAG_SIGN = "SIGN_SWITCH";

    /**
     * Prefix for per-role tags: role id 7 gives the tag "BAND_7".
     */
    private static final String BIND_ROLE = "BAND_";

    //移除绑定角色
    public static void bindRoleRemove(Context context,int roleid){
        // Only removes the role tag; no code here adds a BAND_ tag.
        PushCustomSet.removeTag(context,BIND_ROLE+roleid);
    }

    //绑定推送标签
    public static void bindTag(Context context) {
        // With no login token there is no user to bind, so nothing is sent to the push service.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())){
            return;
        }

        // The full binding runs only while the stored flag push_tag_v2 reads false, which is also
        // its default when the key is absent.
        if (!SPUtils.getInstance().getBoolean("push_tag_v2", false)    ){

        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            String userId = UserCenter.getInstance().getUserId();

            //userId绑定
            PushCustomSet.setUserId(context, userId);

            //设置在线状态
            PushCustomSet.setTag(context, NOTIFY_SWITCH_TAG_ONLINE);

            //绑定关注游戏
            setFollowGame(context);

            //通知设置状态
            requestSwitchState();

            //游戏勾选
                requestGamePushList();

        }

        }
    }

    //通知状态改变
    public static void changeNotifySwitch(Context context,int state,int type){

        // Maps the settings type to a tag, e.g. type 3 with state 1 adds DIALOG_SWITCH; any state
        // other than 1 removes the tag.
        String tag = "";
        if (type == 1){ //评论
            tag = NOTIFY_SWITCH_TAG_COMMENT;
        }else if (type == 2){  //关注
            tag = NOTIFY_SWITCH_TAG_FOLLOW;
        }else if (type == 3){  //私信
            tag = NOTIFY_SWITCH_TAG_DIALOG;
        }else if (type == 4){
            tag = NOTIFY_SWITCH_TAG_ASSISTANT;
        }else if (type == 5){
            tag = NOTIFY_SWITCH_TAG_ACTIVE;
        }else if (type == 6){  //签到通知
            tag = NOTIFY_SWITCH_TAG_SIGN;
        }

        if (state == 1){
            setTag(context,tag);
        }else {
            removeTag(context,tag);
        }

    }

    private static void setFollowGame(Context context) {


        // The config is read before the asynchronous tag query so the callback uses the game
        // followed at call time; a null config means old follow tags are only removed.
        GameConfigResponse gameConfigResponse = (GameConfigResponse) SPUtils.getObject(BaseApplication.getInstance(), Constants.GAME_CONFIG);
        //清除原有关注游戏tag
        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, tags) -> {
            if (tags != null && tags.size() > 0) {
                for (String tag : tags) {
                    // FOLLOW_SWITCH also contains "FOLLOW_", so it is excluded explicitly; game
                    // tags such as FOLLOW_3 are cleared and the follow-notification switch is
                    // kept.
                    if (tag.contains("FOLLOW_") && !NOTIFY_SWITCH_TAG_FOLLOW.equals(tag)) {
                        PushCustomSet.removeTag(context, tag);
                    }
                }
            }

            //current follow game
            if (gameConfigResponse != null) {
                PushCustomSet.setTag(context, "FOLLOW_" + gameConfigResponse.getGameId());
            }
        });

    }

    /**
     * Replaces all game follow tags with one FOLLOW_<gameId> tag per entry; an empty list leaves
     * no game tags, and followList must not be null because size() is called on it.
     */
    public static void followChange(Context context, List<GameConfigResponse> followList) {

        //清除原有关注游戏tag
        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, tags) -> {
            if (tags != null && tags.size() > 0) {
                for (String tag : tags) {
                    if (tag.contains("FOLLOW_") && !NOTIFY_SWITCH_TAG_FOLLOW.equals(tag)) {
                        PushCustomSet.removeTag(context, tag);
                    }
                }
            }

            //current follow game
            if (followList.size()>0){
                for (GameConfigResponse bean:followList) {
                    PushCustomSet.setTag(context, "FOLLOW_" + bean.getGameId());
                }
            }
        });

    }

    /**
     * The two requests run asynchronously, so their tag updates may land after the user id, ONLINE
     * and follow tags set below.
     */
    public static void handleLogin(Context context,String userId){

        requestSwitchState();
        requestGamePushList();

        PushCustomSet.setUserId(context, userId);
        PushCustomSet.setTag(context,NOTIFY_SWITCH_TAG_ONLINE);
        setFollowGame(context);

    }

    public static void handleLogOut(Context context,String userId){
        // Clears the alias and every tag, including ONLINE, switch and game tags, so the device no
        // longer gets this user's targeted pushes.
        PushCustomSet.removeUserId(context, userId);
        PushCustomSet.removeAllTags(context);
    }

    public static void jumpPage(Context context, PushEntity pushEntity){
        //点击打开后操作
        String custom = pushEntity.getBody().getCustom();
        // "go_activity" payloads name the activity class directly; any other after_open value is
        // read from the custom JSON instead.
        if (pushEntity.getBody().getAfter_open().equals("go_activity")){

            // A class name that cannot be resolved throws, and the empty catch means the tap then
            // does nothing.
            try {
                Intent intent = new Intent();
                ComponentName componentName = new ComponentName(context, pushEntity.getBody().getActivity());
                intent.setComponent(componentName);
                context.startActivity(intent);
            }catch (Exception e){

            }

        }else {

            PushCustomBean customBean ;
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            try {
                // Parse errors, a null bean and launch failures all fall into the outer catch, so
                // no screen opens; an unknown page type also starts nothing.
                customBean = JsonUtils.fromJson(custom,PushCustomBean.class);

                switch (customBean.getPageType()){  //需要跳转的页面标识
                    case "PostDetailActivity":
                        //查看帖子详情
                        intent.setClass(context,PostDetailActivity.class);
                        try {
                            // A postId such as "123" becomes 123L; text that is not a number
                            // leaves the bundle without postId, but the screen still opens.
                            bundle.putLong("postId",Long.parseLong(customBean.getPostId()));
                        }catch (Exception e){

                        }
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    case "ShopDetailActivity":

                        intent.setClass(context, InternalTokenWebActivity.class);

                        try {
                            // A productId such as "42" becomes 42; if it is not a number the
                            // exception comes before "from" is set, so neither extra is added and
                            // the web screen opens without them.
                            intent.putExtra("productId", Integer.valueOf(customBean.getProductId()));
                            intent.putExtra("from", "shop");
                        }catch (Exception ignored){

                        }

                        // The bundle is empty in this branch; the extras were put straight onto
                        // the intent.
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    case "WebActivity":

                        bundle.putString("url", customBean.getUrl());

                        //打开网页
                        intent.setClass(context, InternalTokenWebActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                        break;
                }

            }catch (Exception e){

            }

        }
    }

    public static void removeTag(Context context,String tag){
        PushCustomSet.removeTag(context,tag);
    }

    public static void setTag(Context context,String tag){
        PushCustomSet.setTag(context,tag);
    }

    @SuppressLint("CheckResult")
    public static void requestGamePushList() {

        GameViewModelFactory.getInstance(BaseApplication.getInstance())
                .getGameRepository()
                .getMhSwitchStatus()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> { })
                .subscribe(basicResponse -> {
                    if (basicResponse.isSuccess()) {

                        // The config field is itself a JSON string, so it is decoded a second time
                        // into PushSettingBean.
                        String responseBean = ((PushStringBean)basicResponse.getData()).getConfig();

                        PushSettingBean bean = new Gson().fromJson(responseBean,new TypeToken<PushSettingBean>(){}.getType());

                        if (bean!=null){

                            List<PushSettingInnerBean> roleList = bean.getRole();
                            List<PushSettingInnerBean> weaponList = bean.getWeapon();
                            List<PushSettingInnerBean> arrayList = bean.getMzx();

                            List<PushSettingInnerBean> allList = new ArrayList<>();

                            // role, weapon and mzx lists are merged so one loop can update every
                            // game push code.
                            allList.addAll(roleList);
                            allList.addAll(weaponList);
                            allList.addAll(arrayList);

                            for (int i = 0; i < allList.size(); i++) {
                                PushSettingInnerBean pushSettingInnerBean = allList.get(i);
                                // on == 1 subscribes the item's code as a tag and any other value
                                // removes it, so every listed code ends up matching the server.
                                if (pushSettingInnerBean.getOn()==1){
                                    PushImp.setTag(Utils.getContext(),pushSettingInnerBean.getCode());
                                }else {
                                    PushImp.removeTag(Utils.getContext(),pushSettingInnerBean.getCode());
                                }
                            }

                            // The merged list is saved only when non-empty, so an empty server
                            // response keeps the previously stored list.
                            if (!allList.isEmpty()){
                                SPUtils.putDataList(Utils.getContext(),"pushAllList" ,allList);
                            }

                        }
                    }
                }, throwable -> {
                    // Only ResponseThrowable errors reach the user as a toast; other failures end
                    // with nothing shown.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 请求通知设置状态
     */
    @SuppressLint("CheckResult")
    private static void requestSwitchState() {

        ProfileViewModelFactory.getInstance(BaseApplication.getInstance())
                .getProfileRepository()
                .getNotifySwitch()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> { })
                .subscribe(basicResponse -> {
                    if (basicResponse.isSuccess()) {
                        NotifySwitchEntity info;
                        info = (NotifySwitchEntity) basicResponse.getData();
                        // The application context is used because the response may arrive after
                        // the calling screen is gone.
                        setNotifySwitch(BaseApplication.getInstance(),info);

                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //设置通知状态
    public static void setNotifySwitch(Context context, NotifySwitchEntity notifySwitchEntity) {
        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, tags) -> {
            if (tags != null && tags.size() > 0) {
                for (String tag : tags) {
                    // Every switch tag is removed first so a setting turned off on the server does
                    // not stay subscribed; only switches whose value is 1 are added back below.
                    if (tag.contains("_SWITCH")) {
                        PushCustomSet.removeTag(context, tag);
                    }
                }
            }
            if (notifySwitchEntity.getActivity() == 1) {
                PushImp.setTag(context, NOTIFY_SWITCH_TAG_ACTIVE);
            }
            if (notifySwitchEntity.getAssistant() == 1) {
                PushImp.setTag(context, NOTIFY_SWITCH_TAG_ASSISTANT);
            }
            if (notifySwitchEntity.getComment() == 1) {
                PushImp.setTag(context, NOTIFY_SWITCH_TAG_COMMENT);
            }
            if (notifySwitchEntity.getFollow() == 1) {
                PushImp.setTag(context, NOTIFY_SWITCH_TAG_FOLLOW);
            }
            if (notifySwitchEntity.getDialogMsg() == 1) {
                PushImp.setTag(context, NOTIFY_SWITCH_TAG_DIALOG);
            }
            if (notifySwitchEntity.getSign() == 1) {
                PushImp.setTag(context, NOTIFY_SWITCH_TAG_SIGN);
            }

            SPUtils.getInstance().getBoolean("push_tag_v2", true);

        });
    }

    //跳转对应页面
    public static void jumpApp(Context context,String pushTitle,String pushType){
        Log.i("PushCustomSet", "jumpApp: "+pushTitle);
        // A found MainActivity is taken to mean the app is already running, which decides between
        // the splash screen and the main screen below.
        Activity activity = AppManager.getAppManager().findActivity(MainActivity.class);

        // For um_msg the launch uses the topmost activity instead of the given context, and
        // nothing happens when there is none.
        if (pushType.equals("um_msg")){
            context = AppManager.getAppManager().getTopActivity();

            if (context == null)
                return;
        }

        // Without a login token the payload is ignored: um_msg and an already running app return
        // early, otherwise the app is cold-started through SplashActivity.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())){
            //跳首页
            if (pushType.equals("um_msg")){
                return;
            }
            if (activity !=null) {
                return;
            }
            context.startActivity(new Intent(context, SplashActivity.class));
        }else {

            try {

                PushEntity pushBean = JsonUtils.fromJson(pushTitle,PushEntity.class);

                Intent intent;
                if (pushType.equals("channel_msg")){
                    // A channel_msg with no running MainActivity starts at SplashActivity so the
                    // app initialises before the pushed bean is handled.
                    intent = new Intent(context,activity==null?SplashActivity.class:MainActivity.class);
                }else {
                    intent = new Intent(context,MainActivity.class);
                }
                pushBean.setPushType(pushType);
                intent.putExtra("from","push");
                // The parsed PushEntity, tagged with pushType, travels to the started activity
                // under "bean", with "from" = "push" marking the source.
                intent.putExtra("bean",pushBean);
                context.startActivity(intent);

            }catch (Exception e){
                //跳首页
                context.startActivity(new Intent(context, SplashActivity.class));
            }

        }

        // For channel_msg an activity context is finished after the launch so it does not stay in
        // the back stack; the early returns above skip this step.
        if (pushType.equals("channel_msg") && context instanceof Activity){
            ((Activity)context).finish();
        }

    }



}
