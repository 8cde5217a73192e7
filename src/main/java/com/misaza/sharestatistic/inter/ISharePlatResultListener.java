/*
 * The callback contract for share outcomes, reported in the library's own SharePlatType instead of
 * the SDK's platform type.
 */
package com.misaza.sharestatistic.inter;

import com.misaza.sharestatistic.entity.SharePlatType;

public interface ISharePlatResultListener {

    void onStart(SharePlatType platType);
    void onResult(SharePlatType platType);

    void onError(SharePlatType platType, Throwable throwable);

    void onCancel(SharePlatType platType);
}
