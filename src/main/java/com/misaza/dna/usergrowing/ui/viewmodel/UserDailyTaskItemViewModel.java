/*
 * Copies one daily task record into bindable fields for a list row: the task text, the experience
 * gain, a "done/total" progress label with matching bar bounds, an unfinished flag, and the gold
 * amount as text.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.dna.usergrowing.entity.TaskDetailBean;

public class UserDailyTaskItemViewModel extends ItemViewModel<UserExperienceViewModel> {

    public ObservableField<String> taskDes = new ObservableField<>();
    public ObservableField<String> expDes = new ObservableField<>();
    public ObservableField<String> progressDes = new ObservableField<>();
    public ObservableField<Integer> progressMax = new ObservableField<>();
    public ObservableField<Integer> progressDone = new ObservableField<>();
    public ObservableField<Boolean> isNormal = new ObservableField<>();
    public ObservableField<String> goldNum = new ObservableField<>();
    public UserDailyTaskItemViewModel(UserExperienceViewModel viewModel, TaskDetailBean taskDetail) {
        super(viewModel);

        initData(taskDetail);

    }

    /**
     * Public, so the same row can be refreshed from a new record without being rebuilt.
     */
    public void initData(TaskDetailBean taskDetail) {
        taskDes.set(taskDetail.getRemark());
        expDes.set(" +" + taskDetail.getGainExp());
        // A task done 2 times out of 5 shows "2/5", with the bar max 5 and progress 2.
        progressDes.set(taskDetail.getCompleteTimes() + "/" + taskDetail.getTimes());
        progressMax.set(taskDetail.getTimes());
        progressDone.set(taskDetail.getCompleteTimes());
        // Stays true until the completed count equals the total. Any other count, including one
        // above the total, counts as unfinished.
        isNormal.set(taskDetail.getCompleteTimes() != taskDetail.getTimes());
        goldNum.set(taskDetail.getGainGold()+"");
    }
}
