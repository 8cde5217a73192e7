/*
 * Static helpers that each make one backend call through a repository obtained from a factory
 * singleton bound to BaseApplication. Each call goes through the shared scheduler and exception
 * transformers from RxUtils. The outcome becomes a ResultCallback call, a toast, or a write to
 * shared state. A response counts as successful only when isSuccess() is true. On error, some
 * methods pass the ResponseThrowable message or an empty string to onFailure; getTips and
 * uploadImage call the no-argument onFailure; the rest only toast the message and never call back.
 * The Disposable from subscribe is not kept, so these methods offer no way to cancel a request
 * once it has started.
 */
package com.misaza.dna.common;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.game.entity.RoleEntity;
import com.misaza.dna.game.entity.ShortNoteEntity;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.FollowBean;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.entity.FastBindResultBean;
import com.misaza.dna.trend.data.http.TrendViewModelFactory;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.entity.WikiVoEntity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.TipsBean;

import java.util.List;

import com.google.gson.Gson;
import unnamed.JsonUtils;
import unnamed.EmojiManager;
import unnamed.RandomUtils;
import unnamed.HttpClientHelper;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.utils.SPUtils;

public class CommonApiUtil {

    /**
     * An unsuccessful response and any error both end in the no-argument onFailure, so the caller
     * cannot tell them apart.
     */
    @SuppressLint("CheckResult")
    public static void getTips(ResultCallback<TimeBasicResponse<TipsBean>> resultCallback) {

        TrendViewModelFactory.getInstance(BaseApplication.getInstance()).getTrendRepository().getTips()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {

                    if (response.isSuccess()) {
                        resultCallback.onSucceed(response);
                    } else {
                        resultCallback.onFailure();
                    }
                }, throwable -> {
                    resultCallback.onFailure();
                });
    }

    /**
     * fileData and path go unchanged to the trend repository; on success the whole response,
     * carrying a list of strings, goes to onSucceed.
     */
    @SuppressLint("CheckResult")
    public static void uploadImage(String fileData, String path, ResultCallback<TimeBasicResponse<List<String>>> resultCallback) {

        TrendViewModelFactory.getInstance(BaseApplication.getInstance()).getTrendRepository().uploadImage(fileData, path)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {

                    if (response.isSuccess()) {
                        resultCallback.onSucceed(response);
                    } else {
                        resultCallback.onFailure();
                    }
                }, throwable -> {
                    resultCallback.onFailure();
                });
    }

    /**
     * An unsuccessful response gives onFailure(""), so a non-empty failure text can only come from
     * a ResponseThrowable on the error path.
     */
    @SuppressLint("CheckResult")
    public static void createComment(String platform, int contentType, long contentId, int handleId, String content, ResultCallback<TimeBasicResponse<CreateCommentResponse>> resultCallback) {
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().createComment(platform, contentType, contentId, handleId, content)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {

                    if (response.isSuccess()) {
                        resultCallback.onSucceed(response);
                    } else {
                        resultCallback.onFailure("");
                    }
                }, throwable -> {

                    // Only a ResponseThrowable supplies a message; any other error is reported as
                    // an empty string.
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        resultCallback.onFailure(error.message);
                    } else {
                        resultCallback.onFailure("");
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void createReply(String platform, int contentType, long repliedCommentId, long takeCommentId, int handleId, String content, ResultCallback<TimeBasicResponse<ReplayCommentResponse>> resultCallback) {
        // The repository receives takeCommentId before repliedCommentId, the reverse of this
        // method's parameter order, so callers must match this method's names, not the
        // repository's order.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().createReply(platform, contentType, takeCommentId, repliedCommentId, handleId, content)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {

                    if (response.isSuccess()) {
                        resultCallback.onSucceed(response);
                    } else {
                        resultCallback.onFailure("");
                    }
                }, throwable -> {

                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        resultCallback.onFailure(error.message);
                    } else {
                        resultCallback.onFailure("");
                    }
                });
    }

    /**
     * 二级以上回复
     */
    @SuppressLint("CheckResult")
    public static void createReplyList(String platform, int contentType, long repliedCommentId, long repliedReplyId, long takeCommentId, int handleId, String content, ResultCallback<TimeBasicResponse<ReplayCommentResponse>> resultCallback) {
        // Ids are reordered for the repository as repliedReplyId, takeCommentId, repliedCommentId;
        // callers follow this method's parameter order.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().createReplyList(platform, contentType, repliedReplyId, takeCommentId, repliedCommentId, handleId, content)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {

                    if (response.isSuccess()) {
                        resultCallback.onSucceed(response);
                    } else {
                        resultCallback.onFailure("");
                    }
                }, throwable -> {

                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        resultCallback.onFailure(error.message);
                    } else {
                        resultCallback.onFailure("");
                    }
                });
    }

    /**
     * 关注
     */
    @SuppressLint("CheckResult")
    public static void follow(String handleIds, int mine, ResultCallback<Integer> resultCallback) {
        // handleIds and mine go unchanged to followUser; the callback receives only the isFollow
        // value, not the response.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().followUser(handleIds, mine)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // The data is turned back into text with toString and parsed by Gson, so
                        // this relies on the data being non-null and its text being JSON that maps
                        // onto FollowBean.
                        FollowBean followBean = new Gson().fromJson(response.getData().toString(), new TypeToken<FollowBean>() {
                        }.getType());
                        resultCallback.onSucceed(followBean.getIsFollow());
                    } else {
                        resultCallback.onFailure();
                    }
                }, throwable -> {
                    // Errors never reach resultCallback here: a ResponseThrowable is shown as a
                    // toast and any other error is not reported.
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        ToastUtils.showText(error.message);
                    }
                });
    }

    /**
     * 查询关注状态
     */
    @SuppressLint("CheckResult")
    public static void getFollowState(String handleIds, ResultCallback<Integer> resultCallback) {
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().getFollowState(handleIds)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Unlike follow, the data already arrives as a FollowBean, and the
                        // callback gets its getFollow value.
                        FollowBean followBean = response.getData();
                        resultCallback.onSucceed(followBean.getFollow());
                    } else {
                        resultCallback.onFailure();
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        ToastUtils.showText(error.message);
                    }
                });
    }

    /**
     * 获取公钥
     */
    @SuppressLint("CheckResult")
    public static void getPublicKey() {
        UserViewModelFactory.getInstance(BaseApplication.getInstance()).getUserRepository().getPublicKey()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // The data is serialized with JsonUtils and re-parsed with fastjson to
                        // read its "key" field; the cast expects that field to be a string or
                        // absent.
                        String pubKey = (String) JSON.parseObject(JsonUtils.toJson(response.getData())).get("key");
                        SPUtils.getInstance().put(Constants.PUBLIC_KEY, pubKey);
                        // setKey runs only after a successful fetch has stored the public key; an
                        // unsuccessful response leaves the stored keys and HTTP client as they
                        // were.
                        setKey();
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        ToastUtils.showText(error.message);
                    }
                });
    }

    /**
     * 获取设置key
     */
    public static void setKey() {
        // Every call replaces the stored request key with a fresh 16-character random string,
        // saved before HttpClientHelper.init runs with the current user token.
        String seed = RandomUtils.randomString(16);
        SPUtils.getInstance().put(Constants.REQUEST_KEY, seed);
        HttpClientHelper.init(BaseApplication.getInstance(), UserCenter.getInstance().getToken());
    }

    /**
     * 快速绑定
     */
    @SuppressLint("CheckResult")
    public static void fastBind(ResultCallback<FastBindResultBean> resultCallback) {
        ProfileViewModelFactory.getInstance(BaseApplication.getInstance()).getProfileRepository().fastBind()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    // POP_UP_AUTH is cleared only on success and only after onSucceed returns;
                    // failures leave it unchanged.
                    if (response.isSuccess()) {
                        resultCallback.onSucceed(response.getData());
                        Constants.POP_UP_AUTH = false;
                    } else {
                        resultCallback.onFailure("");
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        resultCallback.onFailure(error.message);
                    } else {
                        resultCallback.onFailure("");
                    }
                });
    }

    /**
     * 获取表态信息
     */
    @SuppressLint("CheckResult")
    public static void getEmoji() {
        UserViewModelFactory.getInstance(BaseApplication.getInstance()).getUserRepository().getEmoji()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // The list is handed to the EmojiManager singleton rather than to a
                        // caller; an unsuccessful response leaves whatever list it holds
                        // untouched.
                        EmojiManager.getInstance().setEmojiList(response.getData());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        ToastUtils.showText(error.message);
                    }
                });
    }

    /**
     * 获取便签数据
     */
    @SuppressLint("CheckResult")
    public static void getShortNoteInfo(ResultCallback<TimeBasicResponse<ShortNoteEntity>> resultCallback) {
        // Uses the same success and failure mapping as createComment, against the game
        // repository's short note data.
        GameViewModelFactory.getInstance(BaseApplication.getInstance()).getGameRepository().getShortNoteInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        resultCallback.onSucceed(response);
                    } else {
                        resultCallback.onFailure("");
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        resultCallback.onFailure(error.message);
                    } else {
                        resultCallback.onFailure("");
                    }
                });
    }

    /**
     * 获取成长信息
     */
    @SuppressLint("CheckResult")
    public static void getRoleInfo(ResultCallback<TimeBasicResponse<RoleEntity>> resultCallback) {
        // defaultRoleForTool gets null and 1 as given; an unsuccessful response calls neither
        // onSucceed nor onFailure, and errors only toast, so a caller may never be called back.
        UserGrowingViewModelFactory.getInstance(BaseApplication.getInstance()).getUserGrowingRepository()
                .defaultRoleForTool(null, 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        resultCallback.onSucceed(response);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        ToastUtils.showText(error.message);
                    }
                });
    }

    /**
     * 获取百科配置数据
     */
    @SuppressLint("CheckResult")
    public static void getWiki(ResultCallback<TimeBasicResponse<WikiVoEntity>> resultCallback) {
        // Same mapping as createComment: success passes the whole response, and failures pass the
        // error message or an empty string.
        UserViewModelFactory.getInstance(BaseApplication.getInstance()).getUserRepository().getWiki()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        resultCallback.onSucceed(response);
                    } else {
                        resultCallback.onFailure("");
                    }
                }, throwable -> {

                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;

                        resultCallback.onFailure(error.message);
                    } else {
                        resultCallback.onFailure("");
                    }
                });
    }

}
