/*
 * An AspectJ around closure whose run ignores args, calls ReplyLikeClickCommand.handleLikeClick
 * with the target in state[0] and the JoinPoint in state[1], and returns null.
 */
package unnamed;

import com.misaza.dna.home.ui.viewmodel.ReplyLikeClickCommand;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeUpdateTask extends AroundClosure {

    public HomeUpdateTask(Object[] _para) {
        super(_para);
    }

    @Override
    public Object run(Object[] args) {
        ReplyLikeClickCommand.handleLikeClick((ReplyLikeClickCommand) state[0], ((JoinPoint) state[1]));
        return null;
    }


}
