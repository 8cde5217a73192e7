/*
 * Shows one role's detail in a view pager whose pages live in MyRoleViewModel, and can add a
 * weapon tab on request. initData copies the intent extras into the view model, opens the detail
 * tab and gives the view model the pager. When the "otherUserId" extra is empty, a share dialog is
 * built. A click asks the first page, a RoleDetailFragment, to hide its loading view, and 200 ms
 * later draws that page's share layout into the dialog's bitmap. Dismissing the dialog sets that
 * page's empty layout to GONE.
 */
package com.misaza.dna.game.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.entity.PostShareBean;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.databinding.ActivityMyRolesBinding;
import com.misaza.dna.databinding.FragmentMyRolesBinding;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.game.ui.fragment.RoleDetailFragment;
import com.misaza.dna.game.ui.viewmodel.MyRoleViewModel;
import com.lxj.xpopup.core.BasePopupView;

import net.center.blurview.ShapeBlurView;

import com.lxj.xpopup.XPopup;
import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.ViewBitmapUtil;

/**
 * 角色详情
 */
@Route(path = "/game/role_detail")
public class MyRoleActivity extends BaseActivity<ActivityMyRolesBinding, MyRoleViewModel> {

    /**
     * Built only when the "otherUserId" extra is empty; null otherwise.
     */
    private PostManagerDialog mPostManagerDialog;
    /**
     * Binding returned by the detail page on the latest share click. It is null until the first
     * click, which the dismiss callback checks.
     */
    private FragmentMyRolesBinding mRootView;

    /**
     * 添加武器TAB
     *
     * @param weaponId
     * @param weaponName
     */
    public void addWeapon(String weaponId, String weaponName) {
        // Adds the tab through the view model, then makes the tab strip visible so the new tab can
        // be chosen.
        viewModel.showWeaponTab(weaponId, weaponName);
        binding.tabLayout.setVisibility(View.VISIBLE);
    }

    public ShapeBlurView getBlurView() {
        return binding.blurringView;
    }


    @Override
    public void initData() {
        super.initData();

        // Transparent status bar with light (non-dark) icons drawn over the content.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        viewModel.roleId = getIntent().getStringExtra("charId");
        viewModel.roleName = getIntent().getStringExtra("charEid");
        // Defaults to 1 when the "type" extra is absent.
        viewModel.gradeLevel = getIntent().getIntExtra("type", 1);
        viewModel.imageUrl = getIntent().getStringExtra("otherUserId");
        viewModel.showDetailTab();
        viewModel.viewPager.set(binding.viewPager);

        if (ObjectUtils.isNotEmpty(viewModel.imageUrl)) {
            // GONE takes the share button out of the layout entirely instead of leaving an empty
            // gap.
            binding.ivShare.setVisibility(View.GONE);
        }

        if (ObjectUtils.isEmpty(viewModel.imageUrl)) {
            mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .animationDuration(100)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            if (mRootView != null) {
                                mRootView.emptyLayout.setVisibility(View.GONE);
                            }
                        }

                    })
                    .asCustom(new PostManagerDialog(this));
            PostManagerEntity data = new PostManagerEntity();
            PostShareBean shareBean = new PostShareBean();
            shareBean.setShareAction(2);
            data.setShareBean(shareBean);
            data.setOnlyShare(true);
            mPostManagerDialog.setData(data);
            binding.ivShare
                    .setOnClickListener((v) -> {
                        // Expects fragments to hold a RoleDetailFragment at index 0.
                        // hideLoadingView returns that page's binding, which is kept in mRootView
                        // for the capture and for the dismiss callback.
                        mRootView = ((RoleDetailFragment) viewModel.fragments.get(0)).hideLoadingView();
                        try {
                            // The layout is captured 200 ms later rather than at once, after the
                            // page has had time to apply the change made by hideLoadingView.
                            new Handler().postDelayed(() -> {
                                mPostManagerDialog.bitmap = ViewBitmapUtil.fromView(mRootView.shareLayout.contentLayout);
                                mPostManagerDialog.show();
                                mPostManagerDialog.refreshBlurDelayed();
                            }, 200);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public MyRoleViewModel initViewModel() {
        return ViewModelProviders.of(this, GameViewModelFactory.getInstance(getApplication())).get(MyRoleViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_roles;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
