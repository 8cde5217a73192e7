/*
 * Keeps the daily-notes card views in step with a GameDailyNotesViewModel. setViewModel,
 * invalidateAll and the per-field change handlers only set bits in mDirtyFlags under the instance
 * lock and then ask for a rebind. executeBindings later takes and clears those bits and re-reads
 * only the view-model values whose bits are set. It also moves listeners onto the current
 * observables and writes the results to the views. The visibility of the progress, draft and level
 * views is derived from the battle-pass info, the draft info and the expanded flag.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.BattlePassInfo;
import com.misaza.dna.game.entity.DraftDoingInfo;
import com.misaza.dna.game.entity.DraftInfo;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.game.ui.viewmodel.GameDraftItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.dna.game.ui.viewmodel.GameDailyNotesViewModel;

/**
 * Binds a GameDailyNotesViewModel to item_game_daily_notes. In mDirtyFlags, bits 0x1 to 0x1000 mark
 * the thirteen observed fields, one bit per local id (bit = 1 << id, so id 8 is 0x100). 0x2000
 * marks a new view model and 0x4000 a full invalidation. Bits from 0x8000 upward are set only
 * inside executeBindings, to choose which derived values get computed.
 */
public class ItemGameDailyNotesBindingImpl extends ItemGameDailyNotesBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the four view ids that carry no binding expression to slots 24 to 27, after the
        // tagged views in slots 0 to 23; mapBindings fills those slots by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_daily_notes, 24);
        sViewsWithIds.put(R.id.layout_notes, 25);
        sViewsWithIds.put(R.id.iv_poetry, 26);
        sViewsWithIds.put(R.id.iv_forging, 27);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x4000; it is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textRowOne;
    @NonNull
    public final TextView textRowTwo;
    @NonNull
    public final TextView textRowThree;
    @NonNull
    public final TextView textRowFour;
    @NonNull
    public final ImageView ivPortrait;
    @NonNull
    public final TextView textLevel;
    @NonNull
    public final LinearLayout draftLayout;
    @NonNull
    public final TextView draftTitle;
    @NonNull
    public final RecyclerView draftList;
    @NonNull
    public final TextView textStatusOne;
    @NonNull
    public final TextView textStatusTwo;
    @NonNull
    public final TextView textStatusThree;

    public ItemGameDailyNotesBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // Allocates 28 slots, matching the highest slot index 27 used below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, sIncludes,
                sViewsWithIds));
    }

    public ItemGameDailyNotesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The value 13 is the number of observable slots, one for each local id 0 to 12 handled in
        // onFieldChange; the arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 13
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[24]
                , (ImageView) bindings[27]
                , (ImageView) bindings[19]
                , (ImageView) bindings[26]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[11]
                , (ProgressBar) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (View) bindings[17]
        );
        // Clears the tags that mapBindings matched to find each bound view; it is repeated for
        // every view that received a binding tag.
        this.layoutCardOne.setTag(null);
        this.layoutCardTwo.setTag(null);
        this.layoutCardThree.setTag(null);
        this.layoutCardFour.setTag(null);
        this.ivIcon.setTag(null);
        this.layoutProgress.setTag(null);
        // Views known only to this subclass are taken from their slots here, because the base
        // constructor has no parameter for them; the root is slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textRowOne = (TextView) bindings[10];
        this.textRowOne.setTag(null);
        this.textRowTwo = (TextView) bindings[12];
        this.textRowTwo.setTag(null);
        this.textRowThree = (TextView) bindings[15];
        this.textRowThree.setTag(null);
        this.textRowFour = (TextView) bindings[18];
        this.textRowFour.setTag(null);
        this.ivPortrait = (ImageView) bindings[2];
        this.ivPortrait.setTag(null);
        this.textLevel = (TextView) bindings[20];
        this.textLevel.setTag(null);
        this.draftLayout = (LinearLayout) bindings[21];
        this.draftLayout.setTag(null);
        this.draftTitle = (TextView) bindings[22];
        this.draftTitle.setTag(null);
        this.draftList = (RecyclerView) bindings[23];
        this.draftList.setTag(null);
        this.textStatusOne = (TextView) bindings[4];
        this.textStatusOne.setTag(null);
        this.textStatusTwo = (TextView) bindings[6];
        this.textStatusTwo.setTag(null);
        this.textStatusThree = (TextView) bindings[8];
        this.textStatusThree.setTag(null);
        this.progressBar.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.viewDivider.setTag(null);
        // Attaches this binding to the root view, so a later bind or DataBindingUtil.getBinding on
        // the same view returns it.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR'd because every mask in executeBindings
            // includes 0x4000, so this one bit already makes every block run and any pending field
            // bits add nothing.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x4000 left by invalidateAll and the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, so
        // callers can tell that the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((GameDailyNotesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDailyNotesViewModel viewModel) {
        // The field is written before the flag, so the next executeBindings sees the new view
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2000 is part of every 0x6xxx mask in executeBindings, so a new view model re-reads
            // every field and moves each listener to the new model's observables.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // before the next pass are handled in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observable registered under localFieldId changes; a
        // true result makes it schedule a rebind. The ids match the updateRegistration calls in
        // executeBindings; for example, id 8 is the draft info field and sets 0x100.
        switch (localFieldId) {
            case 0:
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onValueChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onBattlePassChanged((ObservableField<BattlePassInfo>) object, fieldId);
            case 5:
                return onBackgroundChanged((ObservableField<Drawable>) object, fieldId);
            case 6:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onDescChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onDraftInfoChanged((ObservableField<DraftInfo>) object, fieldId);
            case 9:
                return onDraftListChanged((ObservableList<GameDraftItemViewModel>) object, fieldId);
            case 10:
                return onExpandedChanged((ObservableBoolean) object, fieldId);
            case 11:
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 12:
                return onHeaderChanged((ObservableField<String>) object, fieldId);
        }
        // An id outside 0 to 12 is not one of this binding's slots, so it triggers no rebind.
        return false;
    }

    /**
     * Every handler below follows the same rule: only a whole-value change (BR._all) sets its bit,
     * here 0x1 for slot 0; notifications for any other property id return false and are ignored.
     */
    public final boolean onIconChanged(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onValueChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which drives the progress layout visibility, the progress bar and the level text
     * together, not just one view.
     */
    public final boolean onBattlePassChanged(ObservableField<BattlePassInfo> ObservableField,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBackgroundChanged(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLabelChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDescChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x100; draft info also affects textLevel visibility, because 0x100 lies inside the
     * 0x6500 mask.
     */
    public final boolean onDraftInfoChanged(ObservableField<DraftInfo> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * List notifications arrive here as well; setting 0x200 makes executeBindings pass the list
     * and the item binding to setAdapter again.
     */
    public final boolean onDraftListChanged(ObservableList<GameDraftItemViewModel> ObservableList,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x400, which lies in both 0x6400 (draftLayout visibility) and 0x6500 (textLevel
     * visibility).
     */
    public final boolean onExpandedChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 watches the same titleRemainingTimeDisplay field as slot 3, so one change to that
     * field can set both 0x8 and 0x1000.
     */
    public final boolean onHeaderChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means that changes arriving while this
            // pass runs set fresh bits and are handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works on one view model even if setViewModel is called
        // meanwhile.
        GameDailyNotesViewModel viewModel = this.mViewModel;
        BindingCommand<ConstraintLayout> cardOneCommand;
        Drawable iconValue;
        BattlePassInfo battlePassValue;
        boolean battlePassEmpty;
        ItemBinding draftItemBinding;
        boolean expandedValue;
        String titleValue;
        String textValue;
        BindingCommand iconCommand;
        String headerValue;
        BindingCommand<ConstraintLayout> cardTwoCommand;
        BindingCommand portraitCommand;
        String labelValue;
        List<DraftDoingInfo> draftDoingInfo;
        ObservableList draftItems;
        Drawable backgroundValue;
        String valueValue;
        int progressVisibility;
        BindingCommand<ConstraintLayout> cardFourCommand;
        int draftCount;
        int draftLayoutVisibility;
        int draftTitleVisibility;
        int draftListVisibility;
        String draftDesc;
        ObservableField<DraftInfo> viewModelDraftInfo;
        DraftInfo draftInfoValue;
        String descValue;
        String subtitleValue;

        // 0x7fff covers all thirteen field bits plus 0x2000 and 0x4000; when none of them is set,
        // every value takes its default in the else branch and no view below is written.
        if ((dirtyFlags & 0x7fffL) != 0L) {

            // The five click commands are plain fields, not observables, so they are read only
            // when the view model is new or everything was invalidated; no listener is registered
            // for them.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                portraitCommand = viewModel.add_widget;
                cardTwoCommand = viewModel.itemMiJin;
                cardOneCommand = viewModel.itemNote;
                cardFourCommand = viewModel.itemNightmare;
                iconCommand = viewModel.forgingControl;
            } else {
                portraitCommand = null;
                cardOneCommand = null;
                cardTwoCommand = null;
                cardFourCommand = null;
                iconCommand = null;
            }
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<Drawable> viewModelIcon = null;
                if (viewModel != null) {
                    viewModelIcon = viewModel.forgingDrawable;
                }
                // updateRegistration moves slot 0's listener to the current observable, or drops
                // it when the view model or its field is null; without this step, changes on a
                // newly set view model would never reach onIconChanged.
                updateRegistration(0, viewModelIcon);
                // A missing observable yields null, which clears the image instead of keeping the
                // old one.
                iconValue = viewModelIcon != null ? viewModelIcon.get() : null;
            } else {
                iconValue = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.hardBossData;
                }
                updateRegistration(1, viewModelTitle);
                titleValue = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.lvPStr;
                }
                updateRegistration(2, viewModelSubtitle);
                subtitleValue = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableField<String> viewModelValue = null;
                if (viewModel != null) {
                    viewModelValue = viewModel.titleRemainingTimeDisplay;
                }
                updateRegistration(3, viewModelValue);
                valueValue = viewModelValue != null ? viewModelValue.get() : null;
            } else {
                valueValue = null;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableField<BattlePassInfo> viewModelBattlePass = null;
                if (viewModel != null) {
                    viewModelBattlePass = viewModel.battlePassEntity;
                }
                updateRegistration(4, viewModelBattlePass);
                battlePassValue = viewModelBattlePass != null ? viewModelBattlePass.get() : null;

                // ObjectUtils.isEmpty decides the empty case. The extra bits last only for this
                // pass: the non-empty set includes 0x800000, 0x2000000 and 0x20000000, which later
                // allow the current exp, max exp and level to be read from the info.
                battlePassEmpty = ObjectUtils.isEmpty(battlePassValue);
                if (battlePassEmpty) {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L;
                }

                // read ObjectUtils.isEmpty(viewModel.battlePass.get()) ? 8 : 0
                progressVisibility = battlePassEmpty ? 8 : 0;
            } else {
                // When 0x10, 0x2000 and 0x4000 are all clear, the battle-pass views are not
                // written, so these defaults never reach the screen.
                battlePassValue = null;
                battlePassEmpty = false;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableField<Drawable> viewModelBackground = null;
                if (viewModel != null) {
                    viewModelBackground = viewModel.forgingBackgroundDrawable;
                }
                updateRegistration(5, viewModelBackground);
                backgroundValue = viewModelBackground != null ? viewModelBackground.get() : null;
            } else {
                backgroundValue = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.noteData;
                }
                updateRegistration(6, viewModelLabel);
                labelValue = viewModelLabel != null ? viewModelLabel.get() : null;
            } else {
                labelValue = null;
            }
            // Only the list (slot 9) gets a listener; itemBinding is a plain field and is read
            // again only when the list changes or the view model is new.
            if ((dirtyFlags & 0x6200L) != 0L) {
                if (viewModel != null) {
                    draftItemBinding = viewModel.itemBinding;
                    draftItems = viewModel.observableList;
                } else {
                    draftItems = null;
                    draftItemBinding = null;
                }
                updateRegistration(9, draftItems);
            } else {
                draftItems = null;
                draftItemBinding = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<String> viewModelDesc = null;
                if (viewModel != null) {
                    viewModelDesc = viewModel.weekMaxStr;
                }
                updateRegistration(7, viewModelDesc);
                descValue = viewModelDesc != null ? viewModelDesc.get() : null;
            } else {
                descValue = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                // One snapshot of draft info supplies textRowFour's text and the visibility of the
                // draft title and list.
                viewModelDraftInfo = viewModel != null ? viewModel.draftInfoEntity : null;
                updateRegistration(8, viewModelDraftInfo);
                draftInfoValue = viewModelDraftInfo != null ? viewModelDraftInfo.get() : null;
                if (draftInfoValue != null) {
                    draftDoingInfo = draftInfoValue.getDraftDoingInfo();
                    draftDesc = draftInfoValue.getDesc();
                } else {
                    draftDoingInfo = null;
                    draftDesc = null;
                }
                draftCount = draftDoingInfo != null ? draftDoingInfo.size() : 0;

                // Example: with three in-progress drafts, draftCount is 3, so draftTitle is GONE
                // (8) and draftList is VISIBLE (0); with none, or with null info, the title shows
                // and the list is hidden.
                boolean hasDrafts = draftCount > 0;
                if (hasDrafts) {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x100000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x80000000L;
                }
                draftTitleVisibility = hasDrafts ? 8 : 0;
                draftListVisibility = hasDrafts ? 0 : 8;
            } else {
                viewModelDraftInfo = null;
                draftTitleVisibility = 0;
                draftInfoValue = null;
                draftDoingInfo = null;
                draftDesc = null;
                draftCount = 0;
                draftListVisibility = 0;
            }
            // 0x6500 joins draft-info (0x100) and expanded (0x400) changes, because textLevel
            // visibility depends on both.
            if ((dirtyFlags & 0x6500L) != 0L) {
                ObservableBoolean viewModelExpanded = null;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.forgingExpand;
                }
                updateRegistration(10, viewModelExpanded);
                // A missing ObservableBoolean counts as collapsed (false).
                expandedValue = viewModelExpanded != null && viewModelExpanded.get();
                // 0x10000 marks the expanded case; 0x8000 marks collapsed, where the draft count
                // is checked again further down.
                if (expandedValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                // draftLayout visibility is derived only when the expanded state or the view model
                // changed; if only draft info changed, the value stays 0 and the 0x6400 write
                // below is skipped too. Example: collapsed gives 8 (GONE), expanded gives 0.
                if ((dirtyFlags & 0x6400L) != 0L) {
                    dirtyFlags |= expandedValue ? 0x40000L : 0x20000L;
                }
                // read viewModel.expanded.get() ? 0 : 8
                draftLayoutVisibility = (dirtyFlags & 0x6400L) != 0L && !expandedValue ? 8 : 0;
            } else {
                expandedValue = false;
                draftLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    viewModelText = viewModel.rougeLikeData;
                }
                updateRegistration(11, viewModelText);
                textValue = viewModelText != null ? viewModelText.get() : null;
            } else {
                textValue = null;
            }
            // Reads titleRemainingTimeDisplay, the same field as slot 3, for textRowOne, so
            // textRowOne and textLevel show the same string.
            if ((dirtyFlags & 0x7000L) != 0L) {
                ObservableField<String> viewModelHeader = null;
                if (viewModel != null) {
                    viewModelHeader = viewModel.titleRemainingTimeDisplay;
                }
                updateRegistration(12, viewModelHeader);
                headerValue = viewModelHeader != null ? viewModelHeader.get() : null;
            } else {
                headerValue = null;
            }
        } else {
            // Nothing is dirty: the defaults only keep every variable assigned, since each write
            // below is guarded by a mask.
            headerValue = null;
            descValue = null;
            draftTitleVisibility = 0;
            draftDesc = null;
            progressVisibility = 0;
            cardOneCommand = null;
            portraitCommand = null;
            draftListVisibility = 0;
            cardTwoCommand = null;
            iconValue = null;
            iconCommand = null;
            cardFourCommand = null;
            battlePassValue = null;
            battlePassEmpty = false;
            draftInfoValue = null;
            subtitleValue = null;
            backgroundValue = null;
            draftItemBinding = null;
            textValue = null;
            labelValue = null;
            draftItems = null;
            draftDoingInfo = null;
            draftLayoutVisibility = 0;
            draftCount = 0;
            expandedValue = false;
            viewModelDraftInfo = null;
            valueValue = null;
            titleValue = null;
        }
        // batch finished

        String levelText;
        // Set only when the info was non-empty in this pass; for example, current level 12 gives
        // Lv.12.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            int currentLevel = battlePassValue != null ? battlePassValue.getCurrentLevel() : 0;
            levelText = "Lv." + currentLevel;
        } else {
            levelText = null;
        }
        // Like levelText, this is read from the info only under its non-empty bit; otherwise it
        // stays 0 until the empty case below.
        int maxExp = (dirtyFlags & 0x2000000L) != 0L && battlePassValue != null ? battlePassValue.getLevelMaxExp() : 0;

        // textLevel is hidden while expanded or when there is no draft in progress
        boolean hideTextLevel;
        int textLevelVisibility;
        // 0x8000 is set only in the collapsed case, so this runs only when expanded was read as
        // false. Draft info is read and registered again because, when only 0x400 was dirty, the
        // draft block above was skipped and draftDoingInfo is still null; without the re-read, a
        // collapsed card would always hide textLevel.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                viewModelDraftInfo = viewModel.draftInfoEntity;
            }
            textLevelVisibility = 8;
            updateRegistration(8, viewModelDraftInfo);
            if (viewModelDraftInfo != null) {
                draftInfoValue = viewModelDraftInfo.get();
            }
            if (draftInfoValue != null) {
                draftDoingInfo = draftInfoValue.getDraftDoingInfo();
            }
            // A null list falls back to draftCount, which is 0 in that case, so missing info hides
            // textLevel.
            hideTextLevel = (draftDoingInfo != null ? draftDoingInfo.size() : draftCount) == 0;
        } else {
            textLevelVisibility = 8;
            hideTextLevel = false;
        }
        // Read only under the non-empty bit 0x800000; otherwise 0.
        int currentExp = (dirtyFlags & 0x800000L) != 0L && battlePassValue != null ? battlePassValue.getCurrentExp() : 0;
        // Final rule: textLevel is VISIBLE (0) only when collapsed and at least one draft is in
        // progress. Example: collapsed with 2 drafts gives 0; collapsed with none, or expanded
        // with any count, gives 8 (GONE).
        if ((dirtyFlags & 0x6500L) != 0L) {
            if (expandedValue) {
                hideTextLevel = true;
            }
            dirtyFlags |= hideTextLevel ? 0x400000L : 0x200000L;
            if (!hideTextLevel) {
                textLevelVisibility = 0;
            }
        } else {
            textLevelVisibility = 0;
        }
        long battlePassDirty = dirtyFlags & 0x6010L;
        // Empty info overrides all three values, giving progress 0 of 100 and the text Lv.- with
        // layoutProgress GONE. Non-empty info with current exp 230 and max 500 gives progress 230
        // of 500 with layoutProgress VISIBLE.
        if (battlePassDirty != 0L) {
            if (battlePassEmpty) {
                currentExp = 0;
            }
            if (battlePassEmpty) {
                maxExp = 100;
            }
            if (battlePassEmpty) {
                levelText = "Lv.-";
            }
        } else {
            levelText = null;
            maxExp = 0;
            currentExp = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x6000L) != 0L) {
            // Commands are rebound only on a new view model or a full invalidation; ivPortrait and
            // textFirst share portraitCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.layoutCardOne, cardOneCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.layoutCardTwo, cardTwoCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.layoutCardThree, cardOneCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.layoutCardFour, cardFourCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivIcon, iconCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPortrait, portraitCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textFirst, portraitCommand, false, null);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconValue);
        }
        if (battlePassDirty != 0L) {
            this.layoutProgress.setVisibility(progressVisibility);
            this.progressBar.setMax(maxExp);
            this.progressBar.setProgress(currentExp);
            TextViewBindingAdapter.setText(this.textSecond, levelText);
        }
        // 0x4000 is set only by invalidateAll, so the font weight is applied once per full
        // invalidation and not when only the view model is replaced.
        if ((dirtyFlags & 0x4000L) != 0L) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.textRowOne, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.textRowTwo, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.textRowFour, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.textStatusOne, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.textStatusTwo, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.textStatusThree, 1);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            // The guard 0x7000 means slot 12, a new view model or a full invalidation updates this
            // text.
            TextViewBindingAdapter.setText(this.textRowOne, headerValue);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.textRowThree, descValue);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            // The text and both visibilities come from the same draft info snapshot read in this
            // pass.
            TextViewBindingAdapter.setText(this.textRowFour, draftDesc);
            this.draftTitle.setVisibility(draftTitleVisibility);
            this.draftList.setVisibility(draftListVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            // textLevel's text comes from titleRemainingTimeDisplay through slot 3, while its
            // visibility follows the collapsed-and-has-drafts rule above.
            TextViewBindingAdapter.setText(this.textLevel, valueValue);
        }
        if ((dirtyFlags & 0x6500L) != 0L) {
            this.textLevel.setVisibility(textLevelVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            this.draftLayout.setVisibility(draftLayoutVisibility);
        }
        // The item binding and the list come from the same view model in this pass and are passed
        // to BindingRecyclerViewAdapters.setAdapter together.
        if ((dirtyFlags & 0x6200L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.draftList, draftItemBinding, draftItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.textStatusOne, labelValue);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.textStatusTwo, textValue);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.textStatusThree, titleValue);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.textThird, subtitleValue);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            // The drawable comes from forgingBackgroundDrawable; a null value removes the
            // divider's background.
            ViewBindingAdapter.setBackground(this.viewDivider, backgroundValue);
        }
    }
}
