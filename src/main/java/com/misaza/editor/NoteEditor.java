/*
 * Hosts a scrolling note editor whose content is a list of EditItem rows in mDataList, drawn by
 * NoteEditorAdapter: type 1 rows hold text, type 2 rows hold an image built by addImage, and type
 * 3 rows hold a ContentLink from addLink. Each insert path places a text row after every image or
 * link it adds, so there is always a row to type into after it. The adapter reports focus, edits
 * and row deletions back through ComponentAdapterListener, which updates currentEditText and
 * currentPosition and re-runs checkContent. checkContent recomputes length, emptiness and image
 * count and pushes the changes to the EditorContentChangeListener and the counter TextView.
 * getEditorContent turns the rows into a JSON array string, and setEditContent loads rows from a
 * Gson-parsed list.
 */
package com.misaza.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.librarycommon.common.entity.ContentLink;
import com.misaza.librarycommon.common.entity.EditItem;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.usercenter.entity.CommentTipsBean;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RelativeLayout that inflates layout_note_editor and wires a RecyclerView of editable rows to
 * the content-change callbacks below.
 */
public class NoteEditor extends RelativeLayout {
    public Context mContext;
    public RecyclerView mRecyclerView;
    /**
     * Caps used by setMaxReplyNumber and setMaxCommentNumber when they trim the current EditText.
     */
    public static final int REPLY_MAX_LENGTH = 100;
    public static final int COMMENT_MAX_LENGTH = 500;
    /**
     * Running emoji count. It is set by setEmojiNum, lowered when a delete removes a trailing
     * emoji token, and recomputed after trimming. Each change is reported through
     * emojiCountChanged.
     */
    int emojiNum;

    protected RelativeLayout mRelativeLayout;
    private NoteEditorAdapter mAdapter;

    /**
     * Index into mDataList of the row whose EditText last reported focus through the adapter's
     * change callback. addData and addDataWithContent insert relative to it.
     */
    public int currentPosition = 0;
    private EditText currentEditText;
    private List<EditItem> mDataList;
    private EditorContentChangeListener mListener;
    /**
     * contentEmpty, contentExceedLimit and imageCount hold the last state sent to the listener, so
     * checkContent only fires callbacks when that state actually changes.
     */
    private boolean contentEmpty = true;
    /**
     * The default 10000 is replaced by the maxTextLength attribute in the constructor or by
     * setMaxContentLen.
     */
    private int maxContentLen = 10000;
    private boolean contentExceedLimit = false;
    private int imageCount = 0;
    private TextView mTvContentLen;
    public boolean isDelete = false;
    private boolean haveContentLengthText;

    public boolean scroll_state_dragging = false;
    /**
     * Set by reset so the next addData appends rows at the end instead of splitting the focused
     * row at the cursor.
     */
    public boolean isReset = false;//是否重置界面
    public boolean isFirst = true;
    private String textHint = "";
    private float editTextSize;
    private boolean needFoucs = true;

    /**
     * Cursor target after text is inserted. insertEmotion sets it to the end of the inserted text.
     * The value 0 makes changeCursorIndex move the cursor to the end of the row.
     */
    private int cursorIndex;//文字插入的下标位置

    public NoteEditor(Context context) {
        this(context, null);
    }

    public NoteEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads the custom attributes. Each read has a fallback: text rows on, counter on, focus
        // on, 10000 characters, 14sp text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttrDeclareView);// 获取自定义属性和默认值
        boolean haveText = typedArray.getBoolean(R.styleable.AttrDeclareView_haveText, true);
        haveContentLengthText = typedArray.getBoolean(R.styleable.AttrDeclareView_haveContentLengthText, true);
        textHint = typedArray.getString(R.styleable.AttrDeclareView_textHint);
        needFoucs = typedArray.getBoolean(R.styleable.AttrDeclareView_needFocus, true);
        maxContentLen = typedArray.getInt(R.styleable.AttrDeclareView_maxTextLength, 10000);
        editTextSize = typedArray.getDimension(R.styleable.AttrDeclareView_editTextSize, GlobalUtil.sp2px(14));

        // A missing or empty textHint attribute falls back to the str_please_input string
        // resource.
        if (textHint == null || textHint.isEmpty()) {
            textHint = context.getString(R.string.str_please_input);
        }
        initView(context, haveText);
    }

    /**
     * Forwards the list to the adapter only when it has at least one entry. An empty list leaves
     * the adapter's current list in place.
     */
    public void setRandomList(List<CommentTipsBean> mList) {
        if (mAdapter != null && mList.size() > 0) {
            mAdapter.setRandomList(mList);
        }
    }

    private void initView(Context context, boolean isHaveText) {
        mContext = context;
        View v = View.inflate(context, R.layout.layout_note_editor, this);
        mRelativeLayout = (RelativeLayout) v.findViewById(R.id.rl_editor);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.id_edit_component);

        // On finger-up, shows the soft keyboard for the focused row unless a drag was seen, and
        // tells the listener whether a drag happened. It returns false so the RecyclerView still
        // handles the touch itself.
        mRecyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (currentEditText != null) {
                        if (!scroll_state_dragging) { // 是否滑动
                            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.showSoftInput(currentEditText, InputMethodManager.SHOW_FORCED);
                        }

                        if (mListener != null) {
                            mListener.postContentOnTouchListener(scroll_state_dragging);
                        }
                    }
                }
                return false;
            }
        });
        //设置键盘丢失方法
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag marks scroll_state_dragging and hides the keyboard. The touch listener
                // above then skips reopening it on finger-up.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scroll_state_dragging = true;
                    // 隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The 10dp spacing is converted to pixels and applied between rows by SpaceItemDecoration.
        int space = GlobalUtil.dip2px(10);
        //设置间距
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space);
        mRecyclerView.addItemDecoration(spaceItemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new NoteEditorAdapter(mContext, isHaveText, textHint, needFoucs, editTextSize);
        // The adapter drives all row-level events through this listener: focus (change), row
        // removal (delete), text edits (contentChanged) and cursor placement after an insert
        // (changeCursorIndex).
        mAdapter.setComponentAdapterListener(new NoteEditorAdapter.ComponentAdapterListener() {
            @Override
            public void change(final int position, EditText editText) {
                currentEditText = editText;

                // Length and emptiness are rechecked only when the newly focused row already has
                // text.
                if (!currentEditText.getText().toString().isEmpty()) {
                    //获取当前内容并校验
                    checkContent();
                }
                currentPosition = position;
                // The delete-key listener is attached to whichever EditText took focus, so emoji
                // counting follows the focused row.
                initDeleteKeySoft();
                // Only the first focus event requests focus and opens the keyboard. The 500 ms
                // delay lets the view settle before showSoftInput is called. isFirst is cleared
                // after every call, so later focus changes skip this step.
                if (isFirst) {
                    currentEditText.requestFocus();
                    currentEditText.setFocusable(true);
                    currentEditText.setFocusableInTouchMode(true);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 打开键盘
                            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.showSoftInput(currentEditText, InputMethodManager.SHOW_FORCED);
                        }
                    }, 500);
                }
                isFirst = false;
            }

            @Override
            public void delete(int position) {

                // Removing the last row only drops that row. Otherwise the rows at position-1,
                // position and position+1 are replaced by one text row. It holds the previous
                // row's text plus a newline (only if that row is type 1), followed by the next
                // row's text (only if that row is type 1). Example: ["a", image, "b"] with
                // delete(1) becomes ["a\nb"]. Position 0 that is not the last row changes nothing.
                if (position == mAdapter.getItemCount() - 1) {
                    mDataList.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (position > 0) {
                        String firstStr = "";
                        String lastStr = "";
                        if (mDataList.get(position - 1).getType() == 1) {
                            firstStr = mDataList.get(position - 1).getContent();
                            firstStr = firstStr + "\n";
                        }
                        if (mDataList.size() - 1 > position) {
                            if (mDataList.get(position + 1).getType() == 1) {
                                lastStr = mDataList.get(position + 1).getContent();
                            }
                        }

                        //先删除
                        mDataList.remove(position + 1);
                        mDataList.remove(position);
                        mDataList.remove(position - 1);
                        //添加data
                        EditItem data = new EditItem();
                        data.setType(1);
                        data.setContent(firstStr + lastStr);
                        mDataList.add(position - 1, data);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                checkContent();
            }

            @Override
            public void contentChanged() {
                checkContent();
            }

            @Override
            public void changeCursorIndex() {

                // Applies cursorIndex only while it fits inside the current text. Example: after
                // inserting "XY" at index 2 of "hello", cursorIndex is 4 and the cursor lands
                // after "XY".
                if (currentEditText != null && cursorIndex <= currentEditText.getText().toString().length()) {

                    if (cursorIndex == 0) {
                        currentEditText.setSelection(currentEditText.getText().toString().length());
                    } else {
                        currentEditText.setSelection(cursorIndex);
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The list is created on first init, then seeded with one empty text row so the editor
        // opens with a single editable row.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        EditItem data = new EditItem();
        data.setType(1);
        data.setContent("");
        mDataList.add(data);
        mAdapter.setData(mDataList);
        contentEmpty = true;
        contentExceedLimit = false;
        mTvContentLen = (TextView) findViewById(R.id.tv_content_len);
        // Starts the counter at zero against the current maximum. checkContent rewrites it on
        // every change.
        mTvContentLen.setText("0/" + maxContentLen + "          ");

        // When the counter is shown, the list gets an 80-pixel bottom margin so its last row is
        // not covered by the counter.
        if (haveContentLengthText) {
            mTvContentLen.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mRecyclerView.getLayoutParams());
            layoutParams.setMargins(0, 0, 0, 80);
            mRecyclerView.setLayoutParams(layoutParams);
        } else {
            mTvContentLen.setVisibility(GONE);
        }

    }


    /**
     * The flag is inverted: true hides the counter and false shows it.
     */
    public void setNumVibilty(boolean isHaveNum) {
        if (isHaveNum) {
            mTvContentLen.setVisibility(View.GONE);
        } else {
            mTvContentLen.setVisibility(View.VISIBLE);
        }
    }

    //滑动列表
    public void scrollRecyclerView() {

        if (mRecyclerView != null) {
            if (currentPosition != 0) {
                if (currentPosition == mDataList.size() - 3) {
                    int i = Math.max(mDataList.size() - 1, 0);
                    mRecyclerView.smoothScrollToPosition(i);
                }
            }
        }
    }

    //设置编辑内容
    public void setEditContent(String content) {

        Gson gson = new Gson();
        List<EditItem> dataList = gson.fromJson(content, new TypeToken<List<EditItem>>() {
        }.getType());
        if (dataList.get(0).getType() == 1) {
            mDataList.clear();
        }
        // Inserts an empty text row between any two adjacent image or link rows. dataList.size()
        // is re-read on each pass, and the inserted row is type 1, so the next pass skips it.
        // Example: [image, link] becomes [image, "", link].
        for (int i = 0; i < dataList.size(); i++) {

            if (i != dataList.size() - 1) {
                if (dataList.get(i).getType() == 2 || dataList.get(i).getType() == 3) {
                    if (dataList.get(i + 1).getType() == 2 || dataList.get(i + 1).getType() == 3) {
                        EditItem item = new EditItem();
                        item.setType(1);
                        item.setContent("");
                        dataList.add(i + 1, item);
                    }
                }
            }
        }

        mDataList.addAll(dataList);
        // A trailing image or link row also gets an empty text row after it, so there is a place
        // to type after the last item.
        if (dataList.get(dataList.size() - 1).getType() == 2 || dataList.get(dataList.size() - 1).getType() == 3) {
            EditItem item = new EditItem();
            item.setType(1);
            item.setContent("");
            mDataList.add(mDataList.size(), item);
        }

        mAdapter.setData(mDataList);
    }

    //设置光标
    public void setCursor() {
        if (currentEditText != null) {
            currentEditText.setCursorVisible(true);
            currentEditText.setFocusable(true);
            currentEditText.requestFocus();
            // 打开键盘
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(currentEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Returns to a single empty text row and forgets the focused row. isReset makes the next
     * addData append at the end.
     */
    public void reset()//重置
    {
        mDataList.clear();
        currentEditText = null;
        currentPosition = 0;
        EditItem data = new EditItem();
        data.setType(1);
        data.setContent("");
        mDataList.add(data);
        mAdapter.setData(mDataList);
        isReset = true;
    }

    //设置表情数量
    public void setEmojiNum(int num) {
        emojiNum = num;
    }

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * First checks whether the character before the cursor is "]" with a "_[" somewhere before it
     * and ParseEmojiUtil accepts the body. If so, emojiNum is lowered and reported. It then sends
     * a DEL key down and up straight to the EditText. Calling onKeyDown directly bypasses
     * dispatchKeyEvent, so the OnKeyListener from initDeleteKeySoft does not count the same
     * deletion again. A null currentEditText ends in the catch block.
     */
    public void deleteEmoji() {
        try {
            if (currentEditText != null) {
                int selectionStart = currentEditText.getSelectionStart(); // 获取光标所在位置
                if (selectionStart > 0) {
                    String body = currentEditText.getText().toString();
                    if (body != null) {
                        String tempStr = body.substring(0, selectionStart);
                        String imgStr = body.substring(selectionStart - 1, selectionStart);
                        // 光标前是表情时表情数量减一
                        if (imgStr.equals("]")) {
                            int i = tempStr.lastIndexOf("_[");
                            if (i != -1) {
                                if (ParseEmojiUtil.isEmoji(body)) {
                                    emojiNum--;
                                    if (mListener != null) {
                                        mListener.emojiCountChanged(emojiNum);
                                    }
                                }
                            }
                        }
                        isDelete = true;
                    }
                }
            }
            //模拟按一次删除键
            KeyEvent eventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            KeyEvent eventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
            currentEditText.onKeyDown(KeyEvent.KEYCODE_DEL, eventDown);
            currentEditText.onKeyUp(KeyEvent.KEYCODE_DEL, eventUp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //监听删除键
    public void initDeleteKeySoft() {

        // Watches hardware-style DEL presses on the focused row with the same emoji test as
        // deleteEmoji. Every branch returns false, so the EditText still performs the deletion
        // itself.
        currentEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    int selectionStart = currentEditText.getSelectionStart(); // 获取光标所在位置
                    if (selectionStart > 0) {
                        String body = currentEditText.getText().toString();
                        if (body != null) {
                            String tempStr = body.substring(0, selectionStart);
                            String imgStr = body.substring(selectionStart - 1, selectionStart);
                            // 光标前是表情时表情数量减一
                            if (imgStr.equals("]")) {
                                int i = tempStr.lastIndexOf("_[");
                                if (i != -1) {
                                    if (ParseEmojiUtil.isEmoji(body)) {
                                        emojiNum--;
                                        if (mListener != null) {
                                            mListener.emojiCountChanged(emojiNum);
                                        }
                                    }
                                }
                            }
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Returns the focused row's text, or an empty string when no row has focus.
     */
    public String getCurrentEditText() {
        if (currentEditText != null) {
            if (currentEditText.getText() != null) {
                return currentEditText.getText().toString();
            }
        }
        return "";
    }

    /**
     * 添加链接
     *
     * @param bean link数据
     */
    public void addLink(ContentLink bean) {
        // Wraps the link in a type 3 row and hands it to addData, which places it at the cursor or
        // at the end and adds a text row after it.
        List<EditItem> addList = new ArrayList<>();
        EditItem item = new EditItem();
        item.setType(3);
        item.setContentLink(bean);
        addList.add(item);
        addData(addList);

    }

    /**
     * 添加图片
     *
     * @param addList 图片列表
     * @param text    图片上额文字
     */
    public void addImage(List<ImageBean> addList, String text) {

        // Each ImageBean becomes a type 2 row. Its file path goes in as a file URI, its getUrl
        // value goes in as content, and its size is copied. Without text, addData inserts the rows
        // at the cursor. With text, addDataWithContent inserts the text into the current row and
        // appends the images at the end.
        List<EditItem> dataList = new ArrayList<>();
        for (int i = 0; i < addList.size(); i++) {
            EditItem item = new EditItem();
            Uri uri = Uri.fromFile(new File(addList.get(i).getPath()));
            item.setUri(uri.toString());
            item.setType(2);
            item.setContent(addList.get(i).getUrl());
            item.setWidth(addList.get(i).getWidth());
            item.setHeight(addList.get(i).getHeight());
            dataList.add(item);
        }
        if (TextUtils.isEmpty(text)) {
            addData(dataList);
        } else {
            addDataWithContent(dataList, text);
        }
    }

    /**
     * 添加图片
     *
     * @param imagePath 图片数据
     * @param text      图片上额文字
     */
    public void addImage(ImageBean imagePath, String text) {
        // Single-image form that wraps the bean in a one-element list and delegates to the list
        // version.
        List<ImageBean> addList = new ArrayList<>();
        addList.add(imagePath);
        addImage(addList, text);

    }

    //添加数据带显示文字
    public void addDataWithContent(List<EditItem> infos, String content) {
        // Resetting cursorIndex to 0 sends the cursor to the end of the row unless insertEmotion
        // sets a real index below.
        cursorIndex = 0;
        if (mDataList.size() > 0) {
            // With a focused EditText the text goes in at its cursor. Without one it is appended
            // to the end of the row at currentPosition.
            if (currentEditText != null) {
                mDataList.get(currentPosition).setContent(insertEmotion(content));
            } else {
                mDataList.get(currentPosition).setContent(mDataList.get(currentPosition).getContent() + content);
            }
        }

        // Every added item is appended at the end of the list, each followed by an empty text row.
        // N items therefore add 2N rows.
        if (infos != null && infos.size() > 0) {
            for (int i = 0; i < infos.size(); i++) {
                mDataList.add(infos.get(i));
                EditItem item = new EditItem();
                item.setType(1);
                item.setContent("");
                mDataList.add(item);
            }
        }
        // When text was added, the current row is rebound and new rows added in the same call are
        // announced as inserted at the end.
        if (ObjectUtils.isNotEmpty(content)) {
            mAdapter.notifyItemChanged(currentPosition);
            if (infos != null && infos.size() > 0) {
                // The inserted range starts 2N rows before the end. Example: with 3 rows and 2
                // images, the list grows to 7 and the range is rows 3 to 6.
                mAdapter.notifyItemRangeInserted(mDataList.size() - infos.size() * 2, infos.size() * 2);
            }
        } else {
            mAdapter.setData(mDataList);
        }
        checkContent();
    }


    /**
     * Inserts content into the focused row's text at the selection start, clamped to 0, and
     * records where the cursor should land. Example: "hello" with the cursor at 2 and content "XY"
     * gives "heXYllo" and cursorIndex 4. Only the returned string changes. The EditText itself is
     * not updated here.
     */
    private String insertEmotion(String content) {
        String text = currentEditText.getText().toString();
        int index = Math.max(currentEditText.getSelectionStart(), 0);
        StringBuilder sb = new StringBuilder(text);
        sb.insert(index, content);
        cursorIndex = index + content.length();
        text = sb.toString();
        return text;
    }

    private void addData(List<EditItem> addList) {
        // After reset every item is appended with an empty text row after it. isReset is cleared
        // inside the loop, so an empty addList leaves it set.
        if (isReset) {
            for (int i = 0; i < addList.size(); i++) {
                mDataList.add(addList.get(i));
                EditItem item = new EditItem();
                item.setType(1);
                item.setContent("");
                mDataList.add(item);
                isReset = false;
            }
        } else {
            // The split path runs when a row has focus, unless that row is the empty last row. In
            // that case the normal branch below simply appends at the end.
            if (currentPosition >= 0 && currentEditText != null && !(TextUtils.isEmpty(currentEditText.getText().toString()) && currentPosition == mDataList.size() - 1)) {//处理中间插图片
                String editStr1 = "";
                String editStr2 = "";
                editStr1 = currentEditText.getText().toString();
                int index = currentEditText.getSelectionStart();
                // Splits the focused row at the cursor into text before it (editStr1) and after it
                // (editStr2).
                editStr2 = editStr1.substring(index);
                editStr1 = editStr1.substring(0, index);

                int currentIndex = currentPosition;

                // The focused row is replaced by the text before the cursor. currentIndex then
                // advances past each row inserted after it, so the items stay in order.
                if (mDataList.size() > currentPosition) {
                    mDataList.remove(currentPosition);
                }
                EditItem text = new EditItem();
                text.setType(1);
                text.setContent(editStr1);
                mDataList.add(currentIndex++, text);
                for (int i = 0; i < addList.size(); i++) {
                    mDataList.add(currentIndex++, addList.get(i));
                    // After the last item, the text after the cursor becomes the following row, or
                    // an empty row if there was none. Each earlier item gets an empty text row.
                    // Example: "abcd" with the cursor at 2 and one image gives ["ab", image,
                    // "cd"].
                    if (i == addList.size() - 1) {
                        if (!TextUtils.isEmpty(editStr2)) {
                            EditItem editText2 = new EditItem();
                            editText2.setType(1);
                            editText2.setContent(editStr2);
                            mDataList.add(currentIndex++, editText2);
                        } else {
                            EditItem item = new EditItem();
                            item.setType(1);
                            item.setContent("");
                            mDataList.add(currentIndex++, item);
                        }
                    } else {
                        EditItem item = new EditItem();
                        item.setType(1);
                        item.setContent("");
                        mDataList.add(currentIndex++, item);
                    }
                }
            } else {//正常
                for (int i = 0; i < addList.size(); i++) {
                    mDataList.add(addList.get(i));
                    EditItem item = new EditItem();
                    item.setType(1);
                    item.setContent("");
                    mDataList.add(item);
                }
            }
        }
        mAdapter.setData(mDataList);

        checkContent();
    }

    /**
     * Text rows become {contentType "1", content}, and empty text rows are skipped. Image rows
     * carry their height, width and url, using content when it is non-empty and getUrl otherwise.
     * Link rows nest the ContentLink fields under contentLink. The result is an empty string when
     * no row produced an entry.
     */
    public String getEditorContent() {
        JSONArray contentArray = new JSONArray();
        for (int i = 0; i < mDataList.size(); i++) {

            EditItem item = mDataList.get(i);
            if (item.getType() == 1) {
                String text = item.getContent();
                Log.d("NoteEditor", "text is " + text);
                if (text != null && text.length() > 0) {
                    JSONObject object1 = new JSONObject();
                    try {
                        object1.put("contentType", "1");
                        object1.put("content", text);
                        contentArray.put(object1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (item.getType() == 2) {
                JSONObject object1 = new JSONObject();
                try {
                    object1.put("contentType", "2");
                    object1.put("imgHeight", item.getHeight());
                    object1.put("imgWidth", item.getWidth());
                    if (TextUtils.isEmpty(item.getContent())) {
                        object1.put("url", item.getUrl());
                    } else {
                        object1.put("url", item.getContent());
                    }
                    contentArray.put(object1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (item.getType() == 3) {
                JSONObject object1 = new JSONObject();
                try {
                    object1.put("contentType", "3");
                    JSONObject obj = new JSONObject();
                    ContentLink contentLink = item.getContentLink();
                    obj.put("title", contentLink.getTitle());
                    obj.put("url", contentLink.getUrl());
                    obj.put("iconUrl", contentLink.getIconUrl());
                    obj.put("headUrl", contentLink.getHeadUrl());
                    obj.put("nickName", contentLink.getNickName());
                    obj.put("postId", contentLink.getPostId());
                    obj.put("isCustomTitle", contentLink.isCustomTitle());
                    object1.put("contentLink", obj);
                    contentArray.put(object1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        Log.d("NoteEditor", "editor content is " + contentArray.toString());
        return contentArray.length() > 0 ? contentArray.toString() : "";
    }

    /**
     * Returns the backing list itself, so any change a caller makes alters the editor's rows
     * without notifying the adapter.
     */
    public List<EditItem> getEditItem() {
        return mDataList;
    }

    /**
     * Adds ParseEmojiUtil's measure over all non-empty text rows and counts image rows. Emptiness
     * clears on any non-empty text row, image or link.
     */
    private void checkContent() {
        boolean isEmpty = true;
        int num = 0;
        int length = 0;
        for (EditItem item : mDataList) {
            if (item.getType() == 1) {
                if (item.getContent() != null && !item.getContent().equals("")) {
                    int num1 = ParseEmojiUtil.handleLength(mContext, 1, item.getContent());
                    length = length + num1;
                    isEmpty = false;
                }
            } else if (item.getType() == 2) {
                isEmpty = false;
                num++;
            } else if (item.getType() == 3) {
                isEmpty = false;
            }
        }
        // The image count is reported only when it differs from the last reported value.
        if (num != imageCount) {
            imageCount = num;
            if (mListener != null) {
                mListener.imageCountChanged(num);
            }
        }
        if (mListener != null) {
            // When the focused row is blank after trimming, the reported length is 0 even if other
            // rows hold text. Otherwise the total across all rows is reported.
            if (currentEditText != null && currentEditText.getText() != null) {
                int l2 = currentEditText.getText().toString().trim().toString().length();
                if (l2 == 0) {
                    mListener.contentLenChanged(l2);
                } else {
                    mListener.contentLenChanged(length);
                }
            } else {
                mListener.contentLenChanged(length);
            }
        }
        // contentChanged carries two signals. It sends the new emptiness when that flips, and it
        // sends true when length first goes over maxContentLen and false when it drops back to the
        // limit or below.
        if (contentEmpty != isEmpty) {
            contentEmpty = isEmpty;
            if (mListener != null) {
                mListener.contentChanged(isEmpty);
            }
        }
        if (!contentExceedLimit && length > maxContentLen) {
            contentExceedLimit = true;
            if (mListener != null) {
                mListener.contentChanged(true);
            }
        } else if (contentExceedLimit && length <= maxContentLen) {
            contentExceedLimit = false;
            if (mListener != null) {
                mListener.contentChanged(false);
            }
        }
        String countStr = length + "/" + maxContentLen;
        // Over the limit, only the digits of the current length turn red. Example: "10023/10000"
        // colours its first 5 characters.
        if (length > maxContentLen) {
            SpannableString spannableString = new SpannableString(countStr);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0XFFFF0000);
            spannableString.setSpan(foregroundColorSpan, 0, String.valueOf(length).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvContentLen.setText(spannableString);
        } else {
            mTvContentLen.setText(countStr);
        }
    }

    //内容变更监听
    public void setContentChangeListener(EditorContentChangeListener listener) {
        mListener = listener;
        mListener.contentChanged(true);
        mListener.imageCountChanged(0);
        mListener.emojiCountChanged(emojiNum);
        mListener.postContentOnTouchListener(false);
    }

    //设置输入的最大长度
    public void setMaxContentLen(int maxContentLen) {
        this.maxContentLen = maxContentLen;
    }

    /**
     * The measure is the raw string length minus ParseEmojiUtil's mode 2 value from handleLength.
     * When that exceeds COMMENT_MAX_LENGTH, the text is cut by getRealLengthEmojiText, the cursor
     * moves to the end, and emojiNum is recounted and reported.
     */
    public void setMaxCommentNumber() {

        if (null == currentEditText) {
            return;
        }
        String input = currentEditText.getText().toString();
        int length = ParseEmojiUtil.handleLength(mContext, 2, input);
        if ((input.length() - length) <= COMMENT_MAX_LENGTH) {
            return;
        }
        String realInputStr = ParseEmojiUtil.getRealLengthEmojiText(mContext, input, COMMENT_MAX_LENGTH);
        currentEditText.setText(realInputStr);
        currentEditText.setSelection(currentEditText.getText().toString().length());
        int emojinum = ParseEmojiUtil.handleLength(mContext, 3, currentEditText.getText().toString());
        emojiNum = emojinum;
        if (mListener != null) {
            mListener.emojiCountChanged(emojinum);
        }

    }

    /**
     * Same trimming as setMaxCommentNumber, but against REPLY_MAX_LENGTH.
     */
    public void setMaxReplyNumber() {
        if (null == currentEditText) {
            return;
        }
        String input = currentEditText.getText().toString();
        int length = ParseEmojiUtil.handleLength(mContext, 2, input);
        if ((input.length() - length) <= REPLY_MAX_LENGTH) {
            return;
        }
        String realInputStr = ParseEmojiUtil.getRealLengthEmojiText(mContext, input, REPLY_MAX_LENGTH);
        currentEditText.setText(realInputStr);
        currentEditText.setSelection(currentEditText.getText().toString().length());
        int emojinum = ParseEmojiUtil.handleLength(mContext, 3, currentEditText.getText().toString());
        emojiNum = emojinum;
        if (mListener != null) {
            mListener.emojiCountChanged(emojinum);
        }
    }

    /**
     * Callbacks from the editor. contentChanged is raised both for emptiness changes and for
     * crossing the length limit, so true can mean empty or over the limit.
     */
    public interface EditorContentChangeListener {
        void contentChanged(boolean isEmpty);

        void imageCountChanged(int num);

        void contentLenChanged(int len);

        void emojiCountChanged(int num);

        void postContentOnTouchListener(boolean isOnTouch);
    }


}
