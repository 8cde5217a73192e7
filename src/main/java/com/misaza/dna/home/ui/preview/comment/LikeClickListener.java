/*
 * Handles the like button in the comment image preview. Each click goes through
 * IdentityAuthAspect, and handleLikeClick then flips the post's liked flag, adjusts its count,
 * refreshes the button and count text, and notifies the preview's callback.
 */
package com.misaza.dna.home.ui.preview.comment;

import android.view.View;

import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LikeClosure;
import unnamed.UiUtils;

public class LikeClickListener implements View.OnClickListener {
    public final CommentImagePreview preview;
    /**
     * A static description of the wrapped onClick, built once when the class loads and combined
     * with each click's arguments into a join point.
     */
    public static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    public LikeClickListener(CommentImagePreview preview) {
        this.preview = preview;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommentImagePreview.java", LikeClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.misaza.dna.home.ui.preview.comment.CommentImagePreview$3",
                        "android.view.View", "view", "", "void"), 123);
    }

    /**
     * 点击经IdentityAuthAspect环绕执行，实际逻辑见handleLikeClick
     */
    @IdentityAuth
    @Override
    public void onClick(View view) {
        try {
            // The closure packs this listener, the clicked view and the join point for the
            // aspect's around advice.
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new LikeClosure(new Object[]{
                    this, view, Factory.makeJP(joinPoint, this, this, view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void handleLikeClick(LikeClickListener likeClickListener, View v, JoinPoint joinPoint) {
        CommentImagePreview preview = likeClickListener.preview;
        // The flag flips first, so the branch below sees the new state. For example, liked false
        // with count 5 becomes liked true, plays the animation and shows 6; a second click goes
        // back to 5.
        CommentImagePreview.getPostInfo(preview).setLiked(!CommentImagePreview.getPostInfo(preview).isLiked());
        if (CommentImagePreview.getPostInfo(preview).isLiked()) {
            CommentImagePreview.getLikeButton(preview).startAnimation();
            int count = CommentImagePreview.getPostInfo(preview).getLickCount() + 1;
            CommentImagePreview.getPostInfo(preview).setLickCount(count);
            // A count of 0 shows the like label rather than "0".
            CommentImagePreview.getLikeCountText(preview).setText((count == 0 ? CommentImagePreview.getHostContext(preview).getString(R.string.str_like) : UiUtils.formatCountWanSimple(count)));
        } else {
            int count = CommentImagePreview.getPostInfo(preview).getLickCount() - 1;
            CommentImagePreview.getPostInfo(preview).setLickCount(count);
            CommentImagePreview.getLikeCountText(preview).setText((count == 0 ? CommentImagePreview.getHostContext(preview).getString(R.string.str_like) : UiUtils.formatCountWanSimple(count)));
        }
        CommentImagePreview.getLikeButton(preview).setLiked(CommentImagePreview.getPostInfo(preview).isLiked());
        if (CommentImagePreview.getCallback(preview) != null) {
            CommentImagePreview.getCallback(preview).likeClick();
        }
    }

    /**
     * Because T is erased, the cast is never checked, so any Throwable from the aspect, checked or
     * not, leaves onClick unchanged. The return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
