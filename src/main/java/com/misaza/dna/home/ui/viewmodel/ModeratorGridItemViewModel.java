/*
 * Backs one avatar cell in a moderator group's grid. It holds a user's name and bean, and loads
 * the head image when the layout hands over its ImageView. On a name tap it asks the owning
 * ModeratorItemViewModel to open ContainHeadActivity for that user.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.os.Bundle;
import android.widget.ImageView;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.UserInfoVosBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;

public class ModeratorGridItemViewModel {


    public String username;
    UserInfoVosBean entity;

    ModeratorItemViewModel viewModel;

    public ModeratorGridItemViewModel(ModeratorItemViewModel viewModel, UserInfoVosBean infoVosBean) {
        this.viewModel = viewModel;
        entity = infoVosBean;
        username = infoVosBean.getUserName();
    }


    public BindingCommand<ImageView> iv_head_img=new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Runs when the binding supplies the ImageView, loading the user's head URL as a
            // circle with avatar_image_default passed as the default image.
            GlideEngine.createGlideEngine().loadCircleImageWithDefault(Utils.getContext(), entity.getUserHeadUrl(),
                    imageView, R.drawable.avatar_image_default);
        }
    });

    public BindingCommand onNameClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.getUserId());
            // The cell has no page view model of its own, so the request goes through the parent
            // row, which forwards it.
            viewModel.setStartActivity(ContainHeadActivity.class, bundle);
        }
    });
    

}
