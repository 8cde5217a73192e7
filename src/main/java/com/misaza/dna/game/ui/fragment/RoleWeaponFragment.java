/*
 * Shows one weapon's details inside MyRoleActivity. newInstance packs four arguments into a
 * Bundle. When the base class triggers the lazy load, onLazyLoadData copies those arguments into
 * the view model and asks it to load the detail. The resulting WeaponDetailBean arrives through
 * weaponDetailLive, observed in initViewObservable, and is rendered as label/value rows in llRp.
 * Scrolling the content fades in the host activity's blur view, so the fragment has to be hosted
 * by MyRoleActivity.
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
import com.misaza.dna.databinding.FragmentRoleWeaponBinding;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.game.entity.WeaponDetailBean;
import com.misaza.dna.game.ui.activity.MyRoleActivity;
import com.misaza.dna.game.ui.view.LabelValueView;
import com.misaza.dna.game.ui.viewmodel.RoleWeaponViewModel;

import unnamed.UiUtils;

/**
 * 武器
 */

public class RoleWeaponFragment extends BaseLazyFragment<FragmentRoleWeaponBinding, RoleWeaponViewModel> {

    /**
     * Side length of each square mode tile: the screen width minus fixed margins of 55, 44 and 36
     * dp, divided by four. On a 1080 px screen at density 3 this is (1080 - 165 - 132 - 108) / 4 =
     * 168 px, with integer division dropping any remainder.
     */
    public final int itemWidth = (UiUtils.getScreenWidth() - UiUtils.dpToPx(55.0F) - UiUtils.dpToPx(44.0F) - UiUtils.dpToPx(36.0F)) / 4;

    public FragmentRoleWeaponBinding getBinding() {
        return binding;
    }

    /**
     * type is stored as an int under "type", while the other three values are stored as strings
     * and may be null.
     */
    public static RoleWeaponFragment newInstance(String weaponId, String weaponEid, int type, String otherUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("weaponId", weaponId);
        bundle.putString("weaponEid", weaponEid);
        bundle.putString("otherUserId", otherUserId);
        bundle.putInt("type", type);
        RoleWeaponFragment fragment = new RoleWeaponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_role_weapon;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RoleWeaponViewModel initViewModel() {
        //使用工厂类实例化RoleWeaponViewModel
        return ViewModelProviders.of(this, GameViewModelFactory.getInstance(getActivity().getApplication())).get(RoleWeaponViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The cast selects the NestedScrollView listener overload, so the lambda receives a
        // NestedScrollView, which updateBlurAlpha reads its resources from.
        binding.scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                updateBlurAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Because the fragment is passed as the lifecycle owner, delivery follows its lifecycle
        // and stops once it is destroyed.
        viewModel.weaponDetailLive.observe(this, this::showWeaponAttributes);
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        Bundle bundle = getArguments();
        // Without arguments no detail is requested, but the tiles below are still sized.
        if (null != bundle) {
            viewModel.weaponId = bundle.getString("weaponId");
            viewModel.roleId = bundle.getString("weaponEid");
            viewModel.tabId = bundle.getString("otherUserId");
            viewModel.level = bundle.getInt("type");
            viewModel.loadDetail();
        }
        for (View item : new View[]{
                binding.commonMzxLayout.rlMode1, binding.commonMzxLayout.rlMode2,
                binding.commonMzxLayout.rlMode3, binding.commonMzxLayout.rlMode4, binding.commonMzxLayout.rlMode5,
                binding.commonMzxLayout.rlMode6, binding.commonMzxLayout.rlMode7, binding.commonMzxLayout.rlMode8,
        }) {
            // The cast requires each tile's parent to be a ConstraintLayout; any other parent
            // would throw ClassCastException here.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) item.getLayoutParams();
            params.height = params.width = itemWidth;
            item.setLayoutParams(params);
        }
    }

    private void updateBlurAlpha(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (getActivity() == null) {
            return;
        }
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        MyRoleActivity myRoleActivity = (MyRoleActivity) getActivity();
        View blurView = myRoleActivity.getBlurView();
        if (blurView == null) {
            return;
        }
        float density = v.getResources().getDisplayMetrics().density;
        // The fade distance is the pixel value from dpToPx(44), multiplied by density once more.
        // If that value is 132 and density is 3, the distance is 396 px, so a scrollY of 198 gives
        // an alpha of 0.5.
        float totalScrollHeight = UiUtils.dpToPx(44.0F) * density;
        float alpha = 0;
        if (scrollY <= 0) { // 未开始滑动
            alpha = 0;
        } else if (scrollY >= totalScrollHeight) { // 完全滑动到顶部
            alpha = 1.0f;
        } else { // 滑动中，按比例增加透明度
            alpha = (float) scrollY / totalScrollHeight;
        }
        // The clamp keeps alpha within 0 to 1 whatever the branches above produce.
        alpha = Math.max(0, Math.min(1, alpha));
        blurView.setAlpha(alpha);
    }

    private void showWeaponAttributes(WeaponDetailBean bean) {
        try {
            // Clearing first stops repeated LiveData emissions from stacking duplicate rows.
            binding.llRp.removeAllViews();
            for (int m = 0; m < 2; m++) {
                LabelValueView labelValueView = new LabelValueView(getActivity());

                // The first and third rows use color_gray08 and the middle row is transparent;
                // only the third row also takes a background drawable.
                labelValueView.initData(getString(R.string.str_weapon_type), bean.getElementName(),
                        getString(R.string.str_weapon_ark), bean.getAttribute().getAtk(), R.color.color_gray08, 0);

                LabelValueView labelValueView1 = new LabelValueView(getActivity());
                labelValueView1.initData(getString(R.string.str_weapon_cri), bean.getAttribute().getCri(),
                        getString(R.string.str_weapon_crd), bean.getAttribute().getCrd(), R.color.transparent, 0);
                LabelValueView labelValueView2 = new LabelValueView(getActivity());
                labelValueView2.initData(getString(R.string.str_weapon_speed), bean.getAttribute().getSpeed(),
                        getString(R.string.str_weapon_trigger), bean.getAttribute().getTrigger(), R.color.color_gray08, R.drawable.bg_game_role_detail_fff5);

                // Rows are added in this fixed order: type and attack, crit and crit damage, then
                // speed and trigger.
                if (m == 0) {
                    binding.llRp.addView(labelValueView);
                    binding.llRp.addView(labelValueView1);
                    binding.llRp.addView(labelValueView2);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null bean or a null result from getAttribute, is only
            // printed. Because views are added only after all three are built, llRp is left
            // cleared.
            e.printStackTrace();
        }

    }
}
