/*
 * Defers LikeAction2's like click until the advice proceeds. run() reads the packed state by
 * position, casts it back and calls onLikeClick, returning null whatever args it gets.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs LikeAction2.onLikeClick with the state the
 * caller packed (the action, then its join point).
 */
public class ClosureJoinPoint extends AroundClosure {
    public ClosureJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LikeAction2.onLikeClick((LikeAction2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
