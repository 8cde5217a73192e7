/*
 * Holds the action and join point packed at construction. When the aspect proceeds, run ignores
 * its arguments, calls PrepareDeleteAction.handlePrepareDelete with state[0] and state[1], and
 * always returns null.
 */
package unnamed;

import com.misaza.dna.home.ui.viewmodel.PrepareDeleteAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs PrepareDeleteAction.handlePrepareDelete with the state the
 * caller packed (the action, then its join point).
 */
public class PrepareDeleteJoinPoint extends AroundClosure {
    public PrepareDeleteJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrepareDeleteAction.handlePrepareDelete((PrepareDeleteAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
