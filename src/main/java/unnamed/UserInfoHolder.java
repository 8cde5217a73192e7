/*
 * Binds one user entry to a list item: it keeps the user bean and its parent
 * ModeratorItemViewModel, loads the avatar into an ImageView through a binding command, and on a
 * head tap asks the parent view model to open ContainHeadActivity with the user's id.
 */
package unnamed;

import com.misaza.dna.home.ui.viewmodel.ModeratorItemViewModel;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.os.Bundle;
import android.widget.ImageView;

import com.misaza.dna.R;
import com.misaza.dna.home.entity.UserInfoVosBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;

public class UserInfoHolder {
    public UserInfoVosBean userInfo;

    public ModeratorItemViewModel view;

    public String userName;

    public UserInfoHolder(ModeratorItemViewModel view, UserInfoVosBean userInfo) {
        this.view = view;
        this.userInfo = userInfo;
        // userName is copied once here, so later changes to the bean's name do not reach it.
        this.userName = userInfo.getUserName();
    }

    /**
     * Both commands read userInfo only when invoked, so they see the value the constructor set,
     * even though these fields initialise before the constructor body runs.
     */
    public BindingCommand<ImageView> avatarView = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            ImageLoader.getInstance().display(Utils.getContext(), userInfo.getUserHeadUrl(), view, R.drawable.avatar_image_default);
        }
    });

    public BindingCommand headClickAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userInfo.getUserId());

            view.setStartActivity(ContainHeadActivity.class, bundle);
        }
    });

}
