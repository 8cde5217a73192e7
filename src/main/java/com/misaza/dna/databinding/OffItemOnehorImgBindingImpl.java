/*
 * Binds one post view model to a list-item layout by recording which inputs changed in a bit mask,
 * then letting a later executeBindings pass read only those inputs and write them to the views.
 * Thirteen observable fields of the item are registered in slots 0 to 12. When one of them reports
 * a change, onFieldChange routes it by slot to a handler that sets the matching bit. setItem sets
 * bit 0x2000 and invalidateAll sets 0x4000; either bit makes the pass re-read and re-register
 * every field and re-attach every command. After construction, every change to dirtyFlags is made
 * under the instance lock.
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
import unnamed.PostItemViewModel3;

public class OffItemOnehorImgBindingImpl extends OffItemOnehorImgBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Bit i for i from 0 to 12 means the observable in slot i changed. 0x2000 means the item was
    * replaced and 0x4000 means a full invalidation. Any nonzero value means a pass is pending.
    */
   public long dirtyFlags;
   @NonNull
   public final LinearLayout llContainer;
   @NonNull
   public final LinearLayout llFooter;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final ImageView ivCover;
   @NonNull
   public final ImageView ivBadge;
   @NonNull
   public final RelativeLayout rlHeader;
   @NonNull
   public final RelativeLayout rlMedia;
   @NonNull
   public final View viewDivider;
   @NonNull
   public final ImageView ivAvatar;
   @NonNull
   public final TextView tvTime;

   static {
      // Views without bindings that still need a slot in the bindings array
      viewIdMap.put(R.id.rl_home, 21);
   }

   public OffItemOnehorImgBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      // Collects the views into an array of 22 slots (0 to 21), so rl_home's slot 21 from
      // viewIdMap is the highest index used.
      this(component, root, ViewDataBinding.mapBindings(component, root, 22, includedLayouts, viewIdMap));
   }

   public OffItemOnehorImgBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // The 13 tells the base class how many observable slots to keep, matching the slots 0 to 12
      // that onFieldChange and executeBindings use.
      super(component, root, 13, (AppCompatImageView)bindings[16], (RoundedImageView)bindings[3], (CustomLikeButton)bindings[18], (ImageView)bindings[4], (RelativeLayout)bindings[21], (RelativeLayout)bindings[6], (TextView)bindings[17], (TextView)bindings[14], (TextView)bindings[19], (TextView)bindings[9], (TextView)bindings[13], (TextView)bindings[5]);
      // Every bit is set until invalidateAll below replaces the mask with just 0x4000.
      this.dirtyFlags = -1L;
      // Clears the tag each view carried in the layout for mapping, so the tags no longer mark the
      // views as bound.
      this.appImage.setTag(null);
      this.roundedImage.setTag(null);
      this.likeButton.setTag(null);
      this.image.setTag(null);
      this.llContainer = (LinearLayout)bindings[0];
      this.llContainer.setTag(null);
      this.llFooter = (LinearLayout)bindings[1];
      this.llFooter.setTag(null);
      this.tvTitle = (TextView)bindings[10];
      this.tvTitle.setTag(null);
      this.ivCover = (ImageView)bindings[11];
      this.ivCover.setTag(null);
      this.ivBadge = (ImageView)bindings[12];
      this.ivBadge.setTag(null);
      this.rlHeader = (RelativeLayout)bindings[15];
      this.rlHeader.setTag(null);
      this.rlMedia = (RelativeLayout)bindings[2];
      this.rlMedia.setTag(null);
      this.viewDivider = (View)bindings[20];
      this.viewDivider.setTag(null);
      this.ivAvatar = (ImageView)bindings[7];
      this.ivAvatar.setTag(null);
      this.tvTime = (TextView)bindings[8];
      this.tvTime.setTag(null);
      this.bottomLayout.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.countText.setTag(null);
      this.timeText.setTag(null);
      this.nameText.setTag(null);
      this.tagText.setTag(null);
      // Links the root view to this binding so it can later be found again from the view.
      this.setRootTag(root);
      // Ensures the first pass writes every view even if setItem is never called.
      this.invalidateAll();
   }

   /**
    * Handler for slot 9, which the pass fills from item.moderatorVisibility. Bit 0x200 makes the
    * next pass set the visibility of image. Any fieldId other than BR._all returns false and
    * leaves the flags alone.
    */
   public final boolean onCountChanged(ObservableInt field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x200L;
            return true;
         }
      }
      return false;
   }

   /**
    * localFieldId is the slot number given to updateRegistration in executeBindings. A true result
    * tells the base class the binding is dirty so it schedules a rebind. An unknown slot returns
    * false and changes nothing.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onRankChanged((ObservableInt) object, fieldId);
      case 1:
         return this.onLevelChanged((ObservableInt) object, fieldId);
      case 2:
         return this.onLikedChanged((ObservableBoolean) object, fieldId);
      case 3:
         return this.onVisibleChanged((ObservableBoolean) object, fieldId);
      case 4:
         return this.onTitleChanged((ObservableField) object, fieldId);
      case 5:
         return this.onLabelChanged((ObservableField) object, fieldId);
      case 6:
         return this.onNicknameChanged((ObservableField) object, fieldId);
      case 7:
         return this.onItemChanged((ObservableField) object, fieldId);
      case 8:
         return this.onSubtitleChanged((ObservableField) object, fieldId);
      case 9:
         return this.onCountChanged((ObservableInt) object, fieldId);
      case 10:
         return this.onLikeCountChanged((ObservableInt) object, fieldId);
      case 11:
         return this.onDescriptionChanged((ObservableField) object, fieldId);
      case 12:
         return this.onIconChanged((ObservableField) object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Read under the same lock as the writers, so it never sees a half-updated mask.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Assigning 0x4000 instead of OR-ing is enough, because every mask tested in executeBindings
    * includes 0x4000, so each field and view is refreshed anyway.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 16384L;
      }
      this.requestRebind();
   }

   /**
    * Handler for slot 11, filled from item.likeCountText. Bit 0x800 makes the next pass rewrite
    * the text of countText.
    */
   public final boolean onDescriptionChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x800L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handler for slot 12, filled from item.moderatorIcon. Bit 0x1000 makes the next pass reset the
    * background of image.
    */
   public final boolean onIconChanged(ObservableField<Drawable> field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x1000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handler for slot 7, filled from item.post. Bit 0x80 makes the next pass recompute the level
    * icon, text and visibility.
    */
   public final boolean onItemChanged(ObservableField<PostListBean> field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handler for slot 5, filled from item.commentCountText. Bit 0x20 makes the next pass rewrite
    * the text of titleText.
    */
   public final boolean onLabelChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * Only variable id 31 is accepted, and its value is cast to PostItemViewModel3, so an object of
    * another type throws ClassCastException. Any other id returns false without touching the
    * binding.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if (31 == variableId) {
         this.setItem((PostItemViewModel3)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Handler for slot 1, filled from item.timeVisibility. Bit 0x2 makes the next pass set the
    * visibility of tvTitle.
    */
   public final boolean onLevelChanged(ObservableInt field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handler for slot 10, filled from item.userInfoVisibility. Bit 0x400 makes the next pass set
    * the visibility of rlMedia.
    */
   public final boolean onLikeCountChanged(ObservableInt field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x400L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handler for slot 2, filled from item.isLiked. Bit 0x4 makes the next pass call setLiked on
    * likeButton.
    */
   public final boolean onLikedChanged(ObservableBoolean field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handler for slot 6, filled from item.userHeadUrl. Bit 0x40 makes the next pass reload the
    * image of roundedImage.
    */
   public final boolean onNicknameChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handler for slot 0, filled from item.anonymousVisibility. Bit 0x1 makes the next pass set the
    * visibility of viewDivider.
    */
   public final boolean onRankChanged(ObservableInt field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handler for slot 8, filled from item.userName. Bit 0x100 makes the next pass rewrite the text
    * of tagText.
    */
   public final boolean onSubtitleChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x100L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handler for slot 4, filled from item.showTime. Bit 0x10 makes the next pass rewrite the text
    * of timeText.
    */
   public final boolean onTitleChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handler for slot 3, filled from item.gifFlag. Bit 0x8 makes the next pass set the visibility
    * of ivBadge.
    */
   public final boolean onVisibleChanged(ObservableBoolean field, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Copies the mask and then clears it in one locked step. A change that arrives while views
      // are being written sets a fresh bit and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Reads the item once, so a setItem call during the pass cannot mix values from two items.
      PostItemViewModel3 item = this.mItem;
      BindingCommand itemClickCommand;
      BindingCommand imageClickCommand;
      BindingCommand<TextView> titleBinding;
      boolean liked;
      int badgeVisibility;
      int timeVisibility;
      int levelVisibility;
      BindingCommand<CustomLikeButton> likeButtonCommand;
      BindingCommand headClickCommand;
      BindingCommand<RelativeLayout> layoutCommand;
      int levelIcon;
      String levelText;
      String commentCountText;
      int userInfoVisibility;
      Drawable moderatorIcon;
      BindingCommand<ImageView> imageLoadCommand;
      BindingCommand<LinearLayout> tagCommand;
      BindingCommand detailCommand;
      String showTime;
      int anonymousVisibility;
      String likeCountText;
      BindingCommand<TextView> contentBinding;
      String userName;
      int moderatorVisibility;
      BindingCommand likeClickCommand;
      String showTimeText;
      String userHeadUrl;
      // 0x7fff covers bits 0 to 14. If none of them is set, the pass skips all reads and writes no
      // view.
      if ((0x7fffL & dirtyFlags) != 0L) {
         // These commands are plain fields, not observables. Changing them on the item has no
         // effect until setItem or invalidateAll sets 0x2000 or 0x4000.
         if ((dirtyFlags & 0x6000L) != 0L && item != null) {
            layoutCommand = item.layoutCommand;
            likeButtonCommand = item.likeButtonCommand;
            itemClickCommand = item.itemClickCommand;
            showTimeText = item.showTimeText;
            imageClickCommand = item.imageClickCommand;
            titleBinding = item.titleBinding;
            tagCommand = item.tagCommand;
            likeClickCommand = item.likeClickCommand;
            imageLoadCommand = item.imageLoadCommand;
            headClickCommand = item.headClickCommand;
            contentBinding = item.contentBinding;
            detailCommand = item.detailCommand;
         } else {
            contentBinding = null;
            detailCommand = null;
            layoutCommand = null;
            headClickCommand = null;
            likeButtonCommand = null;
            imageClickCommand = null;
            titleBinding = null;
            tagCommand = null;
            likeClickCommand = null;
            itemClickCommand = null;
            showTimeText = null;
            imageLoadCommand = null;
         }

         // Each field block tests its own bit together with 0x6000. A replaced or invalidated item
         // therefore re-reads every field, while a single field change re-reads only that field.
         if ((dirtyFlags & 0x6001L) != 0L) {
            ObservableInt anonymousVisibilityField;
            if (item != null) {
               anonymousVisibilityField = item.anonymousVisibility;
            } else {
               anonymousVisibilityField = null;
            }

            // Moves the slot 0 listener to the current item's field and drops the listener on
            // whatever was registered there before. With a null item the slot becomes empty.
            this.updateRegistration(0, anonymousVisibilityField);
            if (anonymousVisibilityField != null) {
               anonymousVisibility = anonymousVisibilityField.get();
            } else {
               anonymousVisibility = 0;
            }
         } else {
            // Defaults in skipped branches never reach a view, because each view write below is
            // guarded by the same mask as the read that fills it.
            anonymousVisibility = 0;
         }

         if ((dirtyFlags & 0x6002L) != 0L) {
            ObservableInt timeVisibilityField;
            if (item != null) {
               timeVisibilityField = item.timeVisibility;
            } else {
               timeVisibilityField = null;
            }

            this.updateRegistration(1, timeVisibilityField);
            if (timeVisibilityField != null) {
               timeVisibility = timeVisibilityField.get();
            } else {
               timeVisibility = 0;
            }
         } else {
            timeVisibility = 0;
         }

         if ((dirtyFlags & 0x6004L) != 0L) {
            ObservableBoolean likedField;
            if (item != null) {
               likedField = item.isLiked;
            } else {
               likedField = null;
            }

            this.updateRegistration(2, likedField);
            if (likedField != null) {
               liked = likedField.get();
            } else {
               liked = false;
            }
         } else {
            liked = false;
         }

         // The mask is kept in a local so the badge visibility is derived only when slot 3 or the
         // item changed.
         long gifFlagDirty = dirtyFlags & 0x6008L;
         if (gifFlagDirty != 0L) {
            ObservableBoolean gifFlagField;
            if (item != null) {
               gifFlagField = item.gifFlag;
            } else {
               gifFlagField = null;
            }

            this.updateRegistration(3, gifFlagField);
            boolean gifFlag;
            if (gifFlagField != null) {
               gifFlag = gifFlagField.get();
            } else {
               gifFlag = false;
            }

            if (gifFlagDirty != 0L) {
               dirtyFlags |= gifFlag ? 262144L : 131072L;
            }

            // Uses View constants: a true gifFlag gives 0 (VISIBLE) and a false or missing flag
            // gives 8 (GONE).
            if (!gifFlag) {
               badgeVisibility = 8;
            } else {
               badgeVisibility = 0;
            }
         } else {
            badgeVisibility = 0;
         }

         if ((dirtyFlags & 0x6010L) != 0L) {
            ObservableField<String> showTimeField;
            if (item != null) {
               showTimeField = item.showTime;
            } else {
               showTimeField = null;
            }

            this.updateRegistration(4, showTimeField);
            if (showTimeField != null) {
               showTime = showTimeField.get();
            } else {
               showTime = null;
            }
         } else {
            showTime = null;
         }

         if ((dirtyFlags & 0x6020L) != 0L) {
            ObservableField<String> commentCountField;
            if (item != null) {
               commentCountField = item.commentCountText;
            } else {
               commentCountField = null;
            }

            this.updateRegistration(5, commentCountField);
            if (commentCountField != null) {
               commentCountText = commentCountField.get();
            } else {
               commentCountText = null;
            }
         } else {
            commentCountText = null;
         }

         if ((dirtyFlags & 0x6040L) != 0L) {
            ObservableField<String> userHeadUrlField;
            if (item != null) {
               userHeadUrlField = item.userHeadUrl;
            } else {
               userHeadUrlField = null;
            }

            this.updateRegistration(6, userHeadUrlField);
            if (userHeadUrlField != null) {
               userHeadUrl = userHeadUrlField.get();
            } else {
               userHeadUrl = null;
            }
         } else {
            userHeadUrl = null;
         }

         long postDirty = dirtyFlags & 0x6080L;
         if (postDirty != 0L) {
            ObservableField<PostListBean> postField;
            if (item != null) {
               postField = item.post;
            } else {
               postField = null;
            }

            this.updateRegistration(7, postField);
            PostListBean post;
            if (postField != null) {
               post = postField.get();
            } else {
               post = null;
            }

            int userLevel;
            // A null item, a null field or a null post all give level 0.
            if (post != null) {
               userLevel = post.getUserLevel();
            } else {
               userLevel = 0;
            }

            levelIcon = LevelHelper.getLevelIcon(userLevel);
            boolean hasLevel;
            // Example: level 3 gives text "3" and visibility 0 (VISIBLE). Level 0 or below,
            // including no post, gives text "0" and visibility 8 (GONE). The icon is whatever
            // LevelHelper returns for that level.
            if (userLevel > 0) {
               hasLevel = true;
            } else {
               hasLevel = false;
            }

            levelText = String.valueOf(userLevel);
            if (postDirty != 0L) {
               dirtyFlags |= hasLevel ? 65536L : 32768L;
            }

            if (hasLevel) {
               levelVisibility = 0;
            } else {
               levelVisibility = 8;
            }
         } else {
            levelText = null;
            levelIcon = 0;
            levelVisibility = 0;
         }

         if ((dirtyFlags & 0x6100L) != 0L) {
            ObservableField<String> userNameField;
            if (item != null) {
               userNameField = item.userName;
            } else {
               userNameField = null;
            }

            this.updateRegistration(8, userNameField);
            if (userNameField != null) {
               userName = userNameField.get();
            } else {
               userName = null;
            }
         } else {
            userName = null;
         }

         if ((dirtyFlags & 0x6200L) != 0L) {
            ObservableInt moderatorVisibilityField;
            if (item != null) {
               moderatorVisibilityField = item.moderatorVisibility;
            } else {
               moderatorVisibilityField = null;
            }

            this.updateRegistration(9, moderatorVisibilityField);
            if (moderatorVisibilityField != null) {
               moderatorVisibility = moderatorVisibilityField.get();
            } else {
               moderatorVisibility = 0;
            }
         } else {
            moderatorVisibility = 0;
         }

         if ((dirtyFlags & 0x6400L) != 0L) {
            ObservableInt userInfoVisibilityField;
            if (item != null) {
               userInfoVisibilityField = item.userInfoVisibility;
            } else {
               userInfoVisibilityField = null;
            }

            this.updateRegistration(10, userInfoVisibilityField);
            if (userInfoVisibilityField != null) {
               userInfoVisibility = userInfoVisibilityField.get();
            } else {
               userInfoVisibility = 0;
            }
         } else {
            userInfoVisibility = 0;
         }

         if ((dirtyFlags & 0x6800L) != 0L) {
            ObservableField<String> likeCountField;
            if (item != null) {
               likeCountField = item.likeCountText;
            } else {
               likeCountField = null;
            }

            this.updateRegistration(11, likeCountField);
            if (likeCountField != null) {
               likeCountText = likeCountField.get();
            } else {
               likeCountText = null;
            }
         } else {
            likeCountText = null;
         }

         // 0x7000 is bit 0x1000 for slot 12 plus the two item-wide bits.
         if ((dirtyFlags & 0x7000L) != 0L) {
            ObservableField<Drawable> moderatorIconField;
            if (item != null) {
               moderatorIconField = item.moderatorIcon;
            } else {
               moderatorIconField = null;
            }

            this.updateRegistration(12, moderatorIconField);
            if (moderatorIconField != null) {
               moderatorIcon = moderatorIconField.get();
            } else {
               moderatorIcon = null;
            }
         } else {
            moderatorIcon = null;
         }
      } else {
         imageLoadCommand = null;
         contentBinding = null;
         userHeadUrl = null;
         likeButtonCommand = null;
         layoutCommand = null;
         headClickCommand = null;
         imageClickCommand = null;
         titleBinding = null;
         detailCommand = null;
         showTimeText = null;
         itemClickCommand = null;
         likeClickCommand = null;
         tagCommand = null;
         userName = null;
         showTime = null;
         likeCountText = null;
         commentCountText = null;
         levelVisibility = 0;
         liked = false;
         levelText = null;
         levelIcon = 0;
         anonymousVisibility = 0;
         userInfoVisibility = 0;
         badgeVisibility = 0;
         timeVisibility = 0;
         moderatorVisibility = 0;
         moderatorIcon = null;
      }

      // Commands are re-attached only when the item is replaced or invalidated. Some commands
      // serve two views: detailCommand for appImage and titleText, headClickCommand for
      // roundedImage and tagText, and likeClickCommand for likeButton and countText.
      if ((dirtyFlags & 0x6000L) != 0L) {
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.appImage, detailCommand, false, null);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.roundedImage, headClickCommand, false, null);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeButton, likeButtonCommand);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, likeClickCommand, false, null);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.llContainer, tagCommand);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFooter, itemClickCommand, false, null);
         // tvTitle takes its text from the plain showTimeText field here, but its visibility from
         // the observable in slot 1 further down.
         TextViewBindingAdapter.setText(this.tvTitle, showTimeText);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivCover, imageLoadCommand);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.ivCover, imageClickCommand, false);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rlHeader, layoutCommand);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, detailCommand, false, null);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.subtitleText, contentBinding);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.countText, likeClickCommand, false, null);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.nameText, titleBinding);
         com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagText, headClickCommand, false, null);
      }

      if ((dirtyFlags & 0x6040L) != 0L) {
         // A null URL is passed on as is when there is no item or no head URL.
         com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.roundedImage, userHeadUrl);
      }

      if ((dirtyFlags & 0x6004L) != 0L) {
         // With no item, the button is set to not liked.
         this.likeButton.setLiked(liked);
      }

      if ((dirtyFlags & 0x7000L) != 0L) {
         // image gets its background from slot 12 and its visibility from slot 9 under separate
         // masks, so either can change without rewriting the other.
         ViewBindingAdapter.setBackground(this.image, moderatorIcon);
      }

      if ((dirtyFlags & 0x6200L) != 0L) {
         this.image.setVisibility(moderatorVisibility);
      }

      if ((dirtyFlags & 0x6002L) != 0L) {
         this.tvTitle.setVisibility(timeVisibility);
      }

      if ((dirtyFlags & 0x6008L) != 0L) {
         this.ivBadge.setVisibility(badgeVisibility);
      }

      if ((dirtyFlags & 0x6400L) != 0L) {
         this.rlMedia.setVisibility(userInfoVisibility);
      }

      if ((dirtyFlags & 0x6001L) != 0L) {
         this.viewDivider.setVisibility(anonymousVisibility);
      }

      // The level icon, the level text and the bottomLayout visibility all come from one post
      // read, so they are written together.
      if ((dirtyFlags & 0x6080L) != 0L) {
         com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.ivAvatar, levelIcon);
         TextViewBindingAdapter.setText(this.tvTime, levelText);
         this.bottomLayout.setVisibility(levelVisibility);
      }

      if ((dirtyFlags & 0x6020L) != 0L) {
         // titleText shows the comment count text from slot 5, while its click action is
         // detailCommand, attached above.
         TextViewBindingAdapter.setText(this.titleText, commentCountText);
      }

      if ((dirtyFlags & 0x6800L) != 0L) {
         TextViewBindingAdapter.setText(this.countText, likeCountText);
      }

      if ((dirtyFlags & 0x6010L) != 0L) {
         TextViewBindingAdapter.setText(this.timeText, showTime);
      }

      if ((dirtyFlags & 0x6100L) != 0L) {
         // tagText shows the user name from slot 8, while its click action is headClickCommand,
         // attached above.
         TextViewBindingAdapter.setText(this.tagText, userName);
      }
   }

   @Override
   public void setItem(@Nullable PostItemViewModel3 item) {
      // The item is stored before the flag is raised, so the pass triggered below reads the new
      // item.
      this.mItem = item;
      synchronized(this) {
         this.dirtyFlags |= 0x2000L;
      }
      // 31 is the same id that setVariable accepts, so observers of the binding's own item
      // property are told it changed.
      this.notifyPropertyChanged(31);
      // Schedules executeBindings, where bit 0x2000 re-registers all thirteen slots on the new
      // item's fields.
      super.requestRebind();
   }
}
