/*
 * Toggles the like state of the post shown in a PostImagePreview, then updates its count label,
 * its button and the preview callback. onClick builds a join point and hands a closure over
 * onClick_aroundBody0 to the IdentityAuthAspect around advice, so the body runs only if that
 * advice proceeds. All state it reads and writes lives on the preview's PostInfoBean and views,
 * reached through getters.
 */
package com.misaza.dna.home.ui.preview.post;

import android.view.View;

import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import unnamed.UiUtils;

public class LikeClickListener implements View.OnClickListener {

    private final PostImagePreview preview;

    public LikeClickListener(PostImagePreview preview) {
        this.preview = preview;
    }

    @Override
    @IdentityAuth
    public void onClick(View view) {
        try {
            // The join point records this listener as both this and target, plus the clicked view,
            // matching the static part declared below.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, view, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    onClick_aroundBody0((LikeClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables are wrapped so onClick keeps the unchecked signature
            // View.OnClickListener requires.
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final Factory factory = new Factory("LikeClickListener.java", LikeClickListener.class);
    private static final JoinPoint.StaticPart onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.misaza.dna.home.ui.preview.post.LikeClickListener", "android.view.View", "view", "", "void"), 0);

    static final void onClick_aroundBody0(LikeClickListener listener, View view, JoinPoint joinPoint) {
        PostImagePreview preview = listener.preview;
        // The flag is flipped first, so the branches read the new state: liked adds one to the
        // count, unliked subtracts one.
        preview.getPostInfo().setLiked(!preview.getPostInfo().isLiked());
        if (preview.getPostInfo().isLiked()) {
            preview.getLikeButton().startAnimation();
            int count = preview.getPostInfo().getLickCount() + 1;
            preview.getPostInfo().setLickCount(count);
            preview.getLikeCountView().setText(count == 0 ? preview.getPreviewContext().getString(R.string.str_like) : UiUtils.formatCountWanSimple(count));
        } else {
            int count = preview.getPostInfo().getLickCount() - 1;
            preview.getPostInfo().setLickCount(count);
            // A count that lands on 0, e.g. unliking a post with 1 like, shows the like label
            // instead of a number.
            preview.getLikeCountView().setText(count == 0 ? preview.getPreviewContext().getString(R.string.str_like) : UiUtils.formatCountWanSimple(count));
        }
        preview.getLikeButton().setLiked(preview.getPostInfo().isLiked());
        if (preview.getPreviewCallback() != null) {
            preview.getPreviewCallback().likeClick();
        }
    }
}
