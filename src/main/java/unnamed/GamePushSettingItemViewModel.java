/*
 * Row model for one push setting in a list split into three groups. Construction mirrors the
 * setting's on flag into a push tag and decides whether the row shows a group header. The switch
 * binding re-binds a SwitchButton to this row and writes each toggle into settingList, the
 * caller's list, at the row's position.
 */
package unnamed;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.PushSettingInnerBean;
import com.misaza.dna.game.ui.viewmodel.GamePushSettingViewModel;
import com.misaza.dna.push.PushImp;
import com.misaza.librarycommon.ui.view.SwitchButton;

import java.util.List;

public class GamePushSettingItemViewModel extends ItemViewModel<GamePushSettingViewModel> {

    public ObservableField<PushSettingInnerBean> pushSetting = new ObservableField<>();
    /**
     * The group header stays hidden until the constructor decides otherwise.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);
    public ObservableField<String> title = new ObservableField<>();
    public BindingCommand<SwitchButton> switchBinding = new BindingCommand<>(new BindingConsumer<SwitchButton>() {
        @Override
        public void call(SwitchButton sb) {
            // Cleared first so that setChecked below cannot fire a listener left from an earlier
            // binding.
            sb.setOnCheckedChangeListener(null);
            // Captured at bind time. The listener writes to this index, so the row's index in the
            // parent must match its index in settingList.
            final int position = getPosition();
            viewModel.selectedIndex=position;
            sb.setChecked(pushSetting.get().getOn() == 1);
            sb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton sb1, boolean isChecked) {
                    PushSettingInnerBean innerBean = settingList.get(position);
					innerBean.setOn(isChecked ? 1 : 0);
                    settingList.set(position, innerBean);
                }
            });
        }
    });
    public List<PushSettingInnerBean> settingList;

    public GamePushSettingItemViewModel(GamePushSettingViewModel settingViewModel, PushSettingInnerBean data, List<PushSettingInnerBean> dataList, int position, int roleSize, int sBoomSize) {
        super(settingViewModel);
        pushSetting.set(data);
        settingList = dataList;
        // Re-applied on every construction: on == 1 sets the tag for the code, and any other value
        // removes it.
        if (data.getOn() == 1) {
            PushImp.setTag(Utils.getContext(), data.getCode());
        } else {
            PushImp.removeTag(Utils.getContext(), data.getCode());
        }
        // the first item of each group shows the group header
        if (position == 0 || position == roleSize || position == (roleSize + sBoomSize)) {
            visibility.set(View.VISIBLE);
            // With roleSize 3 and sBoomSize 2, headers fall on positions 0, 3 and 5. If roleSize
            // is 0, position 0 passes both of the first two tests and gets the role title.
            if (position == 0) {
                title.set(Utils.getContext().getString(R.string.str_game_role));
            } else if (position == roleSize) {
                title.set(Utils.getContext().getString(R.string.str_role_weapon));
            } else if (position == (roleSize + sBoomSize)) {
                title.set(Utils.getContext().getString(R.string.str_role_mzx));
            }
        } else {
            visibility.set(View.GONE);
        }


    }


    /**
     * Asks the parent view model for this row's index on each call rather than storing it.
     */
    public int getPosition() {
        return viewModel.indexOfItem(this);
    }


}
