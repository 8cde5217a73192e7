/*
 * Binds one row to a HeroHelpItemViewModel: the row's click command, a plain view's visibility
 * from an ObservableInt, and notice fields (title, info, time and read state) from an
 * ObservableField. Both observables are registered in slots 0 and 1, so a change inside the
 * current view model marks its own dirty bit. setViewModel marks the model as replaced, and
 * invalidateAll forces a full pass. executeBindings takes the bits, re-reads and re-registers only
 * what they cover, then writes the affected views.
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.common.entity.NoticeVosBean;
import com.misaza.libraryim.R;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.libraryim.information.ui.viewmodel.HeroHelpItemViewModel;

/**
 * Dirty bits: 0x1 viewModel.lineVibilty changed, 0x2 viewModel.notice changed, 0x4 viewModel replaced,
 * 0x8 full invalidation. 0x10 and 0x20 only record the readState branch in the local copy.
 */
public class ItemHeroHelpBindingImpl extends ItemHeroHelpBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_head and tv_name have ids but no binding expressions, so mapBindings finds them by id
        // and puts them in slots 7 and 8. Slots 0 to 6 come from binding tags, nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Plain View that is VISIBLE only when the notice's readState is 1.
     */
    @NonNull
    public final View mboundView4;
    /**
     * Shows the notice's showTime.
     */
    @NonNull
    public final TextView mboundView5;
    /**
     * Plain View whose visibility is the raw int held in viewModel.lineVibilty.
     */
    @NonNull
    public final View mboundView6;

    /**
     * Nine slots: 0 to 6 come from tags, 7 and 8 from ids.
     */
    public ItemHeroHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemHeroHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks viewModel.lineVibilty and slot 1 tracks viewModel.notice.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Tagged views have their tags cleared; ivHead and tvName, found by id, are left as they
        // are.
        this.constraintLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mineSuggestTxt.setTag(null);
        this.versionDesc.setTag(null);
        setRootTag(root);
        // The 0x8 bit is in every mask, so the first pass writes all views and also makes the
        // first registration of both observables.
        invalidateAll();
    }

    /**
     * Sets 0x8 alone and drops the pending bits, since 0x8 already covers every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit awaits executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HeroHelpItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new model re-reads and re-registers both
     * observables and the click command.
     */
    @Override
    public void setViewModel(@Nullable HeroHelpItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings: 0 for lineVibilty and 1
     * for the notice field. An unknown slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOldModelLineVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeOldModelNotice((androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.NoticeVosBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1. ObservableInt.set notifies with that id, so every value change
     * of lineVibilty lands here, and returning true asks for a rebind. Any other id is ignored and
     * returns false.
     */
    public final boolean onChangeOldModelLineVibilty(androidx.databinding.ObservableInt OldModelLineVibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the notice field, setting 0x2 so that only the views in mask 0xe are
     * refreshed; replacing the bean with set() arrives as BR._all.
     */
    public final boolean onChangeOldModelNotice(androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.NoticeVosBean> OldModelNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are taken and cleared in one locked step, so a change made during the pass schedules
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oldModelNoticeInfo = null;
        int oldModelReadStateEq1ViewVISIBLEViewGONE = 0;
        java.lang.String oldModelNoticeNewTitle = null;
        java.lang.String oldModelShowTime = null;
        BindingCommand viewModelClickCommand = null;
        // lineVibilty defaults to 0, which equals View.VISIBLE, so mboundView6 is shown when there
        // is no model or no ObservableInt.
        int oldModelLineVibilty = 0;
        // Read once, so every block below works on the same model.
        HeroHelpItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers lineVibilty, viewModel or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableInt viewModelLineVibilty = null;

                    if (viewModel != null) {
                        // read viewModel.lineVibilty
                        viewModelLineVibilty = viewModel.lineVibilty;
                    }
                    // Re-registering on every pass moves the listener to the current view model's
                    // observable. It drops the listener when viewModel or lineVibilty is null, so a
                    // replaced view model stops triggering rebinds.
                    updateRegistration(0, viewModelLineVibilty);

                    if (viewModelLineVibilty != null) {
                        oldModelLineVibilty = viewModelLineVibilty.get();
                    }
            }
            // 0xc: the click command is a plain field, not an observable, so only a new model or a
            // full refresh can change it; it is read from contentClick.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.contentClick;
                    }
            }
            // 0xe: the notice changed, the model was replaced, or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<NoticeVosBean> viewModelNotice = null;

                    if (viewModel != null) {
                        // read viewModel.notice
                        viewModelNotice = viewModel.entity;
                    }
                    // Same re-registration as slot 0, for the notice field in slot 1; a null field
                    // drops the listener.
                    updateRegistration(1, viewModelNotice);
                    NoticeVosBean oldModel = null;
                    if (viewModelNotice != null) {
                        oldModel = viewModelNotice.get();
                    }
                    // A missing bean leaves readState 0 and all texts null, so the read marker
                    // ends GONE.
                    int oldModelReadState = 0;
                    if (oldModel != null) {
                        // read oldModel.noticeInfo
                        oldModelNoticeInfo = oldModel.getNoticeInfo();
                        // read oldModel.showTime
                        oldModelShowTime = oldModel.getShowTime();
                        // read oldModel.readState
                        oldModelReadState = oldModel.getReadState();
                        // read oldModel.noticeNewTitle
                        oldModelNoticeNewTitle = oldModel.getNoticeNewTitle();
                    }
                    // read oldModel.readState==1
                    boolean oldModelReadState1 = (oldModelReadState) == (1);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(oldModelReadState1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read oldModel.readState==1?View.VISIBLE:View.GONE
                    oldModelReadStateEq1ViewVISIBLEViewGONE = ((oldModelReadState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The click on constraintLayout runs the model's command; with no model, null is
            // passed on as the command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.constraintLayout, viewModelClickCommand, false, null);
        }
        // For example, readState 1 makes mboundView4 VISIBLE, and 0 or any other value makes it
        // GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView4.setVisibility(oldModelReadStateEq1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, oldModelShowTime);
            TextViewBindingAdapter.setText(this.mineSuggestTxt, oldModelNoticeInfo);
            TextViewBindingAdapter.setText(this.versionDesc, oldModelNoticeNewTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value goes straight to setVisibility, so lineVibilty is expected to hold one of
            // the View visibility constants.
            this.mboundView6.setVisibility(oldModelLineVibilty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
