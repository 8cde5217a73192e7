/*
 * Holds the display state for one role row in the role management list and turns its gestures into
 * calls on RoleManageViewModel. The constructor copies head URL, name, level, a "UID：" label and a
 * create-time label from a RoleListVoBean. A tap makes the role the default unless it already is.
 * A long press records the role's index and bound id on the parent, turns the row grey and opens a
 * delete popup whose button posts the role name to deleteRoleEvent. Dismissing the popup, by its
 * button or by a touch outside, restores the white background.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.profile.entity.RoleListVoBean;

import java.util.Objects;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.UiUtils;

public class RoleItemViewModel extends ItemViewModel<RoleManageViewModel> {
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> levelText = new ObservableField<>();
    public ObservableField<String> roleName = new ObservableField<>();
    public ObservableField<String> uidText = new ObservableField<>();
    public ObservableField<String> createTimeText = new ObservableField<>();
    public ObservableField<RoleListVoBean> roleBean = new ObservableField<>();
    /**
     * Color int bound to the row background: grey while the delete popup is open, white after it
     * closes, and null until the first long press.
     */
    public ObservableField<Integer> backgroundColor = new ObservableField<>();

    /**
     * Chooses the check mark from the isDefault field: 1 gives role_check and any other value
     * gives role_nocheck.
     */
    public BindingCommand<ImageView> checkIconCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        public void call(ImageView imageView) {
            if (roleBean.get().isDefault == 1) {
                imageView.setBackground(Utils.getContext().getDrawable(R.drawable.role_check));
            } else {
                imageView.setBackground(Utils.getContext().getDrawable(R.drawable.role_nocheck));
            }
        }
    });

    /**
     * Tapping the role that is already default does nothing; otherwise resetDefault2 receives this
     * role's bound id.
     */
    public BindingCommand setDefaultCommand = new BindingCommand<>(new BindingAction() {
        public void call() {
            RoleListVoBean roleListVoBean = roleBean.get();
            Objects.requireNonNull(roleListVoBean);
            if (roleListVoBean.getIsDefault() != 1) {
                viewModel.resetDefault2(roleBean.get().getRoleBoundId());
            }
        }
    });

    /**
     * Running the binding only installs the long-click listener; the press itself is handled later
     * by that listener.
     */
    public BindingCommand<RelativeLayout> longClickCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        public void call(RelativeLayout relativeLayout) {
            relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    // selectedIndex and selectedRoleId are written before the popup opens, so they
                    // already describe this row when its delete button is pressed.
                    viewModel.selectedIndex = viewModel.getRoleIndex(RoleItemViewModel.this);
                    viewModel.selectedRoleId = roleBean.get().getRoleBoundId();
                    backgroundColor.set(Utils.getContext().getColor(R.color.color_gray_line));
                    showDeletePopup(v, roleBean.get().getRoleName());
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }
    });

    public RoleItemViewModel(@NonNull RoleManageViewModel viewModel, RoleListVoBean roleListVoBean) {
        super(viewModel);
        roleBean.set(roleListVoBean);
        avatarUrl.set(roleListVoBean.getHeadUrl());
        roleName.set(roleListVoBean.getRoleName());
        levelText.set(String.valueOf(roleListVoBean.getLevel()));
        uidText.set("UID：" + roleListVoBean.getRoleId());
        // The label is the str_create_account text followed directly by the raw registration time.
        createTimeText.set(Utils.getContext().getString(R.string.str_create_account) + roleListVoBean.getRoleRegisterTime());
    }

    public final void showDeletePopup(View anchorView, String roleName) {
        View inflate = LayoutInflater.from(Utils.getContext()).inflate(R.layout.item_delete_pop, null);
        // Both sizes are -2 (WRAP_CONTENT); with focusable true and outside touch enabled, a tap
        // outside closes the popup and fires the background reset.
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                RoleItemViewModel.this.backgroundColor.set(Utils.getContext().getColor(R.color.white));
            }
        });
        ((Button) inflate.findViewById(R.id.btn_delete)).setOnClickListener(view -> {
            onDeleteClicked(roleName, popupWindow, view);
        });
        // measure(0, 0) uses UNSPECIFIED specs, so the popup's natural size is known before it is
        // placed.
        inflate.measure(0, 0);
        int measuredWidth = inflate.getMeasuredWidth();
        int measuredHeight = inflate.getMeasuredHeight();
        // Gravity 0 makes x and y absolute screen coordinates. For example, an anchor at (0, 400)
        // sized 1000x200 with a 300x100 popup gives x = 0 + (1000 - 300) / 2 = 350 and y = 400 +
        // (200 - 100) / 2 + dp(32) = 450 + dp(32).
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Center the popup over the anchor, shifted down by 32dp
        popupWindow.showAtLocation(anchorView, 0, location[0] + ((anchorView.getWidth() - measuredWidth) / 2), location[1] + ((anchorView.getHeight() - measuredHeight) / 2) + UiUtils.dpToPx(32.0f));
    }

    /**
     * Sends the role name to deleteRoleEvent, then dismisses the popup, which also runs the
     * dismiss listener and resets the background to white.
     */
    private void onDeleteClicked(String roleName, PopupWindow popupWindow, View view) {
        viewModel.events.deleteRoleEvent.postValue(roleName);
        popupWindow.dismiss();
    }
}
