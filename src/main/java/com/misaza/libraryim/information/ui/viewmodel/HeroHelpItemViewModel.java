package com.misaza.libraryim.information.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.common.entity.NoticeVosBean;

public class HeroHelpItemViewModel extends ItemViewModel<HeroHelpViewModel> {

    //数据实体
    public ObservableField<NoticeVosBean> entity = new ObservableField<>();

    public ObservableInt lineVibilty = new ObservableInt();

    public BindingCommand contentClick;


    /**
     * isLast hides the divider line under the final row.
     */
    public HeroHelpItemViewModel(@NonNull HeroHelpViewModel viewModel, NoticeVosBean receivedBean , boolean isLast) {
        super(viewModel);
        this.contentClick = new BindingCommand(new BindingAction() {
                                                   @Override
                                                   public void call() {
                                                       // The position is looked up at click time rather
                                                       // than captured here, so it stays right after the
                                                       // list is reordered or rows are removed.
                                                       viewModel.openNotice(getPosition());
                                                   }
                                               }

        );

        entity.set(receivedBean);

        lineVibilty.set(isLast?View.GONE:View.VISIBLE);
    }

    //获取当前条目的位置
    public int getPosition(){
        // Asks the parent view model for this item's index; the result depends on the item still
        // being in its list.
        return viewModel.indexOfItem(this);

    }

}
