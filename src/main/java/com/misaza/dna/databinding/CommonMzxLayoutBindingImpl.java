/*
 * Binds a nine-slot mode panel and a title text to views taken from the inflated layout. Four
 * setters (selected, enabled, text, modes) store a value, set one bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then
 * recomputes and applies only the view groups whose bits are set. ModesBean entries at list
 * indices 0 to 8 each feed one slot's background, icon, name, "+level" badge and visibility: even
 * indices 0 to 6 get left backgrounds, odd indices 1 to 7 get right backgrounds, and index 8 gets
 * the center one. Selected hides four outer slots and shows a marker view, and the center slot
 * also needs enabled.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.R;
import com.misaza.dna.game.GameUtil;
import com.misaza.dna.game.entity.ModesBean;

import java.util.List;

import unnamed.CommonGame;

public class CommonMzxLayoutBindingImpl extends CommonMzxLayoutBinding  {

    /**
     * No included layouts, so mapBindings gets null here and only resolves views from this layout
     * itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings place the view with id llMzq at index 49 of the bindings array, which the
     * constructor passes to the superclass as its last view argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMzq, 49);
    }
    /**
     * Bit layout: 0x1 selected, 0x2 enabled, 0x4 text, 0x8 modes, 0x10 full rebind; higher bits
     * are set inside executeBindings to record which branch each condition took. Starts with all
     * bits set until the constructor's invalidateAll replaces it with 0x10. Read and written only
     * inside synchronized(this) blocks.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]. For a slot, an AppCompatImageView gets the icon, a
     * LinearLayout gets the slot visibility and two TextViews get the name and the level badge;
     * list index 0, for example, uses views 4, 5, 6 and 7.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Container for list index 2: its visibility follows that entry's id, while views 9, 11 and 12
     * carry its icon, name and badge.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    /**
     * Plain View that is shown only while selected is true, the opposite of the four outer slots.
     */
    @NonNull
    public final android.view.View mboundView23;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView25;
    @NonNull
    public final android.widget.LinearLayout mboundView26;
    @NonNull
    public final android.widget.TextView mboundView27;
    @NonNull
    public final android.widget.TextView mboundView28;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView30;
    @NonNull
    public final android.widget.LinearLayout mboundView31;
    @NonNull
    public final android.widget.TextView mboundView32;
    @NonNull
    public final android.widget.TextView mboundView33;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView35;
    @NonNull
    public final android.widget.LinearLayout mboundView36;
    @NonNull
    public final android.widget.TextView mboundView37;
    @NonNull
    public final android.widget.TextView mboundView38;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView40;
    @NonNull
    public final android.widget.LinearLayout mboundView41;
    @NonNull
    public final android.widget.TextView mboundView42;
    @NonNull
    public final android.widget.TextView mboundView43;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView45;
    @NonNull
    public final android.widget.LinearLayout mboundView46;
    @NonNull
    public final android.widget.TextView mboundView47;
    @NonNull
    public final android.widget.TextView mboundView48;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView9;

    /**
     * mapBindings walks the root view and fills a 50-entry array indexed by binding index, with
     * index 49 coming from sViewsWithIds; the array is then handed to the second constructor.
     */
    public CommonMzxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public CommonMzxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, the nine RelativeLayouts at indices 3,
        // 8, 13, 18, 24, 29, 34, 39 and 44 as rlMode1 to rlMode9, index 20 as llModes and index 49
        // as the last view. Each cast fails with ClassCastException if the layout puts a different
        // view type at that index.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            );
        // Clears the tags that mapBindings used to find each view, here for the superclass fields
        // and below for each mboundView field.
        this.rlMode1.setTag(null);
        this.rlMode2.setTag(null);
        this.rlMode3.setTag(null);
        this.rlMode4.setTag(null);
        this.rlMode5.setTag(null);
        this.rlMode6.setTag(null);
        this.rlMode7.setTag(null);
        this.rlMode8.setTag(null);
        this.rlMode9.setTag(null);
        this.llModes.setTag(null);
        // Every index from 0 to 48 that the superclass does not take is stored in its own field,
        // so every view this class writes to is resolved once here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (androidx.appcompat.widget.AppCompatImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (androidx.appcompat.widget.AppCompatImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass; without it no view would show the variables until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Called after the lock is released, so the rebind request never runs while this object is
        // held.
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
        if (18 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setModes((java.util.List<com.misaza.dna.game.entity.ModesBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setModes(@Nullable java.util.List<com.misaza.dna.game.entity.ModesBean> Modes) {
        this.modes = Modes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals so that the whole pass uses one set of values even if a
        // setter replaces a field meanwhile.
        java.lang.Boolean Selected = selected;
        java.lang.Boolean Enabled = enabled;
        java.lang.String Text = text;
        java.util.List<com.misaza.dna.game.entity.ModesBean> Modes = modes;

        // selected hides the outer mode slots
        long selectedDirty = dirtyFlags & 0x11L;
        // notSelected is also used later by the center-slot rule, so it is declared here and given
        // a default when this section is skipped.
        boolean notSelected;
        int sideModesVisibility;
        int mboundView23Visibility;
        if (selectedDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so with selected null the outer slots
            // stay visible and mboundView23 is hidden.
            boolean selectedValue = ViewDataBinding.safeUnbox(Selected);
            if (selectedDirty != 0L) {
                if (selectedValue) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            notSelected = !selectedValue;
            // Example: selected true gives GONE for the outer slots and VISIBLE for mboundView23;
            // selected false gives the reverse.
            sideModesVisibility = selectedValue ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x11L) != 0L) {
                if (notSelected) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            mboundView23Visibility = notSelected ? View.GONE : View.VISIBLE;
        } else {
            // These defaults never reach a view through the 0x11 apply block, which uses the same
            // mask. notSelected false does feed the center rule, and is recomputed further down
            // when enabled is true.
            notSelected = false;
            sideModesVisibility = 0;
            mboundView23Visibility = 0;
        }

        // The mask includes the selected bit as well as enabled, because the center slot depends
        // on both and must be recomputed when either changes.
        long enabledDirty = dirtyFlags & 0x13L;
        boolean enabledValue;
        if (enabledDirty != 0L) {
            enabledValue = ViewDataBinding.safeUnbox(Enabled);
            if (enabledDirty != 0L) {
                if (enabledValue) {
                    // 0x100000000 records that enabled is true; the block after the modes section
                    // tests it to decide whether to re-read selected.
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            // Only read inside the center section, which uses the same 0x13 mask, so this default
            // never decides a visibility by itself.
            enabledValue = false;
        }

        // The null and zero values below are placeholders for a skipped section; the apply block
        // uses the same 0x18 mask, so they are never written to views unless computed.
        long modesDirty = dirtyFlags & 0x18L;
        String mode0Name = null;
        String mode0Icon = null;
        String mode0LevelText = null;
        int mode0LevelVisibility = 0;
        int mode0Visibility = 0;
        int mode0Background = 0;
        String mode1Name = null;
        String mode1Icon = null;
        String mode1LevelText = null;
        int mode1LevelVisibility = 0;
        int mode1Visibility = 0;
        int mode1Background = 0;
        String mode2Name = null;
        String mode2Icon = null;
        String mode2LevelText = null;
        int mode2LevelVisibility = 0;
        int mode2Visibility = 0;
        int mode2Background = 0;
        String mode3Name = null;
        String mode3Icon = null;
        String mode3LevelText = null;
        int mode3LevelVisibility = 0;
        int mode3Visibility = 0;
        int mode3Background = 0;
        String mode4Name = null;
        String mode4Icon = null;
        String mode4LevelText = null;
        int mode4LevelVisibility = 0;
        int mode4Visibility = 0;
        int mode4Background = 0;
        String mode5Name = null;
        String mode5Icon = null;
        String mode5LevelText = null;
        int mode5LevelVisibility = 0;
        int mode5Visibility = 0;
        int mode5Background = 0;
        String mode6Name = null;
        String mode6Icon = null;
        String mode6LevelText = null;
        int mode6LevelVisibility = 0;
        int mode6Visibility = 0;
        int mode6Background = 0;
        String mode7Name = null;
        String mode7Icon = null;
        String mode7LevelText = null;
        int mode7LevelVisibility = 0;
        int mode7Visibility = 0;
        int mode7Background = 0;
        String mode8Name = null;
        String mode8Icon = null;
        String mode8LevelText = null;
        int mode8LevelVisibility = 0;
        int mode8Visibility = 0;
        int mode8Background = 0;
        if (modesDirty != 0L) {
            ModesBean mode0;
            ModesBean mode1;
            ModesBean mode2;
            ModesBean mode3;
            ModesBean mode4;
            ModesBean mode5;
            ModesBean mode6;
            ModesBean mode7;
            ModesBean mode8;
            // getFromList returns null for an index past the end of the list, so a list of five
            // entries leaves indices 5 to 8 null, just as a null list leaves all nine null.
            if (Modes != null) {
                mode1 = ViewDataBinding.getFromList(Modes, 1);
                mode6 = ViewDataBinding.getFromList(Modes, 6);
                mode3 = ViewDataBinding.getFromList(Modes, 3);
                mode0 = ViewDataBinding.getFromList(Modes, 0);
                mode8 = ViewDataBinding.getFromList(Modes, 8);
                mode5 = ViewDataBinding.getFromList(Modes, 5);
                mode2 = ViewDataBinding.getFromList(Modes, 2);
                mode7 = ViewDataBinding.getFromList(Modes, 7);
                mode4 = ViewDataBinding.getFromList(Modes, 4);
            } else {
                mode4 = null;
                mode7 = null;
                mode3 = null;
                mode6 = null;
                mode5 = null;
                mode2 = null;
                mode1 = null;
                mode0 = null;
                mode8 = null;
            }
            // Each of the nine blocks below reads one entry. An absent entry gets id 0, level 0
            // and quality 0, and its name and icon stay null; because 0 is not -1, that slot stays
            // visible with no name or icon and a hidden badge.
            int mode1Quality;
            long mode1Id;
            int mode1Level;
            if (mode1 != null) {
                mode1Quality = mode1.getQuality();
                mode1Name = mode1.getName();
                mode1Level = mode1.getLevel();
                mode1Icon = mode1.getIcon();
                mode1Id = mode1.getId();
            } else {
                mode1Id = 0L;
                mode1Level = 0;
                mode1Quality = 0;
            }
            int mode6Quality;
            long mode6Id;
            int mode6Level;
            if (mode6 != null) {
                mode6Level = mode6.getLevel();
                mode6Name = mode6.getName();
                mode6Icon = mode6.getIcon();
                mode6Quality = mode6.getQuality();
                mode6Id = mode6.getId();
            } else {
                mode6Level = 0;
                mode6Quality = 0;
                mode6Id = 0L;
            }
            int mode3Quality;
            int mode3Level;
            long mode3Id;
            if (mode3 != null) {
                mode3Id = mode3.getId();
                mode3Name = mode3.getName();
                mode3Icon = mode3.getIcon();
                mode3Level = mode3.getLevel();
                mode3Quality = mode3.getQuality();
            } else {
                mode3Level = 0;
                mode3Quality = 0;
                mode3Id = 0L;
            }
            long mode0Id;
            int mode0Level;
            int mode0Quality;
            if (mode0 != null) {
                mode0Name = mode0.getName();
                mode0Icon = mode0.getIcon();
                mode0Level = mode0.getLevel();
                mode0Id = mode0.getId();
                mode0Quality = mode0.getQuality();
            } else {
                mode0Level = 0;
                mode0Quality = 0;
                mode0Id = 0L;
            }
            int mode8Quality;
            long mode8Id;
            int mode8Level;
            if (mode8 != null) {
                mode8Name = mode8.getName();
                mode8Quality = mode8.getQuality();
                mode8Icon = mode8.getIcon();
                mode8Id = mode8.getId();
                mode8Level = mode8.getLevel();
            } else {
                mode8Level = 0;
                mode8Quality = 0;
                mode8Id = 0L;
            }
            long mode5Id;
            int mode5Quality;
            int mode5Level;
            if (mode5 != null) {
                mode5Name = mode5.getName();
                mode5Icon = mode5.getIcon();
                mode5Level = mode5.getLevel();
                mode5Id = mode5.getId();
                mode5Quality = mode5.getQuality();
            } else {
                mode5Level = 0;
                mode5Quality = 0;
                mode5Id = 0L;
            }
            long mode2Id;
            int mode2Quality;
            int mode2Level;
            if (mode2 != null) {
                mode2Level = mode2.getLevel();
                mode2Name = mode2.getName();
                mode2Icon = mode2.getIcon();
                mode2Id = mode2.getId();
                mode2Quality = mode2.getQuality();
            } else {
                mode2Level = 0;
                mode2Quality = 0;
                mode2Id = 0L;
            }
            int mode7Quality;
            long mode7Id;
            int mode7Level;
            if (mode7 != null) {
                mode7Name = mode7.getName();
                mode7Level = mode7.getLevel();
                mode7Icon = mode7.getIcon();
                mode7Quality = mode7.getQuality();
                mode7Id = mode7.getId();
            } else {
                mode7Level = 0;
                mode7Quality = 0;
                mode7Id = 0L;
            }
            long mode4Id;
            int mode4Quality;
            int mode4Level;
            if (mode4 != null) {
                mode4Name = mode4.getName();
                mode4Icon = mode4.getIcon();
                mode4Id = mode4.getId();
                mode4Quality = mode4.getQuality();
                mode4Level = mode4.getLevel();
            } else {
                mode4Level = 0;
                mode4Id = 0L;
                mode4Quality = 0;
            }

            // a slot is hidden when its id is -1, its level badge when the level is 0
            mode1Background = GameUtil.getRightBg(mode1Quality);
            boolean mode1LevelEmpty = mode1Level == 0;
            // The badge text is always built. Level 3 gives "+3"; level 0 gives "+0", but that
            // badge is then GONE.
            mode1LevelText = "+" + mode1Level;
            boolean mode1Missing = mode1Id == -1L;
            mode6LevelText = "+" + mode6Level;
            boolean mode6LevelEmpty = mode6Level == 0;
            mode6Background = GameUtil.getLeftBg(mode6Quality);
            boolean mode6Missing = mode6Id == -1L;
            boolean mode3Missing = mode3Id == -1L;
            mode3LevelText = "+" + mode3Level;
            boolean mode3LevelEmpty = mode3Level == 0;
            mode3Background = GameUtil.getRightBg(mode3Quality);
            mode0LevelText = "+" + mode0Level;
            boolean mode0LevelEmpty = mode0Level == 0;
            boolean mode0Missing = mode0Id == -1L;
            mode0Background = GameUtil.getLeftBg(mode0Quality);
            mode8Background = GameUtil.getCenterBg(mode8Quality);
            boolean mode8Missing = mode8Id == -1L;
            boolean mode8LevelEmpty = mode8Level == 0;
            mode8LevelText = "+" + mode8Level;
            mode5LevelText = "+" + mode5Level;
            boolean mode5LevelEmpty = mode5Level == 0;
            boolean mode5Missing = mode5Id == -1L;
            mode5Background = GameUtil.getRightBg(mode5Quality);
            boolean mode2LevelEmpty = mode2Level == 0;
            mode2LevelText = "+" + mode2Level;
            boolean mode2Missing = mode2Id == -1L;
            mode2Background = GameUtil.getLeftBg(mode2Quality);
            mode7LevelText = "+" + mode7Level;
            boolean mode7LevelEmpty = mode7Level == 0;
            mode7Background = GameUtil.getRightBg(mode7Quality);
            boolean mode7Missing = mode7Id == -1L;
            boolean mode4Missing = mode4Id == -1L;
            mode4Background = GameUtil.getLeftBg(mode4Quality);
            boolean mode4LevelEmpty = mode4Level == 0;
            mode4LevelText = "+" + mode4Level;
            // Each condition records its outcome in a pair of high bits, one for true and one for
            // false; these pairs do not change what the apply blocks below write.
            if (modesDirty != 0L) {
                dirtyFlags |= mode1LevelEmpty ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode1Missing ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode6LevelEmpty ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode6Missing ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode3Missing ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode3LevelEmpty ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode0LevelEmpty ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode0Missing ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode8Missing ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode8LevelEmpty ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode5LevelEmpty ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode5Missing ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode2LevelEmpty ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode2Missing ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode7LevelEmpty ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode7Missing ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode4Missing ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= mode4LevelEmpty ? 0x10000000L : 0x8000000L;
            }
            // Missing (id -1) hides the whole slot container, and level 0 hides only the badge
            // TextView, leaving the icon and name in place.
            mode1LevelVisibility = mode1LevelEmpty ? View.GONE : View.VISIBLE;
            mode1Visibility = mode1Missing ? View.GONE : View.VISIBLE;
            mode6LevelVisibility = mode6LevelEmpty ? View.GONE : View.VISIBLE;
            mode6Visibility = mode6Missing ? View.GONE : View.VISIBLE;
            mode3Visibility = mode3Missing ? View.GONE : View.VISIBLE;
            mode3LevelVisibility = mode3LevelEmpty ? View.GONE : View.VISIBLE;
            mode0LevelVisibility = mode0LevelEmpty ? View.GONE : View.VISIBLE;
            mode0Visibility = mode0Missing ? View.GONE : View.VISIBLE;
            mode8Visibility = mode8Missing ? View.GONE : View.VISIBLE;
            mode8LevelVisibility = mode8LevelEmpty ? View.GONE : View.VISIBLE;
            mode2LevelVisibility = mode2LevelEmpty ? View.GONE : View.VISIBLE;
            mode2Visibility = mode2Missing ? View.GONE : View.VISIBLE;
            mode7Visibility = mode7Missing ? View.GONE : View.VISIBLE;
            mode4Visibility = mode4Missing ? View.GONE : View.VISIBLE;
            mode4LevelVisibility = mode4LevelEmpty ? View.GONE : View.VISIBLE;
            mode7LevelVisibility = mode7LevelEmpty ? View.GONE : View.VISIBLE;
            mode5LevelVisibility = mode5LevelEmpty ? View.GONE : View.VISIBLE;
            mode5Visibility = mode5Missing ? View.GONE : View.VISIBLE;
        }

        // Re-reads selected when enabled is true. If only enabled changed, the selected section
        // was skipped and notSelected still holds the default false; without this step the center
        // slot would be hidden while selected is false.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            boolean selectedValue = ViewDataBinding.safeUnbox(Selected);
            if ((dirtyFlags & 0x11L) != 0L) {
                if (selectedValue) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            notSelected = !selectedValue;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= notSelected ? 0x400000000L : 0x200000000L;
            }
        }
        // the center slot is shown only while enabled and not selected
        long centerDirty = dirtyFlags & 0x13L;
        int centerModeVisibility;
        if (centerDirty != 0L) {
            // Trace: enabled false forces notSelected false, giving GONE. Enabled true with
            // selected false or null keeps notSelected true, giving VISIBLE. Enabled true with
            // selected true gives GONE.
            if (!enabledValue) {
                notSelected = false;
            }
            if (centerDirty != 0L) {
                dirtyFlags |= notSelected ? 0x40000000L : 0x20000000L;
            }
            centerModeVisibility = notSelected ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder only; the center apply block is guarded by the same 0x13 mask.
            centerModeVisibility = 0;
        }

        // List index to RelativeLayout: rlMode1 gets 0, rlMode2 gets 2, rlMode3 gets 3, rlMode4
        // gets 1, rlMode5 gets 4, rlMode6 gets 6, rlMode7 gets 7, rlMode8 gets 5 and rlMode9 gets
        // 8. Keep this mapping in line with the icon, name and badge views below when changing
        // either.
        if ((dirtyFlags & 0x18L) != 0L) {
            CommonGame.setBackground(this.rlMode1, mode0Background);
            CommonGame.setBackground(this.rlMode2, mode2Background);
            CommonGame.setBackground(this.rlMode3, mode3Background);
            CommonGame.setBackground(this.rlMode4, mode1Background);
            CommonGame.setBackground(this.rlMode5, mode4Background);
            CommonGame.setBackground(this.rlMode6, mode6Background);
            CommonGame.setBackground(this.rlMode7, mode7Background);
            CommonGame.setBackground(this.rlMode8, mode5Background);
            CommonGame.setBackground(this.rlMode9, mode8Background);
            // llModes is the slot container for index 1, the same role that mboundView5 has for
            // index 0, so it is hidden when entry 1 has id -1.
            this.llModes.setVisibility(mode1Visibility);
            this.mboundView10.setVisibility(mode2Visibility);
            TextViewBindingAdapter.setText(this.mboundView11, mode2Name);
            this.mboundView12.setVisibility(mode2LevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, mode2LevelText);
            // Icons are passed as they are, including null for an absent entry, with a fixed third
            // argument 0; ViewAdapter.setImageUri decides how to load them.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView14, mode3Icon, 0);
            this.mboundView15.setVisibility(mode3Visibility);
            TextViewBindingAdapter.setText(this.mboundView16, mode3Name);
            this.mboundView17.setVisibility(mode3LevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, mode3LevelText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView19, mode1Icon, 0);
            TextViewBindingAdapter.setText(this.mboundView21, mode1Name);
            this.mboundView22.setVisibility(mode1LevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, mode1LevelText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView25, mode4Icon, 0);
            this.mboundView26.setVisibility(mode4Visibility);
            TextViewBindingAdapter.setText(this.mboundView27, mode4Name);
            this.mboundView28.setVisibility(mode4LevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView28, mode4LevelText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView30, mode6Icon, 0);
            this.mboundView31.setVisibility(mode6Visibility);
            TextViewBindingAdapter.setText(this.mboundView32, mode6Name);
            this.mboundView33.setVisibility(mode6LevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView33, mode6LevelText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView35, mode7Icon, 0);
            this.mboundView36.setVisibility(mode7Visibility);
            TextViewBindingAdapter.setText(this.mboundView37, mode7Name);
            this.mboundView38.setVisibility(mode7LevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView38, mode7LevelText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, mode0Icon, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView40, mode5Icon, 0);
            this.mboundView41.setVisibility(mode5Visibility);
            TextViewBindingAdapter.setText(this.mboundView42, mode5Name);
            this.mboundView43.setVisibility(mode5LevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView43, mode5LevelText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView45, mode8Icon, 0);
            this.mboundView46.setVisibility(mode8Visibility);
            TextViewBindingAdapter.setText(this.mboundView47, mode8Name);
            this.mboundView48.setVisibility(mode8LevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView48, mode8LevelText);
            this.mboundView5.setVisibility(mode0Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, mode0Name);
            this.mboundView7.setVisibility(mode0LevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, mode0LevelText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView9, mode2Icon, 0);
        }
        // rlMode5 to rlMode8 hold list indices 4, 6, 7 and 5, which are the four slots that
        // selected hides; mboundView23 shows in their place.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.rlMode5.setVisibility(sideModesVisibility);
            this.rlMode6.setVisibility(sideModesVisibility);
            this.rlMode7.setVisibility(sideModesVisibility);
            this.rlMode8.setVisibility(sideModesVisibility);
            this.mboundView23.setVisibility(mboundView23Visibility);
        }
        // Only rlMode9, the index-8 center slot, depends on enabled.
        if ((dirtyFlags & 0x13L) != 0L) {
            this.rlMode9.setVisibility(centerModeVisibility);
        }
        // No variable affects font weight, so it is set only on a full rebind (0x10), which the
        // constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0L) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView1, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView2, 1);
        }
        // Runs on a text change (0x4) or a full rebind (0x10); the string, null included, goes
        // straight to TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, Text);
        }
    }
}
