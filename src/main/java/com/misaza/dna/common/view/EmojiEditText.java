/*
 * An AppCompatEditText that keeps emoji as EmojiSpan ranges and treats each as one unit.
 * insertEmoji counts the spans already in the text, stops at MAX_EMOJI_COUNT and inserts a span at
 * the cursor. Once addTextWatcher has run, an emoji name typed just before the cursor is swapped
 * for its span. The key listener set by every constructor sends DEL to deleteEmojiBeforeCursor so
 * a span is removed whole. insertingEmoji is raised around the view's own edits so the watcher
 * ignores them.
 */
package com.misaza.dna.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.misaza.dna.R;

import java.util.List;

import com.misaza.basiclib.utils.Utils;
import unnamed.EmojiSpan;
import unnamed.SpriteImageLoader;
import unnamed.TextFormatter;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class EmojiEditText extends AppCompatEditText {
    public static final int MAX_EMOJI_COUNT = 10;
    /**
     * True only while this view is inserting or replacing a span itself; the watcher added in
     * addTextWatcher returns early on it, so those edits do not start shortcut replacement.
     */
    public boolean insertingEmoji = false;
    public int emojiCount = 0;
    public int commentType;
    public EmojiEditText(Context context) {
        super(context);
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Only a DEL key-down is handled; true consumes the event so the default deletion does not
     * also run, while false, as at position 0, leaves the key to the framework.
     */
    private boolean onKeyPressed(View v, int keyCode, KeyEvent event) {
        boolean tookAction = false;
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            tookAction = deleteEmojiBeforeCursor();
        }
        return tookAction;
    }

    /**
     * Returns false only when the cursor is at position 0 or there is no text; a selected range is
     * deleted whole; otherwise it always deletes something and consumes the key.
     */
    public boolean deleteEmojiBeforeCursor() {
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        Editable editable = getText();
        if (editable != null && selectionStart != selectionEnd) {
            editable.delete(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
            return true;
        }
        if (selectionStart == 0) {
            return false;
        }

        if (editable == null) {
            return false;
        }

        // A cursor strictly after a span's start and at or before its end removes the whole span:
        // with a span at 3..8, a cursor at 5 or 8 deletes 3..8, but a cursor at 3 falls through to
        // the single-symbol path.
        EmojiSpan[] spans = editable.getSpans(0, editable.length(), EmojiSpan.class);
        for (EmojiSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (selectionStart > spanStart && selectionStart <= spanEnd) {
                editable.delete(spanStart, spanEnd);
                emojiCount--;
                return true;
            }
        }

        // Steps back one code point rather than one char, so a surrogate pair is deleted together:
        // with a pair at 3..4 and the cursor at 5, prevSymbolIndex is 3.
        int prevSymbolIndex = Character.offsetByCodePoints(editable, selectionStart, -1);
        editable.delete(prevSymbolIndex, selectionStart);
        return true;
    }

    public void insertEmoji(String name) {
        try {
            Editable current = getText();
            if (current != null) {
                // Recounted from the spans actually in the text, so the limit follows the current
                // content.
                emojiCount = current.getSpans(0, current.length(), EmojiSpan.class).length;
            }
            if (emojiCount >= MAX_EMOJI_COUNT) {
                ToastUtils.showText(String.format(Utils.getContext().getString(R.string.emoji_max_num),MAX_EMOJI_COUNT));
                return;
            }
            emojiCount++;
            Editable editable = getText();
            if (editable == null) {
                return;
            }
            int selectionStart = getSelectionStart();
            SpannableStringBuilder spannable = TextFormatter.buildSpannable(getContext(), name, false);
            // Raised just before the insert so the watcher skips it; the finally block lowers it
            // again if anything throws.
            insertingEmoji = true;
            editable.insert(selectionStart, spannable);
            setSelection(Math.min(selectionStart + spannable.length(), editable.length()));
            insertingEmoji = false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            insertingEmoji = false;
        }
    }

    //替换表情简写文本为icon
    public final void replaceEmojiShortcut(Editable editable) {
        int cursorIndex = getSelectionStart();
        if (cursorIndex <= 0) {
            return;
        }
        String textBeforeCursor = editable.subSequence(0, cursorIndex).toString();
        List<String> emojiList = SpriteImageLoader.getEmojiNames();
        if (emojiList.isEmpty()) {
            return;
        }
        String matchedEmojiName = null;
        // The first name in list order that ends the text before the cursor wins, so when one name
        // is a suffix of another the list order decides.
        for (String emojiName : emojiList) {
            if (textBeforeCursor.endsWith(emojiName)) {
                matchedEmojiName = emojiName;
                break;
            }
        }

        if (matchedEmojiName == null) {
            return;
        }
        // With the cursor at 8 and a 5-character name, start is 3, so 3..8 is replaced by the span
        // and the cursor moves to the span's end.
        int start = cursorIndex - matchedEmojiName.length();
        SpannableStringBuilder spannable = TextFormatter.buildSpannable(getContext(), matchedEmojiName, false);
        insertingEmoji = true;
        editable.replace(start, cursorIndex, spannable);
        setSelection(start + spannable.length());
        insertingEmoji = false;

    }

    public void resetEmojiCount() {
        emojiCount = 0;
    }

    public void addTextWatcher(){
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (insertingEmoji) {
                    return;
                }
                //检测是否输入了表情
                replaceEmojiShortcut(s);
            }
        });
        // setFilters replaces the whole filter array, and the new filter receives commentType as
        // it is at this moment.
        setFilters(new InputFilter[]{new EmojiLengthInputFilter(commentType)});

    }
    public final void init() {
        setOnKeyListener(this::onKeyPressed);

    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
        setFilters(new InputFilter[]{new EmojiLengthInputFilter(commentType)});
    }



}
