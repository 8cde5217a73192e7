/*
 * Backs a screen that shows one game's level and experience, plus two task lists. loadAll starts
 * two independent requests. loadLevel fills the level, progress, experience text and icon fields
 * from the first level entry. loadTasks rebuilds firstItems and secondItems: when every growth
 * task is complete, daily tasks come first; otherwise growth tasks lead, and the titles and item
 * bindings are swapped to match. postClick forwards a type to the view through clickEvent.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.GameLevelDetailBean;
import com.misaza.dna.usergrowing.entity.TaskDetailBean;
import com.misaza.dna.usergrowing.entity.UserGameLevelEntity;
import com.misaza.dna.usergrowing.entity.UserTaskProcessEntity;

import java.util.List;

import com.misaza.basiclib.utils.Utils;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LevelHelper;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class UserExperienceViewModel extends BaseViewModel<UserGrowingRepository> {

    public String pendingId;

    public UserExperienceViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableField<String> levelLabel = new ObservableField<>();
    public ObservableField<String> levelText = new ObservableField<>();
    /**
     * Progress is shown as a percentage, so progressMax is set to 100.
     */
    public ObservableField<Integer> progressMax = new ObservableField<>();
    public ObservableField<Integer> progress = new ObservableField<>();
    public ObservableField<Drawable> levelIcon = new ObservableField<>();

    public ObservableField<String> curExpText = new ObservableField<>();
    public ObservableField<String> needExpText = new ObservableField<>();

    public ObservableField<String> firstTitle = new ObservableField<>();
    public ObservableField<String> secondTitle = new ObservableField<>();

    /**
     * Set to true on any task response, successful or not, and to false on a task error; the level
     * request never changes it.
     */
    public ObservableField<Boolean> loaded = new ObservableField<>(false);

    /**
     * Both bindings stay null until the first successful task response assigns them, and every
     * later response reassigns them.
     */
    public ItemBinding<ItemViewModel> firstItemBinding;
    public ObservableList<ItemViewModel> firstItems = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel> secondItemBinding;
    public ObservableList<ItemViewModel> secondItems = new ObservableArrayList<>();

    public SingleLiveEvent<Integer> clickEvent = new SingleLiveEvent<>();

    /**
     * Static bridge to allTasksFinished; the raw List is passed through unchecked as a list of
     * TaskDetailBean.
     */
    public static boolean areGrowTasksFinished(UserExperienceViewModel viewModel, List list) {
        return viewModel.allTasksFinished(list);
    }

    public final boolean allTasksFinished(List<TaskDetailBean> list) {
        // A task counts as finished when its process is 1 or more. An empty list returns true, so
        // with no growth tasks the daily tasks come first.
        for (TaskDetailBean task : list) if (task.getProcess() < 1) return false;
        return true;
    }

    /**
     * The two requests run independently, and their results may arrive in either order.
     */
    public void loadAll(int gameId, String uid) {
        loadLevel(gameId, uid);
        loadTasks(gameId, uid);
    }

    @SuppressLint("checkResult")
    public void loadLevel(int gameId, String uid) {
        // uid must parse as a long; otherwise Long.parseLong throws NumberFormatException before
        // any request starts.
        model.getUserGameLevel(gameId, 1, Long.parseLong(uid))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<TimeBasicResponse<UserGameLevelEntity>>() {
                    @Override
                    public void accept(TimeBasicResponse<UserGameLevelEntity> tBase) throws Exception {
                        if (tBase.isSuccess()) {
                            final UserGameLevelEntity entity = tBase.getData();
                            final List<GameLevelDetailBean> levels = entity.getLevelList();
                            // Only the first level entry is shown; an empty list leaves every
                            // field as it was.
                            if (levels.size() > 0) {
                                GameLevelDetailBean gameLevelDetailBean = levels.get(0);
                                gameName.set(gameLevelDetailBean.getGame());
                                levelLabel.set("Lv.");
                                levelText.set(String.valueOf(gameLevelDetailBean.getLevel()));
                                progressMax.set(100);
                                // Example: a levelProcess of 0.456 becomes Math.round(45.6) = 46.
                                progress.set(Math.round(gameLevelDetailBean.getLevelProcess() * 100.0f));

                                // The current-experience text ends with a full-width semicolon and
                                // a space, followed in the view by needExpText.
                                curExpText.set(getApplication().getString(R.string.str_cur_exp) +
                                        gameLevelDetailBean.getCurExp() + "；" + " ");
                                needExpText.set(getApplication().getString(R.string.str_need_exp) +
                                        gameLevelDetailBean.getLevelUpNeedExp());

                                // LevelHelper turns the level into a drawable resource id, which
                                // is loaded through the application context.
                                levelIcon.set(Utils.getContext().getDrawable(
                                        LevelHelper.getLevelIcon(gameLevelDetailBean.getLevel())));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable)
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("checkResult")
    public void loadTasks(int gameId, String uid) {
        model.getUserGameTaskProcess(gameId, Long.parseLong(uid))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<TimeBasicResponse<UserTaskProcessEntity>>() {
                    @Override
                    public void accept(TimeBasicResponse<UserTaskProcessEntity> tBase) throws Exception {
                        loaded.set(true);
                        if (tBase.isSuccess()) {
                            // Both lists are cleared only on success and then rebuilt from
                            // scratch, so repeated loads do not duplicate items and a failed
                            // response keeps the old ones.
                            firstItems.clear();
                            secondItems.clear();
                            final List<TaskDetailBean> growTasks = tBase.getData().getGrowTask();
                            final List<TaskDetailBean> dailyTasks = tBase.getData().getDailyTask();
                            // Example: growth tasks with process 1 and 1 put daily tasks first;
                            // process 1 and 0.5 put growth tasks first.
                            if (areGrowTasksFinished(UserExperienceViewModel.this, growTasks)) {
                                firstTitle.set(Utils.getContext().getString(R.string.str_daily_task));
                                secondTitle.set(Utils.getContext().getString(R.string.str_growth_task));

                                // Both layouts use binding variable 31; the branches differ only
                                // in which layout and title serve which list.
                                firstItemBinding = ItemBinding.of(31, R.layout.item_daily_task);
                                secondItemBinding = ItemBinding.of(31, R.layout.item_growth_task);

                                for (TaskDetailBean task : dailyTasks) {
                                    //日常任务
                                    UserDailyTaskItemViewModel dailyTaskItemViewModel =
                                            new UserDailyTaskItemViewModel(UserExperienceViewModel.this, task);
                                    firstItems.add(dailyTaskItemViewModel);
                                }
                                for (TaskDetailBean task : growTasks) {
                                    //成长任务
                                    UserGrowthTaskItemViewModel growthTaskItemViewModel =
                                            new UserGrowthTaskItemViewModel(UserExperienceViewModel.this, task, gameId);
                                    secondItems.add(growthTaskItemViewModel);
                                }
                            } else {
                                firstTitle.set(Utils.getContext().getString(R.string.str_growth_task));
                                secondTitle.set(Utils.getContext().getString(R.string.str_daily_task));

                                firstItemBinding = ItemBinding.of(31, R.layout.item_growth_task);
                                secondItemBinding = ItemBinding.of(31, R.layout.item_daily_task);

                                // Daily items still go into secondItems, which here uses the
                                // daily-task layout.
                                for (TaskDetailBean task : dailyTasks) {
                                    //日常任务
                                    UserDailyTaskItemViewModel dailyTaskItemViewModel =
                                            new UserDailyTaskItemViewModel(UserExperienceViewModel.this, task);
                                    secondItems.add(dailyTaskItemViewModel);
                                }
                                for (TaskDetailBean task : growTasks) {
                                    //成长任务
                                    UserGrowthTaskItemViewModel growthTaskItemViewModel =
                                            new UserGrowthTaskItemViewModel(UserExperienceViewModel.this, task, gameId);
                                    firstItems.add(growthTaskItemViewModel);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loaded.set(false);
                        if (throwable instanceof ResponseThrowable)
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Passes the clicked type to the observing view as a one-shot event.
     */
    public void postClick(int type) {
        clickEvent.setValue(type);
    }
}
