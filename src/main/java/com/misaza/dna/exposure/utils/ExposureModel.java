/*
 * Sends the community-view report through the home repository's viewCommunity request and passes
 * the outcome to a ResultCallback. A response whose isSuccess() is true calls onSucceed(null). An
 * unsuccessful response or any error in the stream calls onFailure, so callers always get exactly
 * one of the two.
 */
package com.misaza.dna.exposure.utils;

import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.utils.RxUtils;

public class ExposureModel {

    public static void reportBrowseCommunity(ResultCallback<Object> resultCallback){
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository()
                .viewCommunity()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(tBasicResponse -> {
                    if (tBasicResponse.isSuccess()) {
                        // The result passed on is always null; callers learn only that the report
                        // succeeded.
                        resultCallback.onSucceed(null);
                    } else {
                        resultCallback.onFailure();
                    }
                }, throwable -> {
                    //加载失败操作
                    resultCallback.onFailure();
                });
    }
}
