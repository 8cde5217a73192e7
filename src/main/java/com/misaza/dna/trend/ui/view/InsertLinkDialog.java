/*
 * A bottom popup for entering a link URL and optional link text, handed back through
 * OnInsertLinkListener. onCreate binds the layout, wires the close icon, the confirm action and
 * two text watchers, and posts a clipboard scan. If the clipboard's first item contains a match
 * for LINK_REGEX, that match is stored in linkUrl and offered as a suggestion in tvTitle 500 ms
 * later. Tapping the suggestion copies linkUrl into the URL field. Tapping the divider or editing
 * the URL hides it. Closing the popup reports onDismissed to the listener.
 */
package com.misaza.dna.trend.ui.view;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.dna.R;
import com.misaza.dna.databinding.CommonInsertLinkBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.misaza.basiclib.utils.Utils;
import unnamed.UiUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

@SuppressLint("ViewConstructor")
public class InsertLinkDialog extends BottomPopupView {
    public static final String LINK_REGEX = "https://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";

    public final OnInsertLinkListener listener;
    /**
     * Set only by detectClipboardLink, so it stays null until the clipboard has held a match.
     */
    public String linkUrl;
    public CommonInsertLinkBinding binding;

    public InsertLinkDialog(@NonNull Context context, OnInsertLinkListener callback) {
        super(context);
        this.listener = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.common_insert_link;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // If binding fails, none of the listeners below are attached and the popup only shows its
        // static layout.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        binding.ivIcon.setOnClickListener(v -> dismiss());
        binding.viewDivider.setOnClickListener(v -> {
            binding.tvTitle.setVisibility(GONE);
            binding.viewDivider.setVisibility(GONE);
        });
        // With no listener the button does nothing. Otherwise the URL is trimmed and the link text
        // is not. Only the "https" prefix is checked here, not the full LINK_REGEX, and dismissing
        // after onConfirm is left to the listener.
        binding.tvAction.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            String url = binding.etLinkUrl.getText().toString().trim();
            String title = binding.etLinkText.getText().toString();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showText(getContext().getString(R.string.str_link_hint1));
                return;
            }
            if (!url.startsWith("https")) {
                ToastUtils.showText(getContext().getString(R.string.str_link_hint4));
                return;
            }
            listener.onConfirm(url, title);
        });
        // Posting defers the clipboard scan until the URL field's queued message runs, after the
        // view is attached.
        binding.etLinkUrl.post(this::detectClipboardLink);
        binding.tvTitle.setOnClickListener(this::applyDetectedLink);
        binding.etLinkUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Fires on every edit, including the setText in applyDetectedLink, so any change
                // to the URL removes the suggestion.
                binding.tvTitle.setVisibility(GONE);
                binding.viewDivider.setVisibility(GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String url = s.toString().trim();
                // Enabling and styling the action button follows the trimmed URL. A URL of only
                // spaces keeps the button disabled and grey.
                if (ObjectUtils.isNotEmpty(url)) {
                    binding.tvAction.setEnabled(true);
                    binding.tvAction.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                    binding.tvAction.setBackground(new RoundedBackground(ContextCompat.getColor(Utils.getContext(), R.color.color_gray02), UiUtils.dp2px(6f)));
                } else {
                    binding.tvAction.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04, null));
                    binding.tvAction.setBackground(new RoundedBackground(ContextCompat.getColor(Utils.getContext(), R.color.color_gray07), UiUtils.dp2px(6f)));
                    binding.tvAction.setEnabled(false);
                }
            }
        });
        binding.etLinkText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text passes 50 characters it is cut to the first 50, the cursor moves
                // to the end, and a LengthFilter is installed so later typing is blocked at input.
                // For example, pasting 60 characters keeps 50. The setText re-enters this method
                // with 50 characters, so it does not loop. setFilters replaces any filters the
                // field already had.
                int mMaxLen = 50;
                String substring;
                if (s.toString().length() > mMaxLen) {
                    substring = s.toString().substring(0, mMaxLen);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_max_len_for_link_text));
                    binding.etLinkText.setText(substring);
                    binding.etLinkText.setSelection(substring.length());
                    binding.etLinkText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLen)});
                }
            }
        });
    }

    /**
     * Bound to tvTitle clicks, and relies on linkUrl having been set by a clipboard match before
     * the suggestion became visible.
     */
    private void applyDetectedLink(View v) {
        binding.etLinkUrl.setText(linkUrl);
        binding.tvTitle.setVisibility(GONE);
        binding.viewDivider.setVisibility(GONE);
    }


    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * Returns "" when there is no clipboard service, no primary clip, no items, empty text, or an
     * exception while reading the first item. Otherwise it returns that item's text.
     */
    public String readClipboardText() {
        ClipboardManager clipboardManager = (ClipboardManager) BaseApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            if (!clipboardManager.hasPrimaryClip()) {
                return "";
            }
            if (clipboardManager.getPrimaryClip().getItemCount() > 0) {
                try {
                    CharSequence charSequence = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    String text = String.valueOf(charSequence);
                    if (!TextUtils.isEmpty(text)) {
                        return text;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return "";
    }

    // Offers the first https link found in the clipboard as a suggestion
    private void detectClipboardLink() {
        String clipboardText = readClipboardText();
        if (!TextUtils.isEmpty(clipboardText)) {
            Pattern pattern = Pattern.compile(LINK_REGEX);
            Matcher matcher = pattern.matcher(clipboardText);
            // Only the first match is kept, even if the clipboard holds several links.
            if (matcher.find()) {
                linkUrl = matcher.group(0);
                // The no-argument Handler uses the looper of the current thread, here the UI
                // thread reached through post.
                new Handler().postDelayed(this::showLinkHint, 500L);
            }
        }
    }

    private void showLinkHint() {
        binding.tvTitle.setVisibility(VISIBLE);
        binding.viewDivider.setVisibility(VISIBLE);
        // Fills the suggestion string's format placeholder with the detected URL.
        binding.tvTitle.setText(String.format(getContext().getString(R.string.str_link_hint3), linkUrl));
    }

    /**
     * onConfirm receives the trimmed URL and the untrimmed link text. onDismissed is called from
     * onDismiss.
     */
    public interface OnInsertLinkListener {
        void onConfirm(String url, String linkText);

        void onDismissed();
    }
}
