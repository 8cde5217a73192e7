/*
 * Holds one avatar response and its URL, plus an observable frame that setSelected switches
 * between a ring and null. The click command asks the parent list to select this item and then
 * broadcasts the response.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.dna.R;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;
import com.misaza.dna.userlogin.ui.viewmodel.HeadListViewModel;
import com.misaza.librarycommon.common.Constants;

/**
 * One preset avatar in the grid of HeadListFragment (layout update_head_item): its picture and,
 * while it is the chosen one, a frame. A tap makes it the only chosen item of its list and hands
 * the avatar to UpdateHeadActivity (HEAD_MESSAGE).
 */
public class HeadItemViewModel extends ItemViewModel<HeadListViewModel> {

    public GameNewHeadBean.HeadResponse headResponse;
    public String url;
    public Drawable imageDrawable;
    public ObservableField<Drawable> frameDrawable = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        // The position is looked up in the parent's headItems at click time, so it follows the
        // item if the list changes; the false flag is passed to selectItem as it is.
        viewModel.selectItem(viewModel.headItems.indexOf(this), false);
        // The HeadResponse that this item was built with is sent.
        Messenger.getDefault().send(headResponse, Constants.HEAD_MESSAGE);
    });

    public HeadItemViewModel(@NonNull HeadListViewModel viewModel, GameNewHeadBean.HeadResponse headResponse) {
        super(viewModel);
        this.headResponse = headResponse;
        // The URL is read once at construction; a later change to headResponse does not update
        // this field.
        this.url = headResponse.getUrl();
    }

    public void setSelected(boolean selected) {
        if (selected) {
            GradientDrawable frame = new GradientDrawable();
            frame.setShape(GradientDrawable.OVAL);
            // A 4-pixel stroke (not dp) in the brand colour, oval so that it rings a round
            // picture; a new drawable is built each time selection is turned on.
            frame.setStroke(4, ContextCompat.getColor(viewModel.getApplication(), R.color.color_brand01));
            frameDrawable.set(frame);
        } else {
            // Null removes the frame; ObservableField notifies the binding only when the value
            // actually changes.
            frameDrawable.set(null);
        }
    }
}
