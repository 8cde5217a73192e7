package unnamed;

import com.misaza.dna.profile.ui.viewmodel.MineFollowItemViewModel.FollowToggleCallback;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Task that invokes the around-advice body of FollowToggleCallback using the state it was built
 * with.
 */
public class ProfileUpdateTask extends AroundClosure {

    public ProfileUpdateTask(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        // state holds the target callback and the join point captured when the task was built
        Object[] state = this.state;
        // Element order is fixed: index 0 must be the callback and index 1 the join point, or the
        // casts fail.
        FollowToggleCallback.aroundBody((FollowToggleCallback) state[0], (JoinPoint) state[1]);
        return null;
    }
}
