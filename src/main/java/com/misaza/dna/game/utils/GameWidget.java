/*
 * Home-screen widget showing the logged-in user's short-note progress. onUpdate rebuilds each
 * widget through updateAppWidget, which wires the refresh button and then calls
 * checkAndUpdateData. Refresh taps and login-change broadcasts reach onReceive and rerun onUpdate
 * for every instance of this provider. checkAndUpdateData fetches the short note when a token
 * exists, retries every 300 ms up to five times when it doesn't, and otherwise shows the not-bound
 * panel. Every branch sets the main-layout tap target through setupMainLayoutClickEvent before
 * pushing the views.
 */
package com.misaza.dna.game.utils;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.game.entity.DraftInfo;
import com.misaza.dna.game.entity.ShortNoteEntity;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.usercenter.UserCenter;

import com.misaza.basiclib.utils.Utils;
import unnamed.CallbackErrorHandler;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * Implementation of App Widget functionality.
 */
public class GameWidget extends AppWidgetProvider {

    /**
     * Fixed request code, so repeated calls with an equal intent reuse and update one
     * PendingIntent instead of creating new ones.
     */
    private static final int MAIN_LAYOUT_REQUEST_CODE = 1001;
    private static final String REFRESH_ACTION = "REFRESH_ACTION";
    /**
     * onReceive handles both actions the same way: it refreshes all instances.
     */
    private static final String LOGIN_STATUS_CHANGED = "LOGIN_STATUS_CHANGED";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Sends an explicit broadcast to this provider so every placed widget reloads after the user
     * logs in or out.
     */
    public static void notifyLoginStatusChanged(Context context) {
        Intent intent = new Intent(context, GameWidget.class);
        intent.setAction(LOGIN_STATUS_CHANGED);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Called first so the standard widget broadcasts are still dispatched to onUpdate.
        super.onReceive(context, intent);
        if (REFRESH_ACTION.equals(intent.getAction()) || LOGIN_STATUS_CHANGED.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // These custom broadcasts carry no widget IDs, so all IDs for this provider are looked
            // up here.
            onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(new ComponentName(context, GameWidget.class)));
        }
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // A fresh RemoteViews each time, so any field left unset keeps the text it has in the
        // layout.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);

        // 设置刷新按钮点击事件
        Intent refreshIntent = new Intent(context, GameWidget.class);
        refreshIntent.setAction(REFRESH_ACTION);
        // Request code 0 is shared by every instance, and one tap refreshes all of them anyway,
        // since onReceive updates every ID.
        PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.refresh_button, refreshPendingIntent);

        checkAndUpdateData(context, appWidgetManager, appWidgetId, views, 0);
    }

    /**
     * retryCount counts the delayed rechecks done while no token is present.
     */
    private static void checkAndUpdateData(Context context, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews views, int retryCount) {
        if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
            CommonApiUtil.getShortNoteInfo(new ResultCallback<TimeBasicResponse<ShortNoteEntity>>() {
                @Override
                public void onFailure(String code) {
                    // Request failure with a code: the tap opens the app's launch screen and the
                    // not-bound panel is shown.
                    setupMainLayoutClickEvent(context, views, null);
                    views.setViewVisibility(R.id.rl_noBind, View.VISIBLE);
                    views.setViewVisibility(R.id.rl_haveBind, View.GONE);
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                }
                @Override
                public void onSucceed(TimeBasicResponse<ShortNoteEntity> result) {
                    ShortNoteEntity shortNote = result.getData();
                    setupMainLayoutClickEvent(context, views, result.getData());
                    if(shortNote != null){
                        // Each pair shows current/total only when the total is positive. For
                        // example, 3 of 5 gives "3/5", and a total of 0 gives "--".
                        if(shortNote.getMaxDailyTaskProgress() > 0){
                            views.setTextViewText(R.id.current_maxDailyTaskProgress, shortNote.getCurrentTaskProgress() + "/" + shortNote.getMaxDailyTaskProgress());
                        } else {
                            views.setTextViewText(R.id.current_maxDailyTaskProgress, "--");
                        }
                        if(shortNote.getRougeLikeRewardTotal() > 0){
                            views.setTextViewText(R.id.rougeLikeRewardTotal_count, shortNote.getRougeLikeRewardCount() + "/" + shortNote.getRougeLikeRewardTotal());
                        } else {
                            views.setTextViewText(R.id.rougeLikeRewardTotal_count, "--");
                        }
                        if(shortNote.getHardBossRewardTotal() > 0){
                            views.setTextViewText(R.id.hardBossRewardTotal_count, shortNote.getHardBossRewardCount() + "/" + shortNote.getHardBossRewardTotal());
                        } else {
                            views.setTextViewText(R.id.hardBossRewardTotal_count, "--");
                        }
                        if(shortNote.getBattlePassInfo() != null) {
                            // ObjectUtils treats a null boxed value as empty, so a missing field
                            // shows "--".
                            if (ObjectUtils.isNotEmpty(shortNote.getBattlePassInfo().getCurrentLevel())) {
                                views.setTextViewText(R.id.current_level, String.valueOf(shortNote.getBattlePassInfo().getCurrentLevel()));
                            } else {
                                views.setTextViewText(R.id.current_level, "--");
                            }
                            if (ObjectUtils.isNotEmpty(shortNote.getBattlePassInfo().getCurrentExp()) && ObjectUtils.isNotEmpty(shortNote.getBattlePassInfo().getLevelMaxExp())) {
                                views.setTextViewText(R.id.level_progress, "等级进度：" + shortNote.getBattlePassInfo().getCurrentExp() + "/" + shortNote.getBattlePassInfo().getLevelMaxExp());
                            } else {
                                views.setTextViewText(R.id.level_progress, "等级进度：--");
                            }
                            if (ObjectUtils.isNotEmpty(shortNote.getBattlePassInfo().getCurrentWeeklyExp()) && ObjectUtils.isNotEmpty(shortNote.getBattlePassInfo().getMaxWeeklyExp())) {
                                views.setTextViewText(R.id.week_max, "本周上限：" + shortNote.getBattlePassInfo().getCurrentWeeklyExp() + "/" + shortNote.getBattlePassInfo().getMaxWeeklyExp());
                            } else {
                                views.setTextViewText(R.id.week_max, "本周上限：--");
                            }

                            if (ObjectUtils.isNotEmpty(shortNote.getBattlePassInfo().getLevelMaxExp()) && ObjectUtils.isNotEmpty(shortNote.getBattlePassInfo().getCurrentExp())) {
                                // Uses the level's max exp as the bar maximum and current exp as
                                // progress; for example, 40 of 200 fills a fifth. Missing values
                                // show 0 out of 100.
                                views.setProgressBar(R.id.pb_poetry_level, shortNote.getBattlePassInfo().getLevelMaxExp(), shortNote.getBattlePassInfo().getCurrentExp(), false);
                            } else {
                                views.setProgressBar(R.id.pb_poetry_level, 100, 0, false);
                            }
                        } else {
                            views.setTextViewText(R.id.current_level, "--");
                            views.setTextViewText(R.id.level_progress, "等级进度：--");
                            views.setTextViewText(R.id.week_max, "本周上限：--");
                            views.setProgressBar(R.id.pb_poetry_level, 100, 0, false);
                        }
                        // Each missing side of the draft count shows "--". For example, 2 in
                        // progress with no maximum shows the label followed by "(2/--)".
                        if(shortNote.getDraftInfo() != null){
                            DraftInfo data = shortNote.getDraftInfo();
                            Integer draftMaxNum = data.getDraftMaxNum();// 画稿最大数量
                            Integer draftDoingNum = data.getDraftDoingNum();// 画稿进行中数量
                            String draftStr = Utils.getContext().getString(R.string.str_widget_draft) + "(";
                            if (ObjectUtils.isEmpty(draftDoingNum)) {
                                if (ObjectUtils.isEmpty(draftMaxNum)) {
                                    views.setTextViewText(R.id.draft_doing, draftStr + "--/--)");
                                } else {
                                    views.setTextViewText(R.id.draft_doing, draftStr + "--/" + draftMaxNum + ")");
                                }
                            } else {
                                if (ObjectUtils.isEmpty(draftMaxNum)) {
                                    views.setTextViewText(R.id.draft_doing, draftStr + draftDoingNum + "/--)");
                                } else {
                                    views.setTextViewText(R.id.draft_doing, draftStr + draftDoingNum + "/" + draftMaxNum + ")");
                                }
                            }
                        }
                        views.setViewVisibility(R.id.rl_noBind, View.GONE);
                        views.setViewVisibility(R.id.rl_haveBind, View.VISIBLE);
                    }else {
                        views.setViewVisibility(R.id.rl_noBind, View.VISIBLE);
                        views.setViewVisibility(R.id.rl_haveBind, View.GONE);
                    }
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                }

                @Override
                public void onFailure() {
                    // This failure path passes the callback to CallbackErrorHandler and does not
                    // update the widget itself.
                    CallbackErrorHandler.handleFailure(this);
                }
            });
        } else if (retryCount < 5) {
            // 如果Token不存在且重试次数小于5次，则延迟300毫秒后重试
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAndUpdateData(context, appWidgetManager, appWidgetId, views, retryCount + 1);
                }
            }, 300);
        } else {
            // Reached when retryCount is 5, so the tap falls back to the app's launch intent.
            setupMainLayoutClickEvent(context, views, null);
            views.setViewVisibility(R.id.rl_noBind, View.VISIBLE);
            views.setViewVisibility(R.id.rl_haveBind, View.GONE);
            // 重试次数达到5次，显示登录UI
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * With a token and a short note, a tap opens MainActivity with tabJump set to 1. Otherwise it
     * uses the package's launch intent, and if there is none, no tap action is set.
     */
    private static void setupMainLayoutClickEvent(Context context, RemoteViews views, ShortNoteEntity shortNote) {
        Intent mainActivityIntent = null;
        if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken()) && ObjectUtils.isNotEmpty(shortNote)) {
            mainActivityIntent = new Intent(context, MainActivity.class);
            mainActivityIntent.putExtra("tabJump", 1);
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            mainActivityIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (mainActivityIntent != null) {
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }

        if (mainActivityIntent != null) {
            PendingIntent pendingIntent = PendingIntent.getActivity(context, MAIN_LAYOUT_REQUEST_CODE, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.widget_main_layout, pendingIntent);
        }
    }
}
