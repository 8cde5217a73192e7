/*
 * Counts down a logged-in user's community browse time once per second and sends a single report
 * when the count reaches zero. The remaining seconds are saved under is_report_browse_community
 * after each tick, so a later start resumes from the saved value, or from 600 when none is saved.
 * A saved -1 means the report is done and no timer starts. The report goes through ExposureModel
 * with a BrowseReportCallback, which then either disposes the timer or resets the key and calls
 * startBrowseCommunityTime again. Each start disposes the previous subscription, so only one
 * countdown runs at a time.
 */
package com.misaza.dna.exposure.utils;

import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.usercenter.UserCenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 曝光埋点上报
 */
public class ExposureManager {
    private final String TAG = "ExposureManager";
    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that read it without locking.
     */
    private volatile static ExposureManager INSTANCE;
    private long MAX_BROWSE_COMMUNITY_TIME = 0;
    private Disposable disposable;

    public static ExposureManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ExposureManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ExposureManager();
                }
            }
        }
        return INSTANCE;
    }

    public ExposureManager() {
        Log.d(TAG, "init ExposureManager");
    }

    public void startBrowseCommunityTime() {
        //判断是否登录了
        if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
            // A missing key means a full 600-second countdown.
            MAX_BROWSE_COMMUNITY_TIME = SPUtils.getInstance().getLong("is_report_browse_community", 600L);
            if (MAX_BROWSE_COMMUNITY_TIME != -1L) {
                // Disposing first stops two intervals from writing the key at once. interval emits
                // 0, 1, 2, and so on; take(N + 1) with the map N - tick gives N down to 0. For
                // example, 600 emits 600, 599 … 0 over about 600 seconds and then completes.
                dispose();
                //累计浏览时长逻辑
                disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        //子线程中执行
                        .subscribeOn(Schedulers.io())
                        //在主线程中完成
                        .observeOn(AndroidSchedulers.mainThread())
                        .take(MAX_BROWSE_COMMUNITY_TIME + 1)
                        .map(aLong -> MAX_BROWSE_COMMUNITY_TIME - aLong)
                        .subscribe(aLong -> {
                            // A logout during the countdown stops the timer before this tick is
                            // saved, so the last saved value is kept for the next start.
                            if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken())) {
                                dispose();
                                return;
                            }
                            SPUtils.getInstance().put("is_report_browse_community", aLong.longValue());
                            // Only the final value 0 can reach this branch, because take ends the
                            // stream right after it.
                            if (aLong <= 0) {
                                Log.d(TAG, "完成达到上报时间");
                                // The callback keeps this manager so it can stop or restart the
                                // countdown depending on the report result.
                                ExposureModel.reportBrowseCommunity(new BrowseReportCallback(this));
                            }
                        });
            }
        }
    }

    /**
     * 清空计时器
     */
    public void dispose() {
        try {
            if (disposable != null && !disposable.isDisposed()) {
                Log.d(TAG, "计时器停止");
                disposable.dispose();
                // Clearing the reference lets the null check above treat the timer as gone on
                // later calls.
                disposable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
