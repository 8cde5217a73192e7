/*
 * Card view model for the drama contest panel. It exposes the AbyssInfoBean, a month/day range
 * built from its start and end times, and a flag that tells whether either best-time entry is
 * present. With an empty bean nothing is set and haveData stays false. The background image is
 * loaded into the bound ImageView through GlideEngine.loadCornerImage.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.game.entity.AbyssInfoBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 幻想戏剧大赛
 */
public class GameImmersiveDramaViewModel extends MultiItemViewModel<SquareViewModel> {
    public ObservableField<AbyssInfoBean> abyssInfo = new ObservableField<>();
    public ObservableField<String> cycleTime = new ObservableField<>();
    public ObservableBoolean haveData = new ObservableBoolean(false);
    /**
     * Loads the local bg_drama drawable into the bound ImageView each time the binding runs.
     */
    public BindingCommand<ImageView> ivAvatar = new BindingCommand<>(view -> GlideEngine.createGlideEngine().loadCornerImage(AppApplication.getInstance(), R.drawable.bg_drama, view, 8, 2));
    public GameImmersiveDramaViewModel(SquareViewModel viewModel,AbyssInfoBean abyssInfoBean) {
        super(viewModel);
        if (ObjectUtils.isNotEmpty(abyssInfoBean)){
            abyssInfo.set(abyssInfoBean);
            // The M/d pattern gives month and day without leading zeros, joined by a dash.
            SimpleDateFormat formatter = new SimpleDateFormat("M/d", Locale.getDefault());
            // Start and end are epoch seconds; multiplying by 1000L gives the milliseconds that
            // Date expects and keeps the product in long arithmetic.
            Date data1Date = new Date(abyssInfoBean.getStartTime() * 1000L);
            Date data2Date = new Date(abyssInfoBean.getEndTime() * 1000L);
            cycleTime.set(formatter.format(data1Date) + "-" + formatter.format(data2Date));
            // One non-empty best-time entry is enough to mark the card as having data.
            haveData.set(ObjectUtils.isNotEmpty(abyssInfoBean.getBestTimeVo1()) || ObjectUtils.isNotEmpty(abyssInfoBean.getBestTimeVo2()));
        }
    }
}
