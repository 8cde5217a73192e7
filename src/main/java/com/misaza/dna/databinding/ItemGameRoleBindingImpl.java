/*
 * Fills one role card from a GameRoleItemViewModel. setItem, or a change in the model's observable
 * roleBean field, sets bits in mDirtyFlags and asks for a rebind; executeBindings later reads the
 * bits, pulls the bean's fields and writes text, images, gravity, visibility and click commands
 * into the views. Bit 0x1 means the bean field changed, 0x2 a new item and 0x4 a full
 * invalidation. The constructor starts from 0x4, so the first pass writes every view. roleBean is
 * registered as observable slot 0, which is how later bean replacements reach the views through
 * onFieldChange.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundRelativeLayout;
import com.misaza.dna.BR;
import com.misaza.dna.game.entity.RoleCharsBean;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.game.ui.viewmodel.GameRoleItemViewModel;

public class ItemGameRoleBindingImpl extends ItemGameRoleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RoundRelativeLayout rlRoleCard;
    @NonNull
    public final ImageView ivSkillBg;
    @NonNull
    public final RoundRelativeLayout rlLevelBg;
    @NonNull
    public final TextView tvElement;
    @NonNull
    public final ImageView ivElementIcon;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final RoundRelativeLayout rlLevel;

    public ItemGameRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so mapBindings locates all 11 views by their binding tags. Each
        // view's index in the array decides which field it lands in below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemGameRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the roleBean field, is ever
        // registered.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            );
        // The tags were needed only to locate the views, so each is cleared once its view is held
        // in a field. setRootTag then attaches this binding to the root view.
        this.ivBorder.setTag(null);
        this.ivRoleIcon.setTag(null);
        this.rlRoleCard = (RoundRelativeLayout) bindings[0];
        this.rlRoleCard.setTag(null);
        this.ivSkillBg = (ImageView) bindings[10];
        this.ivSkillBg.setTag(null);
        this.rlLevelBg = (RoundRelativeLayout) bindings[3];
        this.rlLevelBg.setTag(null);
        this.tvElement = (TextView) bindings[4];
        this.tvElement.setTag(null);
        this.ivElementIcon = (ImageView) bindings[5];
        this.ivElementIcon.setTag(null);
        this.ivLock = (ImageView) bindings[6];
        this.ivLock.setTag(null);
        this.tvName = (TextView) bindings[8];
        this.tvName.setTag(null);
        this.rlLevel = (RoundRelativeLayout) bindings[9];
        this.rlLevel.setTag(null);
        this.tvLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 alone. That bit falls inside both the 0x7 and 0x6 masks in
     * executeBindings, so the next pass rewrites the commands as well as the bean-driven views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Handles only variable id 31, the same id setItem announces through notifyPropertyChanged.
     * Any other id returns false so the caller knows this layout lacks that variable, and a value
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setItem((GameRoleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GameRoleItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, so any other slot returns false and no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ObservableField<RoleCharsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts. It sets bit 0x1, and returning true lets
     * the base class schedule the rebind. Because 0x1 fails the 0x6 mask, the texts and visibility
     * refresh but the commands stay as they were.
     */
    public final boolean onChangeBean(ObservableField<RoleCharsBean> Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameRoleItemViewModel Item = mItem;
        String ItemBeanElementIconJavaLangObjectNullItemBeanElementIcon = null;
        BindingCommand<ImageView> ItemBorderCommand = null;
        String ItemBeanNameJavaLangObjectNullItemBeanName = null;
        BindingCommand<ImageView> ItemLockCommand = null;
        int ItemBeanGradeLevel = 0;
        String ItemBeanGradeLevelJavaLangObjectEmptyString0ItemBeanGradeLevel = null;
        int ItemBeanIsUnLockedInt8Int0 = 0;
        int BeanIsUnLockedInt0Int8 = 0;
        String ItemBeanLevelJavaLangObjectNullItemBeanLevel = null;
        RoleCharsBean javaLangObjectNullBean = null;
        boolean ItemBeanIsUnLocked = false;
        BindingCommand<ImageView> ItemRoleIconCommand = null;
        int ItemBeanIsUnLockedGravityStartGravityCenter = 0;
        ObservableField<RoleCharsBean> Bean = null;
        int ItemBeanLevel = 0;
        BindingCommand ItemCardCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The commands are read only when the item itself was set or everything was
            // invalidated.
            if ((dirtyFlags & 0x6L) != 0 && Item != null) {
                // read item.cardCommand, item.roleIconCommand, item.borderCommand, item.lockCommand
                ItemCardCommand = Item.itemClick;
                ItemRoleIconCommand = Item.ivAvatar;
                ItemBorderCommand = Item.ivBackground;
                ItemLockCommand = Item.ivBottom;
            }
            if (Item != null) {
                // read item.bean
                Bean = Item.roleBean;
            }

            // Registering again on every pass moves observation to the current roleBean field.
            // When Item is null, Bean stays null and slot 0 is left without a target.
            updateRegistration(0, Bean);


            if (Bean != null) {
                // read item.bean.get()
                javaLangObjectNullBean = Bean.get();
            }


            // With no bean, the defaults stand: level and gradeLevel are 0 and isUnLocked is
            // false. The card then shows the locked layout with the texts "0" and "Lv.0".
            if (javaLangObjectNullBean != null) {
                // read item.bean.elementIcon
                ItemBeanElementIconJavaLangObjectNullItemBeanElementIcon = javaLangObjectNullBean.getElementIcon();
                // read item.bean.name
                ItemBeanNameJavaLangObjectNullItemBeanName = javaLangObjectNullBean.getName();
                // read item.bean.gradeLevel
                ItemBeanGradeLevel = javaLangObjectNullBean.getGradeLevel();
                // read item.bean.isUnLocked
                ItemBeanIsUnLocked = javaLangObjectNullBean.isUnLocked();
                // read item.bean.level
                ItemBeanLevel = javaLangObjectNullBean.getLevel();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ItemBeanIsUnLocked) {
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


            // read ("") + (item.bean.gradeLevel)
            ItemBeanGradeLevelJavaLangObjectEmptyString0ItemBeanGradeLevel = (""
                 + ItemBeanGradeLevel);
            // read item.bean.isUnLocked ? 8 : 0
            ItemBeanIsUnLockedInt8Int0 = ((ItemBeanIsUnLocked) 
                 ? (8)
                 : (0));
            // read item.bean.isUnLocked ? Gravity.START : Gravity.CENTER
            ItemBeanIsUnLockedGravityStartGravityCenter = ((ItemBeanIsUnLocked) 
                 ? (Gravity.START)
                 : (Gravity.CENTER));
            // read item.bean.isUnLocked ? 0 : 8
            BeanIsUnLockedInt0Int8 = ((ItemBeanIsUnLocked) 
                 ? (0)
                 : (8));
            // read ("Lv.") + (item.bean.level)
            ItemBeanLevelJavaLangObjectNullItemBeanLevel = ("Lv."
                 + ItemBeanLevel);
        }
        // Runs only for bits 0x2 or 0x4. When a bean change alone set 0x1, the four views keep the
        // commands they already hold; with a null Item, every command passed here is null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivBorder, ItemBorderCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivRoleIcon, ItemRoleIconCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlRoleCard, ItemCardCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivLock, ItemLockCommand);
        }
        // Example: when isUnLocked is true, ivSkillBg and rlLevel get 8 (GONE), rlLevelBg and
        // tvLevel get 0 (VISIBLE), and tvName gravity is START; when it is false, these four
        // visibilities swap and the name is centred. With gradeLevel 3 and level 40, tvElement
        // reads "3" and tvLevel reads "Lv.40".
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivSkillBg.setVisibility(ItemBeanIsUnLockedInt8Int0);
            this.rlLevelBg.setVisibility(BeanIsUnLockedInt0Int8);
            TextViewBindingAdapter.setText(this.tvElement, ItemBeanGradeLevelJavaLangObjectEmptyString0ItemBeanGradeLevel);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivElementIcon, ItemBeanElementIconJavaLangObjectNullItemBeanElementIcon, 0);
            this.tvName.setGravity(ItemBeanIsUnLockedGravityStartGravityCenter);
            TextViewBindingAdapter.setText(this.tvName, ItemBeanNameJavaLangObjectNullItemBeanName);
            this.rlLevel.setVisibility(ItemBeanIsUnLockedInt8Int0);
            TextViewBindingAdapter.setText(this.tvLevel, ItemBeanLevelJavaLangObjectNullItemBeanLevel);
            this.tvLevel.setVisibility(BeanIsUnLockedInt0Int8);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
