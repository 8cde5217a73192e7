/*
 * Renders one SkillBean into the skill row. setSkill sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings turns the bean into an icon, colour and drawable backgrounds, a name and level
 * texts. No observable field is registered, so later changes inside the bean reach the views only
 * when setSkill is called again. Bit 0x2 also applies the font weight to three texts. Only
 * invalidateAll sets that bit, and the constructor calls it, so the font weight is applied on the
 * first pass but not on plain bean updates.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.dna.game.entity.SkillBean;


public class ItemGameSkillBindingImpl extends ItemGameSkillBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final View viewColorBg;
    @NonNull
    public final View viewDrawableBg;
    @NonNull
    public final TextView tvSkillName;
    @NonNull
    public final TextView tvLevel;

    public ItemGameSkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so all 8 views are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemGameSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.ivSkillIcon.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.viewColorBg = (View) bindings[1];
        this.viewColorBg.setTag(null);
        this.viewDrawableBg = (View) bindings[2];
        this.viewDrawableBg.setTag(null);
        this.tvSkillName = (TextView) bindings[4];
        this.tvSkillName.setTag(null);
        this.tvLevel = (TextView) bindings[5];
        this.tvLevel.setTag(null);
        this.tvSkillLevel.setTag(null);
        this.tvGrandeLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2. Unlike setSkill's 0x1, this bit passes both the 0x3 data mask
     * and the 0x2 font mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Handles only id 19, the id setSkill announces; a value that is not a SkillBean fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setSkill((SkillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkill(@Nullable SkillBean Skill) {
        this.mSkill = Skill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a setSkill that runs meanwhile sets
        // new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkillBean Skill = mSkill;
        int javaLangObjectNullSkillBgColor = 0;
        String SkillIcon = null;
        String SkillSkillName = null;
        Drawable Skill_drawableNull0Skill_drawable = null;
        boolean SkillDrawableNotNull = false;
        int SkillGrandeLevel = 0;
        boolean SkillBgColorZero = false;
        String LvDotlevel = null;
        String StringParenthesisValueParenthesis = null;
        String GrandeLevelText = null;
        String SkillLevel = null;
        int SkillBgColorZeroViewGONEViewVISIBLE = 0;
        int SkillDrawableNotNullViewVISIBLEViewGONE = 0;

        // With a null skill, bgColor reads as 0 and the other values keep their defaults. Both
        // background views are then hidden and the grade text reads "(溯源+0)".
        if ((dirtyFlags & 0x3L) != 0) {


            // read (skill) ? (skill.bgColor) : (0)
            javaLangObjectNullSkillBgColor = ((Skill) != (null)) ? (Skill.getBgColor()) : (0);
                if (Skill != null) {
                    // read skill.grandeLevel
                    SkillGrandeLevel = Skill.getGrandeLevel();
                    // read skill.level
                    SkillLevel = Skill.getLevel();
                    // read skill.skillName
                    SkillSkillName = Skill.getSkillName();
                    // read skill.icon
                    SkillIcon = Skill.getIcon();
                    // read skill.drawable
                    Skill_drawableNull0Skill_drawable = Skill.getDrawable();
                }


                // read (skill.bgColor) == (0)
                SkillBgColorZero = (javaLangObjectNullSkillBgColor) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(SkillBgColorZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read ((skill.bgColor) == (0)) ? (View.GONE) : (View.VISIBLE)
            SkillBgColorZeroViewGONEViewVISIBLE = (SkillBgColorZero) ? (View.GONE) : (View.VISIBLE);
                // read ("(溯源+") + (skill.grandeLevel)
                StringParenthesisValueParenthesis = ("(溯源+"
                     + SkillGrandeLevel);
                // read ("Lv.") + (skill.level)
                LvDotlevel = ("Lv."
                     + SkillLevel);


                // read skill.drawable != null
                SkillDrawableNotNull = Skill_drawableNull0Skill_drawable != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(SkillDrawableNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (StringParenthesisValueParenthesis) + (")")
                GrandeLevelText = (StringParenthesisValueParenthesis + (")" == null ? "" : ")"));


            // read skill.drawable != null ? View.VISIBLE : View.GONE
            SkillDrawableNotNullViewVISIBLEViewGONE = ((SkillDrawableNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a nonzero bgColor shows viewColorBg filled with that colour, and bgColor 0
        // hides it. A non-null drawable shows viewDrawableBg with it as the background, and null
        // hides it. grandeLevel 2 and level "5" give "(溯源+2)" and "Lv.5".
        if ((dirtyFlags & 0x3L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivSkillIcon, SkillIcon, 0);
            ViewBindingAdapter.setBackground(this.viewColorBg, Converters.convertColorToDrawable(javaLangObjectNullSkillBgColor));
            this.viewColorBg.setVisibility(SkillBgColorZeroViewGONEViewVISIBLE);
            this.viewDrawableBg.setVisibility(SkillDrawableNotNullViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.viewDrawableBg, Skill_drawableNull0Skill_drawable);
            TextViewBindingAdapter.setText(this.tvSkillName, SkillSkillName);
            TextViewBindingAdapter.setText(this.tvLevel, LvDotlevel);
            TextViewBindingAdapter.setText(this.tvGrandeLevel, GrandeLevelText);
        }
        // Runs only for bit 0x2, so the weight of 1 is applied at construction or after
        // invalidateAll, never on setSkill alone. tvSkillLevel receives only this weight here and
        // no text.
        if ((dirtyFlags & 0x2L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvLevel, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSkillLevel, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvGrandeLevel, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
