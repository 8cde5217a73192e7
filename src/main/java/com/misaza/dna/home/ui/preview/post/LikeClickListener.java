package com.misaza.dna.home.ui.preview.post;

import android.view.View;

import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;

import unnamed.UiUtils;

public class LikeClickListener implements View.OnClickListener {

    private final PostImagePreview preview;

    public LikeClickListener(PostImagePreview preview) {
        this.preview = preview;
    }

    @Override
    @IdentityAuth
    public void onClick(View view) {
        // The like flips locally first and the count is adjusted by one. For example, 5 liked
        // becomes 6, and unliking it again gives 5. A count of zero shows the like label.
        preview.getPostInfo().setLiked(!preview.getPostInfo().isLiked());
        if (preview.getPostInfo().isLiked()) {
            preview.getLikeButton().startAnimation();
            int count = preview.getPostInfo().getLickCount() + 1;
            preview.getPostInfo().setLickCount(count);
            preview.getLikeCountView().setText(count == 0 ? preview.getPreviewContext().getString(R.string.str_like) : UiUtils.formatCountWanSimple(count));
        } else {
            int count = preview.getPostInfo().getLickCount() - 1;
            preview.getPostInfo().setLickCount(count);
            preview.getLikeCountView().setText(count == 0 ? preview.getPreviewContext().getString(R.string.str_like) : UiUtils.formatCountWanSimple(count));
        }
        preview.getLikeButton().setLiked(preview.getPostInfo().isLiked());
        if (preview.getPreviewCallback() != null) {
            // The callback is told after the local state and the UI have been updated.
            preview.getPreviewCallback().likeClick();
        }
    }
}
