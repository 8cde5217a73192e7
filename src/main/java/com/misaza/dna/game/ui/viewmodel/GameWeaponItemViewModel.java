/*
 * Backs one weapon tile in a horizontal strip or a grid, following the same layout as the role
 * tile. The background binding sizes the parent to a quarter of the screen width minus 51dp at a
 * 3:4 ratio and sets margins from the item type, index and list size. The weapon and bottom images
 * load through GlideEngine. A click on an unlocked weapon opens its detail page with mode 1 or 2,
 * depending on whether an owner-supplied id is present.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.game.entity.WeaponBean;
import com.misaza.librarycommon.common.router.business.AppRouter;
import com.misaza.librarycommon.utils.GlobalUtil;

public class GameWeaponItemViewModel extends ItemViewModel<BaseViewModel> {
    private final int itemType;
    public static final int ITEM_TYPE_START = 0;
    public static final int ITEM_TYPE_NORMAL = 1;
    public static final int ITEM_TYPE_END = 2;
    public static final int ITEM_TYPE_GRID = 3;
    private final int index;
    private final boolean isMelee; // 近战或远程
    /**
     * Total number of items in the list, used to find where the last grid row starts.
     */
    private final int listSize;
    private final int itemWidth = (GlobalUtil.screenWidth() - GlobalUtil.dip2px(51)) / 4;
    public ObservableField<WeaponBean> weaponBean = new ObservableField<>();
    private String otherUserId;

    public GameWeaponItemViewModel(BaseViewModel viewModel, int type, int p,boolean isMelee ,WeaponBean bean,int size) {
        super(viewModel);
        itemType = type;
        index = p;
        this.isMelee = isMelee;
        weaponBean.set(bean);
        listSize = size;
        // The id comes from roleId on a SquareViewModel or from title on an AllRolesViewModel; any
        // other owner leaves it null.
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
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((ViewGroup) parent).getLayoutParams();
                layoutParams.width = itemWidth;
                // Integer division happens first, so an itemWidth of 231 gives 77 * 4 = 308px
                // tall.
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
                    // Both branches set the top margin explicitly, so grid items outside the first
                    // row of four get 0 rather than keeping an earlier value.
                    if(index<4){
                        layoutParams.topMargin = GlobalUtil.dip2px(12);
                    }else {
                        layoutParams.topMargin = GlobalUtil.dip2px(0);
                    }

                    // Start index of the last row. With 10 items, 10 - 2 = 8, so items 8 and 9 get
                    // the 64dp bottom margin. With 8 items, lastRow is 8, no index reaches it, and
                    // every item gets 0.
                    int lastRow = listSize - (listSize % 4);
                    if(index >= lastRow) {
                        layoutParams.bottomMargin = GlobalUtil.dip2px(64);
                    }else {
                        layoutParams.bottomMargin = GlobalUtil.dip2px(0);
                    }
                }

            }


            GlideEngine.createGlideEngine()
                    .loadCornerImage(AppApplication.getInstance(), R.drawable.game_role_weapon_background,
                            ivBackground, 8f, 2f);
        }
    });
    public BindingCommand<ImageView> ivWeapon = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ivWeapon) {
            // Reads weaponBean without a null check, so the bean must be set before this view
            // binds.
            GlideEngine.createGlideEngine()
                    .loadCornerImage(AppApplication.getInstance(), weaponBean.get().getIcon(),
                            ivWeapon, 8f, 2f);
        }
    });


    public BindingCommand<ImageView> ivBottom = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ibBottom) {
            GlideEngine.createGlideEngine()
                    .loadCornerImage(AppApplication.getInstance(), R.drawable.game_role_bottom, ibBottom, 0f, 0f, 2f, 8f);
        }
    });

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null bean and a locked weapon both leave the click with no effect.
            if (weaponBean.get() == null) return;
            if (weaponBean.get().isUnLocked()) {
                // Sends 1 when otherUserId is null or empty and 2 otherwise, with the id itself as
                // the last argument.
                AppRouter.goGameWeaponDetail(String.valueOf(weaponBean.get().getWeaponId()), weaponBean.get().getWeaponEid(),
                        ObjectUtils.isEmpty(otherUserId) ? 1 : 2, otherUserId);
            }
        }
    });

}
