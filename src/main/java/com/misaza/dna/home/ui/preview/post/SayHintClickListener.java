/*
 * Opens the comment dialog for the post shown in a PostImagePreview when the say-something hint is
 * tapped. Like the other listeners of this preview, onClick hands a closure over
 * onClick_aroundBody0 to the IdentityAuthAspect around advice, so the dialog opens only if that
 * advice proceeds. The body uses the dialog the preview built in onCreate.
 */
package com.misaza.dna.home.ui.preview.post;

import android.view.View;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class SayHintClickListener implements View.OnClickListener {

    private final PostImagePreview preview;

    public SayHintClickListener(PostImagePreview preview) {
        this.preview = preview;
    }

    @Override
    @IdentityAuth
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, v, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    onClick_aroundBody0((SayHintClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables are wrapped so they can leave through the unchecked onClick
            // signature.
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final Factory factory = new Factory("SayHintClickListener.java", SayHintClickListener.class);
    private static final JoinPoint.StaticPart onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.misaza.dna.home.ui.preview.post.SayHintClickListener", "android.view.View", "v", "", "void"), 0);

    static final void onClick_aroundBody0(SayHintClickListener listener, View v, JoinPoint joinPoint) {
        PostImagePreview preview = listener.preview;
        // The post is handed to the dialog on each tap, before show, so the dialog works on the
        // preview's current postInfo.
        preview.getCommentDialog().setPostInfoBean(preview.getPostInfo());
        preview.getCommentDialog().show();
    }
}
