package com.misaza.dna.home.ui.preview.post;

import android.view.View;

import com.misaza.librarycommon.annotation.IdentityAuth;

public class SayHintClickListener implements View.OnClickListener {

    private final PostImagePreview preview;

    public SayHintClickListener(PostImagePreview preview) {
        this.preview = preview;
    }

    @Override
    @IdentityAuth
    public void onClick(View v) {
        // The dialog is created in onCreate and set to null on dismiss, so this is only valid
        // while the popup is open with a post.
        preview.getCommentDialog().setPostInfoBean(preview.getPostInfo());
        preview.getCommentDialog().show();
    }
}
