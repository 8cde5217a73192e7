/*
 * Connects the notify-settings layout to a NotifySetViewModel, which supplies only the back
 * button's close command. In dirtyFlags, bit 0x1 marks a replaced view model and 0x2 a full
 * invalidation. Either bit makes executeBindings rebind the click command, but only a full
 * invalidation reapplies the fixed font weight on roundText. No observable fields are registered,
 * so once the view model is set, nothing inside it triggers a rebind.
 */
package com.misaza.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.NotifySetViewModel;

import unnamed.BR2;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityNotifySetBindingImpl extends ActivityNotifySetBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 21 of the bindings array belong to views with ids but no expressions; slots 0 to
     * 2 are the root, the back button and roundText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv_reply_des, 7);
        sViewsWithIds.put(R.id.iv_reply_switch, 8);
        sViewsWithIds.put(R.id.tv_follow_des, 9);
        sViewsWithIds.put(R.id.iv_follow_switch, 10);
        sViewsWithIds.put(R.id.tv_msg_des, 11);
        sViewsWithIds.put(R.id.iv_msg_switch, 12);
        sViewsWithIds.put(R.id.view_line1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.tv_sys_des, 15);
        sViewsWithIds.put(R.id.iv_sys_switch, 16);
        sViewsWithIds.put(R.id.tv_act_des, 17);
        sViewsWithIds.put(R.id.iv_act_switch, 18);
        sViewsWithIds.put(R.id.tv_sign_in_des, 19);
        sViewsWithIds.put(R.id.iv_sign_in_switch, 20);
        sViewsWithIds.put(R.id.view, 21);
    }

    /**
     * Root and roundText are kept here from slots 0 and 2 rather than in base class fields.
     */
    public final ConstraintLayout rootLayout;

    public final RoundTextView roundText;


    /**
     * Bit 0x1 is set by setViewModel and 0x2 by invalidateAll; the starting -1 is overwritten by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public ActivityNotifySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityNotifySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields inside the view model.
        super(bindingComponent, root, 0
            , (SwitchButton) bindings[18]
            , (ImageButton) bindings[1]
            , (SwitchButton) bindings[10]
            , (SwitchButton) bindings[12]
            , (SwitchButton) bindings[8]
            , (SwitchButton) bindings[20]
            , (SwitchButton) bindings[16]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (View) bindings[21]
            , (View) bindings[4]
            , (View) bindings[13]
            );
        // Slots 0 to 2 carry binding expressions; their tags are cleared once the views are
        // mapped.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundText = (RoundTextView) bindings[2];
        this.roundText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 alone; since 0x2 & 0x3 is nonzero, a full pass
                // also rebinds the close command.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR2.viewModel is accepted; any other id returns false and changes nothing.
        if (BR2.viewModel == variableId) {
            setViewModel((NotifySetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotifySetViewModel ViewModel) {
        // The field is written before the bit is set, so the requested rebind reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally, because nothing is registered with updateRegistration and
        // no local field id can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelCloseCommand = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile; that call sets a bit and schedules another pass.
        NotifySetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null, and null is passed to
                // onClickCommand.
                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelCloseCommand, false, null);
        }
        // Example: a later setViewModel sets only 0x1, and 0x1 & 0x2 is zero, so the font weight
        // is not applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.roundText, 1);
        }
    }
}
