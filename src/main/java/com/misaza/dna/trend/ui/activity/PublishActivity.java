/*
 * Runs the post, video and image publishing screen. After a login check, initData reads the "type"
 * and "is_publish_type" extras, and initView builds exactly one PublishPostFragment inside a
 * ViewPager with swiping turned off. Close, resume, pause, destroy and key-up events are handed to
 * that fragment. Form state arrives through refreshConfirmClickableState, which stores five flags
 * and restyles the confirm text. When the view model's publishEvent fires, those flags are checked
 * in a fixed order, and the result is either a toast or a call to publishOnCommand on the
 * fragment.
 */
package com.misaza.dna.trend.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityPublishBinding;
import com.misaza.dna.profile.ui.activity.DraftActivity;
import com.misaza.dna.trend.data.http.TrendViewModelFactory;
import com.misaza.dna.trend.ui.fragment.PublishPostFragment;
import com.misaza.dna.trend.ui.viewmodel.PublishViewModel;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.UiUtils;
import unnamed.ImagePicker;
import unnamed.LoginChecker;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 功能：发布动态/视频/图片--发布页面
 */
@Route(path = "/post/post_publish_post")
public class PublishActivity extends BaseActivity<ActivityPublishBinding, PublishViewModel> {
    /**
     * 调取此Activity的类型
     */
    public String fromType;
    //ViewPage适配器
    private BaseFragmentPagerAdapter pagerAdapter;
    //ViewPage适配的标题
    private final ArrayList<String> titlePager = new ArrayList<>();
    //ViewPage适配的界面集合
    public final List<Fragment> mFragments = new ArrayList<>();
    /**
     * initData overwrites this with the "is_publish_type" extra, so a missing extra leaves it
     * null. initView treats null as a post (mode 1), while publishEvent treats it as neither post
     * nor image and skips the body-text check.
     */
    public String isPublishType = "publish_type_post";

    /**
     * 是否可以点击发布（校验所有条件）
     */
    public boolean isCanClickPublish = false;
    /**
     * 是否已选择版块
     */
    public boolean isChooseForum = false;
    /**
     * 是否已输入主体内容
     */
    public boolean isInputMainBody = false;
    /**
     * 是否已上传图片
     */
    public boolean isUploadImage = false;
    /**
     * When true, publishEvent stops with a word-limit toast that uses 500 for image mode and 5000
     * for every other mode.
     */
    public boolean isMainBodyContentExceed = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // On a failed login check nothing else here runs: mFragments stays empty and the close
        // listener is never set. The size checks in onResume, onPause and onKeyUp then skip
        // forwarding.
        if(!LoginChecker.check(this)) return;

        fromType = getIntent().getStringExtra("type");
        // getStringExtra returns null when the extra is absent, which replaces the field's
        // default.
        isPublishType = getIntent().getStringExtra("is_publish_type");

        //初始化View
        initView();

        initListener();
    }

    /**
     * 监听
     */
    private void initListener() {
        // Closing is left to the current fragment's closeFragment; the activity does not finish
        // itself here.
        binding.btnClose.setOnClickListener(v -> {
            int currentItem = binding.viewPager.getCurrentItem();
            Fragment fragment = mFragments.get(currentItem);

            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).closeFragment();
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        titlePager.add(getString(R.string.publish_post));

        // Maps the type string to the fragment mode: post gives 1, video 2, image 3, and any other
        // value, null included, gives 1.
        if ("publish_type_post".equals(isPublishType)) {
            mFragments.add(PublishPostFragment.newInstance(isPublishType, fromType, 1));
        } else if ("publish_type_video".equals(isPublishType)) {
            mFragments.add(PublishPostFragment.newInstance(isPublishType, fromType, 2));
        } else if ("publish_type_img".equals(isPublishType)) {
            mFragments.add(PublishPostFragment.newInstance(isPublishType, fromType, 3));
        } else {
            mFragments.add(PublishPostFragment.newInstance(isPublishType, fromType, 1));
        }

        //防止手势滑动
        binding.viewPager.setCanTouchEventStatus(false);

        // This must run after mFragments and titlePager are filled, because the adapter and the
        // tab titles are built from them.
        setViewPager();
    }

    /**
     * Stores the flags that publishEvent reads later. It also styles tvText: white text on a
     * filled gray02 4dp rounded background when publishing is allowed, otherwise gray05 text with
     * a 1dp gray05 outline on a transparent fill. The flag only changes the look; tapping still
     * fires publishEvent.
     */
    public void refreshConfirmClickableState(boolean isCanClickPublish, boolean isChooseForum,
                                             boolean isInputMainBody, boolean isUploadImage,
                                             boolean isMainBodyContentExceed) {

        this.isCanClickPublish = isCanClickPublish;
        this.isChooseForum = isChooseForum;
        this.isInputMainBody = isInputMainBody;
        this.isUploadImage = isUploadImage;
        this.isMainBodyContentExceed = isMainBodyContentExceed;

        if (isCanClickPublish) {
            binding.tvText.setTextColor(getColor(R.color.white));
            binding.tvText.setBackground(new RoundedBackground(ContextCompat.getColor(this, R.color.color_gray02), UiUtils.dp2px(4f)));
        } else {
            binding.tvText.setTextColor(getColor(R.color.color_gray05));
            binding.tvText.setBackground(new RoundedBackground(ContextCompat.getColor(this, R.color.transparent),
                    UiUtils.dp2px(4f), ContextCompat.getColor(this, R.color.color_gray05),
                    UiUtils.dp2px(1f)));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //发布动态命令
        viewModel.publishEvent.observe(this, v -> {
            // Conditions are checked in order so that only the first unmet one is reported: forum,
            // then image upload (image mode only), then the length limit, then body text. For
            // example, image mode with a forum chosen but no image shows the upload toast even if
            // the body is too long.
            if (!isChooseForum) {
                ToastUtils.showText(getString(R.string.str_please_choose_forum));
                return;
            } else if ("publish_type_img".equals(isPublishType) && !isUploadImage) {
                ToastUtils.showText(getString(R.string.str_please_upload_image));
                return;
            } else if (isMainBodyContentExceed) {
                if ("publish_type_img".equals(isPublishType)) {
                    ToastUtils.showText(String.format(getString(R.string.str_max_input_word_hint), 500));
                } else {
                    ToastUtils.showText(String.format(getString(R.string.str_max_input_word_hint), 5000));
                }
                return;
            } else if (!"publish_type_post".equals(isPublishType) && !"publish_type_img".equals(isPublishType) || isInputMainBody) {
                if (isCanClickPublish) {
                    // The click is logged before the command is forwarded, whether or not the
                    // current page turns out to be a PublishPostFragment.
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_community_post_click", null);
                    int currentItem = binding.viewPager.getCurrentItem();
                    Fragment fragment = mFragments.get(currentItem);
                    if (fragment instanceof PublishPostFragment) {
                        ((PublishPostFragment) fragment).publishOnCommand();
                    }
                }
            } else {
                ToastUtils.showText(getString(R.string.str_please_input));
            }
        });
    }

    /**
     * 设置ViewPage
     */
    private void setViewPager() {
        // The tab icon is shown only when there is more than one page, so it stays hidden for the
        // single page built by initView.
        binding.tabs.setMIsShowIcon(mFragments.size() > 1);
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titlePager);
        binding.viewPager.setAdapter(pagerAdapter);
        //设置预加载数量
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.tabs.setViewPager(binding.viewPager, titlePager.toArray(new String[]{}));
    }

    public int getCurrentItem() {
        // Returns page 0 when the pager binding is empty instead of dereferencing it.
        if (ObjectUtils.isEmpty(binding.viewPager)) {
            return 0;
        }
        return binding.viewPager.getCurrentItem();
    }

    @Override
    public PublishViewModel initViewModel() {
        // The shared factory supplies the PublishViewModel, which is scoped to this activity.
        return ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getApplication())).get(PublishViewModel.class);
    }

    /**
     * 发布成功，清册图片缓存 如果是草稿调取发布结果需要刷新草稿箱
     */
    public void hideSoftKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public void showSoftKeyboard(View view) {
        // Focus is requested first so that the soft input opens for this view.
        view.requestFocus();
        KeyboardUtils.showSoftInput(view);
    }

    public void hideKeyboardAnyway(View view) {
        hideSoftKeyboard(view);
    }

    public void showSoftKeyboardDelay(View view) {
        // Posts the show to the view's queue with a 200 ms delay rather than running it at once.
        view.postDelayed(() -> showSoftKeyboard(view), 200);
    }

    /**
     * 切到第index页的发布类型
     */
    public void selectPublishType(int index, boolean smoothScroll, boolean isShowTab, boolean isShowKeyboard) {
        // An index outside mFragments, or the page already shown, is ignored; with one page only
        // index 0 is valid.
        if (index < mFragments.size() && binding.viewPager.getCurrentItem() != index) {
            binding.viewPager.setCurrentItem(index, smoothScroll);
        }
    }

    public void publishSucceed() {
        // Only a publish started from drafts clears the picker and kills DraftActivity; other
        // sources leave both in place.
        if ("draft".equals(fromType)) {
            ImagePicker.getInstance().clear();
            AppManager.getAppManager().killActivity(DraftActivity.class);
        }
    }

    /**
     * 动画加载
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slide-in-from-bottom transition is applied right after super.onCreate.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.no_anim);
    }

    /**
     * 生命周期管理
     */

    @Override
    public void onResume() {
        super.onResume();

        setOnResume();
    }

    /**
     * 生命周期管理
     */
    private void setOnResume() {

        // Forwarding happens only when exactly one page exists, which is the case initView
        // produces.
        if (mFragments.size() == 1) {
            int currentItem = binding.viewPager.getCurrentItem();
            Fragment fragment = mFragments.get(currentItem);
            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).setOnResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mFragments.size() == 1) {
            int currentItem = binding.viewPager.getCurrentItem();
            Fragment fragment = mFragments.get(currentItem);
            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).setOnPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared picker, then notifies every PublishPostFragment, not only the current
        // one.
        ImagePicker.getInstance().clear();

        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).setOnDestroy();
            }
        }
    }

    /**
     * 键盘 取消键 监听
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (mFragments.size() == 1) {
            int currentItem = binding.viewPager.getCurrentItem();
            Fragment fragment = mFragments.get(currentItem);
            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).setOnKeyUp(keyCode, this);
            }
            // With one page the key-up goes to the fragment and super.onKeyUp is skipped, so the
            // default key handling does not run here.
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
