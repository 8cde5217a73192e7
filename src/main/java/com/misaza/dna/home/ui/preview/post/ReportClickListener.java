package com.misaza.dna.home.ui.preview.post;

import com.misaza.dna.home.ui.preview.PreviewUtil;
import android.view.View;

import com.misaza.librarycommon.annotation.IdentityAuth;


public class ReportClickListener implements View.OnClickListener {

    private final PostImagePreview preview;

    public ReportClickListener(PostImagePreview preview) {
        this.preview = preview;
    }

    @IdentityAuth
    @Override
    public void onClick(View view) {
        // Reports the post by its id; the annotation ties the click to an identity check.
        PreviewUtil.postReport(preview.getPostInfo().getPostId());
    }
}
