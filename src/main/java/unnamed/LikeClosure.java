/*
 * Dispatches on the runtime type of state[0]. A LikeAction gets LikeAction.onClick with its join
 * point, and a LikeClickListener gets handleLikeClick. The two checks are independent ifs, and run
 * always returns null.
 */
package unnamed;

import android.view.View;
import com.misaza.dna.home.ui.preview.comment.LikeClickListener;
import com.misaza.dna.home.ui.viewmodel.LikeAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs LikeAction.onClick and LikeClickListener.handleLikeClick with the state the
 * caller packed (the action, then its join point).
 */
public class LikeClosure extends AroundClosure {
    public LikeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof LikeAction) {
            LikeAction.onClick((LikeAction) state[0], (JoinPoint) state[1]);
        }
        // State packed for a LikeClickListener carries three entries: the listener, the clicked
        // view and the join point.
        if (state[0] instanceof LikeClickListener) {
            LikeClickListener.handleLikeClick((LikeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        }
        return null;
    }
}
