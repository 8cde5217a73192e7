/*
 * Binds a GameImmersiveDramaViewModel and an isShare flag onto a constraint-layout item that holds
 * two included item_game_drama bindings, blue and notBlue. Setters and observable callbacks only
 * OR bits into a dirty mask and request a rebind. executeBindings later takes and clears that mask
 * under the object lock and pushes only the values whose bits are set. Bits 0x2, 0x4 and 0x8
 * follow the view model's haveData, abyssInfo and cycleTime observables, 0x10 is isShare, 0x20 is
 * the view model itself, and 0x40 forces every branch.
 */
package com.misaza.dna.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.misaza.dna.BR;

public class ItemGameImmersiveDramaBindingImpl extends ItemGameImmersiveDramaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree is mapped into 19 slots: the two includes fill slots 13 and 14, and the
        // id-only views below fill slots 15 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The item_game_drama layout inside the view at slot 1 becomes the binding in slot 13; the
        // one inside slot 7 fills slot 14, which the constructor keeps as notBlue.
        sIncludes.setIncludes(1, 
            new String[] {"item_game_drama"},
            new int[] {13},
            new int[] {com.misaza.dna.R.layout.item_game_drama});
        sIncludes.setIncludes(7, 
            new String[] {"item_game_drama"},
            new int[] {14},
            new int[] {com.misaza.dna.R.layout.item_game_drama});
        // Views with these ids are found by id rather than by binding tag and land in slots 15 to
        // 18; executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.dna.R.id.iv_delegation_letter, 15);
        sViewsWithIds.put(com.misaza.dna.R.id.iv2, 16);
        sViewsWithIds.put(com.misaza.dna.R.id.view_bottom, 17);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_empty, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Shown while haveData is false and hidden while it is true, always the opposite of group.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout dataLayout;
    /**
     * Visible only while the view model's haveData is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group group;
    /**
     * Hidden while isShare is true, visible otherwise.
     */
    @NonNull
    private final android.view.View viewOne;
    /**
     * Visible only while isShare is true, always the opposite of viewOne.
     */
    @NonNull
    private final android.view.View viewTwo;
    /**
     * Receives the view model's ivAvatar command through replyCurrentView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView avatarView;
    /**
     * Second include, taken from slot 14; its root is hidden when abyssInfo's bestTimeVo2 is
     * empty.
     */
    @NonNull
    private final com.misaza.dna.databinding.ItemGameDramaBinding notBlue;
    /**
     * Only touched on a full invalidation, when its font weight is set.
     */
    @NonNull
    private final android.widget.TextView titleText;
    // variables
    private long mDirtyFlags = -1L;

    public ItemGameImmersiveDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and fills the 19-slot array, which the private constructor
        // then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemGameImmersiveDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the count of observable local ids this binding uses, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.misaza.dna.databinding.ItemGameDramaBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[4]
            , (android.view.View) bindings[17]
            );
        // Registers the included binding as a child of this one; notBlue gets the same treatment
        // below.
        setContainedBinding(this.blue);
        // Clearing each tag removes the marker the layout used to locate the view during mapping.
        this.layoutContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[10];
        this.group.setTag(null);
        this.viewOne = (android.view.View) bindings[11];
        this.viewOne.setTag(null);
        this.viewTwo = (android.view.View) bindings[12];
        this.viewTwo.setTag(null);
        this.avatarView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.avatarView.setTag(null);
        this.notBlue = (com.misaza.dna.databinding.ItemGameDramaBinding) bindings[14];
        setContainedBinding(this.notBlue);
        this.dataLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.dataLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[9];
        this.titleText.setTag(null);
        this.red.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvTime.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starting with every branch marked dirty ensures the first executeBindings pushes all
        // values, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is part of every mask tested in executeBindings, so this one bit re-evaluates every
        // branch; both includes are also invalidated so their own values are recomputed.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        blue.invalidateAll();
        notBlue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock; a pending change in either include also counts, even
        // when this binding is clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blue.hasPendingBindings()) {
            return true;
        }
        if (notBlue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.isShare == variableId) {
            setIsShare((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.game.ui.viewmodel.GameImmersiveDramaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only 0x10, so the next pass recomputes just the visibility of viewOne and viewTwo; the
     * view work itself waits for the scheduled rebind, and null is treated as false.
     */
    public void setIsShare(@Nullable java.lang.Boolean IsShare) {
        this.mIsShare = IsShare;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShare);
        super.requestRebind();
    }
    /**
     * 0x20 is inside every view-model mask (0x62, 0x64, 0x60, 0x68), so a new view model rereads
     * all its fields and moves the observable registrations to the new instance.
     */
    public void setViewModel(@Nullable com.misaza.dna.game.ui.viewmodel.GameImmersiveDramaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        blue.setLifecycleOwner(lifecycleOwner);
        notBlue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true tells the base class
        // a rebind is needed, and ids outside 0 to 3 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBlue((com.misaza.dna.databinding.ItemGameDramaBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHaveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAbyssInfo((androidx.databinding.ObservableField<com.misaza.dna.game.entity.AbyssInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelCycleTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlue(com.misaza.dna.databinding.ItemGameDramaBinding Blue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark a bit; any other fieldId returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelHaveData(androidx.databinding.ObservableBoolean ViewModelHaveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbyssInfo(androidx.databinding.ObservableField<com.misaza.dna.game.entity.AbyssInfoBean> ViewModelAbyssInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCycleTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCycleTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShare = mIsShare;
        com.misaza.dna.game.ui.viewmodel.GameImmersiveDramaViewModel viewModel = mViewModel;
        int viewOneViewGONEViewViewVISIBLE = 0;
        int viewTwoViewVISIBLEViewViewGONE = 0;
        int groupViewVISIBLEViewViewGONE1 = 0;
        androidx.databinding.ObservableBoolean viewModelHaveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShare = false;
        boolean viewModelHaveDataGet = false;
        int dataLayoutViewGONEViewViewVISIBLE = 0;
        com.misaza.dna.game.entity.BestTimeVoBean viewModelAbyssInfoBestTimeVo1 = null;
        com.misaza.dna.game.entity.BestTimeVoBean viewModelAbyssInfoBestTimeVo2 = null;
        androidx.databinding.ObservableField<com.misaza.dna.game.entity.AbyssInfoBean> viewModelAbyssInfo = null;
        boolean viewModelAbyssInfoBestTimeVo2ObjectUtilsIsEmptyViewModelAbyssInfoBean = false;
        boolean viewModelAbyssInfoBestTimeVo1ObjectUtilsIsEmptyViewModelAbyssInfoBean1 = false;
        int blueViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCycleTime = null;
        com.misaza.dna.game.entity.AbyssInfoBean viewModelAbyssInfoGet = null;
        java.lang.String cycleTimeText = null;
        java.lang.String viewModelAbyssInfoProgressName = null;
        java.lang.String viewModelAbyssInfoStars = null;
        int notBlueViewVISIBLEViewViewGONE = 0;
        com.misaza.basiclib.binding.command.BindingCommand ivAvatarOnClickCommand = null;
        java.lang.String viewModelAbyssInfoOperaName = null;

        // 0x50 is the isShare bit or a full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {



                // A null isShare keeps the false default, so viewOne shows and viewTwo hides;
                // isShare = true gives viewOne GONE and viewTwo VISIBLE.
                if (isShare != null) {
                    // read isShare.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxIsShare = androidx.databinding.ViewDataBinding.safeUnbox(isShare);
                }
            // The high bits ORed here change only the local copy and record which side of the
            // condition was taken; mDirtyFlags is already zero.
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShare) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxIsShare ? View.GONE : View.VISIBLE
                viewOneViewGONEViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidxDatabindingViewDataBindingSafeUnboxIsShare ? View.VISIBLE : View.GONE
                viewTwoViewVISIBLEViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6e covers a full invalidation, a new view model, or any of its three observables; each
        // field is then handled under its own narrower mask.
        if ((dirtyFlags & 0x6eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.haveData
                        viewModelHaveData = viewModel.haveData;
                    }
                    // This runs even when viewModelHaveData is null, so switching to a null view
                    // model or field drops the listener on the previous observable.
                    updateRegistration(1, viewModelHaveData);


                    // With no view model or field the flag stays false, so dataLayout shows and
                    // group hides; haveData true gives dataLayout GONE and group VISIBLE.
                    if (viewModelHaveData != null) {
                        // read viewModel.haveData.get()
                        viewModelHaveDataGet = viewModelHaveData.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHaveDataGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.haveData.get() ? View.GONE : View.VISIBLE
                    dataLayoutViewGONEViewViewVISIBLE = ((viewModelHaveDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read viewModel.haveData.get() ? View.VISIBLE : View.GONE
                    groupViewVISIBLEViewViewGONE1 = ((viewModelHaveDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x64 is a full invalidation, a new view model, or an abyssInfo change.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.abyssInfo
                        viewModelAbyssInfo = viewModel.abyssInfo;
                    }
                    updateRegistration(2, viewModelAbyssInfo);


                    if (viewModelAbyssInfo != null) {
                        // read viewModel.abyssInfo.get()
                        viewModelAbyssInfoGet = viewModelAbyssInfo.get();
                    }


                    // A null bean leaves all five values null, so the three text views get null
                    // text and both includes get a null bestTime.
                    if (viewModelAbyssInfoGet != null) {
                        // read viewModel.abyssInfo.get().progressName
                        viewModelAbyssInfoProgressName = viewModelAbyssInfoGet.getProgressName();
                        // read viewModel.abyssInfo.get().bestTimeVo2
                        viewModelAbyssInfoBestTimeVo2 = viewModelAbyssInfoGet.getBestTimeVo2();
                        // read viewModel.abyssInfo.get().bestTimeVo1
                        viewModelAbyssInfoBestTimeVo1 = viewModelAbyssInfoGet.getBestTimeVo1();
                        // read viewModel.abyssInfo.get().operaName
                        viewModelAbyssInfoOperaName = viewModelAbyssInfoGet.getOperaName();
                        // read viewModel.abyssInfo.get().stars
                        viewModelAbyssInfoStars = viewModelAbyssInfoGet.getStars();
                    }


                    // read ObjectUtils.isEmpty(viewModel.abyssInfo.get().bestTimeVo2)
                    viewModelAbyssInfoBestTimeVo2ObjectUtilsIsEmptyViewModelAbyssInfoBean = com.blankj.utilcode.util.ObjectUtils.isEmpty(viewModelAbyssInfoBestTimeVo2);
                    // read ObjectUtils.isEmpty(viewModel.abyssInfo.get().bestTimeVo1)
                    viewModelAbyssInfoBestTimeVo1ObjectUtilsIsEmptyViewModelAbyssInfoBean1 = com.blankj.utilcode.util.ObjectUtils.isEmpty(viewModelAbyssInfoBestTimeVo1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelAbyssInfoBestTimeVo2ObjectUtilsIsEmptyViewModelAbyssInfoBean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelAbyssInfoBestTimeVo1ObjectUtilsIsEmptyViewModelAbyssInfoBean1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ObjectUtils.isEmpty(viewModel.abyssInfo.get().bestTimeVo2) ? View.GONE : View.VISIBLE
                    notBlueViewVISIBLEViewViewGONE = ((viewModelAbyssInfoBestTimeVo2ObjectUtilsIsEmptyViewModelAbyssInfoBean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ObjectUtils.isEmpty(viewModel.abyssInfo.get().bestTimeVo1) ? View.GONE : View.VISIBLE
                    blueViewVISIBLEViewViewGONE = ((viewModelAbyssInfoBestTimeVo1ObjectUtilsIsEmptyViewModelAbyssInfoBean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // ivAvatar is read as a plain field with no registration, so it is reread only when
            // the view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.ivAvatar
                        ivAvatarOnClickCommand = viewModel.ivAvatar;
                    }
            }


            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cycleTime
                        viewModelCycleTime = viewModel.cycleTime;
                    }
                    // Registered under local id 3, which is the id onFieldChange routes to
                    // onChangeViewModelCycleTime.
                    updateRegistration(3, viewModelCycleTime);


                    if (viewModelCycleTime != null) {
                        // read viewModel.cycleTime.get()
                        cycleTimeText = viewModelCycleTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // These fixed isBlue values and the font weight are applied only when 0x40 is set,
                // that is after construction or an explicit invalidateAll.
                blue.setIsBlue(true);
                notBlue.setIsBlue(false);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // Visibility and bestTime are applied to each include together, so a hidden
                // include still receives its possibly null bestTime.
                blue.setBestTime(viewModelAbyssInfoBestTimeVo1);
                this.blue.getRoot().setVisibility(blueViewVISIBLEViewViewGONE);
                this.notBlue.getRoot().setVisibility(notBlueViewVISIBLEViewViewGONE);
                this.notBlue.setBestTime(viewModelAbyssInfoBestTimeVo2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelAbyssInfoOperaName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelAbyssInfoProgressName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelAbyssInfoStars);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                this.group.setVisibility(groupViewVISIBLEViewViewGONE1);
                this.dataLayout.setVisibility(dataLayoutViewGONEViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                this.viewOne.setVisibility(viewOneViewGONEViewViewVISIBLE);
                this.viewTwo.setVisibility(viewTwoViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Receives a null command when there is no view model.
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.avatarView, ivAvatarOnClickCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, cycleTimeText);
        }
        // The includes execute after their variables were set above, so blue and notBlue show this
        // pass's values within the same call.
        executeBindingsOn(blue);
        executeBindingsOn(notBlue);
    }
}
