/*
 * An AspectJ around-closure that runs the photo-taking body of UpdateHeadActivity. It uses the
 * activity and join point stored in its state array.
 */
package unnamed;

import com.misaza.dna.userlogin.ui.activity.UpdateHeadActivity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotoTask extends AroundClosure {
    public TakePhotoTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        // State index 0 must hold the activity and index 1 the join point. Otherwise the casts
        // fail.
        UpdateHeadActivity.takePhotoCam_aroundBody0((UpdateHeadActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
