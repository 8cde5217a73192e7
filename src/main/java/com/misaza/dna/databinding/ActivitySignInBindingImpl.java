/*
 * Binds the sign-in screen's views to a SignInViewModel. Setting the view model, or a change in
 * one of its seven observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, reads only the view-model members whose bits are set, and
 * re-registers listeners on the observables it read. It then pushes visibility, text, padding,
 * click commands and font weight onto the views. Bit 0x100 marks a full bind; the constructor sets
 * it through invalidateAll, so the first pass applies every binding. Methods change mDirtyFlags
 * only inside synchronized(this).
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding  {

    /**
     * No layouts are included in this screen, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no binding expression to their slots 18 to 31 in the bindings
     * array; slots 0 to 17 hold the views that do take expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_sign_in, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.cl_app_sign_in, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.cl_app_reward, 22);
        sViewsWithIds.put(R.id.iv_coin, 23);
        sViewsWithIds.put(R.id.iv_exp, 24);
        sViewsWithIds.put(R.id.view_bottom, 25);
        sViewsWithIds.put(R.id.constraint_benefit, 26);
        sViewsWithIds.put(R.id.tv_benefit_reward, 27);
        sViewsWithIds.put(R.id.iv_benefit_instructions, 28);
        sViewsWithIds.put(R.id.tv_period_cycle, 29);
        sViewsWithIds.put(R.id.rv_benefit_list, 30);
        sViewsWithIds.put(R.id.lav_loading, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that take expressions but are not held by the base class are kept here; mboundView1
     * and mboundView16 get the close command, and mboundView11 and mboundView13 get the completion
     * visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView16;

    /**
     * mapBindings walks the view tree under root into a 32-slot array, one slot for each index
     * used in sViewsWithIds and in the private constructor.
     */
    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into the base class's view fields and this class's mboundView
     * fields, then starts the first bind.
     */
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven observable slots, 0 to 6, that executeBindings registers with
        // updateRegistration and that onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            );
        // Each view that takes an expression, slots 0 to 17, has its tag reset to null before the
        // first bind.
        this.bottomView.setTag(null);
        this.btBindRole.setTag(null);
        this.btReceiveNow.setTag(null);
        this.clBindRole.setTag(null);
        this.ivRewardList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.rlLoading.setTag(null);
        this.tvCoinNum.setTag(null);
        this.tvExpNum.setTag(null);
        this.tvReceiveNow.setTag(null);
        this.tvRoleName.setTag(null);
        this.tvSupplementarySignIn.setTag(null);
        this.tvSupplementarySignInDays.setTag(null);
        this.tvTotalBenefitDays.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    /**
     * Marks a full rebind. Only bit 0x100 is set, yet every mask tested in executeBindings
     * contains 0x100 (0x1ff, 0x181, 0x182, 0x180, 0x184, 0x188, 0x190, 0x1a0, 0x1c0, 0x100), so
     * every block reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than an OR is enough, because 0x100 already covers every
                // pending bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, which zeroes mDirtyFlags
     * when it takes them.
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
     * Accepts only variable id 30, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false and changes nothing. A non-null value that is not a SignInViewModel
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every view-model mask, so the next pass re-reads every observable and
     * command from the new model and moves each listener slot onto it. A null model makes every
     * value fall back to its default.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings: 0
     * needSupplementarySignIn, 1 haveBindRole, 2 totalSignInDays, 3 gameSignInComplete, 4
     * roleName, 5 bottomViewTopPadding, 6 GameCanSignInNow. A true result tells the base binding
     * to schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedSupplementarySignIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHaveBindRole((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTotalSignInDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGameSignInComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRoleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBottomViewTopPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelGameCanSignInNow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below reacts only to BR._all, the id an observable value reports when its
     * whole value is set. Each sets the one dirty bit of its slot, here 0x1, so only the blocks
     * whose masks contain that bit rerun. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelNeedSupplementarySignIn(androidx.databinding.ObservableBoolean ViewModelNeedSupplementarySignIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, drives clBindRole and tvRoleName visibility.
     */
    private boolean onChangeViewModelHaveBindRole(androidx.databinding.ObservableBoolean ViewModelHaveBindRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives tvTotalBenefitDays text.
     */
    private boolean onChangeViewModelTotalSignInDays(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalSignInDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives the visibility of three views together.
     */
    private boolean onChangeViewModelGameSignInComplete(androidx.databinding.ObservableBoolean ViewModelGameSignInComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives tvRoleName text.
     */
    private boolean onChangeViewModelRoleName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives bottomView padding.
     */
    private boolean onChangeViewModelBottomViewTopPadding(androidx.databinding.ObservableInt ViewModelBottomViewTopPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives btReceiveNow visibility.
     */
    private boolean onChangeViewModelGameCanSignInNow(androidx.databinding.ObservableBoolean ViewModelGameCanSignInNow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind path. Each block below reads only what its mask asks for and
     * then writes only to the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are what the views receive when the view model or one of
        // its observables is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHaveBindRoseVisibleInt = 0;
        androidx.databinding.ObservableBoolean ViewModelHaveBindRole = null;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelGameSignInCommandOnBindCommand = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSignInDays = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignInVisibleInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBottomViewTopPadding = 0;
        // mViewModel is read once, so the whole pass works with one view model even if
        // setViewModel runs during it.
        com.misaza.dna.home.ui.viewmodel.SignInViewModel ViewModel = mViewModel;
        java.lang.String viewModelRoleNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalSignInDays = null;
        androidx.databinding.ObservableInt ViewModelBottomViewTopPadding = null;
        androidx.databinding.ObservableBoolean ViewModelNeedSupplementarySignIn = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHaveBindRoseGoneInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGameSignInCompleteVisibleInt = 0;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelRewardListCommandOnBindCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGameSignInComplete = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGameCanSignInNowVisibleInt = 0;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelTooBarRightCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRoleName = null;
        boolean ViewModelNeedSupplementarySignInGet = false;
        androidx.databinding.ObservableBoolean ViewModelGameCanSignInNow = null;
        androidx.databinding.ObservableBoolean ViewModelGameSignInComplete = null;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelAppSignInCommandOnBindCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelGameSignInCommandOnBindCommand1 = null;
        boolean viewModelHaveBindRoleGet = false;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelCloseCommandOnBindCommand = null;
        boolean ViewModelGameCanSignInNowGet = false;
        boolean ViewModelGameSignInCompleteGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignIn = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHaveBindRose = false;

        // 0x1ff covers bits 0 to 8. When none of them is set, all reading is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is full bind (0x100), new view model (0x80) or needSupplementarySignIn changed
            // (0x1).
            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null view model the observable stays null. updateRegistration(0,
                    // null) then drops any listener left on slot 0, and the value stays false, so
                    // both supplementary views become GONE.
                    if (ViewModel != null) {
                        // read ViewModel.needSupplementarySignIn
                        ViewModelNeedSupplementarySignIn = ViewModel.needSupplementarySignIn;
                    }
                    // Points listener slot 0 at the current observable. After a view-model swap,
                    // later changes in the new model's field reach onFieldChange, and the old
                    // field no longer triggers rebinds.
                    updateRegistration(0, ViewModelNeedSupplementarySignIn);


                    if (ViewModelNeedSupplementarySignIn != null) {
                        // read ViewModel.needSupplementarySignIn.get()
                        ViewModelNeedSupplementarySignInGet = ViewModelNeedSupplementarySignIn.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(ViewModelNeedSupplementarySignInGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.needSupplementarySignIn.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignIn = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNeedSupplementarySignInGet);
                // read ViewModel.needSupplementarySignIn.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignInVisibleInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One boolean drives two opposite visibilities. For example, haveBindRole true gives
            // clBindRole GONE and tvRoleName VISIBLE; false or a null model gives clBindRole
            // VISIBLE and tvRoleName GONE.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.haveBindRole
                        ViewModelHaveBindRole = ViewModel.haveBindRole;
                    }
                    updateRegistration(1, ViewModelHaveBindRole);


                    if (ViewModelHaveBindRole != null) {
                        // read ViewModel.haveBindRole.get()
                        viewModelHaveBindRoleGet = ViewModelHaveBindRole.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelHaveBindRoleGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.haveBindRole.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHaveBindRose = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHaveBindRoleGet);
                // read ViewModel.haveBindRole.get() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHaveBindRoseGoneInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHaveBindRose) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.haveBindRole.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHaveBindRoseVisibleInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHaveBindRose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Commands are plain fields with no listener slot, so they are re-read only on a full
            // bind or a new view model (0x180). A change to a command field alone does not reach
            // the views.
            if ((dirtyFlags & 0x180L) != 0) {

                    // The local named ViewModelGameSignInCommandOnBindCommand holds
                    // supplementarySignIn, and ViewModelGameSignInCommandOnBindCommand1 holds
                    // gameSignInCommand. Keep this pairing in mind when reading the click bindings
                    // below.
                    if (ViewModel != null) {
                        // read ViewModel.gameSignInCommand
                        ViewModelGameSignInCommandOnBindCommand1 = ViewModel.gameSignInCommand;
                        // read ViewModel.closeCommand
                        ViewModelCloseCommandOnBindCommand = ViewModel.closeCommand;
                        // read ViewModel.supplementarySignIn
                        ViewModelGameSignInCommandOnBindCommand = ViewModel.supplementarySignIn;
                        // read ViewModel.appSignInCommand
                        ViewModelAppSignInCommandOnBindCommand = ViewModel.appSignInCommand;
                        // read ViewModel.rewardListCommand
                        ViewModelRewardListCommandOnBindCommand = ViewModel.rewardListCommand;
                        // read ViewModel.switchRoleCommand
                        ViewModelTooBarRightCommand = ViewModel.switchRoleCommand;
                    }
            }
            // Text for tvTotalBenefitDays. A null model or observable leaves it null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.totalSignInDays
                        ViewModelTotalSignInDays = ViewModel.totalSignInDays;
                    }
                    updateRegistration(2, ViewModelTotalSignInDays);


                    if (ViewModelTotalSignInDays != null) {
                        // read ViewModel.totalSignInDays.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSignInDays = ViewModelTotalSignInDays.get();
                    }
            }
            // One visibility value is computed here and later applied to mboundView11,
            // mboundView13 and tvTotalBenefitDays.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.gameSignInComplete
                        ViewModelGameSignInComplete = ViewModel.gameSignInComplete;
                    }
                    updateRegistration(3, ViewModelGameSignInComplete);


                    if (ViewModelGameSignInComplete != null) {
                        // read ViewModel.gameSignInComplete.get()
                        ViewModelGameSignInCompleteGet = ViewModelGameSignInComplete.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(ViewModelGameSignInCompleteGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.gameSignInComplete.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGameSignInComplete = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelGameSignInCompleteGet);
                // read ViewModel.gameSignInComplete.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelGameSignInCompleteVisibleInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGameSignInComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text for tvRoleName. A null model or observable leaves it null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.roleName
                        ViewModelRoleName = ViewModel.roleName;
                    }
                    updateRegistration(4, ViewModelRoleName);


                    if (ViewModelRoleName != null) {
                        // read ViewModel.roleName.get()
                        viewModelRoleNameGet = ViewModelRoleName.get();
                    }
            }
            // Defaults to 0 when the model or the observable is null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.bottomViewTopPadding
                        ViewModelBottomViewTopPadding = ViewModel.bottomViewTopPadding;
                    }
                    updateRegistration(5, ViewModelBottomViewTopPadding);


                    if (ViewModelBottomViewTopPadding != null) {
                        // read ViewModel.bottomViewTopPadding.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBottomViewTopPadding = ViewModelBottomViewTopPadding.get();
                    }
            }
            // GameCanSignInNow.get() is used directly without safeUnbox. The result is the same
            // VISIBLE when true and GONE otherwise.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.GameCanSignInNow
                        ViewModelGameCanSignInNow = ViewModel.GameCanSignInNow;
                    }
                    updateRegistration(6, ViewModelGameCanSignInNow);


                    if (ViewModelGameCanSignInNow != null) {
                        // read ViewModel.GameCanSignInNow.get()
                        ViewModelGameCanSignInNowGet = ViewModelGameCanSignInNow.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(ViewModelGameCanSignInNowGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }



                        // read ViewModel.GameCanSignInNow.get() ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGameCanSignInNowVisibleInt = ((ViewModelGameCanSignInNowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The bottomViewTopPadding value is applied as the bottom padding of bottomView. With a
        // null model this is 0.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.bottomView, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomViewTopPadding);
        }
        // These bindings do not depend on the view model, so they run only on a full bind (0x100).
        // Setting a new view model, bit 0x80 alone, does not repeat them.
        if ((dirtyFlags & 0x100L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.btBindRole, android.graphics.Typeface.BOLD);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.btReceiveNow, android.graphics.Typeface.BOLD);
            // rlLoading is given a null command through the same click adapter used for the
            // command bindings below.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlLoading, (com.misaza.basiclib.binding.command.BindingCommand) null, false, null);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvCoinNum, android.graphics.Typeface.BOLD);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvExpNum, android.graphics.Typeface.BOLD);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvReceiveNow, android.graphics.Typeface.BOLD);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvRoleName, android.graphics.Typeface.BOLD);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSupplementarySignIn, android.graphics.Typeface.BOLD);
        }
        // Masks here repeat the ones used while reading, so each view is written only when the
        // value it depends on was recomputed in this pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.btReceiveNow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGameCanSignInNowVisibleInt);
        }
        // Click wiring: btReceiveNow uses gameSignInCommand, ivRewardList uses rewardListCommand,
        // and both mboundView1 and mboundView16 use closeCommand. tvReceiveNow uses
        // appSignInCommand, tvRoleName uses switchRoleCommand, and tvSupplementarySignIn uses
        // supplementarySignIn. With a null view model all seven get null commands.
        if ((dirtyFlags & 0x180L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btReceiveNow, ViewModelGameSignInCommandOnBindCommand1, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRewardList, ViewModelRewardListCommandOnBindCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ViewModelCloseCommandOnBindCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, ViewModelCloseCommandOnBindCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReceiveNow, ViewModelAppSignInCommandOnBindCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRoleName, ViewModelTooBarRightCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSupplementarySignIn, ViewModelGameSignInCommandOnBindCommand, false, null);
        }
        // clBindRole and tvRoleName are always set together from one haveBindRole read, so exactly
        // one of them is visible.
        if ((dirtyFlags & 0x182L) != 0) {

            this.clBindRole.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHaveBindRoseGoneInt);
            this.tvRoleName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHaveBindRoseVisibleInt);
        }
        // All three views share one value. For example, gameSignInComplete true shows all three,
        // and false hides all three.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGameSignInCompleteVisibleInt);
            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGameSignInCompleteVisibleInt);
            this.tvTotalBenefitDays.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGameSignInCompleteVisibleInt);
        }
        // Runs when roleName changes, on a new view model or on a full bind. A null value is
        // passed on to the text adapter unchanged.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, viewModelRoleNameGet);
        }
        // tvSupplementarySignIn and tvSupplementarySignInDays always share the
        // needSupplementarySignIn visibility.
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvSupplementarySignIn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignInVisibleInt);
            this.tvSupplementarySignInDays.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignInVisibleInt);
        }
        // Runs on bit 0x4, a new view model or a full bind. The string from totalSignInDays is set
        // as is, with no formatting here.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBenefitDays, androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSignInDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.needSupplementarySignIn
        flag 1 (0x2L): viewModel.haveBindRole
        flag 2 (0x4L): viewModel.totalSignInDays
        flag 3 (0x8L): viewModel.gameSignInComplete
        flag 4 (0x10L): viewModel.roleName
        flag 5 (0x20L): viewModel.bottomViewTopPadding
        flag 6 (0x40L): viewModel.GameCanSignInNow
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needSupplementarySignIn.get())? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needSupplementarySignIn.get())? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.haveBindRole.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.haveBindRole.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.gameSignInComplete.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.gameSignInComplete.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.GameCanSignInNow.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.GameCanSignInNow.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.haveBindRole.get() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.haveBindRole.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
