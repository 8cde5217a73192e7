/*
 * Handles the result of the community-browse report. On success it stores -1 under the browse key,
 * so later starts skip the countdown, and it stops the manager's timer. On failure it restores a
 * full countdown and starts timing again.
 */
package com.misaza.dna.exposure.utils;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.ResultCallback;

class BrowseReportCallback implements ResultCallback<Object> {
    final ExposureManager manager;

    BrowseReportCallback(ExposureManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSucceed(Object result) {
        //上报完成 置为-1；不再上传
        SPUtils.getInstance().put("is_report_browse_community", -1L);
        manager.dispose();
    }

    @Override
    public void onFailure() {
        // Writing 600 before the restart makes the new countdown read a full 600 seconds, not the
        // 0 saved by the countdown that just ended.
        SPUtils.getInstance().put("is_report_browse_community", 600L);
        //重新开启计时
        manager.startBrowseCommunityTime();
    }
}
