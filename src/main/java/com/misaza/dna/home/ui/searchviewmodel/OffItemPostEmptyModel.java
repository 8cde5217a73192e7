/*
 * List item model for an empty-result row whose top margin depends on a type given at
 * construction.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.librarycommon.utils.GlobalUtil;

public class OffItemPostEmptyModel extends MultiItemViewModel<BaseViewModel> {
    int mType;
    /**
     * Bound to the row's RelativeLayout, whose layout params must be RecyclerView.LayoutParams, so
     * the view has to be a direct RecyclerView child. Type 0 gives a 58dp top margin and any other
     * type 86dp, converted to pixels; the other three margins are reset to 0.
     */
    public BindingCommand<RelativeLayout> emptyRl = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout relativeLayout) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            // 根据类型设置顶部 margin 值
            params.setMargins(0, GlobalUtil.dip2px(mType == 0 ? 58.0F : 86.0F), 0, 0); // left, top, right, bottom
            // Reassigning the params is what makes the view relayout with the new margin; changing
            // them in place alone would not.
            relativeLayout.setLayoutParams(params); // 更新布局参数
        }
    });

    /**
     * @param viewModel 父类的ViewModel
     * @param type      类型，决定顶部间距
     */
    public OffItemPostEmptyModel(@NonNull BaseViewModel viewModel, int type) {
        super(viewModel);
        mType = type;
    }
}
