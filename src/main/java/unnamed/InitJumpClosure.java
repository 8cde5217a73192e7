/*
 * An AspectJ AroundClosure whose run ignores its arguments. It calls the static
 * startPublishWithTopic with the objects at positions 0 and 1 of the state array, then returns
 * null.
 */
package unnamed;

import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs TopicListViewModel.startPublishWithTopic with the state the
 * caller packed (the action, then its join point).
 */
public class InitJumpClosure extends AroundClosure {
    public InitJumpClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state must hold a TopicListViewModel and then a JoinPoint, or the casts throw
        // ClassCastException.
        TopicListViewModel.startPublishWithTopic((TopicListViewModel) state[0], (JoinPoint) state[1]);
        return null;
    }
}
