/*
 * Runs a one-to-one chat screen: it reads the other user's id, avatar and nickname from the intent
 * extras, passes them to ChatViewModel, and reacts to the view model's LiveData events by updating
 * the input bar, panels, dialogs and message list. The emoji panel, keyboard panel and soft
 * keyboard share state through the view model's hasToggled and toggleState flags, which the touch
 * handler, the keyboard listener and the blockStateEvent observer each read or reset. Follow state
 * is read and changed through the routed BusinessService. Picked images are turned into file paths
 * and handed to viewModel.startImageUpload, and leaving the screen goes through finishPage.
 */
package com.misaza.libraryim.chat.ui.activity;

import static com.misaza.librarycommon.common.Constants.SOFT_KEYBOARD_DEFAULT_HEIGHT;
import static com.misaza.librarycommon.common.Constants.SOFT_KEYBOARD_HEIGHT;

import com.misaza.libraryim.utils.Constants;

import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.provider.BusinessService;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.entity.UploadImageBean;
import com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel;
import com.misaza.libraryim.databinding.ActivityChatBinding;
import com.misaza.libraryim.http.chat.ChatViewModelFactory;
import com.misaza.libraryim.view.dialog.IMBottomDialog;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.BR;
import unnamed.UiUtils;
import com.lxj.xpopup.XPopup;
import unnamed.FileUtils2;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import unnamed.ImagePickCallbackDefaults;
import unnamed.ImagePicker;
import com.misaza.basiclib.bus.Messenger;
import unnamed.MessageInboxRepository;
import unnamed.MessageInboxUpdater;
import unnamed.ResendDialog;
import unnamed.TextFormatter;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

@Route(path = "/information/chat")
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {
    /**
     * Upper limit for the input, compared against TextFormatter.countEmoji results rather than raw
     * character counts, both when typing and when inserting emoji.
     */
    private static final int contentMaxLen = 200;
    /**
     * Lets onResume skip its refresh on the first resume, since initData already fetches the
     * follow state at that point.
     */
    public boolean isFirst = true;
    private ResendDialog imResendDialog;
    /**
     * Set only from the "userId" extra; stays null when the activity starts without extras, and is
     * then passed as is to the follow and inbox lookups.
     */
    private String mOtherUserId;
    /**
     * True when the screen was opened with the "fromSettingMsgShiled" extra; finishPage uses it to
     * decide whether to post the unblock message.
     */
    private boolean fromSettingMsgShiled;
    /**
     * Last follow state received from BusinessService; applyFollowState and applyFollowResult
     * handle the values 0, 1 and 2, and follow() picks its request type from it.
     */
    private int followState;

    /**
     * Resolved once through the router when the activity is built, so every follow query and
     * follow request goes through the same instance.
     */
    public BusinessService businessService = RouterManager.INSTANCE.navigation(BusinessService.class);


    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload the block state and follow state, since either may have been
        // changed on another screen while this one was paused.
        if (!isFirst) {
            viewModel.loadBlockState();
            getFollowState();
        }
        isFirst = false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every back key release closes the page through finishPage, so the unblock message and
        // result code are sent, and then the key still reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishPage();
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * 是否隐藏表情包
     */
    private boolean isShouldHideEmoji(View v, MotionEvent event) {
        // Only an EditText with focus can trigger hiding; a null or non-EditText focus returns
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int top = leftTop[1];

            // A touch strictly above the top edge of the input box, in window coordinates, asks
            // for hiding. For example, with top 1500 a touch at y 800 returns true and a touch at
            // y 1600 returns false, so taps on the input bar and the panels below it leave them
            // open.
            return (event.getY() > top) ? false : true;
        }
        return false;
    }

    /**
     * 点击编辑框，其他地方，收起表情包和emoji面板
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only the first finger-down is checked, so drags and the rest of a gesture pass
            // through untouched.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();

                if (isShouldHideEmoji(v, ev)) {

                    // Both flags are cleared so that the keyBoardHide callback that follows does
                    // not treat this hide as a panel toggle.
                    viewModel.hasToggled = false;
                    viewModel.toggleState = false;
                    binding.keyboardPanel.setVisibility(View.GONE);

                    binding.emojiPanel.setVisibility(View.GONE);
                    binding.etContent.setCursorVisible(false);
                    binding.ivEmoji.setBackground(ContextCompat.getDrawable(this, R.drawable.chat_icon_emoji_2));

                    // The token comes from the focused view; when it is null the panels are still
                    // hidden but no request is made to close the soft keyboard.
                    IBinder token = v.getWindowToken();
                    if (token != null) { //收起输入法
                        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }

            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            // Any exception is printed and the event is then dispatched normally, so a failure
            // here never swallows the touch.
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //键盘单独控制
        disableKeyboardControl();
        ViewGroup.LayoutParams layoutParams = binding.keyboardPanel.getLayoutParams();
        // The stored keyboard height is read in dp and converted to pixels, so the panel has a
        // height before the keyboard first opens; keyBoardShow later replaces it with the measured
        // height.
        layoutParams.height = UiUtils.dpToPx(SPUtils.getInstance().getInt(SOFT_KEYBOARD_HEIGHT, SOFT_KEYBOARD_DEFAULT_HEIGHT));
        binding.keyboardPanel.setLayoutParams(layoutParams);

        //长按重发组件
        imResendDialog = new ResendDialog(this);
        //获取聊天对象
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOtherUserId = bundle.getString("userId");
            fromSettingMsgShiled = bundle.getBoolean("fromSettingMsgShiled", false);
            String head = bundle.getString("head");
            String nick = bundle.getString("nick");
            // openChat is only called when extras exist; without them the view model gets no chat
            // partner.
            viewModel.openChat(mOtherUserId, head, nick);
        }

        // Item animations are turned off so that inserts and scroll jumps to the newest message
        // show without animated shifts.
        binding.recyclerView.setItemAnimator(null);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The weighted length of the whole new text is measured on every change, including
                // the setText calls made below, which run this callback again.
                int gbkNum = TextFormatter.countEmoji(ChatActivity.this, 1, charSequence.toString());
                try {
                    if (gbkNum > contentMaxLen) {
                        // When the text is over the limit, the excess is cut from the end. For
                        // example, 205 characters that count as 203 drop 3 characters, keeping the
                        // first 202, and the cursor is placed at 202.
                        binding.etContent.setText(charSequence.subSequence(0, charSequence.length() - (gbkNum - contentMaxLen)));
                        binding.etContent.setSelection(charSequence.length() - (gbkNum - contentMaxLen));
                    } else if (TextFormatter.countEmoji(ChatActivity.this, 1, charSequence.toString().substring(0, start)) >= contentMaxLen) {
                        binding.etContent.setText(charSequence.subSequence(0, start));
                        binding.etContent.setSelection(start);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the add-image button; any text swaps it for the send button.
                binding.ivAddImage.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                binding.tvSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivEmoji.getLayoutParams();
                // The emoji button's right margin grows from 64 dp to 80 dp while the send button
                // is shown.
                layoutParams.rightMargin = UiUtils.dpToPx(s.length() > 0 ? 80.0F : 64.0F);
            }
        });
        binding.etContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the input box's bottom moves down, for example when it grows to another
                // line, the list jumps to the last message so the newest one stays in view.
                if (bottom > oldBottom) {
                    binding.recyclerView.scrollToPosition(viewModel.messages.size() - 1);
                }
            }
        });

        imResendDialog.setListener(new ResendDialog.OnResendListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onResend(String str) {
                // The string handed back by the resend dialog goes to the view model unchanged;
                // cancel does nothing.
                viewModel.resendMessage(str);
            }
        });
        binding.ivFollow.setOnClickListener((v) ->
                        follow()
        );
        initEmojiTab();
        //监听软键盘打开和关闭
        initSetSoftKeyBoardShowAndHidden();
        binding.bottomBar.setOnClickListener(null);
        // Pull-down refresh, which loads older messages, starts enabled, and hasMoreEvent turns it
        // off once nothing older remains; load-more at the bottom is never used.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        // The inbox is marked read on opening, before any message events arrive.
        updateUnReadMsg();
        getFollowState();
    }

    @Override
    public ChatViewModel initViewModel() {
        return ViewModelProviders.of(this, ChatViewModelFactory.getInstance(getApplication())).get(ChatViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.localMessages.observe(this, (list) -> {
            // Each new list from local storage is passed back to the view model for display rather
            // than being bound here.
            viewModel.showMessages(list);
        });
        viewModel.scrollToPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // -1 means a nudge up of 250 pixels instead of a jump to an index.
                if (position == -1) {
                    binding.recyclerView.scrollBy(0, -250);
                } else {
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        });
        viewModel.clearEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                //构造屏蔽方式
                IMBottomDialog dialog = new IMBottomDialog(ChatActivity.this, new IMBottomDialog.ShieldChoiceListener() {
                    @Override
                    public void onChoice(int selectedNum) {
                        viewModel.toggleBlock(selectedNum);
                    }
                }, viewModel.isBlocked);

                XPopup.Builder builder = new XPopup.Builder(ChatActivity.this);
                builder.dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show();
            }
        });
        viewModel.blockedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBlocked) {
                // True enables the input box with the normal hint and background and turns on the
                // image and emoji buttons; false clears and disables the box with the shield hint
                // and turns both buttons off.
                if (isBlocked) {
                    RoundedBackground bg = new RoundedBackground(ContextCompat.getColor(ChatActivity.this, R.color.color_gray_line), UiUtils.dpToPx(6.0F));
                    binding.inputLayout.setBackground(bg);
                    binding.etContent.setEnabled(true);
                    binding.etContent.setText("");
                    binding.etContent.setHint(getString(R.string.str_post_content_hint));
                    binding.etContent.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04, null));
                    binding.ivAddImage.setEnabled(true);
                    binding.ivEmoji.setEnabled(true);
                } else {
                    RoundedBackground bg = new RoundedBackground(ContextCompat.getColor(ChatActivity.this, R.color.color_gray06), UiUtils.dpToPx(6.0F));
                    binding.inputLayout.setBackground(bg);
                    binding.etContent.setEnabled(false);
                    binding.etContent.setText(null);
                    binding.etContent.setHint(getResources().getString(R.string.shiled_hint_text));
                    binding.etContent.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray03, null));
                    binding.ivAddImage.setEnabled(false);
                    binding.ivEmoji.setEnabled(false);
                }
            }
        });
        viewModel.dialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unused) {
                // The value of this event is ignored; any emission closes the page through
                // finishPage.
                finishPage();
            }
        });
        viewModel.albumEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each album request allows up to 9 images at once.
                selectImgNum(9);
            }
        });
        viewModel.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both refresh indicators are stopped on every result; only a false result also
                // turns off pull-to-refresh.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!aBoolean) {
                    binding.refreshLayout.setEnableRefresh(false);
                }
            }
        });
        viewModel.titleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msgid) {
                imResendDialog.showForMessage(msgid);
            }
        });
        viewModel.longClickEvent.observe(this, new Observer<TextView>() {
            @Override
            public void onChanged(TextView view) {
                // The popup is anchored to the text view carried by the event, and the long-click
                // listener is only installed here, so the copy menu appears from the next long
                // press on.
                XPopup.Builder builder = new XPopup.Builder(ChatActivity.this).atView(view);
                view.setOnLongClickListener(v -> {//长按
                    XPopup.fixLongClick(v);
                    // The menu has one entry, so any selection copies the view's whole current
                    // text to the clipboard; a clipboard failure is ignored and no toast is shown.
                    builder.asAttachList(new String[]{Utils.getContext().getString(R.string.str_copy)}, null, (i, s) -> {
                        ClipboardManager cmb = (ClipboardManager) Utils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        String text = view.getText().toString();
                        try {
                            cmb.setText(text);
                            ToastUtils.showText(Utils.getContext().getString(R.string.copy_success));
                        } catch (Exception e) {
                        }
                    }).show();
                    return true;
                });
            }
        });
    }

    private void getFollowState() {
        // The result comes back through a callback and is applied by applyFollowState, which also
        // makes the follow button visible.
        businessService.getFollowState(mOtherUserId, state -> applyFollowState(state));
    }

    /**
     * 点击关注【添加关注状态】
     */
    private void follow() {
        // State 0 sends request type 1; states 1 and 2, and any other value, send type 2.
        int type = followState == 0 ? 1 : 2;
        businessService.follow(mOtherUserId, type, state -> applyFollowResult(state));
    }

    private void initSetSoftKeyBoardShowAndHidden() {
        // The listener reports the keyboard's opening and closing to mSoftKeyBoardListener for as
        // long as this activity is in use.
        SoftKeyBoardListener.setListener(this, mSoftKeyBoardListener);

        viewModel.blockStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChoice) {
                //显示发送去
                binding.keyboardPanel.setVisibility(View.VISIBLE);
                // True opens the emoji keyboard inside the panel and hides the soft keyboard;
                // false hides the emoji panel and shows the soft keyboard. The more panel becomes
                // visible only when there is a focused view.
                if (isChoice) {
                    binding.emojiPanel.setVisibility(View.VISIBLE);
                    binding.morePanel.setVisibility(View.GONE);
                    binding.emojiKeyboard.setVisibility(View.VISIBLE);
                    binding.ivEmoji.setBackground(ContextCompat.getDrawable(ChatActivity.this, R.drawable.home_post_comment_icon_keyboard));
                    binding.etContent.requestFocus();
                    View view = ChatActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    binding.emojiPanel.setVisibility(View.GONE);
                    binding.ivEmoji.setBackground(ContextCompat.getDrawable(ChatActivity.this, R.drawable.chat_icon_emoji_2));
                    View view = ChatActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                        binding.morePanel.setVisibility(View.VISIBLE);
                    }
                }
                // The list jumps to the newest message after either change, since the panel height
                // changes the visible area.
                binding.recyclerView.scrollToPosition(viewModel.messages.size() - 1);
            }
        });
    }

    private void initEmojiTab() {
        binding.emojiKeyboard.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiBean emoji) {
                // The emoji's name is inserted as text, and buildSpannable then renders the whole
                // string with its emoji images.
                String content = emoji.getEmojiBean().getEmojiName();
                if (!android.text.TextUtils.isEmpty(content)) {
                    String beforeContent = binding.etContent.getText().toString();
                    //emoji替换
                    int index = Math.max(binding.etContent.getSelectionStart(), 0);
                    StringBuilder stringBuilder = new StringBuilder(beforeContent);
                    int gbKNum = TextFormatter.countEmoji(ChatActivity.this, 1, stringBuilder.toString());
                    // A box that already counts 200 or more takes no further emoji.
                    if (gbKNum >= contentMaxLen) {
                        return;
                    }
                    stringBuilder.insert(index, content);
                    SpannableStringBuilder inputContentSpan = TextFormatter.buildSpannable(Constants.getInstance().getApplication(), stringBuilder.toString(), true);
                    binding.etContent.setText(inputContentSpan);
                    // The cursor goes just after the inserted name, for example at 8 for a name of
                    // length 7 inserted at 1, clamped to the text length in case the watcher cut
                    // the text during setText.
                    binding.etContent.setSelection(Math.min(index + content.length(), binding.etContent.length()));
                }
            }

            @Override
            public void delete() {
                // Sending a DEL key down and up lets the EditText delete the character or span
                // before the cursor as a hardware backspace would.
                KeyEvent keyDownEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyUpEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                binding.etContent.onKeyDown(KeyEvent.KEYCODE_DEL, keyDownEvent);
                binding.etContent.onKeyUp(KeyEvent.KEYCODE_DEL, keyUpEvent);
            }


            @Override
            public void send() {
                // The send button on the emoji keyboard goes through the same dispatchAction entry
                // point as the other input actions.
                viewModel.dispatchAction(2);
            }
        });
    }


    /**
     * 解决软键盘遮挡输入框
     */
    private final SoftKeyBoardListener.OnSoftKeyBoardChangeListener mSoftKeyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(final int height) {
            // Both callbacks wait 100 ms on the main looper before touching the views.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    //显示发送去
                    binding.etContent.setCursorVisible(true);
                    binding.ivEmoji.setBackground(ContextCompat.getDrawable(ChatActivity.this, R.drawable.chat_icon_emoji_2));
                    ViewGroup.LayoutParams layoutParams = binding.keyboardPanel.getLayoutParams();
                    // The panel takes the measured keyboard height, so the space it reserves
                    // matches the keyboard when the emoji panel replaces it.
                    if (height != layoutParams.height) {
                        layoutParams.height = height;
                    }
                    binding.keyboardPanel.setLayoutParams(layoutParams);

                    // A set hasToggled means this show came from switching panels: the flag is
                    // used up once and the layout is left as is. Otherwise the panel is opened
                    // behind the keyboard and the list moves to the newest message.
                    if (viewModel.hasToggled) {
                        viewModel.hasToggled = false;
                    } else {
                        viewModel.toggleState = true;
                        binding.keyboardPanel.setVisibility(View.VISIBLE);
                        binding.emojiPanel.setVisibility(View.GONE);

                        binding.recyclerView.scrollToPosition(viewModel.messages.size() - 1);
                    }
                }
            }, 100);
        }

        @Override
        public void keyBoardHide(final int height) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The same one-time flag check keeps a hide caused by opening the emoji panel
                    // from closing the panels; any other hide closes both panels and hides the
                    // cursor.
                    if (viewModel.hasToggled) {
                        viewModel.hasToggled = false;
                    } else {
                        viewModel.toggleState = false;
                        binding.etContent.setCursorVisible(false);
                        binding.ivEmoji.setBackground(ContextCompat.getDrawable(ChatActivity.this, R.drawable.chat_icon_emoji_2));
                        binding.keyboardPanel.setVisibility(View.GONE);
                        binding.emojiPanel.setVisibility(View.GONE);
                    }
                }
            }, 100);
        }
    };

    private void selectImgNum(int num) {
        // Selected, cropped and captured results all go through receiveSelectedImages; cancel,
        // add, remove, update, close and max-count events are handed to ImagePickCallbackDefaults,
        // and onImagesChanged is ignored.
        ImagePicker.getInstance().selectImages(this, num, new ImagePickerSelectListener() {
            @Override
            public void onImagesSelected(List<ImageDataBean> list, boolean originalPicture) {
                receiveSelectedImages(list);
            }

            @Override
            public void onImagesCropped(List<ImageDataBean> list) {
                receiveSelectedImages(list);
            }

            @Override
            public void onImagesCaptured(List<ImageDataBean> list) {
                receiveSelectedImages(list);
            }

            @Override
            public void onCancel() {
                ImagePickCallbackDefaults.onCancel(this);
            }

            @Override
            public void onImagesChanged(List<ImageDataBean> list) {
            }

            @Override
            public void onImageAdded(ImageDataBean info) {
                ImagePickCallbackDefaults.onImageAdded(this, info);
            }

            @Override
            public void onPickerClosed() {
                ImagePickCallbackDefaults.onPickerClosed(this);
            }

            @Override
            public void onImageRemoved(ImageDataBean info) {
                ImagePickCallbackDefaults.onImageRemoved(this, info);
            }

            @Override
            public void onImagesUpdated(List list) {
                ImagePickCallbackDefaults.onImagesUpdated(this, list);
            }

            @Override
            public void onMaxCountReached(int max) {
                ImagePickCallbackDefaults.onMaxCountReached(this, max);
            }
        });
    }


    //处理选择的图片
    private void receiveSelectedImages(List<ImageDataBean> images) {
        List<String> names = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        // Paths and URIs are collected in parallel lists in the same order, which handImage relies
        // on.
        for (ImageDataBean image : images) {
            names.add(image.getImagePath());
            uris.add(image.getImageUri());
        }
        if (uris.size() > 0) {
            // An empty selection does nothing. Otherwise the paths are resolved 200 ms later on a
            // Handler bound to the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handImage(uris, names);
                }
            }, 200);
        }
    }

    private void handImage(List<Uri> uris, List<String> names) {
        List<UploadImageBean> uploadImageBeans = new ArrayList<>();
        String realPath = null;
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            realPath = null;
            if (DocumentsContract.isDocumentUri(this, uri)) {
                //如果是document类型的Uri，则通过document ID处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    //解析内容id
                    String id = docId.split(":")[1];
                    //选择出所有的内容
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    //获取真实图片路径
                    realPath = FileUtils2.getDataColumn(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A downloads document id is parsed as a number and appended to the public
                    // downloads URI; a non-numeric id is copied to a temp path instead.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        realPath = FileUtils2.getDataColumn(this, contentUri, null);
                    } catch (NumberFormatException e) {
                        realPath = FileUtils2.copyUriToTempPath(this, uri);
                    }
                } else {
                    realPath = FileUtils2.copyUriToTempPath(this, uri);
                }

            } else if ("content".equalsIgnoreCase(uri.getScheme())) { //如果是content类型的Uri
                //content://com.android.providers.downloads.documents/document/109
                //另外一种方式获取图片路径
                realPath = FileUtils2.copyUriToTempPath(this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {//如果是file类型的Uri,直接获取图片对应的路径
                realPath = uri.getPath();
            }
            // realPath is declared outside the loop and reset per item, so a URI matching none of
            // the branches uploads a null path.
            // names and uris must have equal length and the same order, since both are indexed by
            // i.
            uploadImageBeans.add(new UploadImageBean(names.get(i), realPath));
        }
        // The whole batch is passed on after the loop, one UploadImageBean per picked URI, paired
        // with the name taken from the picker.
        viewModel.startImageUpload(uploadImageBeans);
    }

    private void applyFollowState(Integer state) {
        // The button is hidden until the first state arrives and is shown on every result; a value
        // other than 0, 1 or 2 is stored but leaves the icon unchanged.
        binding.ivFollow.setVisibility(View.VISIBLE);
        followState = state;
        if (state == 0) {//未关注
            binding.ivFollow.setImageResource(R.drawable.btn_add_follow);
        } else if (state == 1) {//已关注
            binding.ivFollow.setImageResource(R.drawable.btn_have_follow);
        } else if (state == 2) {//相互关注
            binding.ivFollow.setImageResource(R.drawable.btn_all_follow);
        }
    }

    private void applyFollowResult(Integer state) {
        // The icon is updated in the same way as applyFollowState, with a toast for the new state;
        // both 1 and 2 show the same "followed" message.
        followState = state;
        if (followState == 1) {//关注
            binding.ivFollow.setImageResource(R.drawable.btn_have_follow);
            ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
        } else if (state == 0) {//未关注
            binding.ivFollow.setImageResource(R.drawable.btn_add_follow);
            ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));
        } else if (state == 2) {//相互关注
            binding.ivFollow.setImageResource(R.drawable.btn_all_follow);
            ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
        }
    }

    private void finishPage() {
        // Only when the screen was opened from the shield settings and the user is no longer
        // blocked is "removeUserShiled" posted through Messenger.
        if (fromSettingMsgShiled && !viewModel.isBlocked) {
            Messenger.getDefault().send(Boolean.TRUE, "removeUserShiled");
        }
        // Result code 3000 is set on every exit through this method.
        setResult(3000);
        this.finish();
    }

    private void updateUnReadMsg() {
        // The inbox row is looked up by the signed-in user's id and the partner's id; when none is
        // found nothing changes.
        MessageInboxEntity messageInboxEntity = MessageInboxRepository.findInbox(Constants.getInstance().getUserId(), mOtherUserId);
        if (messageInboxEntity != null) {
            // The previous unread count is saved before being set to zero, so the updater receives
            // how many messages were just read; flagged and unflagged rows are handled by
            // different updater calls.
            int unReadCount = messageInboxEntity.getUnReadCount();
            messageInboxEntity.setUnReadCount(0);
            if (!messageInboxEntity.isFlag()) {
                MessageInboxUpdater.markRead(messageInboxEntity, true, unReadCount);
            } else {
                MessageInboxUpdater.markFlaggedRead(messageInboxEntity, unReadCount);
            }
        }
    }

}
