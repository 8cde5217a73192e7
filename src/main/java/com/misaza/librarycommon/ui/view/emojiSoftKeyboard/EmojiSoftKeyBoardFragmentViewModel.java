/*
 * Holds one emoji group's items for a keyboard page. initView turns each detail entry into an item
 * view model in observableList and keeps the listener. Items report clicks back through
 * setEmojiText to that listener. The two item bindings share one variable id but use the small and
 * big item layouts.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.common.entity.EmojiDetailBean;

import unnamed.DataBindingIds;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.basiclib.utils.SPUtils;

public class EmojiSoftKeyBoardFragmentViewModel extends BaseViewModel {
    public emojiTextListener listener;

    public interface emojiTextListener{
        void setEmojiText(EmojiBean emojiBean);
    }

    public ObservableBoolean showSmall = new ObservableBoolean();
    public ObservableList<EmojiSoftKeyBoardItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<EmojiSoftKeyBoardItemViewModel> itemBinding = ItemBinding.of(DataBindingIds.viewModel, R.layout.emoji_item_small);
    public ItemBinding<EmojiSoftKeyBoardItemViewModel> itemBinding2 = ItemBinding.of(DataBindingIds.viewModel, R.layout.emoji_item_big);

    public EmojiSoftKeyBoardFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void initView(EmojiConfigBean emojiList, boolean isSmall, int totalCount, emojiTextListener listener) {
        this.showSmall.set(isSmall);
        this.listener= listener;

        try {
            //将 item 和 viewModel 进行绑定
            if (!emojiList.getEmojiDetailList().isEmpty()) {
                for (int i = 0; i < emojiList.getEmojiDetailList().size(); i++) {
                    // Each entry is cast to EmojiDetailBean, and a null entry yields an empty cell
                    // item.
                    EmojiSoftKeyBoardItemViewModel emojiSoftKeyBoardItemViewModel = new EmojiSoftKeyBoardItemViewModel(this, (EmojiDetailBean) emojiList.getEmojiDetailList().get(i), emojiList.getTitle(), emojiList.getUrl(), isSmall);
                    observableList.add(emojiSoftKeyBoardItemViewModel);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a failed cast, stores IS_NEED_RELOAD_EMOJI as true, and items
            // added before the failure stay in the list.
            SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
    }

    /**
     * Called by item view models on click; a null listener drops the pick.
     */
    public void  setEmojiText(EmojiBean emojiBean){
        if (listener!=null){
            listener.setEmojiText(emojiBean);
        }
    }
}
