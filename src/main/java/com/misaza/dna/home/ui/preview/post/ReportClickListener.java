/*
 * Starts the report flow for the post shown in a PostImagePreview when its report icon is clicked.
 * onClick builds a join point for itself and the clicked view and hands a closure over
 * onClick_aroundBody0 to the IdentityAuthAspect around advice, so the report is made only if that
 * advice proceeds. The body reads the post id from the preview and passes it to
 * PreviewUtil.postReport.
 */
package com.misaza.dna.home.ui.preview.post;

import com.misaza.dna.home.ui.preview.PreviewUtil;
import android.view.View;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;


public class ReportClickListener implements View.OnClickListener {

    private final PostImagePreview preview;

    public ReportClickListener(PostImagePreview preview) {
        this.preview = preview;
    }

    @IdentityAuth
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, view, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    onClick_aroundBody0((ReportClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything thrown leaves as a RuntimeException, with checked throwables wrapped, since
            // onClick declares no checked exceptions.
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final Factory factory = new Factory("ReportClickListener.java", ReportClickListener.class);
    private static final JoinPoint.StaticPart onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.misaza.dna.home.ui.preview.post.ReportClickListener", "android.view.View", "view", "", "void"), 0);

    static final void onClick_aroundBody0(ReportClickListener listener, View view, JoinPoint joinPoint) {
        PostImagePreview preview = listener.preview;
        // Reads the preview's postInfo at click time; PostImagePreview attaches this listener only
        // after it has a non-null postInfo.
        PreviewUtil.postReport(preview.getPostInfo().getPostId());
    }
}
