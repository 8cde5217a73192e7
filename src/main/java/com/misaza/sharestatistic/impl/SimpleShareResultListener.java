/*
 * A ready-made ISharePlatResultListener that shows one fixed string resource as a short Toast for
 * success, error and cancel, whatever the platform. Start does nothing.
 */
package com.misaza.sharestatistic.impl;

import android.content.Context;
import android.widget.Toast;

import com.misaza.sharestatistic.R;
import com.misaza.sharestatistic.ShareInit;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class SimpleShareResultListener implements ISharePlatResultListener {

    private final Context mContext;

    public SimpleShareResultListener() {
        // The context is taken from ShareInit at construction, so ShareInit must be initialised
        // before this listener is created.
        mContext = ShareInit.getInstance().getContext();
    }
    @Override
    public void onStart(SharePlatType type) {

    }


    @Override
    public void onResult(SharePlatType platType) {
        Toast.makeText(mContext,mContext.getResources().getString(R.string.share_str_share_success),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SharePlatType type, Throwable throwable) {
        // Every error shows the same message; the throwable and its text are not shown.
        Toast.makeText(mContext,mContext.getResources().getString(R.string.share_str_share_error),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SharePlatType type) {
        Toast.makeText(mContext,mContext.getResources().getString(R.string.share_str_share_cancel),Toast.LENGTH_SHORT).show();
    }
}
