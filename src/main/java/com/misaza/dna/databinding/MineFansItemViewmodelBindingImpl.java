/*
 * Keeps the views of one fans list row in step with a MineFansItemViewModel through Android data
 * binding. Changes come either from setViewModel or from one of ten observed fields on the view
 * model, and each change sets a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock. It re-reads and re-registers only the flagged
 * observables, then writes only the views that those observables feed. Bits 0x1 to 0x200 stand for
 * observable slots 0 to 9, 0x400 for a newly set view model and 0x800 for a full invalidation.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.profile.ui.viewmodel.MineFansItemViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;

public class MineFansItemViewmodelBindingImpl extends MineFansItemViewmodelBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = (ViewDataBinding.IncludedLayouts)null;
    @Nullable
    public static final SparseIntArray viewsWithIds = (SparseIntArray)null;
    /**
     * Pending-work bit set, read and written only while holding the object lock. It starts as -1,
     * meaning every bit is set, until the constructor's invalidateAll replaces it with 0x800.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView avatarImage;

    public MineFansItemViewmodelBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Collects the 8 tagged views under root into an array and hands that array to the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, MineFansItemViewmodelBindingImpl.includedLayouts, MineFansItemViewmodelBindingImpl.viewsWithIds));
    }

    public MineFansItemViewmodelBindingImpl(final DataBindingComponent bindingComponent, final View contentView, final Object[] bindings) {
        // 10 is the number of observable slots that updateRegistration may use, matching slots 0
        // to 9 in onFieldChange.
        super(bindingComponent, contentView, 10, (TextView)bindings[6], (ImageView)bindings[3], (ImageView)bindings[2], (ImageView)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[5], (TextView)bindings[4]);
        // Clears the tag that mapBindings used to find each view, now that the view is held in a
        // field.
        this.postCountText.setTag((Object)null);
        this.moderatorImage.setTag((Object)null);
        this.newFanImage.setTag((Object)null);
        this.headImage.setTag((Object)null);
        (this.avatarImage = (ImageView)bindings[7]).setTag((Object)null);
        this.container.setTag((Object)null);
        this.signatureText.setTag((Object)null);
        this.userNameText.setTag((Object)null);
        // Links the root view to this binding so that a later lookup of the binding from the root
        // finds this object.
        this.setRootTag(contentView);
        // Sets 0x800 and schedules the first executeBindings, so the views are filled on the first
        // pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change flagged while the views are being
        // written is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final MineFansItemViewModel viewModel = this.viewModel;
        Drawable avatarBackground;
        int avatarVisibility;
        int moderatorVisibility;
        BindingCommand profileClickCommand;
        BindingCommand followClickCommand;
        String fansPostCountText;
        String avatarUrl;
        String signature;
        String userName;
        int newFanVisibility;
        Drawable moderatorIcon;
        int signatureVisibility;
        // 0xFFF covers every bit. When none is set, all values take defaults in the else branch
        // and every setter below is skipped, because each later mask lies inside 0xFFF.
        if ((dirtyFlags & 0xFFFL) != 0x0L) {
            // Each mask joins the field's own bit with 0x400 and 0x800, so a new view model or
            // invalidateAll re-reads every field. For example, after setViewModel the flags are
            // 0x400, and 0x400 & 0xC01 is non-zero, so followButtonBackground is read. After only
            // signature changed the flags are 0x20, this test fails, and only the 0xC20 branch
            // runs.
            if ((dirtyFlags & 0xC01L) != 0x0L) {
                ObservableField<Drawable> observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.followButtonBackground;
                }
                // Moves the slot 0 listener onto the current observable. With a null view model
                // this passes null, which drops the earlier listener, and the value falls back to
                // null.
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    avatarBackground = observableField.get();
                } else {
                    avatarBackground = null;
                }
            } else {
                avatarBackground = null;
            }
            if ((dirtyFlags & 0xC02L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.selfVisibility;
                }
                this.updateRegistration(1, observableInt);
                if (observableInt != null) {
                    avatarVisibility = observableInt.get();
                } else {
                    // 0 is View.VISIBLE, so a missing view model or observable leaves the view
                    // shown.
                    avatarVisibility = 0;
                }
            } else {
                avatarVisibility = 0;
            }
            if ((dirtyFlags & 0xC04L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.moderatorVisibility;
                }
                this.updateRegistration(2, observableInt);
                if (observableInt != null) {
                    moderatorVisibility = observableInt.get();
                } else {
                    moderatorVisibility = 0;
                }
            } else {
                moderatorVisibility = 0;
            }
            // The click commands are plain fields, not observables, so no listener is registered
            // for them. They are refreshed only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xC00L) != 0x0L && viewModel != null) {
                profileClickCommand = viewModel.profileClickCommand;
                followClickCommand = viewModel.followClickCommand;
            } else {
                profileClickCommand = null;
                followClickCommand = null;
            }
            if ((dirtyFlags & 0xC08L) != 0x0L) {
                ObservableField<String> observableField2 = null;
                if (viewModel != null) {
                    observableField2 = viewModel.fansPostCountText;
                }
                this.updateRegistration(3, observableField2);
                if (observableField2 != null) {
                    fansPostCountText = observableField2.get();
                } else {
                    fansPostCountText = null;
                }
            } else {
                fansPostCountText = null;
            }
            if ((dirtyFlags & 0xC10L) != 0x0L) {
                ObservableField<String> observableField3 = null;
                if (viewModel != null) {
                    observableField3 = viewModel.avatarUrl;
                }
                this.updateRegistration(4, observableField3);
                if (observableField3 != null) {
                    avatarUrl = observableField3.get();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0xC20L) != 0x0L) {
                ObservableField<String> observableField4 = null;
                if (viewModel != null) {
                    observableField4 = viewModel.signature;
                }
                this.updateRegistration(5, observableField4);
                if (observableField4 != null) {
                    signature = observableField4.get();
                } else {
                    signature = null;
                }
            } else {
                signature = null;
            }
            if ((dirtyFlags & 0xC40L) != 0x0L) {
                ObservableField<String> observableField5 = null;
                if (viewModel != null) {
                    observableField5 = viewModel.userName;
                }
                this.updateRegistration(6, observableField5);
                if (observableField5 != null) {
                    userName = observableField5.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            if ((dirtyFlags & 0xC80L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.newFanVisibility;
                }
                this.updateRegistration(7, observableInt);
                if (observableInt != null) {
                    newFanVisibility = observableInt.get();
                } else {
                    newFanVisibility = 0;
                }
            } else {
                newFanVisibility = 0;
            }
            // 0xD00 is slot 8's bit 0x100 plus the view model and full-refresh bits.
            if ((dirtyFlags & 0xD00L) != 0x0L) {
                ObservableField<Drawable> observableField6 = null;
                if (viewModel != null) {
                    observableField6 = viewModel.moderatorIcon;
                }
                this.updateRegistration(8, observableField6);
                if (observableField6 != null) {
                    moderatorIcon = observableField6.get();
                } else {
                    moderatorIcon = null;
                }
            } else {
                moderatorIcon = null;
            }
            if ((dirtyFlags & 0xE00L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.signatureVisibility;
                }
                this.updateRegistration(9, observableInt);
                if (observableInt != null) {
                    signatureVisibility = observableInt.get();
                } else {
                    signatureVisibility = 0;
                }
            } else {
                signatureVisibility = 0;
            }
        } else {
            signatureVisibility = 0;
            newFanVisibility = 0;
            moderatorIcon = null;
            avatarBackground = null;
            avatarVisibility = 0;
            moderatorVisibility = 0;
            profileClickCommand = null;
            followClickCommand = null;
            fansPostCountText = null;
            avatarUrl = null;
            signature = null;
            userName = null;
        }
        // Each view is written under the same mask that read its value, so a view is touched only
        // when its source was re-read. postCountText receives fansPostCountText.
        if ((dirtyFlags & 0xC08L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.postCountText, fansPostCountText);
        }
        if ((dirtyFlags & 0xD00L) != 0x0L) {
            ViewBindingAdapter.setBackground((View)this.moderatorImage, moderatorIcon);
        }
        if ((dirtyFlags & 0xC04L) != 0x0L) {
            this.moderatorImage.setVisibility(moderatorVisibility);
        }
        if ((dirtyFlags & 0xC80L) != 0x0L) {
            this.newFanImage.setVisibility(newFanVisibility);
        }
        if ((dirtyFlags & 0xC10L) != 0x0L) {
            // Loads avatarUrl into headImage through the library's image adapter, passing a null
            // URL on as is.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.headImage, avatarUrl);
        }
        if ((dirtyFlags & 0xC02L) != 0x0L) {
            this.avatarImage.setVisibility(avatarVisibility);
        }
        // View.setBackground exists only from API 16, so on older builds the background is left
        // unchanged.
        if ((dirtyFlags & 0xC01L) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 16) {
            this.avatarImage.setBackground(avatarBackground);
        }
        // Binds two commands together: followClickCommand on avatarImage and profileClickCommand
        // on the whole container row.
        if ((dirtyFlags & 0xC00L) != 0x0L) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, followClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, profileClickCommand, false, null);
        }
        if ((dirtyFlags & 0xC20L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.signatureText, signature);
        }
        // signatureVisibility belongs to slot 9, bit 0x200, hence the 0xE00 mask.
        if ((dirtyFlags & 0xE00L) != 0x0L) {
            this.signatureText.setVisibility(signatureVisibility);
        }
        if ((dirtyFlags & 0xC40L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.userNameText, userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 9: {
                return this.onFooterVisibilityChanged((ObservableInt)o, n2);
            }
            case 8: {
                return this.onBadgeBackgroundChanged((ObservableField<Drawable>)o, n2);
            }
            case 7: {
                return this.onBadgeVisibilityChanged((ObservableInt)o, n2);
            }
            case 6: {
                return this.onFooterChanged((ObservableField<String>)o, n2);
            }
            case 5: {
                return this.onCaptionChanged((ObservableField<String>)o, n2);
            }
            case 4: {
                return this.onSubtitleChanged((ObservableField<String>)o, n2);
            }
            case 3: {
                return this.onNameChanged((ObservableField<String>)o, n2);
            }
            case 2: {
                return this.onStatusVisibilityChanged((ObservableInt)o, n2);
            }
            case 1: {
                return this.onAvatarVisibilityChanged((ObservableInt)o, n2);
            }
            case 0: {
                return this.onAvatarBackgroundChanged((ObservableField<Drawable>)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored. The
        // cast fails with ClassCastException for any non-null object that is not a
        // MineFansItemViewModel.
        if (BR.viewModel != n) {
            return false;
        }
        this.setViewModel((MineFansItemViewModel)o);
        return true;
    }

    @Override
    public void setViewModel(@Nullable final MineFansItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 handler for followButtonBackground. Only BR._all, the id that ObservableField and
     * ObservableInt report when their value is set, flags bit 0x1; any other property id returns
     * false.
     */
    public final boolean onAvatarBackgroundChanged(final ObservableField<Drawable> observableField, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler for selfVisibility; it flags 0x2, which drives avatarImage's visibility.
     */
    public final boolean onAvatarVisibilityChanged(final ObservableInt observableInt, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 handler for moderatorIcon; it flags 0x100, which drives the moderatorImage
     * background.
     */
    public final boolean onBadgeBackgroundChanged(final ObservableField<Drawable> observableField, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onBadgeVisibilityChanged(final ObservableInt observableInt, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onCaptionChanged(final ObservableField<String> observableField, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFooterChanged(final ObservableField<String> observableField, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 handler for signatureVisibility; it flags 0x200.
     */
    public final boolean onFooterVisibilityChanged(final ObservableInt observableInt, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 handler; it flags 0x8, which refreshes postCountText.
     */
    public final boolean onNameChanged(final ObservableField<String> observableField, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onStatusVisibilityChanged(final ObservableInt observableInt, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onSubtitleChanged(final ObservableField<String> observableField, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
}
