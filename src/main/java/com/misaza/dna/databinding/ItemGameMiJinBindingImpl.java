/*
 * Binds a RougeLikeItemViewModel to a list item. The item shows a title, a spannable level label,
 * up to four talent texts, a reward count with a progress bar, a right-hand text, and three frame
 * views whose visibility is the opposite of the reward block's. Setting the view model, or a
 * change in one of nine registered observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, re-reads only the affected
 * values, re-registers them by slot and writes them into the views. The slot passed to
 * updateRegistration is the localFieldId that onFieldChange later receives, and slot n sets bit 1
 * << n; bits from 0x800 upward are added only to the local copy inside one pass, to record which
 * side of a condition was taken.
 */
package com.misaza.dna.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundRelativeLayout;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.RougeLikeInfoBean;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.RougeLikeItemViewModel;

public class ItemGameMiJinBindingImpl extends ItemGameMiJinBinding{

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve for this item.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression that still need a slot in the bindings array: each resource
     * id maps to an index from 16 to 28, after the tagged views at 0 to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;@NonNull
    public final ConstraintLayout mboundView0;@NonNull
    public final ImageView icon;@NonNull
    public final TextView statusOne;@NonNull
    public final TextView statusTwo;@NonNull
    public final TextView statusThree;@NonNull
    public final TextView statusFour;@NonNull
    public final ConstraintLayout rewardLayout;@NonNull
    public final TextView labelOne;@NonNull
    public final TextView titleText;@NonNull
    public final TextView labelTwo;@NonNull
    public final TextView rarityText;@NonNull
    public final TextView rewardText;@NonNull
    public final ProgressBar progressBar;

    static {
        sIncludes = null;
        // The map is filled once per class load and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mi_jin, 16);
        sViewsWithIds.put(R.id.tv_progress, 17);
        sViewsWithIds.put(R.id.tv_xingji, 18);
        sViewsWithIds.put(R.id.tv_tideng, 19);
        sViewsWithIds.put(R.id.iv_enhancement_1, 20);
        sViewsWithIds.put(R.id.tv_enhancement_1, 21);
        sViewsWithIds.put(R.id.iv_enhancement_2, 22);
        sViewsWithIds.put(R.id.tv_enhancement_2, 23);
        sViewsWithIds.put(R.id.iv_enhancement_3, 24);
        sViewsWithIds.put(R.id.tv_enhancement_3, 25);
        sViewsWithIds.put(R.id.iv_enhancement_4, 26);
        sViewsWithIds.put(R.id.tv_enhancement_4, 27);
        sViewsWithIds.put(R.id.iv_empty, 28);
    }

    // dirty bits 0x1..0x100: observed fields, 0x200: view model, 0x400: invalidateAll
    public long mDirtyFlags = -1L;

    public ItemGameMiJinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 29 covers every index from 0 to 28 that the other constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public ItemGameMiJinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding can register, matching slots 0 to 8
        // used by executeBindings and onFieldChange; the views follow the superclass parameter
        // order.
        super(bindingComponent, root, 9
            , (ImageView) bindings[28]
            , (ImageView) bindings[20]
            , (ImageView) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[26]
            , (ImageView) bindings[16]
            , (RoundRelativeLayout) bindings[2]
            , (RoundRelativeLayout) bindings[9]
            , (RoundRelativeLayout) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on each bound view, leaving
        // the view tag free once the view is found.
        this.mboundView0.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.statusOne = (TextView) bindings[10];
        this.statusOne.setTag(null);
        this.statusTwo = (TextView) bindings[11];
        this.statusTwo.setTag(null);
        this.statusThree = (TextView) bindings[12];
        this.statusThree.setTag(null);
        this.statusFour = (TextView) bindings[13];
        this.statusFour.setTag(null);
        this.rewardLayout = (ConstraintLayout) bindings[14];
        this.rewardLayout.setTag(null);
        this.labelOne = (TextView) bindings[15];
        this.labelOne.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.labelTwo = (TextView) bindings[4];
        this.labelTwo.setTag(null);
        this.rarityText = (TextView) bindings[6];
        this.rarityText.setTag(null);
        this.rewardText = (TextView) bindings[7];
        this.rewardText.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        // The three frame views held by the superclass are cleared as well; executeBindings
        // toggles their visibility.
        this.charFrame.setTag(null);
        this.weaponFrame.setTag(null);
        this.petFrame.setTag(null);
        // Links the root view to this binding so later lookups of the binding for that view return
        // this instance.
        setRootTag(root);
        // Schedules the first full pass; the 0x400 bit makes every block in executeBindings run,
        // including the font weights, which run on no other bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x400 alone is enough: every mask tested against
            // the incoming flags includes it.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so even a single field bit reports pending work until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, the same id setMiJinItem reports through
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false, so
        // the caller can tell it was not handled.
        if (31 == variableId) {
            setMiJinItem((RougeLikeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMiJinItem(@Nullable RougeLikeItemViewModel MiJinItem) {

        // There is no equality check: setting the same model again still marks 0x200 and re-reads
        // every field, since 0x200 is in every per-view mask.
        this.miJinItem = MiJinItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 stageName, 1
        // levelText, 2 talent entry 2, 3 hasRecord, 4 entry 1, 5 rougeLikeInfo, 6 entry 3, 7 entry
        // 0, 8 refreshText; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSpannable((ObservableField<SpannableString>) object, fieldId);
            case 2 :
                return onChangeStatusThree((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBoolean((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStatusTwo((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeInfo((ObservableField<RougeLikeInfoBean>) object, fieldId);
            case 6 :
                return onChangeExtra((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeStatusOne((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only BR._all, the whole-value change an observable raises on set, marks the slot dirty;
        // any other property id returns false. The eight handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpannable(ObservableField<SpannableString> Spannable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusThree(ObservableField<String> StatusThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the hasRecord block, which sets the reward layout and frame visibility.
     */
    public final boolean onChangeBoolean(ObservableBoolean Boolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusTwo(ObservableField<String> StatusTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfo(ObservableField<RougeLikeInfoBean> Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the talent entry at index 3, so its bit 0x40 updates statusFour.
     */
    public final boolean onChangeExtra(ObservableField<String> Extra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusOne(ObservableField<String> StatusOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is refreshText, so its bit 0x100 updates rarityText.
     */
    public final boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving while the views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setMiJinItem runs meanwhile.
        RougeLikeItemViewModel miJinItem = this.miJinItem;
        ObservableField<String> titleField = null;
        String titleTextGet = null;
        ObservableField<SpannableString> spannableField = null;
        SpannableString spannableTextGet = null;
        List<ObservableField<String>> tips = null;
        boolean tipsEmpty = false;
        ObservableBoolean showFramesField = null;
        boolean showFrames = false;
        int rewardLayoutVisibility = 0;
        int frameVisibility = 0;
        ObservableField<RougeLikeInfoBean> infoField = null;
        RougeLikeInfoBean info = null;
        boolean infoNull = false;
        BindingCommand iconCommand = null;
        ObservableField<String> rightTextField = null;
        String rightTextGet = null;
        ObservableField<String> statusOneField = null;
        String statusOneGet = null;
        ObservableField<String> statusTwoField = null;
        String statusTwoGet = null;
        ObservableField<String> statusThreeField = null;
        String statusThreeGet = null;
        ObservableField<String> statusFourField = null;
        String statusFourGet = null;
        int dataRewardTotal = 0;
        int dataRewardCount = 0;
        String dataRewardHintGet = null;
        int rewardProgress = 0;
        int rewardMax = 0;
        String statusOneText = null;
        String statusTwoText = null;
        String statusThreeText = null;
        String statusFourText = null;

        // 0x7ff covers bits 0x1 to 0x400, meaning every slot plus the model and full-invalidate
        // bits; the model's fields are read only inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (miJinItem != null) {
                        // read viewModel.title
                        titleField = miJinItem.stageName;
                    }
                // Registering the current field, even null, moves slot 0 off any field of an
                // earlier model; null drops the old listener without adding one.
                updateRegistration(0, titleField);


                if (titleField != null) {
                    // read viewModel.title.get()
                    titleTextGet = titleField.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (miJinItem != null) {
                        // read viewModel.spannableText
                        spannableField = miJinItem.levelText;
                    }
                updateRegistration(1, spannableField);


                if (spannableField != null) {
                    // read viewModel.spannableText.get()
                    spannableTextGet = spannableField.get();
                }
            }
            // 0x6d4 is the model, invalidate and the four entry slots 0x4, 0x10, 0x40 and 0x80.
            // The list reference itself is not registered, so only a new model or a change in a
            // picked entry brings a rebind here.
            if ((dirtyFlags & 0x6d4L) != 0) {

                    if (miJinItem != null) {
                        // read viewModel.tips
                        tips = miJinItem.talentTexts;
                    }


                    // ObjectUtils.isEmpty is true for a null model, a null list or an empty list;
                    // in each of these cases all four status views show "-/-".
                    tipsEmpty = ObjectUtils.isEmpty(tips);
                // Only the non-empty branch bits (0x8000, 0x20000, 0x80000, 0x800000) lead to
                // tips.get(n) below. An empty list is therefore never indexed, and a missing entry
                // of a shorter one stays null.
                if((dirtyFlags & 0x604L) != 0) {
                    // Each entry whose bit is set records its branch in turn: entry 2 (slot 2)
                    // here, then entry 0 (slot 7), entry 3 (slot 6) and entry 1 (slot 4).
                    if(tipsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(tipsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x640L) != 0) {
                    if(tipsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x610L) != 0) {
                    if(tipsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (miJinItem != null) {
                        // read viewModel.showFrames
                        showFramesField = miJinItem.hasRecord;
                    }
                // Slot 3; a set on hasRecord marks 0x8 and reruns this block.
                updateRegistration(3, showFramesField);


                // showFrames stays false when the model or field is null. True gives the reward
                // layout View.GONE (8) and the three frames VISIBLE (0); false gives the reverse,
                // so only one of the two areas shows.
                if (showFramesField != null) {
                    // read viewModel.showFrames.get()
                    showFrames = showFramesField.get();
                }
            if((dirtyFlags & 0x608L) != 0) {
                if(showFrames) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read viewModel.showFrames ? 8 : 0
                rewardLayoutVisibility = ((showFrames) ? (8) : (0));
                // read viewModel.showFrames ? 0 : 8
                frameVisibility = ((showFrames) ? (0) : (8));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (miJinItem != null) {
                        // read viewModel.info
                        infoField = miJinItem.rougeLikeInfo;
                    }
                // Slot 5 observes only the field, not the RougeLikeInfoBean it holds.
                updateRegistration(5, infoField);


                if (infoField != null) {
                    // read viewModel.info.get()
                    info = infoField.get();
                }
                    // Empty here means a null model, field or bean, and it selects the "-/-" hint
                    // and a 0/0 progress bar below.
                    infoNull = ObjectUtils.isEmpty(info);
                if((dirtyFlags & 0x620L) != 0) {
                    // A present bean adds 0x800 and 0x2000, the bits that gate reading the total
                    // and count below; the empty side reads neither.
                    if(infoNull) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // The command is a plain value, not an observable, so it has no slot and is read only
            // on a new model or full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (miJinItem != null) {
                        // read viewModel.iconCommand
                        iconCommand = miJinItem.backgroundLoader;
                    }
            }
            // Slot 8; a set on refreshText marks 0x100 and reruns this block.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (miJinItem != null) {
                        // read viewModel.rightText
                        rightTextField = miJinItem.refreshText;
                    }
                updateRegistration(8, rightTextField);


                if (rightTextField != null) {
                    // read viewModel.rightText.get()
                    rightTextGet = rightTextField.get();
                }
            }
        }
        // For two entries, slot 2 is registered with null, so a listener left from a longer
        // earlier list is dropped; statusThree then gets null text, not "-/-".
        if ((dirtyFlags & 0x8000L) != 0) {

                if (tips != null) {
                    // read viewModel.tips.get(2)
                    statusThreeField = tips.size() > 2 ? tips.get(2) : null;
                }
            updateRegistration(2, statusThreeField);


                if (statusThreeField != null) {
                    // read viewModel.tips.get(2).get()
                    statusThreeGet = statusThreeField.get();
                }
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                if (tips != null) {
                    // read viewModel.tips.get(1)
                    statusTwoField = tips.size() > 1 ? tips.get(1) : null;
                }
            updateRegistration(4, statusTwoField);


                if (statusTwoField != null) {
                    // read viewModel.tips.get(1).get()
                    statusTwoGet = statusTwoField.get();
                }
        }
        // Both bits of 0x8000800 are set only on the present-bean side, so total stays 0 for an
        // empty bean.
        if (((dirtyFlags & 0x8000800L) != 0)) {

                if (info != null) {
                    // read viewModel.info.get().getRewardTotal()
                    dataRewardTotal = info.getRewardTotal();
                }
        }
        // 0x2800 likewise holds only present-bean bits, so count stays 0 otherwise.
        if ((dirtyFlags & 0x2800L) != 0) {

                if (info != null) {
                    // read viewModel.info.get().getRewardCount()
                    dataRewardCount = info.getRewardCount();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (tips != null) {
                    // read viewModel.tips.get(3)
                    statusFourField = tips.size() > 3 ? tips.get(3) : null;
                }
            updateRegistration(6, statusFourField);


                if (statusFourField != null) {
                    // read viewModel.tips.get(3).get()
                    statusFourGet = statusFourField.get();
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                if (tips != null) {
                    // read viewModel.tips.get(0)
                    statusOneField = tips.size() > 0 ? tips.get(0) : null;
                }
            updateRegistration(7, statusOneField);


                if (statusOneField != null) {
                    // read viewModel.tips.get(0).get()
                    statusOneGet = statusOneField.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                // Example: count 3 and total 10 give "3/10" with progress 3 and max 10; an empty
                // bean gives "-/-" with progress and max both 0.
                dataRewardHintGet = ((infoNull) ? ("-/-") : (dataRewardCount+"/"+dataRewardTotal));
                rewardProgress = ((infoNull) ? (0) : (dataRewardCount));
                rewardMax = ((infoNull) ? (0) : (dataRewardTotal));
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // Each status view shows "-/-" for an empty list, otherwise its entry's value,
                // which may be null.
                statusThreeText = ((tipsEmpty) ? ("-/-") : (statusThreeGet));
        }
        if ((dirtyFlags & 0x680L) != 0) {

                statusOneText = ((tipsEmpty) ? ("-/-") : (statusOneGet));
        }
        if ((dirtyFlags & 0x640L) != 0) {

                statusFourText = ((tipsEmpty) ? ("-/-") : (statusFourGet));
        }
        if ((dirtyFlags & 0x610L) != 0) {

                statusTwoText = ((tipsEmpty) ? ("-/-") : (statusTwoGet));
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Runs on a new model or full invalidation only; the adapter receives the icon view
            // and the model's command, which is null when the model is.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.icon, iconCommand);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.statusOne, statusOneText);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.statusTwo, statusTwoText);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.statusThree, statusThreeText);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.statusFour, statusFourText);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Gated by the same 0x608 bits that computed both visibility values earlier in this
            // pass, so neither is used before it is set.
            this.rewardLayout.setVisibility(rewardLayoutVisibility);
            this.charFrame.setVisibility(frameVisibility);
            this.weaponFrame.setVisibility(frameVisibility);
            this.petFrame.setVisibility(frameVisibility);
        }
        // Only the full-invalidate bit reaches here, so the weight is applied on the first pass
        // and after each invalidateAll, never on model or field changes.
        if ((dirtyFlags & 0x400L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.labelOne, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.labelTwo, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.rewardText, 1);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The level text is passed as a SpannableString, so any spans it carries stay on
            // labelTwo.
            TextViewBindingAdapter.setText(this.labelTwo, spannableTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.rarityText, rightTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.rewardText, dataRewardHintGet);
            // Max is set before progress because ProgressBar clamps progress to the current max:
            // going from 2/5 to 8/10 in the other order would clamp 8 to 5.
            this.progressBar.setMax(rewardMax);
            this.progressBar.setProgress(rewardProgress);
        }
    }
}
