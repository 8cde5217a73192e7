package unnamed;

import com.misaza.dna.profile.ui.viewmodel.FollowClickCallback;

public class ProfileUpdateTask2 extends BaseTask {
    public ProfileUpdateTask2(Object[] _para) {
        super(_para);
    }

    /**
     * The args are ignored. state[0] must be a FollowClickCallback and state[1] a JoinPoint, or
     * the casts throw.
     */
    @Override
    public Object run(Object[] args) {
        FollowClickCallback.handleClick((FollowClickCallback) state[0], ((JoinPoint) state[1]));
        return null;
    }
}
