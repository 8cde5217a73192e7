/*
 * An AroundClosure whose run ignores its arguments, calls FollowClickAction.handleFollowClick with
 * the two objects stored at construction, and returns null.
 */
package unnamed;

import com.misaza.dna.home.ui.viewmodel.FollowClickAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs FollowClickAction.handleFollowClick with the state the
 * caller packed (the action, then its join point).
 */
public class FollowClickJoinPoint extends AroundClosure {
    public FollowClickJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state must hold the action at index 0 and the join point at index 1; anything else fails
        // these casts with ClassCastException.
        FollowClickAction.handleFollowClick((FollowClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
