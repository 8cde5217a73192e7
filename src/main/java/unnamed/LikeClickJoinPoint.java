/*
 * Holds the action and join point packed at construction. When the aspect proceeds, run ignores
 * its arguments, calls LikeClickAction.handleLikeClick with state[0] and state[1], and always
 * returns null.
 */
package unnamed;

import com.misaza.dna.home.ui.viewmodel.LikeClickAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs LikeClickAction.handleLikeClick with the state the
 * caller packed (the action, then its join point).
 */
public class LikeClickJoinPoint extends AroundClosure {
    public LikeClickJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LikeClickAction.handleLikeClick((LikeClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
