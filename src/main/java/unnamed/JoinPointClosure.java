package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinPointClosure extends AroundClosure {
    public JoinPointClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // This reads the state stored by the constructor, not the argument: slot 0 holds the
        // LikeAction and slot 1 the JoinPoint.
        Object[] state2 = this.state;
        LikeAction.doLike((LikeAction) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
