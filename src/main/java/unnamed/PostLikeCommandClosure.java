/*
 * Holds the action and join point packed at construction. When the aspect proceeds, run ignores
 * its arguments, calls PostLikeCommand.handleLikeClick with state[0] and state[1], and always
 * returns null.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs PostLikeCommand.handleLikeClick with the state the
 * caller packed (the action, then its join point).
 */
public class PostLikeCommandClosure extends AroundClosure {
    public PostLikeCommandClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PostLikeCommand.handleLikeClick((PostLikeCommand) state[0], (JoinPoint) state[1]);
        return null;
    }
}
