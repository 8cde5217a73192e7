/*
 * Backs the shield-settings menu: its commands open the post-shield, message-shield or blacklist
 * screen, or close this one. It keeps no state of its own.
 */
package com.misaza.setting.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.setting.ui.activity.SettingBlackShiledActivity;
import com.misaza.setting.ui.activity.SettingMsgShiledActivity;
import com.misaza.setting.ui.activity.SettingPostShiledActivity;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.SettingModel;

/**
 * 屏蔽设置
 */
public class SettingShiledViewModel extends BaseViewModel<SettingModel> {

    public SettingShiledViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
    }

    /**
     * Closes the screen through the base class finish.
     */
    public BindingCommand closeCommand = new BindingCommand<>(this::finish);

    // 点击发帖屏蔽
    public BindingCommand postCommand = new BindingCommand<>(() -> {
        // Opens its screen with no extras; the message and blacklist commands below do the same
        // for their screens.
        startActivity(SettingPostShiledActivity.class);
    });

    // 点击消息屏蔽
    public BindingCommand msgCommand = new BindingCommand<>(() -> {
        startActivity(SettingMsgShiledActivity.class);
    });

    // 点击黑名单
    public BindingCommand blackCommand = new BindingCommand<>(() -> {
        startActivity(SettingBlackShiledActivity.class);
    });
}
