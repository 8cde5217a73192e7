/*
 * Holds direct references to the chat screen's views and its ChatViewModel variable, built from
 * R.layout.activity_chat. The constructor receives every view already found and stores it in a
 * final field, so the fields never change after binding. The static inflate and bind methods go
 * through ViewDataBinding with the default binding component and return an instance of a concrete
 * subclass, which implements setViewModel.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_chat.xml: title bar (back, partner avatar and name, report), message list,
 * input bar (emoji toggle, text, send, image) and the emoji keyboard panel.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull, so each of these views must exist in every configuration
   * of the layout.
   */
  @NonNull
  public final View emojiPanel;

  @NonNull
  public final View inputBorderView;

  @NonNull
  public final View morePanel;

  @NonNull
  public final ImageView recallButton;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout keyboardPanel;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final ImageView dialogButton;

  @NonNull
  public final EmojiSoftKeyBoard emojiKeyboard;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The bindable variable read by the layout expressions; callers change it through setViewModel
   * rather than assigning it directly.
   */
  @Bindable
  public ChatViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emojiPanel, View inputBorderView, View morePanel, ImageView recallButton,
      ImageView ivAddImage, ImageView ivEmoji, TextView tvSend, ConstraintLayout bottomBar,
      LinearLayout inputLayout, ConstraintLayout keyboardPanel, RelativeLayout rootLayout,
      AppCompatImageView ivFollow, RoundedImageView avatarView, ImageView dialogButton,
      EmojiSoftKeyBoard emojiKeyboard, EditText etContent, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiPanel = emojiPanel;
    this.inputBorderView = inputBorderView;
    this.morePanel = morePanel;
    this.recallButton = recallButton;
    this.ivAddImage = ivAddImage;
    this.ivEmoji = ivEmoji;
    this.tvSend = tvSend;
    this.bottomBar = bottomBar;
    this.inputLayout = inputLayout;
    this.keyboardPanel = keyboardPanel;
    this.rootLayout = rootLayout;
    this.ivFollow = ivFollow;
    this.avatarView = avatarView;
    this.dialogButton = dialogButton;
    this.emojiKeyboard = emojiKeyboard;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the concrete binding; passing null clears the model.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    // Returns whatever was last stored, which is null before any setViewModel call.
    return viewModel;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_chat, or the binding can't be created for it.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return (ActivityChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat);
  }
}
