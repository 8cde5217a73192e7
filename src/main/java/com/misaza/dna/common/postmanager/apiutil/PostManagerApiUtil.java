/*
 * Sends post-moderation and related requests through the home repository obtained from the
 * HomeViewModelFactory singleton. Every method follows the same chain: call a repository endpoint,
 * apply the RxUtils scheduler and exception transformers, subscribe, and on error toast the
 * message when the throwable is a ResponseThrowable. Most methods hand the raw response to a
 * ResultCallback's onSucceed and call onFailure after an error. postElite and postHide skip
 * onFailure, share ignores the result, and postDownOrUp toasts its own success message instead of
 * taking a callback. The class holds no fields, so the methods can be called in any order, and the
 * returned Disposable is not kept, so a request cannot be cancelled from here.
 */
package com.misaza.dna.common.postmanager.apiutil;

import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.utils.RxUtils;

public class PostManagerApiUtil {

    /**
     * 屏蔽
     *
     * @param shieldEntity 屏蔽对象
     */
    public static void shield(int type, ShieldEntity shieldEntity, ResultCallback resultCallback) {
        // Blocks the post and user taken from shieldEntity, with type passed through unchanged;
        // shieldEntity must be non-null since its getters are called before the request is built.
        // The empty doOnSubscribe hook, here and in the methods below, does nothing.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().blockOther(shieldEntity.getPostId(), shieldEntity.getUserId(), type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(basicResponse -> {
                    // The response goes to onSucceed as received, without checking isSuccess, so
                    // the callback decides whether the server accepted the block.
                    resultCallback.onSucceed(basicResponse);
                }, throwable -> {
                    // Only a ResponseThrowable carries a message to show; any other error type is
                    // not toasted, but onFailure still runs below in either case.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    resultCallback.onFailure();
                });
    }

    /**
     * 锁帖
     */
    public static void lockPost(long postId, int gameId, int gameForumId, int operateType, ResultCallback resultCallback) {
        // Same chain as shield; postId, gameId, gameForumId and operateType go to the lock
        // endpoint unchanged, so their meaning is fixed by the repository and server.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().lockPost(postId, gameId, gameForumId, operateType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                    resultCallback.onSucceed(basicResponse);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    resultCallback.onFailure();
                });
    }

    /**
     * 分享任务
     **/
    public static void share(int gameId) {
        // Fire-and-forget: there is no callback, the success consumer is empty, and the only
        // visible outcome is a toast when the error is a ResponseThrowable.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().shareTask(gameId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 下架/上架
     */
    public static void postDownOrUp(long postId, int gameId, int gameForumId, int operateType) {
        // Takes no callback, so the calling screen is not told the result; feedback is only a
        // toast.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().postDownOrUp(postId, gameId, gameForumId, operateType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                    // Unlike the callback-based methods, this one checks isSuccess itself and
                    // shows the localized success string only then; an unsuccessful response that
                    // did not raise an error shows nothing.
                    if (basicResponse.isSuccess()) {
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 帖子权重
     *
     * @param weight 权重值
     */
    public static void adminAdjustScore(long postId, int gameId, int gameForumId, String weight, ResultCallback resultCallback) {
        // weight is sent as the caller's String without parsing or range checks here, so any
        // validation has to happen before this call or on the server.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository()
                .adminAdjustScore(postId, gameId, gameForumId, weight)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                    resultCallback.onSucceed(basicResponse);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    resultCallback.onFailure();
                });
    }


    /**
     * 重新排序
     */
    public static void reRank(long postId, int gameId, int gameForumId, String weight, ResultCallback resultCallback) {
        // Mirrors adminAdjustScore, sending the same parameter shape to the reorder endpoint.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().reRank(postId, gameId, gameForumId, weight)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                    resultCallback.onSucceed(basicResponse);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    resultCallback.onFailure();
                });
    }

    /**
     * 帖子刷新
     */
    public static void adminRefreshTime(long postId, int gameId, int gameForumId, int refresh, ResultCallback resultCallback) {
        // refresh is an int forwarded as is; success and failure reach the callback exactly as in
        // shield.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().adminRefreshTime(postId, gameId, gameForumId, refresh)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                    resultCallback.onSucceed(basicResponse);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    resultCallback.onFailure();
                });
    }

    /**
     * 帖子移动
     */
    public static void adminMovePost(long postId, int gameId, int gameForumId, String newGameId, String newForumId, String newTopicIdStr, ResultCallback resultCallback) {
        // The destination game, forum and topic ids are taken as Strings and passed through
        // unchanged, next to the post's current gameId and gameForumId.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().adminMovePost(postId, gameId, gameForumId, newGameId, newForumId, newTopicIdStr)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                    resultCallback.onSucceed(basicResponse);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    resultCallback.onFailure();
                });
    }

    /**
     * 帖子删除
     */
    public static void adminDelete(Long postId, int gameId, Integer gameForumId, String content, Integer reasonCode, ResultCallback resultCallback) {
        // postId and gameForumId are boxed, and content with reasonCode carries the removal reason
        // to the server; the callback gets the response or onFailure as in the other methods.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().adminDelete(postId, gameId, gameForumId, content, reasonCode)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                    resultCallback.onSucceed(basicResponse);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    resultCallback.onFailure();
                });
    }

    /**
     * 强推
     */
    public static void strongRecommend(Long postId, int gameId, Integer gameForumId, int operateType, ResultCallback resultCallback) {
        // Same chain as lockPost, but with boxed ids passed to the repository as they are.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().strongRecommend(postId, gameId, gameForumId, operateType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                    resultCallback.onSucceed(basicResponse);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    resultCallback.onFailure();
                });
    }


    /**
     * 帖子加精
     */
    public static void postElite(long postId, int gameId, int gameForumId, int operateType, ResultCallback resultCallback) {
        // On error this only toasts; unlike most methods here it never calls onFailure, so a
        // caller waiting for an outcome hears back only on success.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().postElite(postId, gameId, gameForumId, operateType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                    resultCallback.onSucceed(basicResponse);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 帖子隐藏
     */
    public static void postHide(long postId, int gameId, int gameForumId, int operateType, ResultCallback resultCallback) {
        // Same as postElite: onSucceed on success, but no onFailure on error, so a caller that
        // shows progress cannot count on a failure call to end it.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().postHide(postId, gameId, gameForumId, operateType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(basicResponse -> {
                    resultCallback.onSucceed(basicResponse);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }
}
