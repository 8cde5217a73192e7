/*
 * Callback passed into the comment image preview. likeClick must be implemented, while seeMore and
 * sendReplySuccess default to doing nothing.
 */
package com.misaza.dna.home.ui.preview.comment;

import com.misaza.dna.home.entity.ReplayCommentResponse;

public interface OnCommentPreviewCallback {
    void likeClick();

    default void seeMore() {
        //查看更多
    }

    default void sendReplySuccess(ReplayCommentResponse replayCommentResponse) {
        //发送回复成功
    }
}
