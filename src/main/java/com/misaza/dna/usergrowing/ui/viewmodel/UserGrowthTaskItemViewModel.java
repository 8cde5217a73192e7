/*
 * Binds one growth task row and forwards taps to the parent view model. A task with getProcess()
 * exactly 1.0f counts as done: it shows the done label, clears isNormal, and ignores taps.
 * Otherwise a tap passes the task's skip type to the parent's postClick. For skip type 3 with a
 * non-empty post id, that id is first placed in the parent's pendingId.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.entity.TaskDetailBean;

public class UserGrowthTaskItemViewModel extends ItemViewModel<UserExperienceViewModel> {

    public TaskDetailBean taskDetail ;
    public int gameId ;
    public ObservableField<String> taskDes = new ObservableField<>();
    public ObservableField<String> expDes = new ObservableField<>();
    public ObservableField<Boolean> isNormal = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<String> goldNum = new ObservableField<>();

    public BindingCommand ClickGotoTask = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Exact float comparison: only a process of exactly 1.0f disables the tap. Any other
            // value, such as 0.99f, still navigates.
            if (taskDetail.getProcess()!=1.0f){
                // pendingId is written before postClick so the parent can read it while handling
                // type 3. In other cases it keeps whatever value it already held.
                if (taskDetail.getSkipType()==3&&!TextUtils.isEmpty(taskDetail.getPostId())){
                    viewModel.pendingId = taskDetail.getPostId();
                }
                viewModel.postClick(taskDetail.getSkipType());

            }

        }
    });


    public UserGrowthTaskItemViewModel(UserExperienceViewModel viewModel, TaskDetailBean taskDetail,int gameId) {
        super(viewModel);
        this.taskDetail = taskDetail ;
        this.gameId = gameId ;

        initData(taskDetail);

    }

    private void initData(TaskDetailBean taskDetail) {
        taskDes.set(taskDetail.getRemark());
        expDes.set(" +" + taskDetail.getGainExp());
        // Uses the same 1.0f test as the click handler, so the button text, the style flag and the
        // click behaviour stay in step.
        isNormal.set(taskDetail.getProcess()!=1.0f);
        buttonText.set(taskDetail.getProcess()!=1.0f ? Utils.getContext().getString(R.string.str_task_go_to) : Utils.getContext().getString(R.string.str_task_done));
        goldNum.set(taskDetail.getGainGold()+"");

    }
}
