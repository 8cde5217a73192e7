/*
 * Handles the report button in the comment image preview, with each click routed through
 * IdentityAuthAspect. handleReportClick then sends either a comment report or a reply report,
 * depending on where the post info came from.
 */
package com.misaza.dna.home.ui.preview.comment;

import com.misaza.dna.home.ui.preview.PreviewUtil;
import android.view.View;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ReportClosure;

public class ReportClickListener implements View.OnClickListener {
    public final CommentImagePreview preview;
    /**
     * Built once at class load; it describes the wrapped onClick for the join point made on each
     * click.
     */
    public static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    public ReportClickListener(CommentImagePreview preview) {
        this.preview = preview;
    }
    public static void initJoinPoints() {
        Factory factory = new Factory("CommentImagePreview.java", ReportClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.misaza.dna.home.ui.preview.comment.CommentImagePreview$4",
                        "android.view.View", "view", "", "void"), 158);
    }

    /**
     * 点击经IdentityAuthAspect环绕执行，实际逻辑见handleReportClick
     */
    @IdentityAuth
    @Override
    public void onClick(View view) {
        try {
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new ReportClosure(new Object[]{
                    this, view, Factory.makeJP(joinPoint, this, this, view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void handleReportClick(ReportClickListener reportClickListener, View v, JoinPoint joinPoint) {
        CommentImagePreview preview = reportClickListener.preview;
        // A from value of "PostComment" reports the comment by post id and comment id. Any other
        // value reports a reply, adding the reply id.
        if (CommentImagePreview.getPostInfo(preview).getFrom().equals("PostComment")) {
            PreviewUtil.commentReport(CommentImagePreview.getPostInfo(preview).getPostId(), CommentImagePreview.getPostInfo(preview).getPostCommentId());
        } else {
            PreviewUtil.replyReport(CommentImagePreview.getPostInfo(preview).getPostId(), CommentImagePreview.getPostInfo(preview).getPostCommentId(), CommentImagePreview.getPostInfo(preview).getPostCommentReplyId());
        }
    }

    /**
     * Uses the same unchecked rethrow as the other listeners: the erased cast lets a checked
     * Throwable from the aspect leave onClick without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
