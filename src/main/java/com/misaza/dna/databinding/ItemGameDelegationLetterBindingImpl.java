/*
 * Binds a GameDelegationLetterViewModel to an item view with three sections, each showing up to
 * three names and taking a click command, plus an action view and a name text line. Field changes
 * and viewModel swaps set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers the list and refreshTime fields it reads, and
 * updates only the views whose inputs changed. Four bits are stored: 0x1 for the list field, 0x2
 * for refreshTime, 0x4 for a new viewModel and 0x8 for a full rebind. The higher bits exist only
 * inside a single executeBindings pass.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.InstanceBean;
import com.misaza.dna.game.entity.InstanceInfoBean;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.game.ui.viewmodel.GameDelegationLetterViewModel;

public class ItemGameDelegationLetterBindingImpl extends ItemGameDelegationLetterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Registers the four image views that have ids but no bound values, so mapBindings places
        // them at slots 18 to 21 of the bindings array, after the bound views in slots 0 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delegation_letter, 18);
        sViewsWithIds.put(R.id.iv_role, 19);
        sViewsWithIds.put(R.id.iv_weapon, 20);
        sViewsWithIds.put(R.id.iv_demon, 21);
    }

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 0x8
     * before any binding runs; after construction every read and write of it happens under this
     * object's lock.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvContent;

    public ItemGameDelegationLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 22-slot array, one slot per indexed view, which
        // the other constructor casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ItemGameDelegationLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: slot 0 for the instance
        // list and slot 1 for refreshTime, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Tags on the mapped views are cleared once they have been read into the fields.
        this.clThirdSection.setTag(null);
        this.clFirstSection.setTag(null);
        this.clSecondSection.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[13];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.tvContent = (TextView) bindings[8];
        this.tvContent.setTag(null);
        this.tvThirdItem1.setTag(null);
        this.tvThirdItem2.setTag(null);
        this.tvThirdItem3.setTag(null);
        this.tvAction.setTag(null);
        this.tvName.setTag(null);
        this.tvFirstItem1.setTag(null);
        this.tvFirstItem2.setTag(null);
        this.tvFirstItem3.setTag(null);
        this.tvSecondItem1.setTag(null);
        this.tvSecondItem2.setTag(null);
        this.tvSecondItem3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled once even if no viewModel is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing: 0x8 alone falls inside every mask executeBindings tests
        // (0xc, 0xd, 0xe and 0x8), so any earlier bits would add nothing.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the next executeBindings clears the bits, and again
        // after any accepted field change or setViewModel call.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GameDelegationLetterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDelegationLetterViewModel ViewModel) {
        // Bit 0x4 lies inside masks 0xc, 0xd and 0xe, so a new viewModel refreshes the commands,
        // all nine name slots and tvName in the next pass. A null viewModel gives null commands, a
        // list size of 0 and so an empty string in every name slot.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // instance list field and 1 the refreshTime field. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListList((ObservableField<List<InstanceInfoBean>>) object, fieldId);
            case 1 :
                return onChangeListName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListList(ObservableField<List<InstanceInfoBean>> ListList, int fieldId) {
        // Only a change of the whole field (BR._all) marks bit 0x1; notifications for other
        // property ids set nothing and report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListName(ObservableField<String> ListName, int fieldId) {
        // Same rule for the refreshTime field, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameDelegationLetterViewModel viewModel = this.viewModel;
        BindingCommand<ConstraintLayout> viewModelOnSecondLayoutCommand = null;
        BindingCommand viewModelOnThirdLayoutCommand = null;
        BindingCommand<ConstraintLayout> viewModelOnFirstLayoutCommand = null;
        BindingCommand<ConstraintLayout> viewModelOnLayoutCommand = null;
        List<InstanceBean> firstInstances = null;
        List<InstanceBean> secondInstances = null;
        List<InstanceBean> thirdInstances = null;
        boolean firstHasFirst = false;
        boolean firstHasSecond = false;
        boolean firstHasThird = false;
        boolean secondHasFirst = false;
        boolean secondHasSecond = false;
        boolean secondHasThird = false;
        boolean thirdHasFirst = false;
        boolean thirdHasSecond = false;
        boolean thirdHasThird = false;
        String viewModelNameGet = null;

        // 0xf covers the four stored bits; the higher per-slot bits have not been set yet at this
        // point.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are re-read only when the viewModel changed or a full rebind is due, since
            // nothing registers for changes to these fields.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelOnSecondLayoutCommand = viewModel.itemDemon;
                        viewModelOnThirdLayoutCommand = viewModel.gamePush;
                        viewModelOnFirstLayoutCommand = viewModel.itemWeapon;
                        viewModelOnLayoutCommand = viewModel.itemRole;
                    }
            }
            // Mask 0xd: the list field changed, the viewModel changed or a full rebind is due.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<List<InstanceInfoBean>> viewModelList = null;
                    if (viewModel != null) {
                        viewModelList = viewModel.instanceInfoBeanList;
                    }
                    // Points slot 0 at the list field of the current viewModel, so later changes
                    // to that field reach onChangeListList even after the viewModel is swapped.
                    updateRegistration(0, viewModelList);

                    List<InstanceInfoBean> viewModelListGet = null;
                    if (viewModelList != null) {
                        viewModelListGet = viewModelList.get();
                    }

                    InstanceInfoBean thirdInfo = null;
                    InstanceInfoBean firstInfo = null;
                    InstanceInfoBean secondInfo = null;
                    // Indexes 0, 1 and 2 are read when present; a missing entry stays null.
                    if (viewModelListGet != null) {
                        thirdInfo = viewModelListGet.size() > 2 ? viewModelListGet.get(2) : null;
                        firstInfo = viewModelListGet.size() > 0 ? viewModelListGet.get(0) : null;
                        secondInfo = viewModelListGet.size() > 1 ? viewModelListGet.get(1) : null;
                    }

                    if (thirdInfo != null) {
                        thirdInstances = thirdInfo.getInstances();
                    }
                    if (firstInfo != null) {
                        firstInstances = firstInfo.getInstances();
                    }
                    if (secondInfo != null) {
                        secondInstances = secondInfo.getInstances();
                    }

                    // An absent list entry, or one whose getInstances returns null, keeps a size
                    // of 0, so all three of its slots count as empty.
                    int thirdSize = 0;
                    int firstSize = 0;
                    int secondSize = 0;
                    if (thirdInstances != null) {
                        thirdSize = thirdInstances.size();
                    }
                    if (firstInstances != null) {
                        firstSize = firstInstances.size();
                    }
                    if (secondInstances != null) {
                        secondSize = secondInstances.size();
                    }

                    // Each flag tells whether index 0, 1 or 2 exists in that section's instance
                    // list; a list of 2 instances gives HasFirst and HasSecond true and HasThird
                    // false.
                    thirdHasFirst = thirdSize > 0;
                    thirdHasThird = thirdSize > 2;
                    thirdHasSecond = thirdSize > 1;
                    firstHasThird = firstSize > 2;
                    firstHasSecond = firstSize > 1;
                    firstHasFirst = firstSize > 0;
                    secondHasSecond = secondSize > 1;
                    secondHasThird = secondSize > 2;
                    secondHasFirst = secondSize > 0;
                // Each of the nine slots gets one bit of a pair in the local copy only: the higher
                // bit when the slot exists (for example 0x200000 for index 0 of the first list)
                // and the lower when it does not (0x100000). Only the higher bits are tested later
                // to decide which names to read.
                if((dirtyFlags & 0xdL) != 0) {
                    if(thirdHasFirst) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(thirdHasThird) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(thirdHasSecond) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(firstHasThird) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(firstHasSecond) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(firstHasFirst) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(secondHasSecond) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(secondHasThird) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(secondHasFirst) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> viewModelName = null;
                    if (viewModel != null) {
                        // refreshTime is what fills tvName, under mask 0xe: refreshTime changed,
                        // viewModel changed or full rebind.
                        viewModelName = viewModel.refreshTime;
                    }
                    // Points slot 1 at the current refreshTime field so its later changes come
                    // back through onChangeListName.
                    updateRegistration(1, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }

        // Names are only read for the entries that exist in each instance list.
        String firstName0 = null;
        // Each get sits behind its exists bit, so get(1) or get(2) is never reached on a shorter
        // list. For example, entries with 3, 1 and 0 instances set 0x200000, 0x8000 and 0x800 for
        // the first list and 0x200 for the second, so firstName0 to firstName2 and secondName0 are
        // read here while every third-list name waits for the blanking step below.
        if ((dirtyFlags & 0x200000L) != 0) {
            InstanceBean bean = null;
            if (firstInstances != null) {
                bean = firstInstances.get(0);
            }
            // A null bean at an existing index leaves the name null; the step below does not turn
            // it into an empty string, because its exists flag is true.
            if (bean != null) {
                firstName0 = bean.getName();
            }
        }
        String thirdName2 = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            InstanceBean bean = null;
            if (thirdInstances != null) {
                bean = thirdInstances.get(2);
            }
            if (bean != null) {
                thirdName2 = bean.getName();
            }
        }
        String firstName1 = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            InstanceBean bean = null;
            if (firstInstances != null) {
                bean = firstInstances.get(1);
            }
            if (bean != null) {
                firstName1 = bean.getName();
            }
        }
        String firstName2 = null;
        if ((dirtyFlags & 0x800L) != 0) {
            InstanceBean bean = null;
            if (firstInstances != null) {
                bean = firstInstances.get(2);
            }
            if (bean != null) {
                firstName2 = bean.getName();
            }
        }
        String secondName0 = null;
        if ((dirtyFlags & 0x200L) != 0) {
            InstanceBean bean = null;
            if (secondInstances != null) {
                bean = secondInstances.get(0);
            }
            if (bean != null) {
                secondName0 = bean.getName();
            }
        }
        String secondName2 = null;
        if ((dirtyFlags & 0x20L) != 0) {
            InstanceBean bean = null;
            if (secondInstances != null) {
                bean = secondInstances.get(2);
            }
            if (bean != null) {
                secondName2 = bean.getName();
            }
        }
        String secondName1 = null;
        if ((dirtyFlags & 0x80L) != 0) {
            InstanceBean bean = null;
            if (secondInstances != null) {
                bean = secondInstances.get(1);
            }
            if (bean != null) {
                secondName1 = bean.getName();
            }
        }
        String thirdName0 = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            InstanceBean bean = null;
            if (thirdInstances != null) {
                bean = thirdInstances.get(0);
            }
            if (bean != null) {
                thirdName0 = bean.getName();
            }
        }
        String thirdName1 = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            InstanceBean bean = null;
            if (thirdInstances != null) {
                bean = thirdInstances.get(1);
            }
            if (bean != null) {
                thirdName1 = bean.getName();
            }
        }

        // Slots past the end of a list become empty strings, so a view whose list shrank is
        // cleared instead of keeping its old text; slots that exist keep the name read above.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!secondHasThird) {
                secondName2 = "";
            }
            if (!secondHasSecond) {
                secondName1 = "";
            }
            if (!secondHasFirst) {
                secondName0 = "";
            }
            if (!firstHasThird) {
                firstName2 = "";
            }
            if (!thirdHasThird) {
                thirdName2 = "";
            }
            if (!firstHasSecond) {
                firstName1 = "";
            }
            if (!thirdHasSecond) {
                thirdName1 = "";
            }
            if (!thirdHasFirst) {
                thirdName0 = "";
            }
            if (!firstHasFirst) {
                firstName0 = "";
            }
        } else {
            // Without bit 0x1, 0x4 or 0x8 the names are not applied below, so the values set here
            // are never used.
            secondName1 = null;
            thirdName1 = null;
            thirdName0 = null;
            firstName0 = null;
            firstName2 = null;
            secondName0 = null;
            thirdName2 = null;
            firstName1 = null;
            secondName2 = null;
        }

        // As coded, clThirdSection gets itemDemon, clFirstSection itemRole and clSecondSection
        // itemWeapon, and tvAction gets gamePush as its click command; all four are null when the
        // viewModel is null.
        if ((dirtyFlags & 0xcL) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.clThirdSection, viewModelOnSecondLayoutCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.clFirstSection, viewModelOnLayoutCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.clSecondSection, viewModelOnFirstLayoutCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAction, viewModelOnThirdLayoutCommand, false, null);
        }
        // The font weight is applied only on a full rebind (0x8), that is after construction or
        // invalidateAll, because it depends on no viewModel value.
        if ((dirtyFlags & 0x8L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTitle, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSubtitle, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvContent, 1);
        }
        // All nine name views are set together whenever any list input changed, using either the
        // names or the empty strings settled above.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvThirdItem1, thirdName0);
            TextViewBindingAdapter.setText(this.tvThirdItem2, thirdName1);
            TextViewBindingAdapter.setText(this.tvThirdItem3, thirdName2);
            TextViewBindingAdapter.setText(this.tvFirstItem1, firstName0);
            TextViewBindingAdapter.setText(this.tvFirstItem2, firstName1);
            TextViewBindingAdapter.setText(this.tvFirstItem3, firstName2);
            TextViewBindingAdapter.setText(this.tvSecondItem1, secondName0);
            TextViewBindingAdapter.setText(this.tvSecondItem2, secondName1);
            TextViewBindingAdapter.setText(this.tvSecondItem3, secondName2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // tvName receives null when the viewModel or its refreshTime value is null.
            TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
    }
}
