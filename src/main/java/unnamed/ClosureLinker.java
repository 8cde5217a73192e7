/*
 * Carries a follow click through the auth advice. state[0] must be the UserFollowClickAction and
 * state[1] its JoinPoint, or the casts in run() throw ClassCastException. run ignores its own args
 * and returns null.
 */
package unnamed;

import com.misaza.dna.home.ui.searchviewmodel.UserFollowClickAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs UserFollowClickAction.aroundCall with the state the
 * caller packed (the action, then its join point).
 */
public class ClosureLinker extends AroundClosure {
    public ClosureLinker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserFollowClickAction.aroundCall((UserFollowClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
