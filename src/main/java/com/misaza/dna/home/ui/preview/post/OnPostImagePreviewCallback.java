/*
 * Callback handed to the post image preview through setPreviewCallback. Implementers must supply
 * updateTitle and likeClick, while seeMore and sendCommentSuccess default to doing nothing.
 */
package com.misaza.dna.home.ui.preview.post;

import android.widget.TextView;

import com.misaza.dna.home.entity.CreateCommentResponse;

public interface OnPostImagePreviewCallback {

    void updateTitle(TextView titleTextView);

    void likeClick();

    default void seeMore() {
//        查看更多
    }

    default void sendCommentSuccess(CreateCommentResponse createCommentResponse) {
//        发送评论成功
    }
}
