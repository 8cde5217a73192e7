/*
 * Item view model that stores the search list type given at construction and exposes a binding
 * command which, when the row binds, installs a click listener on its container.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;

/**
 * The "nothing found" row of the search lists (type 0 posts, 1 users, 2 topics): a tap on it
 * closes the soft keyboard of the search box.
 */
public class EmptyPostViewModel extends MultiItemViewModel<BaseViewModel> {

    public final int type;

    /**
     * The command runs once, when the layout binds the container, and sets its listener; the
     * listener hides the keyboard through the tapped view's window token and does nothing if no
     * InputMethodManager is available.
     */
    public BindingCommand<RelativeLayout> closeOnClickCommand = new BindingCommand<>(container ->
            container.setOnClickListener(v -> {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }));

    public EmptyPostViewModel(BaseViewModel viewModel, int type) {
        super(viewModel);
        this.type = type;
    }
}
