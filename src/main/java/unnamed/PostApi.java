/*
 * Static helpers that send forum moderation and share requests through the home repository taken
 * from HomeViewModelFactory for the application instance. Each request method applies RxUtils'
 * scheduler and exception transformers, attaches a subscribe hook, and subscribes with a success
 * handler and an error handler defined alongside it. Success handlers mostly pass the
 * TimeBasicResponse to the caller's ResultCallback; error handlers show a toast with the message
 * when the error is a ResponseThrowable, and for most operations also call onFailure. The value
 * returned by subscribe is discarded, which the CheckResult lint suppression on each request
 * method covers.
 */
package unnamed;

import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import android.annotation.SuppressLint;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.database.entity.ShieldEntity;

public class PostApi {

    /**
     * The share response is dropped here; the share request has no caller callback.
     */
    public static void onShareTaskSucceed(TimeBasicResponse response) throws Exception {

    }

    /**
     * Errors of other types produce no toast and are otherwise ignored.
     */
    public static void onShareTaskFailed(Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
    }

    @SuppressLint("CheckResult")
    public static void shareTask2(int forumId) {
        // Takes only the forum id and gives the caller no way to learn the outcome; success and
        // failure are handled entirely by the two handlers above.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().shareTask(forumId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onShareTaskSubscribe(api)).subscribe(api -> onShareTaskSucceed(api), s -> onShareTaskFailed(s));
    }

    /**
     * Passes the response on without checking isSuccess, leaving that check to the callback.
     */
    public static void onLockPostSucceed(ResultCallback resultCallback, TimeBasicResponse s) throws Exception {
        resultCallback.onSucceed(s);
    }

    /**
     * The toast appears only for a ResponseThrowable, but onFailure is called for every error.
     */
    public static void onLockPostFailed(ResultCallback callback, Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
        callback.onFailure();
    }

    @SuppressLint("CheckResult")
    public static void lockPost2(long postId, int forumId, int areaId, int userId, ResultCallback callback) {
        // Forwards the post, forum, area and user ids unchanged to the repository's lock request.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().lockPost(postId, forumId, areaId, userId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onLockPostSubscribe(api)).subscribe(api -> onLockPostSucceed(callback, api), s -> onLockPostFailed(callback, s));
    }

    public static void onAdjustScoreSucceed(ResultCallback resultCallback, TimeBasicResponse s) throws Exception {
        resultCallback.onSucceed(s);
    }

    public static void onAdjustScoreFailed(ResultCallback callback, Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
        callback.onFailure();
    }

    @SuppressLint("CheckResult")
    public static void adminAdjustScore2(long topicId, int score, int postId, String extraScore, ResultCallback callback) {
        // Forwards topic id, score, post id and the extra-score string unchanged; the callback
        // gets the response or onFailure.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().adminAdjustScore(topicId, score, postId, extraScore).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onAdjustScoreSubscribe(api)).subscribe(api -> onAdjustScoreSucceed(callback, api), s -> onAdjustScoreFailed(callback, s));
    }

    public static void onDeletePostSucceed(ResultCallback resultCallback, TimeBasicResponse s) throws Exception {
        resultCallback.onSucceed(s);
    }

    public static void onDeletePostFailed(ResultCallback callback, Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
        callback.onFailure();
    }

    @SuppressLint("CheckResult")
    public static void adminDeletePost(Long postId, int forumId, Integer sectionId, String deleteReason, Integer recycle, ResultCallback callback) {
        // Boxed parameters are passed through as they are to the repository's delete request.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().adminDelete(postId, forumId, sectionId, deleteReason, recycle).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onDeletePostSubscribe(api)).subscribe(api -> onDeletePostSucceed(callback, api), s -> onDeletePostFailed(callback, s));
    }

    public static void onMovePostSucceed(ResultCallback resultCallback, TimeBasicResponse s) throws Exception {
        resultCallback.onSucceed(s);
    }

    public static void onMovePostFailed(ResultCallback callback, Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
        callback.onFailure();
    }

    @SuppressLint("CheckResult")
    public static void adminMovePost2(long sourceId, int destId, int type, String source, String dest, String extra, ResultCallback callback) {
        // Forwards all six move arguments in order to the repository's move request.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().adminMovePost(sourceId, destId, type, source, dest, extra).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onMovePostSubscribe(api)).subscribe(api -> onMovePostSucceed(callback, api), s -> onMovePostFailed(callback, s));
    }

    public static void onRefreshTimeSucceed(ResultCallback resultCallback, TimeBasicResponse s) throws Exception {
        resultCallback.onSucceed(s);
    }

    public static void onRefreshTimeFailed(ResultCallback callback, Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
        callback.onFailure();
    }

    @SuppressLint("CheckResult")
    public static void adminRefreshTime2(long topicId, int score, int postId, int referrerId, ResultCallback callback) {
        // Forwards topic, score, post and referrer ids to the repository's refresh-time request.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().adminRefreshTime(topicId, score, postId, referrerId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onRefreshTimeSubscribe(api)).subscribe(api -> onRefreshTimeSucceed(callback, api), s -> onRefreshTimeFailed(callback, s));
    }

    /**
     * Shows the localized success text only when the response reports success; an unsuccessful
     * response produces no message.
     */
    public static void onPostDownOrUpSucceed(TimeBasicResponse s) throws Exception {
        if (s.isSuccess()) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
        }
    }

    public static void onPostDownOrUpFailed(Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
    }

    @SuppressLint("CheckResult")
    public static void postDownOrUp2(long topicId, int userId, int direct, int postId) {
        // Has no callback, so the caller is told nothing; feedback is only the toasts from the
        // handlers above.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().postDownOrUp(topicId, userId, direct, postId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onPostDownOrUpSubscribe(api)).subscribe(api -> onPostDownOrUpSucceed(api), s -> onPostDownOrUpFailed(s));
    }

    public static void onPostEliteSucceed(ResultCallback resultCallback, TimeBasicResponse s) throws Exception {
        resultCallback.onSucceed(s);
    }

    /**
     * Unlike most error handlers here, the caller's callback is not told of the failure; only the
     * toast is shown.
     */
    public static void onPostEliteFailed(Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
    }

    @SuppressLint("CheckResult")
    public static void postElite2(long topicId, int referrerId, int score, int postId, ResultCallback callback) {
        // The callback is invoked on success only; on error it receives neither onSucceed nor
        // onFailure.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().postElite(topicId, referrerId, score, postId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onPostEliteSubscribe(api)).subscribe(api -> onPostEliteSucceed(callback, api), s -> onPostEliteFailed(s));
    }

    public static void onPostHideSucceed(ResultCallback resultCallback, TimeBasicResponse api) throws Exception {
        resultCallback.onSucceed(api);
    }

    /**
     * As with the elite request, the callback is not notified of errors; only the toast is shown.
     */
    public static void onPostHideFailed(Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
    }

    @SuppressLint("CheckResult")
    public static void postHide2(long topicId, int referrerId, int score, int postId, ResultCallback callback) {
        // The callback hears only about success; failures end in the toast from onPostHideFailed.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().postHide(topicId, referrerId, score, postId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onPostHideSubscribe(api)).subscribe(api -> onPostHideSucceed(callback, api), s -> onPostHideFailed(s));
    }

    public static void onReRankSucceed(ResultCallback callback, TimeBasicResponse response) throws Exception {
        callback.onSucceed(response);
    }

    public static void onReRankFailed(ResultCallback callback, Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
        callback.onFailure();
    }

    @SuppressLint("CheckResult")
    public static void reRank2(long topicId, int forumId, int score, String postId, ResultCallback callback) {
        // Unlike the other requests, the post id is passed as a String.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().reRank(topicId, forumId, score, postId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onReRankSubscribe(api)).subscribe(api -> onReRankSucceed(callback, api), s -> onReRankFailed(callback, s));
    }

    public static void onBlockOtherSucceed(ResultCallback callback, TimeBasicResponse response) throws Exception {
        callback.onSucceed(response);
    }

    public static void onBlockOtherFailed(ResultCallback callback, Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
        callback.onFailure();
    }

    @SuppressLint("CheckResult")
    public static void blockOther2(int areaId, ShieldEntity shieldEntity, ResultCallback callback) {
        // Reads the post and user ids from shieldEntity, so shieldEntity must be non-null; areaId
        // is passed as the third repository argument.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().blockOther(shieldEntity.getPostId(), shieldEntity.getUserId(), areaId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onBlockOtherSubscribe(api)).subscribe(api -> onBlockOtherSucceed(callback, api), s -> onBlockOtherFailed(callback, s));
    }

    public static void onStrongRecommendSucceed(ResultCallback callback, TimeBasicResponse response) throws Exception {
        callback.onSucceed(response);
    }

    public static void onStrongRecommendFailed(ResultCallback callback, Object s) throws Exception {
        if (s instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) s).message);
        }
        callback.onFailure();
    }

    @SuppressLint("CheckResult")
    public static void strongRecommend2(Long topicId, int forumId, Integer areaId, int postId, ResultCallback callback) {
        // Forwards the boxed topic and area ids with the forum and post ids to the repository's
        // recommend request.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository().strongRecommend(topicId, forumId, areaId, postId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(api -> onStrongRecommendSubscribe(api)).subscribe(api -> onStrongRecommendSucceed(callback, api), s -> onStrongRecommendFailed(callback, s));
    }

    /**
     * Called by doOnSubscribe with the subscription handle before the lock request starts; the
     * body is empty, as are the other subscribe hooks below.
     */
    public static void onLockPostSubscribe(Object api) throws Exception {

    }

    public static void onPostDownOrUpSubscribe(Object api) throws Exception {

    }

    public static void onPostEliteSubscribe(Object api) throws Exception {

    }

    public static void onPostHideSubscribe(Object api) throws Exception {

    }

    public static void onReRankSubscribe(Object api) throws Exception {

    }

    public static void onShareTaskSubscribe(Object api) throws Exception {

    }

    public static void onBlockOtherSubscribe(Object api) throws Exception {

    }

    public static void onStrongRecommendSubscribe(Object api) throws Exception {

    }

    public static void onAdjustScoreSubscribe(Object api) throws Exception {

    }

    public static void onDeletePostSubscribe(Object api) throws Exception {

    }

    public static void onMovePostSubscribe(Object api) throws Exception {

    }

    public static void onRefreshTimeSubscribe(Object api) throws Exception {

    }
}
