package unnamed;

import com.misaza.dna.home.ui.viewmodel.ReplyTextClickCommand;

public class ViewModelStateTask extends BaseTask {
    public ViewModelStateTask(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] temp) {
        // state must hold these two types in this order, or the casts throw.
        ReplyTextClickCommand.handleTextClick((ReplyTextClickCommand) state[0],(cm1) state[1]);
        return null;
    }
}
