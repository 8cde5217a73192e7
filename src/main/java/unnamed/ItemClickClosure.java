/*
 * run ignores args, casts state[0] to ItemClickAction and state[1] to JoinPoint, calls the static
 * onClick with them and returns null.
 */
package unnamed;

import com.misaza.dna.home.ui.viewmodel.ItemClickAction;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure of the @IdentityAuth check: proceeding runs ItemClickAction.onClick with the state the
 * caller packed (the action, then its join point).
 */
public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A wrong order or type in state shows up here as a ClassCastException.
        ItemClickAction.onClick((ItemClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
