/*
 * Holds the avatar heads shown in the grid as an observable list, with each item drawn through
 * update_head_item. It tracks the one selected index. loadHeads rebuilds the list from a
 * GameNewHeadBean, and selectItem moves the selected flag from the old item to the new one.
 */
package com.misaza.dna.userlogin.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.userlogin.data.http.UserRepository;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;
import com.misaza.librarycommon.common.Constants;

import java.util.List;

import com.misaza.basiclib.bus.Messenger;
import unnamed.HeadItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HeadListViewModel extends BaseViewModel<UserRepository> {
    public ObservableList<HeadItemViewModel> headItems =
            new ObservableArrayList<HeadItemViewModel>();
    public ItemBinding<HeadItemViewModel> itemBinding =
            ItemBinding.of(31, R.layout.update_head_item);
    /**
     * -1 means no item is selected; selectItem uses it to decide whether an old item needs
     * clearing.
     */
    public int selectedPosition = -1;

    public HeadListViewModel(Application application, UserRepository repository) {
        super(application, repository);
    }


    /**
     * With isInit false, SELECT_HEADITEM is broadcast first. For example, with 2 selected,
     * selectItem(5, false) sends the message, clears item 2, marks item 5 and stores 5. A position
     * outside the list throws IndexOutOfBoundsException.
     */
    public void selectItem(int position, boolean isInit) {
        if (!isInit) {
            Messenger.getDefault().send(true, Constants.SELECT_HEADITEM);
        }
        if (selectedPosition != -1) {
            headItems.get(selectedPosition)
                    .setSelected(false);
        }

        HeadItemViewModel head = headItems.get(position);
        head
                .setSelected(true);
        selectedPosition = position;
    }

    /**
     * Only the item flags are cleared; selectedPosition keeps its value.
     */
    public void deselectAll() {
        for (int i = 0; i < headItems.size(); i++) {
            headItems.get(i)
                    .setSelected(false);
        }
    }

    public void loadHeads(GameNewHeadBean gameHeadBean) {
        // The list is cleared and selectedPosition is reset, since the new items start unselected.
        headItems.clear();
        selectedPosition = -1;
        List<GameNewHeadBean.HeadResponse> heads = gameHeadBean.getHeadCodes();
        // A null or empty head list leaves headItems empty. Each item receives this view model
        // along with its HeadResponse.
        if (heads != null && !heads.isEmpty()) {
            for (int i = 0; i < heads.size(); i++) {
                GameNewHeadBean.HeadResponse headResponse = heads.get(i);
                HeadItemViewModel head = new HeadItemViewModel(this, headResponse);
                headItems.add(head);
            }
        }
    }

}
