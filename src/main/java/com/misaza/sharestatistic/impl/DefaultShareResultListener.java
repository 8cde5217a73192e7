/*
 * Adapts the share SDK's UMShareListener callbacks to the library's ISharePlatResultListener. Each
 * callback maps the SDK's SHARE_MEDIA back to a SharePlatType through the IShareToPlat given at
 * construction, then forwards it. If either the adapter or the listener is null, start does
 * nothing, while success and cancel fall back to a short Toast. Error messages carrying code 2008
 * always become a Toast instead of reaching the listener.
 */
package com.misaza.sharestatistic.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.misaza.sharestatistic.R;
import com.misaza.sharestatistic.ShareInit;
import com.misaza.sharestatistic.inter.ISharePlatResultListener;
import com.misaza.sharestatistic.inter.IShareToPlat;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class DefaultShareResultListener implements UMShareListener {

    private IShareToPlat mPlat;

    private ISharePlatResultListener mListener;

    private Context mContext;
    public DefaultShareResultListener(IShareToPlat plat, ISharePlatResultListener listener) {
        mPlat = plat;
        mListener = listener;
        // The context is read once, here, from the ShareInit singleton; every Toast fallback below
        // dereferences it, so ShareInit must already hold a context when this listener is built.
        mContext=ShareInit.getInstance().getContext();
    }

    @Override

    public void onStart(SHARE_MEDIA share_media) {
        if (mPlat != null && mListener != null) {
            mListener.onStart(mPlat.exchangeThirdPlatToSharePlat(share_media));
        }
    }
    @Override
    public void onResult(SHARE_MEDIA share_media) {

        if (mPlat != null && mListener != null) {
            mListener.onResult(mPlat.exchangeThirdPlatToSharePlat(share_media));
        } else
        {
            Toast.makeText(mContext,mContext.getResources().getString(R.string.share_str_share_success),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // An empty or null message skips code parsing, and the throwable is forwarded unchanged in
        // the else branch.
        String errorMsg = throwable.getMessage();
        if (!TextUtils.isEmpty(errorMsg)) {
            // The error code follows a full-width colon in the SDK message
            errorMsg = errorMsg.substring(errorMsg.indexOf("\uff1a") + 1);
            // This code is consumed here with a generic error Toast and never reaches mListener,
            // even when one is set.
            if (errorMsg.startsWith("2008 ")) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.share_str_share_error), Toast.LENGTH_SHORT).show();
            } else {
                if (mPlat != null && mListener != null) {
                    mListener.onError(mPlat.exchangeThirdPlatToSharePlat(share_media), throwable);
                }
            }
        } else {
            if (mPlat != null && mListener != null) {
                mListener.onError(mPlat.exchangeThirdPlatToSharePlat(share_media), throwable);
            }
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        if (mPlat != null && mListener != null) {
            mListener.onCancel(mPlat.exchangeThirdPlatToSharePlat(share_media));
        }
        else
        {
            Toast.makeText(mContext,mContext.getResources().getString(R.string.share_str_share_cancel),Toast.LENGTH_SHORT).show();
        }
    }
}
