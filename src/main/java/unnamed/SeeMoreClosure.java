/*
 * The packed state replaces the intercepted call, so the real SeeMoreAction.onClick runs only when
 * the advice proceeds.
 */
package unnamed;

import com.misaza.dna.home.ui.viewmodel.SeeMoreAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs SeeMoreAction.onClick with the state the
 * caller packed (the action, then its join point).
 */
public class SeeMoreClosure extends AroundClosure {
    public SeeMoreClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args are ignored. Index 0 must hold the SeeMoreAction and index 1 the JoinPoint, or
        // the casts throw ClassCastException.
        SeeMoreAction.onClick((SeeMoreAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
