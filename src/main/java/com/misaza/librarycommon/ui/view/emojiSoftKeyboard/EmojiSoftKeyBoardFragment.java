/*
 * Shows one emoji group as a page of the keyboard. newInstance packs the group, a small-item flag
 * and the total group count into the fragment arguments. initData reads them back and hands them
 * to the view model, whose emoji picks are forwarded to the listener set on this fragment.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.databinding.FragmentEmojiSoftKeyboardBinding;

import com.misaza.basiclib.utils.Utils;
import unnamed.DataBindingIds;

public class EmojiSoftKeyBoardFragment extends BaseFragment<FragmentEmojiSoftKeyboardBinding, EmojiSoftKeyBoardFragmentViewModel> {
    public static EmojiSoftKeyBoardFragment newInstance(EmojiConfigBean emojiList, int totalCount) {
        EmojiSoftKeyBoardFragment fragment = new EmojiSoftKeyBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("emojiList", emojiList);
        // isSmall is true only when the group's size value is exactly 1.
        bundle.putBoolean("isSmall", emojiList.getSize() == 1 ? true : false);
        bundle.putInt("totalCount", totalCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @android.annotation.Nullable ViewGroup container, @Nullable @android.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_emoji_soft_keyboard;
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the layout receives the view model.
        return DataBindingIds.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments the view model is never filled, so the page stays empty.
        if (getArguments() != null) {
            boolean isSmall = getArguments().getBoolean("isSmall");
            EmojiConfigBean emojiList = getArguments().getParcelable("emojiList");
            int totalCount = getArguments().getInt("totalCount");
            viewModel.initView(emojiList, isSmall, totalCount, new EmojiSoftKeyBoardFragmentViewModel.emojiTextListener() {
                @Override
                public void setEmojiText(EmojiBean emojiBean) {
                    // listener is read when a pick happens, so one set after initData still
                    // receives it, and a null listener drops the pick.
                    if (listener != null) {
                        listener.emojiTextUpdate(emojiBean);
                    }
                }
            });
        }
    }

    public void setListener(EmojiTextListener listener) {
        this.listener = listener;
    }

    public interface EmojiTextListener {
        void emojiTextUpdate(EmojiBean emojiBuild);
    }
    public EmojiTextListener listener;

    @Override
    public EmojiSoftKeyBoardFragmentViewModel initViewModel() {
        // Utils.getContext() must return the Application instance, or this cast throws.
        return new EmojiSoftKeyBoardFragmentViewModel((Application) Utils.getContext());
    }
}
