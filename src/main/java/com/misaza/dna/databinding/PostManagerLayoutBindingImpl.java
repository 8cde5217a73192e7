/*
 * Fills a post menu layout from a PostManagerEntity and a presenter holding an observable list of
 * menu items. setEntity and setPresenter store their values, set bits 0x2 and 0x4, and request a
 * rebind. Changes to the presenter's list come back through onFieldChange and set bit 0x1.
 * executeBindings takes and clears the flags and then derives visibilities, the title, and the
 * link-or-download action from the entity. It hands the list to a RecyclerView adapter, and it
 * applies fixed styling only when bit 0x8, the full-refresh bit, is set.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.PostManagerBean;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.entity.PostShareBean;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.PostMenuViewModel;

public class PostManagerLayoutBindingImpl extends PostManagerLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives nine views without binding expressions fixed slots 7 to 15; slots 0 to 6 are located
     * through binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.tv_wechat, 9);
        sViewsWithIds.put(R.id.tv_wechat_circle, 10);
        sViewsWithIds.put(R.id.tv_qq, 11);
        sViewsWithIds.put(R.id.tv_qq_space, 12);
        sViewsWithIds.put(R.id.tv_sina, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.tvCancel, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds a sixteen-slot array from the inflated hierarchy, with the root at slot 0.
     */
    public PostManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PostManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved: slot 0 for the presenter's menu list.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            );
        // Removes the binding tags that mapBindings used to locate these views.
        this.infoLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.title.setTag(null);
        this.toLogin.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // Sets flags to 0x8 only. Every mask in executeBindings (0xa, 0xd, 0x8) includes 0x8, so
        // the first pass runs every block, including the one-time styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7 and 31 are the only variables this layout accepts; anything else returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setEntity((com.misaza.dna.common.postmanager.entity.PostManagerEntity) variable);
        }
        else if (31 == variableId) {
            setPresenter((unnamed.PostMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.misaza.dna.common.postmanager.entity.PostManagerEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, the entity-derived block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable unnamed.PostMenuViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xd, which re-reads the presenter's list and bindingConfig and
            // re-registers the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public final boolean onChangePresenterMenuItems(ObservableList<PostManagerBean> PresenterMenuItems, int fieldId) {
        // Only BR._all counts; it sets bit 0x1, which makes mask 0xd rebuild the adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; the raw cast accepts whatever list was
        // registered there.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMenuItems((ObservableList) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps any update made during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostManagerEntity entity = mEntity;
        PostMenuViewModel presenter = mPresenter;
        int entityOnlyShareViewGONEViewVISIBLE = 0;
        int entityOnlyManageViewGONEViewVISIBLE = 0;
        java.lang.String entityOnlyManageTitle = null;
        boolean entityShareBeanShareActionEq1 = false;
        boolean entityShareBeanShareActionEq3 = false;
        int entityShareBeanShareActionEq4ViewGONEViewVISIBLE = 0;
        java.lang.String entityShareBeanShareActionLinkDownload = null;

        // Runs on an entity change or a full refresh. A null entity leaves every flag false and
        // the share action 0, so the layouts are shown and the download text and icon are used.
        if ((dirtyFlags & 0xaL) != 0) {
                PostShareBean entityShareBean = null;
                boolean entityOnlyShare = false;
                boolean entityOnlyManage = false;
                int entityShareBeanShareAction = 0;

                if (entity != null) {
                    // read entity.shareBean
                    entityShareBean = entity.getShareBean();
                    // read entity.onlyShare
                    entityOnlyShare = entity.isOnlyShare();
                    // read entity.onlyManage
                    entityOnlyManage = entity.isOnlyManage();
                }
                // These bits only change the local copy of the flags.
                if ((dirtyFlags & 0xaL) != 0) {
                    if(entityOnlyShare) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(entityOnlyManage) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                if (entityShareBean != null) {
                    // read entity.shareBean.shareAction
                    entityShareBeanShareAction = entityShareBean.getShareAction();
                }

                // read entity.onlyShare ? View.GONE : View.VISIBLE
                entityOnlyShareViewGONEViewVISIBLE = entityOnlyShare ? android.view.View.GONE : android.view.View.VISIBLE;
                // read entity.onlyManage ? View.GONE : View.VISIBLE
                entityOnlyManageViewGONEViewVISIBLE = entityOnlyManage ? android.view.View.GONE : android.view.View.VISIBLE;
                // read entity.onlyManage ? manage title : share title
                entityOnlyManageTitle = entityOnlyManage ? "\u7ba1\u7406" : "\u5206\u4eab\u5230";
                // Example: share action 1 or 3 selects the link text, share action 4 hides
                // toLogin, and any other value (0 included) shows the download text.
                entityShareBeanShareActionEq1 = (entityShareBeanShareAction) == (1);
                boolean entityShareBeanShareActionEq4 = (entityShareBeanShareAction) == (4);
                entityShareBeanShareActionEq3 = (entityShareBeanShareAction) == (3);
            if((dirtyFlags & 0xaL) != 0) {
                if(entityShareBeanShareActionEq1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(entityShareBeanShareActionEq4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read entityShareBeanShareActionEq4 ? View.GONE : View.VISIBLE
                entityShareBeanShareActionEq4ViewGONEViewVISIBLE = entityShareBeanShareActionEq4 ? android.view.View.GONE : android.view.View.VISIBLE;

                // read entityShareBeanShareActionEq1 | entityShareBeanShareActionEq3
                boolean entityShareBeanShareActionLink = entityShareBeanShareActionEq1 |
                    entityShareBeanShareActionEq3;
            // Share action 1 or 3 yields true; the bitwise OR evaluates both operands, which are
            // plain booleans with no side effects.
            if((dirtyFlags & 0xaL) != 0) {
                if(entityShareBeanShareActionLink) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read entityShareBeanShareActionLink ? @string/link : @string/download
                entityShareBeanShareActionLinkDownload = entityShareBeanShareActionLink ? toLogin.getResources().getString(R.string.link) : toLogin.getResources().getString(R.string.download);
        }
        // Both stay null when the presenter is null, so the adapter call below receives nulls.
        ItemBinding viewModelBindingConfig = null;
        ObservableList viewModelMenuItems = null;
        if ((dirtyFlags & 0xdL) != 0) {

                if (presenter != null) {
                    // read presenter.menuItems
                    viewModelMenuItems = presenter.menuItems;
                    // read presenter.bindingConfig
                    viewModelBindingConfig = presenter.bindingConfig;
                }
                // Moves the list listener to the current list, or drops it when the list is null,
                // so later list changes reach onFieldChange through slot 0.
                updateRegistration(0, viewModelMenuItems);
        }
        Drawable likeImgRAttrdrawableHomeMoreShareIconLinkLikeImgRAttrdrawableHomeMoreShareIconDownload = null;
        // Uses the Eq1 and Eq3 values computed under the same mask above, so the icon always
        // agrees with the link or download text.
        if ((dirtyFlags & 0xaL) != 0) {
                // share action 1 shows the same link icon as share action 3
                if (entityShareBeanShareActionEq1) {
                    entityShareBeanShareActionEq3 = true;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(entityShareBeanShareActionEq3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read entityShareBeanShareActionEq3 ? @drawable/home_more_share_icon_link : @drawable/home_more_share_icon_download
                likeImgRAttrdrawableHomeMoreShareIconLinkLikeImgRAttrdrawableHomeMoreShareIconDownload = AppCompatResources.getDrawable(toLogin.getContext(), entityShareBeanShareActionEq3 ? R.drawable.home_more_share_icon_link : R.drawable.home_more_share_icon_download);
        }
        // Applies what the 0xa block computed. Title text, icon, visibility and label are all
        // refreshed together, so an entity change never leaves them mixed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.infoLayout.setVisibility(entityOnlyManageViewGONEViewVISIBLE);
            this.share.setVisibility(entityOnlyShareViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.title, entityOnlyManageTitle);
            TextViewBindingAdapter.setDrawableTop(this.toLogin, likeImgRAttrdrawableHomeMoreShareIconLinkLikeImgRAttrdrawableHomeMoreShareIconDownload);
            this.toLogin.setVisibility(entityShareBeanShareActionEq4ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.toLogin, entityShareBeanShareActionLinkDownload);
        }
        // Only on construction or invalidateAll; later entity or presenter changes leave this
        // styling alone.
        if ((dirtyFlags & 0x8L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.headerLayout, getColorFromResource(headerLayout, R.color.white), 0, 0
                , 0.0, 12, 12, 0
                , 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.title, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.view2, getColorFromResource(view2, R.color.color_gray06), 10, 0
                , 0.0, 0, 0, 0
                , 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs whenever the list, the presenter or a full refresh marks 0xd, so the
            // RecyclerView always reflects the current bindingConfig and menu items.
            BindingRecyclerViewAdapters.setAdapter(this.share, viewModelBindingConfig, viewModelMenuItems, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
