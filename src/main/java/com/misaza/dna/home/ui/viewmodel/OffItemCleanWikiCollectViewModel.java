/*
 * Backs one row of a wiki post list, holding the PostListBean for the layout and hiding the
 * divider on the last row.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.home.entity.PostListBean;

public class OffItemCleanWikiCollectViewModel extends MultiItemViewModel<BaseViewModel> {

    public ObservableField<PostListBean> entity = new ObservableField<>();
    public ObservableInt lineVibilty = new ObservableInt();

    public OffItemCleanWikiCollectViewModel(BaseViewModel viewModel, PostListBean response, boolean isLastPosition) {
        super(viewModel);
        entity.set(response);
        // isLastPosition is read only here, so lineVibilty is not recomputed if the row later
        // stops being last.
        lineVibilty.set(isLastPosition ? View.GONE : View.VISIBLE);
    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
}
