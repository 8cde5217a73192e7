/*
 * Shows weapons in two swipeable tabs, melee and ranged, each backed by an AllWeaponsFragment
 * built from a serialized list in the intent. initData first reads the "otherUserId" extra and
 * both tab titles, because pagerFragment passes the id into each fragment and initView hands the
 * titles to the adapter and the tab strip. When the id is empty, the forward button broadcasts
 * "share_game_data" and then opens a share dialog with the bitmap from the process-wide
 * BitmapHolder; otherwise the button is made invisible.
 */
package com.misaza.dna.game.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.entity.PostShareBean;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.databinding.ActivityAllWeaponsBinding;
import com.misaza.dna.game.ui.fragment.AllWeaponsFragment;
import com.misaza.dna.game.utils.BitmapHolder;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.bus.Messenger;
import com.blankj.utilcode.util.ObjectUtils;

public class AllWeaponsActivity extends BaseActivity<ActivityAllWeaponsBinding, BaseViewModel> {

    private String mOtherUserId;
    private List<Fragment> mFragments;
    /**
     * Tab titles in page order: index 0 is melee and index 1 is ranged, matching the order of the
     * fragments that pagerFragment builds.
     */
    private final List<String> listTitle = new ArrayList<>();
    private PostManagerDialog mPostManagerDialog;

    @Override
    public void initData() {
        super.initData();
        mOtherUserId = getIntent().getStringExtra("otherUserId");
        listTitle.add(getString(R.string.str_melee_weapon));
        listTitle.add(getString(R.string.str_ranged_weapon));
        // Must run after mOtherUserId is read, or each fragment would be created with a null id.
        mFragments = pagerFragment();
        initView();
        if (ObjectUtils.isNotEmpty(mOtherUserId)) {
            binding.ivForward.setVisibility(View.INVISIBLE);
        }
        if (ObjectUtils.isEmpty(mOtherUserId)) {
            mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .animationDuration(100)
                    .asCustom(new PostManagerDialog(this));

            PostManagerEntity data = new PostManagerEntity();
            PostShareBean shareBean = new PostShareBean();
            shareBean.setShareAction(2);
            data.setShareBean(shareBean);
            data.setOnlyShare(true);
            mPostManagerDialog.setData(data);
            binding.ivForward
                    .setOnClickListener((v) -> {
                        Messenger.getDefault().send(true, "share_game_data");
                        // The holder is read 200 ms after the broadcast, not at once, giving
                        // receivers of "share_game_data" that long to run first.
                        new Handler().postDelayed(() -> {
                            mPostManagerDialog.bitmap = BitmapHolder.getInstance().getBitmap();
                            mPostManagerDialog.show();
                            mPostManagerDialog.refreshBlurDelayed();
                        },200);
                    });
        }
    }

    private void initView() {

        BaseDiscussFragmentPagerAdapter mAdapter = new BaseDiscussFragmentPagerAdapter(getSupportFragmentManager(), mFragments, listTitle);
        binding.viewPager.setAdapter(mAdapter);
        // A limit equal to the page count (2 here) keeps both fragments alive while swiping, so
        // neither is destroyed and rebuilt.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // The tab strip receives the same titles as the adapter, converted to an array, so its
        // labels line up with the pages.
        binding.tabLayout.setViewPager(binding.viewPager, listTitle.toArray(new String[0]));

        binding.ivBack.setOnClickListener((view) -> {
            finish();
        });
    }


    /**
     * 获取fragment
     *
     * @return 近战武器和远程武器页面
     */
    public List<Fragment> pagerFragment() {
        List<Fragment> tabList = new ArrayList<>();
        // The boolean picks the melee (true) or ranged (false) variant. The cast is unchecked, so
        // each extra must be a List or absent.
        tabList.add(AllWeaponsFragment.newInstance(true, (List) getIntent().getSerializableExtra("meleeWeapons"), mOtherUserId));
        tabList.add(AllWeaponsFragment.newInstance(false, (List) getIntent().getSerializableExtra("rangedWeapons"), mOtherUserId));
        return tabList;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_weapons;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
