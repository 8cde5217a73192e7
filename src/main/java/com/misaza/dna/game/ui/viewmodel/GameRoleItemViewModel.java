/*
 * Backs one role tile in either a horizontal strip or a grid. When the background view is bound,
 * it sizes the parent to a quarter of the screen width minus 51dp at a 3:4 ratio and sets margins
 * by item type and index. The avatar and bottom images load through GlideEngine. A click on an
 * unlocked role routes to its detail page and passes whether an id was found on the owner view
 * model.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.game.entity.RoleCharsBean;
import com.misaza.librarycommon.common.router.business.AppRouter;
import com.misaza.librarycommon.utils.GlobalUtil;

public class GameRoleItemViewModel extends ItemViewModel<BaseViewModel> {
    /**
     * One of the ITEM_TYPE_* values; it picks the margin rule in ivBackground.
     */
    private final int itemType;
    public static final int ITEM_TYPE_START = 0;
    public static final int ITEM_TYPE_NORMAL = 1;
    public static final int ITEM_TYPE_END = 2;
    public static final int ITEM_TYPE_GRID = 3;
    /**
     * Position in the owning list; only the grid rule reads it.
     */
    private final int index;
    /**
     * Computed once per item from the screen width. On a 1080px screen where 51dp is 153px, this
     * gives (1080-153)/4 = 231px.
     */
    private final int itemWidth = (GlobalUtil.screenWidth() - GlobalUtil.dip2px(51)) / 4;
    public ObservableField<RoleCharsBean> roleBean = new ObservableField<>();
    /**
     * Taken from SquareViewModel.roleId or AllRolesViewModel.title; for any other owner type it
     * stays null, which itemClick treats as empty.
     */
    private String otherUserId;


    public GameRoleItemViewModel(BaseViewModel viewModel, int type, int p, RoleCharsBean bean) {
        super(viewModel);
        this.itemType = type;
        this.index = p;
        roleBean.set(bean);
        if(viewModel instanceof SquareViewModel) {
            otherUserId = ((SquareViewModel) viewModel).roleId;
        }else if(viewModel instanceof AllRolesViewModel) {
            otherUserId = ((AllRolesViewModel) viewModel).title;
        }
    }


    public BindingCommand<ImageView> ivBackground = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ivBackground) {
            ViewParent parent = ivBackground.getParent();
            if(parent instanceof ViewGroup){
                // The parent's layout params are cast to MarginLayoutParams, so the parent must
                // carry margin-capable params or this throws ClassCastException.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((ViewGroup) parent).getLayoutParams();
                layoutParams.width = itemWidth;
                // Integer division happens before the multiply: a width of 231 gives 231/3 = 77,
                // times 4 = 308.
                layoutParams.height = itemWidth/3*4;
                if(itemType==ITEM_TYPE_START){
                    layoutParams.leftMargin = GlobalUtil.dip2px(16);
                    layoutParams.rightMargin = GlobalUtil.dip2px(6);
                }else if(itemType==ITEM_TYPE_END){
                    layoutParams.leftMargin = GlobalUtil.dip2px(0);
                    layoutParams.rightMargin = GlobalUtil.dip2px(16);
                }else if(itemType==ITEM_TYPE_NORMAL){
                    layoutParams.leftMargin = GlobalUtil.dip2px(0);
                    layoutParams.rightMargin = GlobalUtil.dip2px(6);
                }else if(itemType==ITEM_TYPE_GRID){
                    // Only the first row of four gets a 12dp top margin. Other grid indexes leave
                    // the top margin as it is, and grid items never change left or right margins
                    // here.
                    if(index<4){
                        layoutParams.topMargin = GlobalUtil.dip2px(12);
                    }
                }

            }


            GlideEngine.createGlideEngine()
                    .loadCornerImage(AppApplication.getInstance(), R.drawable.game_role_weapon_background,
                            ivBackground, 8f, 2f);
        }
    });

    public BindingCommand<ImageView> ivAvatar = new BindingCommand<>(ivAvatar -> {
        if (roleBean.get() == null) return;
        GlideEngine.createGlideEngine()
                .loadCornerImage(AppApplication.getInstance(), roleBean.get().getIcon(),
                        ivAvatar, 8f, 2f);
    });

    public BindingCommand<ImageView> ivBottom = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ibBottom) {
            GlideEngine.createGlideEngine()
                    .loadCornerImage(AppApplication.getInstance(), R.drawable.game_role_bottom, ibBottom, 0f, 0f, 2f, 8f);
        }
    });

    public BindingCommand itemClick = new BindingCommand<>(() -> {
        if (roleBean.get() == null) return;
        if (roleBean.get().isUnLocked()) {
            // Sends 1 when otherUserId is null or empty and 2 when an id is present, with the id
            // as the last argument; locked roles do nothing on click.
            AppRouter.goGameRoleDetail(String.valueOf(roleBean.get().getCharId()), roleBean.get().getCharEid(),
                    ObjectUtils.isEmpty(otherUserId) ? 1 : 2, otherUserId);
        }
    });
}
