/*
 * Turns one ReceiveRecordListBean into display strings for a row under ReceiveRecordViewModel:
 * award name, role label, record time and an optional day label with its visibility. The
 * constructor computes every value once. The drawableImg binding later loads the bean's icon URL
 * into the bound ImageView.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.ReceiveRecordListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <pre>
 * desc:领取记录item
 * </pre>
 */
public class ReceiveRecordItemViewModel extends MultiItemViewModel<ReceiveRecordViewModel> {
    public ObservableField<String> awardName = new ObservableField<>();
    public ObservableField<String> roleName = new ObservableField<>();
    public ObservableField<String> creatTime = new ObservableField<>();
    public ObservableField<String> dayInPeriod = new ObservableField<>();
    public ObservableField<ReceiveRecordListBean> entity = new ObservableField<>();
    public ObservableInt dayVibilty = new ObservableInt();

    public ReceiveRecordItemViewModel(ReceiveRecordViewModel viewModel, ReceiveRecordListBean item) {
        super(viewModel);
        entity.set(item);

        awardName.set(item.getAwardName());
        // The role name is used unless it is empty or exactly "-". In those cases the label falls
        // back to the role-id string followed by the role id.
        if (ObjectUtils.isNotEmpty(item.getRoleName()) && !item.getRoleName().equals("-")) {
            roleName.set(Utils.getContext().getString(R.string.str_role_name) + "：" + item.getRoleName());
        } else {
            roleName.set(Utils.getContext().getString(R.string.str_role_id) + item.getRoleId());
        }
        // getCreateTime is passed to Date as epoch milliseconds and formatted in the device's
        // default time zone.
        creatTime.set(Utils.getContext().getString(R.string.str_record_time) + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreateTime())));
        // A null or zero day hides the label and leaves dayInPeriod unset; a day of 3 gives "第3天"
        // and VISIBLE.
        if (ObjectUtils.isNotEmpty(item.getDayInPeriod()) && item.getDayInPeriod() != 0) {
            dayInPeriod.set("第" + item.getDayInPeriod() + "天");
            dayVibilty.set(View.VISIBLE);
        } else {
            dayVibilty.set(View.GONE);
        }

    }

    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Although this command is built in a field initializer, it runs only when the view
            // binds, after the constructor has set entity.
            GlideEngine.createGlideEngine().loadImage(AppApplication.getInstance(), entity.get().getIconUrl(), imageView);
        }
    });
}
