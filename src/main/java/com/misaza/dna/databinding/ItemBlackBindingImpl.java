/*
 * Keeps the item_black views in step with a GamePushSettingItemViewModel. setModel, or a change in
 * one of the model's three observables, sets a bit in mDirtyFlags; executeBindings reads and
 * clears those bits and refreshes only the views that depend on them. Bits 0x1, 0x2 and 0x4 mark
 * the pushSetting, title and visibility observables, 0x8 marks a new model and 0x10 a full
 * invalidate. Each pass also re-registers listeners on whichever observables the current model
 * holds, so replacing the model moves the listeners to the new fields.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.PushSettingInnerBean;
import com.misaza.librarycommon.ui.view.SwitchButton;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.GamePushSettingItemViewModel;

public class ItemBlackBindingImpl extends ItemBlackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only rl_item is found by id, into slot 4; slots 0 to 3 come from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.rl_item, 4);
    }
    /**
     * The layout's root view, held here because the base class has no field for it.
     */
    @NonNull
    public final RelativeLayout itemLayout2;
    @NonNull
    public final TextView nameView;

    public ItemBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, titleView, nameView, switchButton and rl_item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one for each observable watched in executeBindings: 0
        // pushSetting, 1 title, 2 visibility.
        super(bindingComponent, root, 3
            , (SwitchButton) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.itemLayout2 = (RelativeLayout) bindings[0];
        this.itemLayout2.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.switchButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means refresh everything, because every update test in
                // executeBindings includes that bit; it is also the only bit that applies the
                // title font weight.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setModel reports through notifyPropertyChanged, so a generic
        // setVariable call and a direct setModel act alike; any other id returns false.
        if (31 == variableId) {
            setModel((GamePushSettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GamePushSettingItemViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x8 makes every model-dependent block in executeBindings run, but not the
            // font-weight block, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so the cast in each case
        // matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangePushSettingIsChecked((ObservableField<PushSettingInnerBean>) object, fieldId);
            case 1 :
                return onChangeNameNameText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeNameShowLine((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePushSettingIsChecked(ObservableField<PushSettingInnerBean> PushSettingIsChecked, int fieldId) {
        // Observable fields report a changed value with BR._all; any other property id is ignored
        // and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameNameText(ObservableField<String> NameNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the title text for refresh.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameShowLine(ObservableInt NameShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only titleView's visibility for refresh.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits set by changes during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so with no model the name and title are cleared and the
        // visibility becomes 0, which is View.VISIBLE.
        ObservableField<PushSettingInnerBean> PushSettingIsChecked = null;
        GamePushSettingItemViewModel model = this.model;
        PushSettingInnerBean PushSettingIsCheckedGet = null;
        String name = null;
        int NameShowLineGet = 0;
        String NameNameTextGet = null;
        ObservableField<String> NameNameText = null;
        ObservableInt NameShowLine = null;
        BindingCommand<SwitchButton> uIChangeListener = null;

        // 0x1f covers every bit, so this guard skips all reads only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new model or a pushSetting change
            // recomputes the name. For example, a change to pushSetting alone gives 0x1, so this
            // block runs and the title and visibility blocks do not.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.pushSetting
                        PushSettingIsChecked = model.pushSetting;
                    }
                    // Points slot 0 at the current pushSetting observable, or drops the old
                    // registration when it is null, so later changes to it reach onFieldChange.
                    updateRegistration(0, PushSettingIsChecked);


                    if (PushSettingIsChecked != null) {
                        // read model.pushSetting.get()
                        PushSettingIsCheckedGet = PushSettingIsChecked.get();
                    }


                    // Either a missing field or a null bean leaves name null, which clears
                    // nameView's text.
                    if (PushSettingIsCheckedGet != null) {
                        name = PushSettingIsCheckedGet.getName();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.nameText
                        NameNameText = model.title;
                    }
                    // Slot 1 follows the model's title field, whose value goes to titleView.
                    updateRegistration(1, NameNameText);


                    if (NameNameText != null) {
                        // read model.nameText.get()
                        NameNameTextGet = NameNameText.get();
                    }
            }
            // switchBinding is a plain reference, not an observable, so only a new model or a full
            // invalidate (0x18) rereads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.uiChangeListener
                        uIChangeListener = model.switchBinding;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.showLine
                        NameShowLine = model.visibility;
                    }
                    // Slot 2 follows the model's visibility ObservableInt.
                    updateRegistration(2, NameShowLine);


                    if (NameShowLine != null) {
                        // read model.showLine.get()
                        NameShowLineGet = NameShowLine.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.switchButton, uIChangeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The int is passed straight to setVisibility, so it has to be View.VISIBLE, INVISIBLE
            // or GONE.
            this.titleView.setVisibility(NameShowLineGet);
        }
        // Font weight is applied only on a full invalidate, such as the one after construction,
        // because no other path sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleView, 1);
        }
        // A change to the title alone (0x2) reaches only this step and skips the visibility and
        // font steps.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, NameNameTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
