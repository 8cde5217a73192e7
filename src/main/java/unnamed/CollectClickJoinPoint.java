/*
 * Holds the collect click's action and join point for the auth advice. When the advice proceeds,
 * run() casts them back in that order and calls CollectClickAction.handleCollectClick, returning
 * null and ignoring the args it is passed.
 */
package unnamed;

import com.misaza.dna.home.ui.viewmodel.CollectClickAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs CollectClickAction.handleCollectClick with the state the
 * caller packed (the action, then its join point).
 */
public class CollectClickJoinPoint extends AroundClosure {
    public CollectClickJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CollectClickAction.handleCollectClick((CollectClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
