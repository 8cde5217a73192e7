/*
 * Shows a goods screen split into tabs: an "all goods" page with id -1, one page per game sent by
 * the view model, and a panel of six statistics, each with a change indicator. initData hands the
 * pager to the view model, asks it to load the page, and keeps currentGameId in step with tab taps
 * and page swipes through gameIdList, which runs index by index with viewModel.fragments.
 * initViewObservable reacts to lookPageEvent by rebuilding the pages and tab names and filling the
 * panel, and to reloadEvent by refreshing the page on screen. A "finishRefresh" message,
 * registered in onResume, stops the refresh and load-more indicators.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityApplyMallBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.entity.LookPageBean;
import com.misaza.dna.usergrowing.ui.fragment.ApplyGoodsFragment;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyMallViewModel;
import com.misaza.dna.userlogin.entity.UserGameListBean;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.bus.Messenger;
import unnamed.ViewClickUtils;

/**
 * Screen logic lives in the observers and listeners set up by the base class hooks below, while
 * data loading is left to ApplyMallViewModel.
 */
public class ApplyMallActivity extends BaseActivity<ActivityApplyMallBinding, ApplyMallViewModel> {
    /**
     * Holds the fragment created last by initFragmentData. The reload observer uses it only as a
     * non-null check that pages have been built, and then takes the fragment for the visible page
     * from viewModel.fragments instead.
     */
    private ApplyGoodsFragment applyGoodsFragment;
    /**
     * Index i holds the game id of tab and page i, and entry 0 is always -1. It is cleared and
     * refilled together with viewModel.fragments, so a position from the tab layout or pager can
     * index both lists.
     */
    public List<Integer> gameIdList = new ArrayList<>();
    /**
     * Starts at -1, the "all goods" id, and keeps that value until a tab or page is selected.
     */
    private int currentGameId = -1;

    @Override
    public void initData() {
        super.initData();
        // Only pull-to-refresh is used on this screen, and loading more from the bottom is turned
        // off.
        binding.refreshLayout.setEnableLoadMore(false);
        // Gives the view model the pager through its viewPager field.
        viewModel.viewPager.set(binding.viewPager);
        // The offscreen limit is taken from the number of fragments held in the view model when
        // this line runs.
        binding.viewPager.setOffscreenPageLimit(viewModel.fragments.size());

        // A tap on the title is handed to ViewClickUtils together with the title view.
        binding.tvTitle.setOnClickListener(v -> {
            ViewClickUtils.onViewClicked(binding.tvTitle);
        });

        // Loading starts here, and the result comes back through lookPageEvent, which is handled
        // in initViewObservable.
        viewModel.loadPage();

        binding.tabLayout.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab position to its game id. With games A (id 7) and B (id 9), position
                // 0 gives -1 and position 2 gives 9.
                currentGameId = gameIdList.get(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping sets the same field as a tab tap, so both ways of changing page leave
                // currentGameId matching the visible page.
                currentGameId = gameIdList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds the pages from scratch on each call. For games A (id 7) and B (id 9), tabNames
     * becomes [all goods, A, B], the fragments are created for -1, 7 and 9, and gameIdList becomes
     * [-1, 7, 9]. An empty list leaves the single "all goods" page.
     */
    public void initFragmentData(ArrayList<UserGameListBean> userGames) {
        viewModel.fragments.clear();
        gameIdList.clear();
        List<String> tabNames = new ArrayList<>();

        // The "all goods" entry is added first so that it stays at position 0 in all three lists.
        tabNames.add(getApplication().getString(R.string.str_total_goods));
        applyGoodsFragment = ApplyGoodsFragment.newInstance(-1);
        viewModel.fragments.add(applyGoodsFragment);
        gameIdList.add(-1);
        for (UserGameListBean userGame : userGames) {
            tabNames.add(userGame.getGameName());
            applyGoodsFragment = ApplyGoodsFragment.newInstance(userGame.getGameId());
            viewModel.fragments.add(applyGoodsFragment);
            gameIdList.add(userGame.getGameId());
        }

        // Tab names are published last, after the fragments and ids are in place.
        viewModel.tabNames.set(tabNames);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On each page result, the pages are rebuilt first and the statistics panel is filled
        // afterwards.
        viewModel.events.lookPageEvent.observe(this, new Observer<LookPageBean>() {
            @Override
            public void onChanged(LookPageBean lookPageBean) {
                initFragmentData(lookPageBean.getUserGames());
                // The header is the look_msg string followed by the time slot in full-width
                // parentheses.
                binding.includeLookMsg.tvLook.setText(Utils.getContext().getString(R.string.look_msg) + "（" + lookPageBean.getTimeSlot() + "）");
                // Each of the six counts follows the same rule: an empty value shows "-", a value
                // above 999999 is capped, and any other value is shown as received. For example,
                // "1234567" shows "999999" and "42" shows "42".
                if (!TextUtils.isEmpty(lookPageBean.getPostCount())) {
                    if (Long.valueOf(lookPageBean.getPostCount()) > 999999) {
                        binding.includeLookMsg.tv1.setText("999999");
                    } else {
                        binding.includeLookMsg.tv1.setText(lookPageBean.getPostCount());
                    }
                } else {
                    binding.includeLookMsg.tv1.setText("-");
                }


                if (!TextUtils.isEmpty(lookPageBean.getEliteCount())) {
                    if (Long.valueOf(lookPageBean.getEliteCount()) > 999999) {
                        binding.includeLookMsg.tv2.setText("999999");
                    } else {
                        binding.includeLookMsg.tv2.setText(lookPageBean.getEliteCount());
                    }
                } else {
                    binding.includeLookMsg.tv2.setText("-");
                }


                // Browse count: same empty, cap and pass-through rule as the counts above.
                if (!TextUtils.isEmpty(lookPageBean.getBrowseCount())) {
                    if (Long.valueOf(lookPageBean.getBrowseCount()) > 999999) {
                        binding.includeLookMsg.tv3.setText("999999");
                    } else {
                        binding.includeLookMsg.tv3.setText(lookPageBean.getBrowseCount());
                    }
                } else {
                    binding.includeLookMsg.tv3.setText("-");
                }


                if (!TextUtils.isEmpty(lookPageBean.getLikeCount())) {
                    if (Long.valueOf(lookPageBean.getLikeCount()) > 999999) {
                        binding.includeLookMsg.tv4.setText("999999");
                    } else {
                        binding.includeLookMsg.tv4.setText(lookPageBean.getLikeCount());
                    }
                } else {
                    binding.includeLookMsg.tv4.setText("-");
                }


                // Comment count: same rule, shown in tv5.
                if (!TextUtils.isEmpty(lookPageBean.getCommentCount())) {
                    if (Long.valueOf(lookPageBean.getCommentCount()) > 999999) {
                        binding.includeLookMsg.tv5.setText("999999");
                    } else {
                        binding.includeLookMsg.tv5.setText(lookPageBean.getCommentCount());
                    }
                } else {
                    binding.includeLookMsg.tv5.setText("-");
                }


                // Collect count: same rule, shown in tv6.
                if (!TextUtils.isEmpty(lookPageBean.getCollectCount())) {
                    if (Long.valueOf(lookPageBean.getCollectCount()) > 999999) {
                        binding.includeLookMsg.tv6.setText("999999");
                    } else {
                        binding.includeLookMsg.tv6.setText(lookPageBean.getCollectCount());
                    }
                } else {
                    binding.includeLookMsg.tv6.setText("-");
                }


                // A change indicator is shown only when its value is non-empty and not zero. ""
                // and "0" give GONE, while "3" and "-3" give VISIBLE.
                binding.includeLookMsg.tv11.setVisibility(!TextUtils.isEmpty(lookPageBean.getPostChangeCount()) && Integer.valueOf(lookPageBean.getPostChangeCount()) != 0 ? View.VISIBLE : View.GONE);
                binding.includeLookMsg.tv22.setVisibility(!TextUtils.isEmpty(lookPageBean.getEliteChangCount()) && Integer.valueOf(lookPageBean.getEliteChangCount()) != 0 ? View.VISIBLE : View.GONE);
                binding.includeLookMsg.tv33.setVisibility(!TextUtils.isEmpty(lookPageBean.getBrowseChangCount()) && Integer.valueOf(lookPageBean.getBrowseChangCount()) != 0 ? View.VISIBLE : View.GONE);
                binding.includeLookMsg.tv44.setVisibility(!TextUtils.isEmpty(lookPageBean.getLikeChangCount()) && Integer.valueOf(lookPageBean.getLikeChangCount()) != 0 ? View.VISIBLE : View.GONE);
                binding.includeLookMsg.tv55.setVisibility(!TextUtils.isEmpty(lookPageBean.getCommentChangCount()) && Integer.valueOf(lookPageBean.getCommentChangCount()) != 0 ? View.VISIBLE : View.GONE);
                binding.includeLookMsg.tv66.setVisibility(!TextUtils.isEmpty(lookPageBean.getCollectChangCount()) && Integer.valueOf(lookPageBean.getCollectChangCount()) != 0 ? View.VISIBLE : View.GONE);

                // Negative changes show their magnitude only, e.g. "-15" -> "15"; direction is
                // conveyed by the arrow and colour below. Empty values are set as they are.
                binding.includeLookMsg.tv11.setText(!TextUtils.isEmpty(lookPageBean.getPostChangeCount()) && Long.valueOf(lookPageBean.getPostChangeCount()) < 0 ? String.valueOf(Math.abs(Long.valueOf(lookPageBean.getPostChangeCount()))) : lookPageBean.getPostChangeCount());
                binding.includeLookMsg.tv22.setText(!TextUtils.isEmpty(lookPageBean.getEliteChangCount()) && Long.valueOf(lookPageBean.getEliteChangCount()) < 0 ? String.valueOf(Math.abs(Long.valueOf(lookPageBean.getEliteChangCount()))) : lookPageBean.getEliteChangCount());
                binding.includeLookMsg.tv33.setText(!TextUtils.isEmpty(lookPageBean.getBrowseChangCount()) && Long.valueOf(lookPageBean.getBrowseChangCount()) < 0 ? String.valueOf(Math.abs(Long.valueOf(lookPageBean.getBrowseChangCount()))) : lookPageBean.getBrowseChangCount());
                binding.includeLookMsg.tv44.setText(!TextUtils.isEmpty(lookPageBean.getLikeChangCount()) && Long.valueOf(lookPageBean.getLikeChangCount()) < 0 ? String.valueOf(Math.abs(Long.valueOf(lookPageBean.getLikeChangCount()))) : lookPageBean.getLikeChangCount());
                binding.includeLookMsg.tv55.setText(!TextUtils.isEmpty(lookPageBean.getCommentChangCount()) && Long.valueOf(lookPageBean.getCommentChangCount()) < 0 ? String.valueOf(Math.abs(Long.valueOf(lookPageBean.getCommentChangCount()))) : lookPageBean.getCommentChangCount());
                binding.includeLookMsg.tv66.setText(!TextUtils.isEmpty(lookPageBean.getCollectChangCount()) && Long.valueOf(lookPageBean.getCollectChangCount()) < 0 ? String.valueOf(Math.abs(Long.valueOf(lookPageBean.getCollectChangCount()))) : lookPageBean.getCollectChangCount());

                // The sign of the change picks the arrow and colour: a positive value gets look_up
                // and hero_red, and a negative value gets look_down and color_green. When the
                // value is zero or empty, drawable1 stays null and tv11 keeps whatever text colour
                // and drawable it already had.
                Drawable drawable1 = null;
                if (!TextUtils.isEmpty(lookPageBean.getPostChangeCount()) && Integer.valueOf(lookPageBean.getPostChangeCount()) > 0) {
                    drawable1 = Utils.getContext().getDrawable(R.drawable.look_up);
                    binding.includeLookMsg.tv11.setTextColor(getColor(R.color.hero_red));
                } else if (!TextUtils.isEmpty(lookPageBean.getPostChangeCount()) && Integer.valueOf(lookPageBean.getPostChangeCount()) < 0) {
                    drawable1 = Utils.getContext().getDrawable(R.drawable.look_down);
                    binding.includeLookMsg.tv11.setTextColor(getColor(R.color.color_green));
                }
                if (drawable1 != null) {
                    // setCompoundDrawables draws with the bounds the drawable already has, so the
                    // bounds are set to its minimum size first. Without this step the arrow would
                    // have no size.
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    binding.includeLookMsg.tv11.setCompoundDrawables(drawable1, null, null, null);
                }

                // Same sign rule for the elite change, applied to tv22.
                Drawable drawable2 = null;
                if (!TextUtils.isEmpty(lookPageBean.getEliteChangCount()) && Integer.valueOf(lookPageBean.getEliteChangCount()) > 0) {
                    drawable2 = Utils.getContext().getDrawable(R.drawable.look_up);
                    binding.includeLookMsg.tv22.setTextColor(getColor(R.color.hero_red));

                } else if (!TextUtils.isEmpty(lookPageBean.getEliteChangCount()) && Integer.valueOf(lookPageBean.getEliteChangCount()) < 0) {
                    drawable2 = Utils.getContext().getDrawable(R.drawable.look_down);
                    binding.includeLookMsg.tv22.setTextColor(getColor(R.color.color_green));
                }
                if (drawable2 != null) {
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    binding.includeLookMsg.tv22.setCompoundDrawables(drawable2, null, null, null);
                }

                // Same sign rule for the browse change, applied to tv33.
                Drawable drawable3 = null;
                if (!TextUtils.isEmpty(lookPageBean.getBrowseChangCount()) && Integer.valueOf(lookPageBean.getBrowseChangCount()) > 0) {
                    drawable3 = Utils.getContext().getDrawable(R.drawable.look_up);
                    binding.includeLookMsg.tv33.setTextColor(getColor(R.color.hero_red));
                } else if (!TextUtils.isEmpty(lookPageBean.getBrowseChangCount()) && Integer.valueOf(lookPageBean.getBrowseChangCount()) < 0) {
                    drawable3 = Utils.getContext().getDrawable(R.drawable.look_down);
                    binding.includeLookMsg.tv33.setTextColor(getColor(R.color.color_green));
                }
                if (drawable3 != null) {
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    binding.includeLookMsg.tv33.setCompoundDrawables(drawable3, null, null, null);
                }

                // Same sign rule for the like change, applied to tv44.
                Drawable drawable4 = null;
                if (!TextUtils.isEmpty(lookPageBean.getLikeChangCount()) && Integer.valueOf(lookPageBean.getLikeChangCount()) > 0) {
                    drawable4 = Utils.getContext().getDrawable(R.drawable.look_up);
                    binding.includeLookMsg.tv44.setTextColor(getColor(R.color.hero_red));
                } else if (!TextUtils.isEmpty(lookPageBean.getLikeChangCount()) && Integer.valueOf(lookPageBean.getLikeChangCount()) < 0) {
                    drawable4 = Utils.getContext().getDrawable(R.drawable.look_down);
                    binding.includeLookMsg.tv44.setTextColor(getColor(R.color.color_green));
                }
                if (drawable4 != null) {
                    drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                    binding.includeLookMsg.tv44.setCompoundDrawables(drawable4, null, null, null);
                }

                // Same sign rule for the comment change, applied to tv55.
                Drawable drawable5 = null;
                if (!TextUtils.isEmpty(lookPageBean.getCommentChangCount()) && Integer.valueOf(lookPageBean.getCommentChangCount()) > 0) {
                    drawable5 = Utils.getContext().getDrawable(R.drawable.look_up);
                    binding.includeLookMsg.tv55.setTextColor(getColor(R.color.hero_red));
                } else if (!TextUtils.isEmpty(lookPageBean.getCommentChangCount()) && Integer.valueOf(lookPageBean.getCommentChangCount()) < 0) {
                    drawable5 = Utils.getContext().getDrawable(R.drawable.look_down);
                    binding.includeLookMsg.tv55.setTextColor(getColor(R.color.color_green));
                }
                if (drawable5 != null) {
                    drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                    binding.includeLookMsg.tv55.setCompoundDrawables(drawable5, null, null, null);
                }

                // Same sign rule for the collect change, applied to tv66; this is the last of the
                // six indicators.
                Drawable drawable6 = null;
                if (!TextUtils.isEmpty(lookPageBean.getCollectChangCount()) && Integer.valueOf(lookPageBean.getCollectChangCount()) > 0) {
                    drawable6 = Utils.getContext().getDrawable(R.drawable.look_up);
                    binding.includeLookMsg.tv66.setTextColor(getColor(R.color.hero_red));
                } else if (!TextUtils.isEmpty(lookPageBean.getCollectChangCount()) && Integer.valueOf(lookPageBean.getCollectChangCount()) < 0) {
                    drawable6 = Utils.getContext().getDrawable(R.drawable.look_down);
                    binding.includeLookMsg.tv66.setTextColor(getColor(R.color.color_green));
                }
                if (drawable6 != null) {
                    drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                    binding.includeLookMsg.tv66.setCompoundDrawables(drawable6, null, null, null);
                }

            }
        });

        // The reload event carries no payload and only signals that the visible page should
        // reload.
        viewModel.events.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The fragment of the current page receives the refresh, with the currently
                // selected game id passed as an argument.
                if (applyGoodsFragment != null) {
                    ((ApplyGoodsFragment) viewModel.fragments.get(binding.viewPager.getCurrentItem())).refresh(currentGameId);
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes this activity to the "finishRefresh" token with a Boolean payload, which the
        // handler ignores. Whatever sends that message ends both the refresh and the load-more
        // animations.
        Messenger.getDefault().register(this, "finishRefresh", Boolean.class, data -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
    }

    @Override
    public ApplyMallViewModel initViewModel() {
        // The view model is built by UserGrowingViewModelFactory from the application and is
        // scoped to this activity through ViewModelProviders.
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getApplication())).get(ApplyMallViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by the base class for this screen, which supplies the binding fields
        // used above.
        return R.layout.activity_apply_mall;
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the layout reaches the view model.
        return BR.viewModel;
    }
}
