/*
 * Binds one PostItemViewModel5 onto a list item layout. The constructor collects the layout's
 * views, setData stores the model and flags it, and executeBindings copies the model's values and
 * click commands into the views. Twelve observable fields of the model are watched through
 * numbered listener slots, and each change sets its own dirty bit through onFieldChange.
 * executeBindings then re-reads and rewrites only the views tied to the bits that are set.
 * mDirtyFlags is the shared state, read and written under the object's lock, and the constructor's
 * call to invalidateAll forces the first full pass.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.LevelHelper;
import unnamed.PostItemViewModel5;

public class OffItemTextBindingImpl extends OffItemTextBinding  {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the rl_home view id to slot 19 of the 20-slot bindings array, the one view here located
     * by id rather than by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.RelativeLayout mboundView13;
    @NonNull
    public final android.view.View mboundView18;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * Collects the inflated views into a 20-entry array, slots 0 to 19, and hands it to the other
     * constructor; the size must cover the highest slot used, 19 for rl_home.
     */
    public OffItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 as the number of observable listener slots, matching onFieldChange cases 0 to 11,
     * along with the slot-indexed views the superclass keeps; the remaining views are held in the
     * mboundView fields, each named after its slot. The view in slot 19 was found by id, so no tag
     * is cleared for it below.
     */
    public OffItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[3]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Each setTag(null) clears the tag a view carried so that mapBindings could find it,
        // leaving the view's tag free for other use.
        this.avatarView.setTag(null);
        this.roundedImage.setTag(null);
        this.likeButton.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.bottomLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.tagText.setTag(null);
        this.nameText.setTag(null);
        // Ties this binding to root before the first bind is requested.
        setRootTag(root);
        // Called only after every view field is assigned, since the bind it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x2000 is enough: every mask tested in executeBindings includes 0x2000, so
        // a full pass rewrites all views and re-registers all twelve listener slots.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, meaning a recorded change has not yet been consumed by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setData((PostItemViewModel5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PostItemViewModel5 Data) {
        // The model is stored before bit 0x1000 is set, so the next executeBindings reads the new
        // one. Because 0x1000 is in every mask there, the whole item is rebound and every listener
        // slot is moved to the new model's observables. A null model is allowed: texts and
        // commands become null, the like state false and visibilities 0.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDividerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataPost((androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostListBean>) object, fieldId);
            case 7 :
                return onChangeDataNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataBadgeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDataHeaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeDataLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDataBadgeBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, registered on data.lockVisibility, drives the visibility of mboundView18. It marks
     * bit 0x1 only when fieldId equals BR._all; any other fieldId marks nothing and returns false.
     * The handlers below follow the same rule, each with its own slot and bit.
     */
    public final boolean onChangeDataDividerVisibility(androidx.databinding.ObservableInt DataDividerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, data.timeVisibility, bit 0x2, drives the visibility of mboundView10.
     */
    public final boolean onChangeDataLabelVisibility(androidx.databinding.ObservableInt DataLabelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, data.isLiked, bit 0x4, drives likeButton.setLiked.
     */
    public final boolean onChangeDataLiked(androidx.databinding.ObservableBoolean DataLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, data.replyTime, bit 0x8, supplies the text of timeText.
     */
    public final boolean onChangeDataTime(androidx.databinding.ObservableField<java.lang.String> DataTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, data.commentCountText, bit 0x10, supplies the text of contentText.
     */
    public final boolean onChangeDataContent(androidx.databinding.ObservableField<java.lang.String> DataContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, data.userHeadUrl, bit 0x20, supplies the image of roundedImage.
     */
    public final boolean onChangeDataAvatarUrl(androidx.databinding.ObservableField<java.lang.String> DataAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, data.post, bit 0x40, drives the level icon, the level text and the visibility of
     * bottomLayout.
     */
    public final boolean onChangeDataPost(androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostListBean> DataPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, data.userName, bit 0x80, supplies the text of nameText.
     */
    public final boolean onChangeDataNickname(androidx.databinding.ObservableField<java.lang.String> DataNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, data.moderatorIconVisibility, bit 0x100, drives the visibility of badgeView.
     */
    public final boolean onChangeDataBadgeVisibility(androidx.databinding.ObservableInt DataBadgeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, data.userNameVisibility, bit 0x200, drives the visibility of mboundView2.
     */
    public final boolean onChangeDataHeaderVisibility(androidx.databinding.ObservableInt DataHeaderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, data.likeCountText, bit 0x400, supplies the text of countText.
     */
    public final boolean onChangeDataLikeCount(androidx.databinding.ObservableField<java.lang.String> DataLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, data.moderatorIcon, bit 0x800, supplies the background of badgeView.
     */
    public final boolean onChangeDataBadgeBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DataBadgeBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock. A change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostItemViewModel5 data = this.data;
        BindingCommand dataItemClickCommand;
        boolean dataLikedGet;
        BindingCommand dataLikeClickCommand;
        BindingCommand<TextView> dataTitleViewCommand;
        BindingCommand<LinearLayout> dataRootViewCommand;
        int dataLabelVisibilityGet;
        String dataLikeCountGet;
        String userLevelText;
        String dataTimeGet;
        String dataContentGet;
        int levelLayoutVisibility;
        BindingCommand<TextView> dataLocationViewCommand;
        BindingCommand<ImageView> dataContentLayoutViewCommand;
        int dataHeaderVisibilityGet;
        BindingCommand dataContentClickCommand;
        BindingCommand<CustomLikeButton> dataLikeViewCommand;
        BindingCommand dataUserClickCommand;
        String dataLabel;
        int dataDividerVisibilityGet;
        String dataNicknameGet;
        int levelIconRes;
        int dataBadgeVisibilityGet;
        Drawable dataBadgeBackgroundGet;
        String dataAvatarUrlGet;

        // 0x3fff covers all fourteen bits. With none set, every local takes its default and no
        // write block below runs.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // The commands and showTime are plain fields, not observables, so they are re-read
            // only when the model itself is replaced (0x1000) or on a full rebind (0x2000). With a
            // null model they all become null, and the click and view bindings below are then
            // given null commands.
            if ((dirtyFlags & 0x3000L) != 0 && data != null) {
                dataContentLayoutViewCommand = data.layoutCommand;
                dataLikeViewCommand = data.likeClickCommand;
                dataItemClickCommand = data.itemClickCommand;
                dataLabel = data.showTime;
                dataLocationViewCommand = data.contentCommand;
                dataRootViewCommand = data.tagCommand;
                dataLikeClickCommand = data.longClickCommand;
                dataUserClickCommand = data.userClickCommand;
                dataTitleViewCommand = data.titleCommand;
                dataContentClickCommand = data.imageCommand;
            } else {
                dataContentLayoutViewCommand = null;
                dataContentClickCommand = null;
                dataLikeViewCommand = null;
                dataLocationViewCommand = null;
                dataRootViewCommand = null;
                dataLikeClickCommand = null;
                dataUserClickCommand = null;
                dataItemClickCommand = null;
                dataLabel = null;
                dataTitleViewCommand = null;
            }
            // Each block below re-reads one observable when its own bit or 0x3000 is set.
            // updateRegistration points slot 0's listener at the current model's lockVisibility,
            // or at null when there is no model, so the listeners follow a replaced model. A null
            // observable gives 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt dataDividerVisibility;
                if (data != null) {
                    dataDividerVisibility = data.lockVisibility;
                } else {
                    dataDividerVisibility = null;
                }
                updateRegistration(0, dataDividerVisibility);
                if (dataDividerVisibility != null) {
                    dataDividerVisibilityGet = dataDividerVisibility.get();
                } else {
                    dataDividerVisibilityGet = 0;
                }
            } else {
                dataDividerVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableInt dataLabelVisibility;
                if (data != null) {
                    dataLabelVisibility = data.timeVisibility;
                } else {
                    dataLabelVisibility = null;
                }
                updateRegistration(1, dataLabelVisibility);
                if (dataLabelVisibility != null) {
                    dataLabelVisibilityGet = dataLabelVisibility.get();
                } else {
                    dataLabelVisibilityGet = 0;
                }
            } else {
                dataLabelVisibilityGet = 0;
            }
            // A missing model or isLiked field yields false, so likeButton is set to not liked.
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean dataLiked;
                if (data != null) {
                    dataLiked = data.isLiked;
                } else {
                    dataLiked = null;
                }
                updateRegistration(2, dataLiked);
                if (dataLiked != null) {
                    dataLikedGet = dataLiked.get();
                } else {
                    dataLikedGet = false;
                }
            } else {
                dataLikedGet = false;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> dataTime;
                if (data != null) {
                    dataTime = data.replyTime;
                } else {
                    dataTime = null;
                }
                updateRegistration(3, dataTime);
                if (dataTime != null) {
                    dataTimeGet = dataTime.get();
                } else {
                    dataTimeGet = null;
                }
            } else {
                dataTimeGet = null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> dataContent;
                if (data != null) {
                    dataContent = data.commentCountText;
                } else {
                    dataContent = null;
                }
                updateRegistration(4, dataContent);
                if (dataContent != null) {
                    dataContentGet = dataContent.get();
                } else {
                    dataContentGet = null;
                }
            } else {
                dataContentGet = null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> dataAvatarUrl;
                if (data != null) {
                    dataAvatarUrl = data.userHeadUrl;
                } else {
                    dataAvatarUrl = null;
                }
                updateRegistration(5, dataAvatarUrl);
                if (dataAvatarUrl != null) {
                    dataAvatarUrlGet = dataAvatarUrl.get();
                } else {
                    dataAvatarUrlGet = null;
                }
            } else {
                dataAvatarUrlGet = null;
            }
            // The post is reached through data.post. With no model, no post field or an empty
            // field, the level is taken as 0.
            long postDirtyFlags = dirtyFlags & 0x3040L;
            if (postDirtyFlags != 0) {
                ObservableField<PostListBean> dataPost;
                if (data != null) {
                    dataPost = data.post;
                } else {
                    dataPost = null;
                }
                updateRegistration(6, dataPost);
                PostListBean dataPostGet;
                if (dataPost != null) {
                    dataPostGet = dataPost.get();
                } else {
                    dataPostGet = null;
                }
                int userLevel;
                if (dataPostGet != null) {
                    userLevel = dataPostGet.getUserLevel();
                } else {
                    userLevel = 0;
                }
                // Worked values: level 0, which includes the null cases, gives the text "0" and
                // bottomLayout GONE, while level 5 gives "5" and VISIBLE. Negative levels also
                // count as having no level. The icon comes from LevelHelper.getLevelIcon for the
                // same level.
                levelIconRes = LevelHelper.getLevelIcon(userLevel);
                boolean hasLevel = userLevel > 0;
                userLevelText = String.valueOf(userLevel);
                if (postDirtyFlags != 0) {
                    dirtyFlags |= hasLevel ? 0x8000L : 0x4000L;
                }
                levelLayoutVisibility = hasLevel ? View.VISIBLE : View.GONE;
            } else {
                userLevelText = null;
                levelIconRes = 0;
                levelLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> dataNickname;
                if (data != null) {
                    dataNickname = data.userName;
                } else {
                    dataNickname = null;
                }
                updateRegistration(7, dataNickname);
                if (dataNickname != null) {
                    dataNicknameGet = dataNickname.get();
                } else {
                    dataNicknameGet = null;
                }
            } else {
                dataNicknameGet = null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableInt dataBadgeVisibility;
                if (data != null) {
                    dataBadgeVisibility = data.moderatorIconVisibility;
                } else {
                    dataBadgeVisibility = null;
                }
                updateRegistration(8, dataBadgeVisibility);
                if (dataBadgeVisibility != null) {
                    dataBadgeVisibilityGet = dataBadgeVisibility.get();
                } else {
                    dataBadgeVisibilityGet = 0;
                }
            } else {
                dataBadgeVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableInt dataHeaderVisibility;
                if (data != null) {
                    dataHeaderVisibility = data.userNameVisibility;
                } else {
                    dataHeaderVisibility = null;
                }
                updateRegistration(9, dataHeaderVisibility);
                if (dataHeaderVisibility != null) {
                    dataHeaderVisibilityGet = dataHeaderVisibility.get();
                } else {
                    dataHeaderVisibilityGet = 0;
                }
            } else {
                dataHeaderVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> dataLikeCount;
                if (data != null) {
                    dataLikeCount = data.likeCountText;
                } else {
                    dataLikeCount = null;
                }
                updateRegistration(10, dataLikeCount);
                if (dataLikeCount != null) {
                    dataLikeCountGet = dataLikeCount.get();
                } else {
                    dataLikeCountGet = null;
                }
            } else {
                dataLikeCountGet = null;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<Drawable> dataBadgeBackground;
                if (data != null) {
                    dataBadgeBackground = data.moderatorIcon;
                } else {
                    dataBadgeBackground = null;
                }
                updateRegistration(11, dataBadgeBackground);
                if (dataBadgeBackground != null) {
                    dataBadgeBackgroundGet = dataBadgeBackground.get();
                } else {
                    dataBadgeBackgroundGet = null;
                }
            } else {
                dataBadgeBackgroundGet = null;
            }
        } else {
            dataBadgeBackgroundGet = null;
            dataAvatarUrlGet = null;
            dataLikeClickCommand = null;
            dataLocationViewCommand = null;
            dataLikeViewCommand = null;
            dataContentClickCommand = null;
            dataContentLayoutViewCommand = null;
            dataBadgeVisibilityGet = 0;
            dataTitleViewCommand = null;
            dataLabel = null;
            dataItemClickCommand = null;
            dataUserClickCommand = null;
            dataRootViewCommand = null;
            dataNicknameGet = null;
            dataTimeGet = null;
            dataLikeCountGet = null;
            dataLikedGet = false;
            dataContentGet = null;
            levelLayoutVisibility = 0;
            userLevelText = null;
            levelIconRes = 0;
            dataHeaderVisibilityGet = 0;
            dataDividerVisibilityGet = 0;
            dataLabelVisibilityGet = 0;
        }
        // Rewires the commands whenever the model is replaced or fully rebound. Several views
        // share a command: avatarView and contentText both run imageCommand, roundedImage and
        // nameText run userClickCommand, and likeButton and countText run longClickCommand.
        // likeButton also receives likeClickCommand through replyCurrentView, and mboundView1
        // takes the item click.
        if ((dirtyFlags & 0x3000L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarView, dataContentClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.roundedImage, dataUserClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeButton, dataLikeViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, dataLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView0, dataRootViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, dataItemClickCommand, false, null);
            // mboundView10 shows data.showTime, a plain field, so later changes to it appear only
            // after setData or invalidateAll. Its visibility comes separately from timeVisibility
            // under bit 0x2.
            TextViewBindingAdapter.setText(this.mboundView10, dataLabel);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView13, dataContentLayoutViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentText, dataContentClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.titleText, dataTitleViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.countText, dataLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.tagText, dataLocationViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, dataUserClickCommand, false, null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The avatar URL from userHeadUrl goes to the image ViewAdapter for roundedImage; a
            // null URL is passed through unchanged.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.roundedImage, dataAvatarUrlGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.likeButton.setLiked(dataLikedGet);
        }
        // Badge background and badge visibility use separate bits, so a change to one does not
        // rewrite the other.
        if ((dirtyFlags & 0x3800L) != 0) {
            ViewBindingAdapter.setBackground(this.badgeView, dataBadgeBackgroundGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.badgeView.setVisibility(dataBadgeVisibilityGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView10.setVisibility(dataLabelVisibilityGet);
        }
        // mboundView18 takes its visibility from lockVisibility, and mboundView2 below takes its
        // visibility from userNameVisibility.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.mboundView18.setVisibility(dataDividerVisibilityGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.mboundView2.setVisibility(dataHeaderVisibilityGet);
        }
        // All three level views share bit 0x40, so a new post value updates the icon, the text and
        // bottomLayout together.
        if ((dirtyFlags & 0x3040L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView7, levelIconRes);
            TextViewBindingAdapter.setText(this.mboundView8, userLevelText);
            this.bottomLayout.setVisibility(levelLayoutVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, dataContentGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.countText, dataLikeCountGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, dataTimeGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, dataNicknameGet);
        }
    }
    // dirty flags: bits 0x1-0x800 for the observed view model fields, 0x1000 for the view model, 0x2000 for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
