/*
 * Shows the user experience task screen for one game and user, both read from the launching
 * intent. initData logs a show event, loads everything when a user id is present, and wires the
 * title bar, navigation and list spacing. Click events from the view model either open profile
 * editing or broadcast a task-center message and close the screen. Coming back from profile
 * editing, or an OK result for the growth-task request code, reloads the same game and user
 * through loadAll.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityUserExperienceBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceViewModel;
import com.misaza.dna.userlogin.ui.activity.UpdateInforActivity;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.bus.Messenger;
import unnamed.UiUtils;

/**
 * 用户经验任务界面
 */
public class UserExperienceActivity extends BaseActivity<ActivityUserExperienceBinding, UserExperienceViewModel> {

    /**
     * Request code checked in onActivityResult; only an OK result with this code triggers a reload
     * there.
     */
    public static final int ActivityResultForGrowthTask = 2009;

    /**
     * Stays -1 when the intent has no gameId extra, and that value is still sent to analytics and
     * to loadAll.
     */
    private int gameId = -1;
    private String userId;//用户id

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        binding.rvLevelList.setItemAnimator(null);
        binding.rvBadgeList.setItemAnimator(null);

        gameId = getIntent().getIntExtra("gameId", -1);
        String name = getIntent().getStringExtra("name");
        userId = getIntent().getStringExtra("userId");

        HashMap<String, Object> maps = new HashMap<>();
        // The game id is sent as a string, so a missing extra is logged as "-1".
        maps.put("gameid", String.valueOf(gameId));
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_tasklist_show", maps);

        // Without a user id nothing is loaded here, and both reload paths skip as well.
        if (userId != null) viewModel.loadAll(gameId, userId);

        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // At 520 px of vertical scroll or more, the title bar turns opaque with a dark back
            // icon and gray text; at 519 px it stays transparent with white icon and text.
            if (scrollY >= 520) {
                binding.clTitle.setBackgroundColor(getColor(R.color.color_gray_line));
                binding.btnLevelTitleLeft.setImageResource(R.drawable.common_icon_back);
                binding.tvTitle.setTextColor(getColor(R.color.color_gray02));
                binding.tvLevelTitleCenter.setTextColor(getColor(R.color.color_gray03));
            } else {
                binding.clTitle.setBackgroundColor(getColor(R.color.transparent));
                binding.btnLevelTitleLeft.setImageResource(R.drawable.icon_back_white);
                binding.tvTitle.setTextColor(getColor(R.color.white));
                binding.tvLevelTitleCenter.setTextColor(getColor(R.color.white));
            }
        });

        binding.btnLevelTitleLeft.setOnClickListener(v -> onBackPressed());
        binding.tvLevelTitleCenter.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("gameId", gameId);
                    startActivity(UserExperienceRecordActivity.class, bundle);
                }
        );
        binding.ivLevelIconQue.setOnClickListener(view -> startActivity(LevelSystemHintActivity.class));
        binding.rvBadgeList.addItemDecoration(new RecyclerViewSpaceItemDecoration(UiUtils.dpToPx(6.0F)));
        binding.rvLevelList.addItemDecoration(new RecyclerViewSpaceItemDecoration(UiUtils.dpToPx(6.0F)));
    }

    @Override
    public void initViewObservable() {
        viewModel.clickEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only codes 4 and 5 are handled; any other value is ignored.
                if (integer == 4) {//去完善个人信息
                    Intent intent = new Intent(UserExperienceActivity.this, UpdateInforActivity.class);
                    // Started through the registered launcher, so its callback reloads the data
                    // when the profile screen returns.
                    intentActivityResultLauncher.launch(intent);
                } else if (integer == 5) {
                    // Sends true under the task_center_5 token before closing, so a receiver
                    // registered for that token can react.
                    Messenger.getDefault().send(true, "task_center_5");
                    finish();
                }
            }
        });
    }

    @Override
    public UserExperienceViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getApplication()))
                .get(UserExperienceViewModel.class);
    }

    /**
     * Registered in a field initializer, which runs during construction, before the activity
     * starts, as the result API requires. The callback reloads for any result code, not only OK.
     */
    public ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (viewModel != null && userId != null) viewModel.loadAll(gameId, userId);
            });

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @android.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ActivityResultForGrowthTask) {
            if (viewModel != null && userId != null) viewModel.loadAll(gameId, userId);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_experience;
    }

}
