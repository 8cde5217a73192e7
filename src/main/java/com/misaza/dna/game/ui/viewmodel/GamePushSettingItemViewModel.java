/*
 * Backs one row of the push-notification settings list. On construction it syncs the push tag for
 * the row's code with its on flag. It also shows a section header above the first row of each
 * block, whose start rows are computed from roleSize and weaponSize. When the switch is bound, it
 * shows the entry's state. On toggle, it writes the new on value into the shared allList at this
 * row's position in the owner's items, so both lists must keep the same order.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.PushSettingInnerBean;
import com.misaza.dna.push.PushImp;
import com.misaza.librarycommon.ui.view.SwitchButton;

import java.util.List;

public class GamePushSettingItemViewModel extends ItemViewModel<GamePushSettingViewModel> {

    public ObservableField<PushSettingInnerBean> entity = new ObservableField<>();
    public ObservableInt tv1Vibilty = new ObservableInt(View.GONE);
    public ObservableField<String> tv1 = new ObservableField<>();

    /**
     * Shared with the other rows and the owner; toggles change the beans in this list in place.
     */
    public List<PushSettingInnerBean> allList;


    public GamePushSettingItemViewModel(GamePushSettingViewModel viewModel, PushSettingInnerBean settingInnerBean,List<PushSettingInnerBean> allItemList,int index,int roleSize,int weaponSize) {
        super(viewModel);
        entity.set(settingInnerBean);
        allList = allItemList;
        // Registers the tag when on is 1 and removes it for any other value, so each row
        // construction re-applies the stored state.
        if(settingInnerBean.getOn()==1){
            PushImp.setTag(Utils.getContext(),settingInnerBean.getCode());
        }else {
            PushImp.removeTag(Utils.getContext(),settingInnerBean.getCode());
        }

        // Sections start at 0, roleSize and roleSize+weaponSize; with 3 roles and 2 weapons,
        // headers appear at rows 0, 3 and 5. If roleSize is 0, index 0 matches both tests and the
        // first branch wins, giving the role header.
        if(index == 0 || index==roleSize || index==roleSize+weaponSize){
            tv1Vibilty.set(View.VISIBLE);

            if(index==0){
                tv1.set(Utils.getContext().getString(R.string.str_game_role));
            }else if(index==roleSize){
                tv1.set(Utils.getContext().getString(R.string.str_role_weapon));
            }else if(index==roleSize+weaponSize){
                tv1.set(Utils.getContext().getString(R.string.str_role_mzx));
            }
        }else {
            tv1Vibilty.set(View.GONE);
        }

    }

    public int getPosition(){
        // indexOf scans the owner's items, so the result is -1 if this row is not in that list.
        return viewModel.items.indexOf(this);
    }


    public BindingCommand<SwitchButton> switch_btn = new BindingCommand<>(new BindingConsumer<SwitchButton>() {
        @Override
        public void call(SwitchButton button) {
            // 避免初始化设置选中出现重复回调
            button.setOnCheckedChangeListener(null);
            // The position is captured once at bind time, and the listener below keeps using this
            // value.
            int position = getPosition();
            viewModel.selectedIndex = position;
            //设置默认选中
            button.setChecked(entity.get().getOn() == 1);
            button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    //更新数据
                    PushSettingInnerBean item = allList.get(position);
                    // Only the data flag changes here; the listener does not call PushImp, so tags
                    // are not updated on toggle.
                    item.setOn(isChecked?1:0);
                    allList.set(position,item);
                }
            });
        }
    });
}
