/*
 * run discards its args, calls PostLikeAction.handleLikeClick with state[0] and state[1], and
 * returns null whatever that call does.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs PostLikeAction.handleLikeClick with the state the
 * caller packed (the action, then its join point).
 */
public class JoinPointClosure2 extends AroundClosure {
    public JoinPointClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both casts assume the state was packed with the action first and the join point second.
        PostLikeAction.handleLikeClick((PostLikeAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
