/*
 * Binds one game drama list item. A BestTimeVoBean supplies eight icon address strings, which are
 * loaded into the eight rounded image views. An isBlue flag chooses between two description
 * strings, two icon drawables and two root backgrounds. Each setter stores its value, sets a bit
 * in mDirtyFlags under the object lock and requests a rebind; executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. The constructor maps the
 * twelve layout views into fields, then calls invalidateAll so that the first pass fills every
 * view.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;


public class ItemGameDramaBindingImpl extends ItemGameDramaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids that get a fixed slot in the bindings array even though they carry no binding
     * expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.view takes the last slot, 11, and reaches the superclass as its
        // final View argument.
        sViewsWithIds.put(R.id.view, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 2, whose text switches with isBlue; the root ConstraintLayout in slot 0
     * is held the same way.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemGameDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array, indexes 0 to 11, from the root view, and the other
        // constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemGameDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which matches
        // onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[3]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[4]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[5]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[6]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[7]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[8]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[9]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags that mapBindings used to locate views leaves the tag slots free for
        // other code once mapping is done.
        this.charImage.setTag(null);
        this.closeWeaponImage.setTag(null);
        this.langRangeWeaponImage.setTag(null);
        this.petImage.setTag(null);
        this.phantomCharImage.setTag(null);
        this.phantomWeaponImage.setTag(null);
        this.phantomCharImage2.setTag(null);
        this.phantomWeaponImage2.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag must run before invalidateAll so the root can later be found from this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit: both masks in executeBindings, 0x5 and 0x6,
                // contain it, so 4 & 5 and 4 & 6 are both non-zero and every view is refreshed.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bestTime == variableId) {
            setBestTime((com.misaza.dna.game.entity.BestTimeVoBean) variable);
        }
        else if (BR.isBlue == variableId) {
            setIsBlue((java.lang.Boolean) variable);
        }
        else {
            // An id that this layout does not use is reported back as false and the value is
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBestTime(@Nullable com.misaza.dna.game.entity.BestTimeVoBean BestTimeVo) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new bean.
        this.mBestTime = BestTimeVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bestTime);
        super.requestRebind();
    }
    @Override
    public void setIsBlue(@Nullable java.lang.Boolean Selected) {
        // isBlue owns bit 0x2; it uses the same order as setBestTime, writing the field first and
        // then the bit.
        this.mIsBlue = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBlue);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs while views are
        // being updated sets a fresh bit and request, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.game.entity.BestTimeVoBean bestTimeVo = mBestTime;
        java.lang.Boolean selected = mIsBlue;
        java.lang.String bestTimeVoPhantomCharIcon2 = null;
        java.lang.String bestTimeVoPhantomCharIcon1 = null;
        java.lang.String bestTimeVoCharIcon = null;
        java.lang.String bestTimeVoLangRangeWeaponIcon = null;
        java.lang.String bestTimeVoCloseWeaponIcon = null;
        java.lang.String bestTimeVoPetIcon = null;
        java.lang.String bestTimeVoPhantomWeaponIcon1 = null;
        java.lang.String bestTimeVoPhantomWeaponIcon2 = null;
        android.graphics.drawable.Drawable selectedBindJavaLangBooleanFalseAndroidDrawableGameDramaIcon4AndroidDrawableGameDramaIcon2 = null;
        java.lang.String selectedBindJavaLangBooleanTrueAndroidStrings = null;
        android.graphics.drawable.Drawable selectedBindJavaLangBooleanTrueAndroidDrawableBgLineup1AndroidDrawableBgLineup2 = null;
        boolean selectedBoolean = false;

        // Mask 0x5 is the bestTime bit 0x1 plus the full-rebind bit 0x4; if only isBlue changed,
        // the getters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean all eight strings stay null, and the later block passes null to
                // every image adapter call.
                if (bestTimeVo != null) {
                    // read bestTimeVo.phantomCharIcon2
                    bestTimeVoPhantomCharIcon2 = bestTimeVo.getPhantomCharIcon2();
                    // read bestTimeVo.phantomCharIcon1
                    bestTimeVoPhantomCharIcon1 = bestTimeVo.getPhantomCharIcon1();
                    // read bestTimeVo.charIcon
                    bestTimeVoCharIcon = bestTimeVo.getCharIcon();
                    // read bestTimeVo.langRangeWeaponIcon
                    bestTimeVoLangRangeWeaponIcon = bestTimeVo.getLangRangeWeaponIcon();
                    // read bestTimeVo.closeWeaponIcon
                    bestTimeVoCloseWeaponIcon = bestTimeVo.getCloseWeaponIcon();
                    // read bestTimeVo.petIcon
                    bestTimeVoPetIcon = bestTimeVo.getPetIcon();
                    // read bestTimeVo.phantomWeaponIcon1
                    bestTimeVoPhantomWeaponIcon1 = bestTimeVo.getPhantomWeaponIcon1();
                    // read bestTimeVo.phantomWeaponIcon2
                    bestTimeVoPhantomWeaponIcon2 = bestTimeVo.getPhantomWeaponIcon2();
                }


        }
        // Mask 0x6 is the isBlue bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read selected.booleanValue()
                    selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                    // selectedBoolean comes from safeUnbox, which turns a null isBlue into false.
                    // An unset flag therefore gets the else branch: str_game_drama_des3,
                    // game_drama_icon_4 and bg_lineup2.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if(selectedBoolean) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read (selected.booleanValue()) ? @string/str_game_drama_des2 : @string/str_game_drama_des3
                    selectedBindJavaLangBooleanTrueAndroidStrings = ((selectedBoolean) ? (mboundView2.getResources().getString(R.string.str_game_drama_des2)) : (mboundView2.getResources().getString(R.string.str_game_drama_des3)));
                    // read (selected.booleanValue()) ? @drawable/game_drama_icon_2 : @drawable/game_drama_icon_4
                    selectedBindJavaLangBooleanFalseAndroidDrawableGameDramaIcon4AndroidDrawableGameDramaIcon2 = ((selectedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.game_drama_icon_2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.game_drama_icon_4)));
                    // read (selected.booleanValue()) ? @drawable/bg_lineup1 : @drawable/bg_lineup2
                    selectedBindJavaLangBooleanTrueAndroidDrawableBgLineup1AndroidDrawableBgLineup2 = ((selectedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_lineup1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_lineup2)));


        }
        // The views are written only after all values are computed, each group under the same mask
        // that computed its values.
        if ((dirtyFlags & 0x5L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.charImage, bestTimeVoCharIcon, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.closeWeaponImage, bestTimeVoCloseWeaponIcon, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.langRangeWeaponImage, bestTimeVoLangRangeWeaponIcon, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.petImage, bestTimeVoPetIcon, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.phantomCharImage, bestTimeVoPhantomCharIcon1, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.phantomWeaponImage, bestTimeVoPhantomWeaponIcon1, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.phantomCharImage2, bestTimeVoPhantomCharIcon2, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.phantomWeaponImage2, bestTimeVoPhantomWeaponIcon2, 0);
        }
        // Example: setIsBlue(true) leaves dirtyFlags at 0x2. Then 0x2 & 0x5 is 0, so the images
        // are untouched, and 0x2 & 0x6 is 2, so the text becomes str_game_drama_des2, the icon
        // game_drama_icon_2 and the background bg_lineup1.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, selectedBindJavaLangBooleanFalseAndroidDrawableGameDramaIcon4AndroidDrawableGameDramaIcon2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, selectedBindJavaLangBooleanTrueAndroidDrawableBgLineup1AndroidDrawableBgLineup2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectedBindJavaLangBooleanTrueAndroidStrings);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
