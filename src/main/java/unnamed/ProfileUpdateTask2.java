/*
 * An AspectJ around closure whose run ignores args, passes the FollowClickCallback in state[0] and
 * the JoinPoint in state[1] to FollowClickCallback.handleClick, and returns null.
 */
package unnamed;

import com.misaza.dna.profile.ui.viewmodel.MineFansItemViewModel.FollowClickCallback;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileUpdateTask2 extends AroundClosure {
    public ProfileUpdateTask2(Object[] _para) {
        super(_para);
    }

    @Override
    public Object run(Object[] args) {
        FollowClickCallback.handleClick((FollowClickCallback) state[0], ((JoinPoint) state[1]));
        return null;
    }
}
