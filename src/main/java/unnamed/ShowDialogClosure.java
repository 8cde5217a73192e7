/*
 * The packed state replaces the intercepted click, so handleDialogClick runs only when the advice
 * proceeds.
 */
package unnamed;

import android.view.View;
import com.misaza.dna.home.ui.preview.comment.ShowDialogClickListener;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs ShowDialogClickListener.handleDialogClick with the state the
 * caller packed (the action, then its join point).
 */
public class ShowDialogClosure extends AroundClosure {
    public ShowDialogClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args are ignored. Index 0 must hold the listener, 1 the clicked View and 2 the
        // JoinPoint; any other order throws ClassCastException.
        ShowDialogClickListener.handleDialogClick((ShowDialogClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
