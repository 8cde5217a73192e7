package unnamed;

public class JoinPointClosure extends BaseTask {
    public JoinPointClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // This reads the state stored by the constructor, not the argument: slot 0 holds the
        // LikeAction and slot 1 the AdvicePoint.
        Object[] state2 = this.state;
        LikeAction.doLike((LikeAction) state2[0], (AdvicePoint) state2[1]);
        return null;
    }
}
