/*
 * Opens the reply dialog when the preview's reply prompt is tapped. The click is routed through
 * IdentityAuthAspect before handleDialogClick runs.
 */
package com.misaza.dna.home.ui.preview.comment;

import android.view.View;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ShowDialogClosure;

public class ShowDialogClickListener implements View.OnClickListener {

    public final CommentImagePreview preview;
    /**
     * A static join point description, made once when the class loads and reused on each click.
     */
    public static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    public ShowDialogClickListener(CommentImagePreview preview) {
        this.preview = preview;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommentImagePreview.java", ShowDialogClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.misaza.dna.home.ui.preview.comment.CommentImagePreview$2",
                        "android.view.View", "view", "", "void"), 109);
    }

    /**
     * 点击经IdentityAuthAspect环绕执行，实际逻辑见handleDialogClick
     */
    @IdentityAuth
    @Override
    public void onClick(View view) {
        try {
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new ShowDialogClosure(new Object[]{
                    this, view, Factory.makeJP(joinPoint, this, this, view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void handleDialogClick(ShowDialogClickListener showDialogClickListener, View v, JoinPoint joinPoint) {
        CommentImagePreview preview = showDialogClickListener.preview;
        // The dialog is created in the preview's onCreate, so this needs onCreate to have run
        // first. The current post info is set on the dialog each time before show.
        CommentImagePreview.getCommentDialog(preview).setPostInfoBean(CommentImagePreview.getPostInfo(showDialogClickListener.preview));
        CommentImagePreview.getCommentDialog(preview).show();
    }

    /**
     * Rethrows whatever the aspect throws, checked or not, through an erased generic cast, without
     * wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
