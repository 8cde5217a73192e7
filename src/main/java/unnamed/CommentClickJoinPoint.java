/*
 * Keeps the comment click pending behind the auth advice: state holds the action, then the join
 * point. run() calls CommentClickAction.handleCommentClick with them, always returns null and
 * never reads its own args.
 */
package unnamed;

import com.misaza.dna.home.ui.viewmodel.CommentClickAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs CommentClickAction.handleCommentClick with the state the
 * caller packed (the action, then its join point).
 */
public class CommentClickJoinPoint extends AroundClosure {
    public CommentClickJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentClickAction.handleCommentClick((CommentClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
