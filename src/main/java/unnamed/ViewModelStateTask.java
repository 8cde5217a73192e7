/*
 * AspectJ around-closure whose run ignores its argument, calls
 * ReplyTextClickCommand.handleTextClick with the two stored state entries, then returns null.
 */
package unnamed;

import com.misaza.dna.home.ui.viewmodel.ReplyTextClickCommand;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewModelStateTask extends AroundClosure {
    public ViewModelStateTask(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] temp) {
        ReplyTextClickCommand.handleTextClick((ReplyTextClickCommand) state[0],(JoinPoint) state[1]);
        return null;
    }
}
