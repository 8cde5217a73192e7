/*
 * Shows one character's stats inside MyRoleActivity, which it reaches by casting getActivity().
 * onLazyLoadData reads the arguments packed by newInstance into the view model, starts loadDetail
 * and sizes sixteen square tiles. Each charDetailLive emission rebuilds six stat rows in both the
 * on-screen list and the share card, and forwards the equipped weapon's ids to the activity.
 * Scrolling the NestedScrollView fades the activity's blur view from transparent to opaque. The
 * casts throw ClassCastException if the fragment is hosted by any other activity.
 */
package com.misaza.dna.game.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentMyRolesBinding;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.game.entity.CharDetailBean;
import com.misaza.dna.game.ui.activity.MyRoleActivity;
import com.misaza.dna.game.ui.view.LabelValueView;
import com.misaza.dna.game.ui.viewmodel.RoleDetailViewModel;

import com.blankj.utilcode.util.ObjectUtils;
import unnamed.UiUtils;

public class RoleDetailFragment extends BaseLazyFragment<FragmentMyRolesBinding, RoleDetailViewModel> {

    /**
     * Built like the weapon screen's tile width, but with 44 dp as the middle margin. If the
     * margins come to 165, 132 and 108 px on a 1080 px screen, the result is 675 / 4, which floors
     * to 168 px.
     */
    public final int itemWidth = (UiUtils.getScreenWidth() - UiUtils.dpToPx(55.0F) - UiUtils.dpToPx(44.0F) - UiUtils.dpToPx(36.0F)) / 4;

    /**
     * 更新透明度
     */
    private void updateBlurAlpha(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The fragment may be detached while scroll events are still arriving, so it returns
        // without touching the activity.
        if (getActivity() == null) {
            return;
        }

        View blurView = ((MyRoleActivity) getActivity()).getBlurView();
        if (blurView == null)
            return;
        //根据滑动的距离，更新title头的透明度
        float maxDistance = UiUtils.dpToPx(44.0F) * nestedScrollView.getResources().getDisplayMetrics().density;
        float alpha = 0;

        if (scrollY <= 0) {
            alpha = 0;
        } else if (scrollY >= maxDistance) {
            alpha = 1;
        } else {
            // maxDistance is a float, so this is float division, not integer division.
            alpha = scrollY / maxDistance;
        }

        alpha = Math.max(0, Math.min(1, alpha));
        blurView.setAlpha(alpha);
    }

    private void showAttributes(CharDetailBean bean) {
        try {
            String weaponId = bean.getConWeaponId();
            String weaponEid = bean.getConWeaponEid();
            // The weapon is forwarded only when both ids are non-empty. This happens on every
            // emission, not just the first.
            if (ObjectUtils.isNotEmpty(weaponId) && ObjectUtils.isNotEmpty(weaponEid))
                ((MyRoleActivity) getActivity()).addWeapon(weaponId, weaponEid);

            // Both containers are cleared before the rebuild, so repeated emissions replace the
            // rows instead of adding to them.
            binding.roleListLayout.removeAllViews();
            binding.shareLayout.statsRow.removeAllViews();
            for (int i = 0; i < 2; i++) {

                LabelValueView labelValueView1 = new LabelValueView(getActivity());
                // The first label joins the element name with a literal suffix. All the other
                // labels come from string resources.
                labelValueView1.initData(bean.getElementName() + "攻击", bean.getAttribute().getAtk(), getString(R.string.str_role_max_hp), bean.getAttribute().getMaxHp(),
                        R.color.color_gray08, 0);

                LabelValueView labelValueView2 = new LabelValueView(getActivity());
                labelValueView2.initData(getString(R.string.str_role_max_es), bean.getAttribute().getMaxES(), getString(R.string.str_role_max_def), bean.getAttribute().getDef(),
                        R.color.transparent, 0);

                LabelValueView labelValueView3 = new LabelValueView(getActivity());
                labelValueView3.initData(getString(R.string.str_role_max_sp), bean.getAttribute().getMaxSp(), getString(R.string.str_role_weapon_str), bean.getAttribute().weaponStr(),
                        R.color.color_gray08, 0);

                LabelValueView labelValueView4 = new LabelValueView(getActivity());
                labelValueView4.initData(getString(R.string.str_role_skill_intensity), bean.getAttribute().getSkillIntensity(), getString(R.string.str_role_skill_range), bean.getAttribute().getSkillRange(),
                        R.color.transparent, 0);

                LabelValueView labelValueView5 = new LabelValueView(getActivity());
                labelValueView5.initData(getString(R.string.str_role_skill_sustain), bean.getAttribute().getSkillSustain(), getString(R.string.str_role_skill_efficiency), bean.getAttribute().getSkillEfficiency(),
                        R.color.color_gray08, 0);

                LabelValueView labelValueView6 = new LabelValueView(getActivity());
                labelValueView6.initData(getString(R.string.str_role_stron), bean.getAttribute().getStrongValue(), getString(R.string.str_role_enmity), bean.getAttribute().getEnmityValue(),
                        R.color.transparent, 0);

                // Unlike the weapon screen, both passes attach all six rows. Pass i = 0 fills the
                // on-screen list and pass i = 1 fills the share card, and each pass creates new
                // views because a view can have only one parent.
                if (i == 0) {
                    binding.roleListLayout.addView(labelValueView1);
                    binding.roleListLayout.addView(labelValueView2);
                    binding.roleListLayout.addView(labelValueView3);
                    binding.roleListLayout.addView(labelValueView4);
                    binding.roleListLayout.addView(labelValueView5);
                    binding.roleListLayout.addView(labelValueView6);
                } else {
                    binding.shareLayout.statsRow.addView(labelValueView1);
                    binding.shareLayout.statsRow.addView(labelValueView2);
                    binding.shareLayout.statsRow.addView(labelValueView3);
                    binding.shareLayout.statsRow.addView(labelValueView4);
                    binding.shareLayout.statsRow.addView(labelValueView5);
                    binding.shareLayout.statsRow.addView(labelValueView6);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys are kept as they stand: roleId goes to "charId", roleName to "charEid", userHeaderIcon
     * to "otherUserId" and roleLevel to "type". onLazyLoadData reads them back into roleId,
     * roleName, imageUrl and gradeLevel.
     */
    public static RoleDetailFragment newInstance(String roleId, String roleName, int roleLevel, String userHeaderIcon) {
        Bundle args = new Bundle();
        args.putString("charId", roleId);
        args.putString("charEid", roleName);
        args.putString("otherUserId", userHeaderIcon);
        args.putInt("type", roleLevel);
        RoleDetailFragment fragment = new RoleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * INVISIBLE hides the empty layout but keeps its space in the layout. The binding is returned
     * so the caller can keep working with the views.
     */
    public FragmentMyRolesBinding hideLoadingView() {
        binding.emptyLayout.setVisibility(View.INVISIBLE);
        return binding;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RoleDetailViewModel initViewModel() {
        GameViewModelFactory factory = GameViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(RoleDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // The cast picks the NestedScrollView listener type, so the listener receives the
        // NestedScrollView that updateBlurAlpha needs for its resources.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, x, y, oldX, oldY) -> {
            updateBlurAlpha(nestedScrollView, x, y, oldX, oldY);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.charDetailLive.observe(this, bean -> {
            showAttributes(bean);
        });
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();

        // loadDetail runs only when arguments exist. The tile sizing below runs in either case.
        if (getArguments() != null) {
            viewModel.roleId = getArguments().getString("charId");
            viewModel.roleName = getArguments().getString("charEid");
            viewModel.imageUrl = getArguments().getString("otherUserId");
            viewModel.gradeLevel = getArguments().getInt("type");
            viewModel.loadDetail();
        }

        View[] views = {
                binding.commonLayout.rlMode1, binding.commonLayout.rlMode2,
                binding.commonLayout.rlMode3, binding.commonLayout.rlMode4,
                binding.commonLayout.rlMode5, binding.commonLayout.rlMode6,
                binding.commonLayout.rlMode7, binding.commonLayout.rlMode8,
                binding.shareLayout.commonTitle.rlMode1, binding.shareLayout.commonTitle.rlMode2, binding.shareLayout.commonTitle.rlMode3, binding.shareLayout.commonTitle.rlMode4,
                binding.shareLayout.commonTitle.rlMode5, binding.shareLayout.commonTitle.rlMode6, binding.shareLayout.commonTitle.rlMode7, binding.shareLayout.commonTitle.rlMode8
        };

        // Tiles are only made square here. Unlike the weapon screen, no margins are changed.
        for (View view : views) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;

            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_roles;
    }
}
