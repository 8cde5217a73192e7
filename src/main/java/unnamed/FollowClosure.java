/*
 * The same shape for the profile page's FollowClickAction: run ignores its arguments, casts the
 * two stored state entries, calls toggleFollow with them and returns null.
 */
package unnamed;

import com.misaza.dna.profile.ui.viewmodel.FollowClickAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure handed to the identity auth around advice for the homepage follow button; state[0] is the
 * action and state[1] its join point.
 */
public class FollowClosure extends AroundClosure {
    /**
     * The array becomes the closure's state and is read on every run; its order must match the
     * casts below.
     */
    public FollowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Runs the real click body only when the advice proceeds.
        FollowClickAction.toggleFollow((FollowClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
