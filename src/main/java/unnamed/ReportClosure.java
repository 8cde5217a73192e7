/*
 * Holds three packed entries: the listener, the clicked view and the join point. When the aspect
 * proceeds, run ignores its arguments, calls ReportClickListener.handleReportClick with them in
 * that order, and returns null.
 */
package unnamed;

import android.view.View;
import com.misaza.dna.home.ui.preview.comment.ReportClickListener;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs ReportClickListener.handleReportClick with the state the
 * caller packed (the action, then its join point).
 */
public class ReportClosure extends AroundClosure {
    public ReportClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportClickListener.handleReportClick((ReportClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
