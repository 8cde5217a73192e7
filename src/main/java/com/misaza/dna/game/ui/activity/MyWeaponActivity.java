/*
 * Shows one weapon's details: initData copies intent extras into the view model and calls
 * loadDetail, sizes sixteen square tiles, and sets up sharing when tabId is empty. Each emission
 * of weaponDetailLive makes initViewObservable rebuild the attribute rows in both the on-screen
 * list and the share card. The share button turns the share card into a bitmap and hands it to a
 * popup dialog. mPostManagerDialog is assigned only in initData's empty-tabId branch and is read
 * only from the click listener attached in that branch, so sharing works only when no
 * "otherUserId" extra was passed.
 */
package com.misaza.dna.game.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.entity.PostShareBean;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.databinding.ActivityMyWeaponBinding;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.game.entity.WeaponDetailBean;
import com.misaza.dna.game.ui.view.LabelValueView;
import com.misaza.dna.game.ui.viewmodel.MyWeaponViewModel;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.UiUtils;
import unnamed.ViewBitmapUtil;

@Route(path = "/game/weapon_detail")
public class MyWeaponActivity extends BaseActivity<ActivityMyWeaponBinding, MyWeaponViewModel> {
    /**
     * Tile side length: the screen width minus 55, 60 and 36 dp, split into four columns with
     * integer division. For example, if those margins come to 165, 180 and 108 px on a 1080 px
     * screen, (1080 - 453) / 4 = 627 / 4, which floors to 156 px. This initialiser runs when the
     * activity object is constructed.
     */
    private final int width = (UiUtils.getScreenWidth() - UiUtils.dpToPx(55.0F) - UiUtils.dpToPx(60.0F) - UiUtils.dpToPx(36.0F)) / 4;

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();

        // The extras are stored under the view model's own field names: "weaponEid" goes into
        // roleId, "otherUserId" into tabId, and "type" into level, defaulting to 1. They must all
        // be set before loadDetail, which is called next.
        viewModel.weaponId = getIntent().getStringExtra("weaponId");
        viewModel.roleId = getIntent().getStringExtra("weaponEid");
        viewModel.level = getIntent().getIntExtra("type", 1);
        viewModel.tabId = getIntent().getStringExtra("otherUserId");
        viewModel.loadDetail();

        // Eight tiles from the visible layout and the same eight from the share card, so both
        // grids get identical sizes.
        View[] views = {
                binding.commonLayout.rlMode1, binding.commonLayout.rlMode2, binding.commonLayout.rlMode3, binding.commonLayout.rlMode4,
                binding.commonLayout.rlMode5, binding.commonLayout.rlMode6, binding.commonLayout.rlMode7, binding.commonLayout.rlMode8,
                binding.shareWeaponLayout.commonMzxLayout.rlMode1, binding.shareWeaponLayout.commonMzxLayout.rlMode2, binding.shareWeaponLayout.commonMzxLayout.rlMode3, binding.shareWeaponLayout.commonMzxLayout.rlMode4,
                binding.shareWeaponLayout.commonMzxLayout.rlMode5, binding.shareWeaponLayout.commonMzxLayout.rlMode6, binding.shareWeaponLayout.commonMzxLayout.rlMode7, binding.shareWeaponLayout.commonMzxLayout.rlMode8
        };

        for (View view : views) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            // Width and height get the same value, so every tile is square.
            layoutParams.width = width;
            layoutParams.height = width;

            //处理左右两边的边距
            if (view == binding.commonLayout.rlMode1 || view == binding.shareWeaponLayout.commonMzxLayout.rlMode1) {
                layoutParams.leftMargin = UiUtils.dpToPx(43.5f);
            }

            // Only tiles 1 and 5 (left margins of 43.5 and 25.5 dp) and tiles 4 and 8 (the same
            // right margins) are adjusted. The other tiles keep the margins from the layout XML.
            if (view == binding.commonLayout.rlMode5 || view == binding.shareWeaponLayout.commonMzxLayout.rlMode5) {
                layoutParams.leftMargin = UiUtils.dpToPx(25.5f);
            }

            if (view == binding.commonLayout.rlMode4 || view == binding.shareWeaponLayout.commonMzxLayout.rlMode4) {
                layoutParams.rightMargin = UiUtils.dpToPx(43.5f);
            }

            if (view == binding.commonLayout.rlMode8 || view == binding.shareWeaponLayout.commonMzxLayout.rlMode8) {
                layoutParams.rightMargin = UiUtils.dpToPx(25.5f);
            }

            // Setting the params again makes the view request a layout with the changed size and
            // margins.
            view.setLayoutParams(layoutParams);
        }

        // A non-empty tabId hides the share button. The dialog below is then never built, so
        // mPostManagerDialog stays null.
        if (ObjectUtils.isNotEmpty(viewModel.tabId)) {
            binding.ivShare.setVisibility(View.GONE);
        }

        if (ObjectUtils.isEmpty(viewModel.tabId)) {
            //分享
            mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(this).dismissOnTouchOutside(true).hasShadowBg(true).animationDuration(100).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    super.onShow(popupView);
                    //隐藏其他view
                    binding.weaponLinearLayout.setVisibility(View.GONE);
                }
            }).asCustom(new PostManagerDialog(this));

            // The share entity is built once and attached to the dialog before any click can
            // happen. The action value 2 is passed through as it stands.
            PostManagerEntity postManagerEntity = new PostManagerEntity();
            PostShareBean postShareBean = new PostShareBean();
            postShareBean.setShareAction(2);
            postManagerEntity.setShareBean(postShareBean);
            postManagerEntity.setOnlyShare(true);

            mPostManagerDialog.setData(postManagerEntity);

            binding.ivShare.setOnClickListener(v -> {
                // INVISIBLE lays out the share card (gone until now) without showing it, so it
                // can be drawn into a bitmap.
                binding.weaponLinearLayout.setVisibility(View.INVISIBLE);

                // The 200 ms delay lets a layout pass run after the visibility change before the
                // card's root is drawn into a bitmap. The bitmap must be set before show() so the
                // dialog has it when it opens.
                new Handler().postDelayed(() -> {
                    mPostManagerDialog.bitmap = ViewBitmapUtil.createBitmap(binding.shareWeaponLayout.getRoot());
                    mPostManagerDialog.show();
                    mPostManagerDialog.refreshBlurDelayed();
                }, 200L);
            });
        }
    }

    /**
     * Stays null whenever tabId is non-empty, because only initData's empty-tabId branch assigns
     * it.
     */
    private PostManagerDialog mPostManagerDialog;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each emission first empties both containers, so repeated emissions do not stack rows.
        // Pass i = 0 fills the on-screen list with all three rows. Pass i = 1 fills the share card
        // with only the first two, and the third view it builds is never attached. New views are
        // created in every pass because a view can have only one parent.
        viewModel.weaponDetailLive.observe(this, (WeaponDetailBean bean) -> {
            try {
                binding.weaponListLayout.removeAllViews();
                binding.shareWeaponLayout.llRoleProperty.removeAllViews();
                for (int i = 0; i < 2; i++) {
                    //武器属性
                    LabelValueView labelValueView1 = new LabelValueView(this);
                    labelValueView1.initData(getString(R.string.str_weapon_type), bean.getElementName(), getString(R.string.str_weapon_ark), bean.getAttribute().getAtk(),
                            R.color.color_gray08, 0);

                    LabelValueView labelValueView2 = new LabelValueView(this);
                    labelValueView2.initData(getString(R.string.str_weapon_cri), bean.getAttribute().getCri(), getString(R.string.str_weapon_crd), bean.getAttribute().getCrd(),
                            R.color.transparent, 0);

                    LabelValueView labelValueView3 = new LabelValueView(this);
                    labelValueView3.initData(getString(R.string.str_weapon_speed), bean.getAttribute().getSpeed(), getString(R.string.str_weapon_trigger), bean.getAttribute().getTrigger(),
                            R.color.color_gray08, R.drawable.bg_game_role_detail_fff5);

                    if (i == 0) {
                        binding.weaponListLayout.addView(labelValueView1);
                        binding.weaponListLayout.addView(labelValueView2);
                        binding.weaponListLayout.addView(labelValueView3);
                    } else {
                        binding.shareWeaponLayout.llRoleProperty.addView(labelValueView1);
                        binding.shareWeaponLayout.llRoleProperty.addView(labelValueView2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyWeaponViewModel initViewModel() {
        // The factory is fetched per application. ViewModelProviders scopes the view model to this
        // activity, so it survives configuration changes.
        GameViewModelFactory factory = GameViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MyWeaponViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_weapon;
    }
}
