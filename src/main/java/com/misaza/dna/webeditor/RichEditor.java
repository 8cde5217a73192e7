package com.misaza.dna.webeditor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.StateParser;

public class RichEditor extends WebView implements NestedScrollingChild {

    /**
     * Loaded in the constructor; onPageFinished compares the finished URL against this, ignoring
     * case, to set pageReady.
     */
    public static final String editorUrl = "file:///android_asset/editor.html";
    /**
     * Prefix of navigations the page uses to report formatting state. The rest of the URL, decoded
     * and upper-cased, is scanned for Type names in dispatchState.
     */
    public static final String stateScheme = "re-state://";
    /**
     * Prefix of navigations that carry the page's current HTML. Everything after it, URL-decoded,
     * replaces the cached html field.
     */
    public static final String changeScheme = "re-change://";

    public enum Type {
        BOLD,
        ITALIC,
        SUBSCRIPT,
        SUPERSCRIPT,
        STRIKETHROUGH,
        UNDERLINE,
        H1,
        H2,
        H3,
        H4,
        H5,
        H6,
        ORDEREDLIST,
        UNORDEREDLIST,
        JUSTIFYCENTER,
        JUSTIFYFULL,
        JUSTIFYLEFT,
        JUSTIFYRIGHT,
        BLOCKQUOTE
    }

    /**
     * Set only by onPageFinished. Until it is true, runScript defers every script, so calls made
     * in the constructor or before load become delayed retries rather than being dropped.
     */
    public boolean pageReady = false;
    public int offsetY;                                    //记录Y轴总共滚动的距离
    public int lastTouchY;                                 //记录上次触摸的Y坐标
    public final int[] consumedOffset = new int[2];         //存储嵌套滚动中View在窗口中的位置偏移量
    public final int[] nestedOffset = new int[2];           //存储嵌套预滚动中父容器消耗的距离
    /**
     * Tracks the nested-scrolling parent for this view; every NestedScrollingChild method below
     * forwards to it.
     */
    public final NestedScrollingChildHelper nestedHelper;

    public Context context;
    /**
     * Latest editor HTML, as last reported by the page or passed to setHtml. It can differ from
     * the page for a while, because setHtml injects after a delay.
     */
    public String html;
    public WebCallback webCallback;
    public WebClickListener clickListener;

    /**
     * Returns the cache as is, including the lone empty paragraph that getHtml maps to an empty
     * string.
     */
    public String getBrHtml() {
        return html;
    }

    /**
     * Normalizes the empty-paragraph marker and also writes the empty string back into html, so a
     * later getBrHtml returns empty too.
     */
    public String getHtml() {
        //空段落视为空内容
        if (html != null && html.equals("<p><br></p>")) {
            html = "";
        }
        return html;
    }

    /**
     * Passes a null attribute set down the chain, so applyGravity reads the default -1 and sends
     * no alignment script.
     */
    public RichEditor(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Uses the platform webViewStyle as the default style, so the WebView keeps its usual theme
     * attributes.
     */
    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
        this.context = context;
    }

    /**
     * Sets up in this order: nested-scroll helper, page load, settings, heroweb bridge, client,
     * then alignment scripts. The gravity scripts wait in runScript's retry loop until the
     * client's onPageFinished reports the editor page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        nestedHelper = new NestedScrollingChildHelper(this);
        this.loadUrl(editorUrl);
        //隐藏滚动条
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().getAllowUniversalAccessFromFileURLs();
        // The page reaches JsBridge through the global name heroweb; only methods marked
        // JavascriptInterface are callable from it.
        this.addJavascriptInterface(new JsBridge(this.context), "heroweb");
        setWebViewClient(createWebViewClient());

        applyGravity(context, attrs);

        // Grabs focus on touch without consuming the event, so onTouchEvent still receives it.
        this.setOnTouchListener((v, event) -> requestFocusOnTouch(v, event));
    }

    /**
     * Returning false tells the view the listener did not handle the event, so normal dispatch
     * continues.
     */
    public static boolean requestFocusOnTouch(View v, MotionEvent event) {
        if (!v.hasFocus()) {
            v.requestFocus();
        }
        return false;
    }

    /**
     * Called from the constructor, so an override in a subclass runs before that subclass's own
     * fields are initialized.
     */
    public EditorWebViewClient createWebViewClient() {
        return new EditorWebViewClient();
    }

    /**
     * If the superclass check throws, the view still reports itself as a text editor instead of
     * letting the exception escape.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        try {
            return super.onCheckIsTextEditor();
        } catch (Throwable throwable) {
            Log.i("korvani", "onCheckIsTextEditor: " + throwable.getMessage());
            return true;
        }
    }

    /**
     * Routes page navigations. Completion sets readiness, certificate errors abort the load, and
     * the two editor schemes are swallowed and turned into Java calls.
     */
    public class EditorWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Assigned on every finished load, so a later finished load of another URL turns
            // pageReady off again and runScript resumes deferring.
            pageReady = url.equalsIgnoreCase(editorUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancels any load with a certificate error instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matching uses the raw URL, but the handlers get the decoded text, which still begins
            // with the scheme and is stripped there.
            String decode = Uri.decode(url);
            // An index of 0 means the URL begins with the scheme.
            if (TextUtils.indexOf(url, stateScheme) == 0) {
                dispatchState(decode);
                return true;
            } else if (TextUtils.indexOf(url, changeScheme) == 0) {
                setContentHtml(decode.replaceFirst(changeScheme, ""));
                runScript("RE.handleNum();");
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Same routing as the string overload, for API 21 and later, where WebView passes a
         * request object.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            String decode = Uri.decode(url);
            if (TextUtils.indexOf(url, stateScheme) == 0) {
                dispatchState(decode);
                return true;
            } else if (TextUtils.indexOf(url, changeScheme) == 0) {
                setContentHtml(decode.replaceFirst(changeScheme, ""));
                runScript("RE.handleNum();");
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }


    public final void dispatchState(String text) {
        String state = text.replaceFirst(stateScheme, "").toUpperCase(Locale.ENGLISH);
        Log.i("korvani", "stateCheck: " + state);
        List<Type> types = new ArrayList<>();
        for (Type type : Type.values()) {
            if (TextUtils.indexOf(state, type.name()) != -1) {
                types.add(type);
            }
        }
        if (webCallback != null) {
            // Runs on the UI thread, because it is reached from shouldOverrideUrlLoading.
            // StateParser receives the same upper-cased string for both color and size.
            webCallback.onStateChanged(StateParser.parseFontColor(state), StateParser.parseFontSize(state), types);
        }
    }

    /**
     * Reads android:gravity, or -1 when it is absent, and maps only exact values. A combined value
     * such as LEFT|TOP equals no case and sends nothing. CENTER sends both the vertical and the
     * horizontal script.
     */
    public final void applyGravity(Context context, AttributeSet attrs) {
        TypedArray gravity =
                context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});
        switch (gravity.getInt(0, -1)) {
            case Gravity.CENTER_HORIZONTAL:
                runScript("RE.setTextAlign(\"center\")");
                break;
            case Gravity.LEFT:
                runScript("RE.setTextAlign(\"left\")");
                break;
            case Gravity.RIGHT:
                runScript("RE.setTextAlign(\"right\")");
                break;
            case Gravity.TOP:
                runScript("RE.setVerticalAlign(\"top\")");
                break;
            case Gravity.BOTTOM:
                runScript("RE.setVerticalAlign(\"bottom\")");
                break;
            case Gravity.CENTER_VERTICAL:
                runScript("RE.setVerticalAlign(\"middle\")");
                break;
            case Gravity.CENTER:
                runScript("RE.setVerticalAlign(\"middle\")");
                runScript("RE.setTextAlign(\"center\")");
                break;
        }
        // A TypedArray must be recycled once read.
        gravity.recycle();
    }

    public void setWebCallBack(WebCallback webCallback) {
        this.webCallback = webCallback;
    }

    public void setWebClickListener(WebClickListener webClickListener) {
        this.clickListener = webClickListener;
    }

    /**
     * Runs the script once the page is ready; otherwise it reposts itself after 100 ms. There is
     * no retry limit, so while the page never becomes ready the retries keep going.
     */
    public void runScript(final String script) {
        if (pageReady) {
            evaluateScript(script);
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    runScript(script);
                }
            }, 100);
        }
    }

    /**
     * 清除插入的虚拟placeholder
     */
    private void clearBackTxt() {
        // Goes through runScript, so this call also waits for the page.
        runScript("RE.clearBackTxt();");
    }

    @Override
    public void setBackgroundColor(final int color) {
        super.setBackgroundColor(color);
    }

    /**
     * 获取焦点
     */
    public void focusEditor() {
        // Takes Android view focus first, then asks the page to focus its editable area.
        this.requestFocus();
        runScript("RE.focus();");
    }

    public void setEditorBackgroundColor(final int color) {
        setBackgroundColor(color);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Mirrors the view padding into the page as CSS pixels. For example, 16, 8, 16, 8 sends
        // RE.setPadding('16px', '8px', '16px', '8px').
        runScript("RE.setPadding('" + left + "px', '" + top + "px', '" + right +
                "px', '" + bottom + "px');");
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        // Treat relative padding the same as absolute padding
        setPadding(start, top, end, bottom);
    }

    /**
     * A null content becomes an empty string. Injection happens 200 ms later on a Handler bound to
     * the calling thread's looper, so the caller needs a Looper, normally the main thread.
     */
    public void setHtml(final String content) {
        String temp = content == null ? "" : content;
        new Handler().postDelayed(() -> injectHtml(temp), 200);
        // Updated before injection runs, so getHtml returns the new value at once.
        this.html = temp;
    }

    /**
     * URL-encodes the content so that quotes and line breaks cannot end the single-quoted literal;
     * URLEncoder also turns spaces into plus signs. RE.setHtml and RE.handleNum are queued
     * immediately, while RE.clearBackTxt follows about 100 ms later, after handleNum.
     */
    private void injectHtml(String content) {
        try {
            // UTF-8 is a standard charset every Java platform supports, so the catch below is not
            // reached in practice.
            content = URLEncoder.encode(content, "UTF-8");
            runScript("RE.setHtml('" + content + "');");
            scheduleClearBackTxt();
            runScript("RE.handleNum();");
        } catch (UnsupportedEncodingException e) {
        }
    }

    /**
     * 延时清除backTxt占位
     */
    public void scheduleClearBackTxt() {
        // Creates a Handler on the calling thread, so like setHtml it needs a Looper. This delay
        // adds to any wait inside runScript.
        new Handler().postDelayed(() -> clearBackTxt(), 100);
    }

    /**
     * 更新当前html内容
     */
    private void setContentHtml(String html) {
        // Only updates the cache and sends nothing to the page. It is reached both from the
        // change-scheme handler and from JsBridge.txtContent.
        this.html = html;
    }

    /**
     * 只读展示用的编辑器设置
     */
    public void setupEditor() {
        // Only makes the view background transparent, so whatever is behind the view shows
        // through.
        setEditorBackgroundColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * 发帖编辑器设置
     */
    public void initEditor() {
        setupEditor();
        // Adds input enabling on top of the read-only setup.
        setInputEnabled(true);
    }

    /**
     * 插入尚未上传的本地图片，上传结果再由setImgSuccessState/setImgErrorState更新
     */
    public void insertLocalImage(String localImgUrl, String filePath) {
        insertImg(Uri.fromFile(new java.io.File(filePath)).toString(), "", "", localImgUrl);
    }

    public void setInputEnabled(Boolean inputEnabled) {
        // String concatenation renders the Boolean as true or false, or as null when null is
        // passed.
        runScript("RE.setInputEnabled(" + inputEnabled + ")");
    }

    public final void evaluateScript(String script) {
        // The null callback discards the script's result. evaluateJavascript must be called on the
        // UI thread.
        evaluateJavascript(script, null);
    }

    /**
     * Its methods run when page script calls heroweb, on a WebView background thread rather than
     * the main thread. Listeners that touch UI must switch threads.
     */
    public class JsBridge {

        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        //js端获取选中的标题内容
        @JavascriptInterface
        public void selectBlock(String name) {
            if (webCallback != null) {
                webCallback.onBlockSelected(name);
            }
        }


        @JavascriptInterface
        public void txtContent(String content, String characterTotal, int imgTotal, int voteTotal, int lineTotal) {
            // Caches the HTML before notifying, so a getHtml call inside onTextContent already
            // sees it. characterTotal stays a string, as the page sends it.
            setContentHtml(content);
            if (webCallback != null) {
                webCallback.onTextContent(characterTotal, imgTotal, voteTotal, lineTotal);
            }
        }


        //js端获取触发的img地址
        @JavascriptInterface
        public void imgClick(String url) {
            if (clickListener != null) {
                clickListener.clickNetImg(url);
            }
        }

        //js获取触发的帖子卡片postId
        @JavascriptInterface
        public void cardPostClick(String postId) {
            if (clickListener != null) {
                // The three card methods each fill exactly one id position and pass null for the
                // other two; the filled position tells the listener the card kind.
                clickListener.clickCard(postId, null, null);
            }
        }

        //js获取触发的网络卡片netId
        @JavascriptInterface
        public void cardNetClick(String netId) {
            if (clickListener != null) {
                clickListener.clickCard(null, netId, null);
            }
        }

        //js获取触发的话题卡片topicId
        @JavascriptInterface
        public void cardTopicClick(String topicId) {
            if (clickListener != null) {
                clickListener.clickCard(null, null, topicId);
            }
        }

        //js端请求重新上传图片
        @JavascriptInterface
        public void retryUploadImg(String blockId, String filePath) {
            Log.i("korvani", "retryUploadImg: " + blockId);
            Log.i("korvani", "retryUploadImgccc: " + filePath);
            if (webCallback != null) {
                // Appends .jpg to any path whose lowercase form does not end in .gif. For example,
                // cache/x becomes cache/x.jpg, while a.GIF is left as is.
                if (!filePath.toLowerCase().endsWith(".gif")) {
                    filePath = filePath + ".jpg";
                }
                webCallback.onRetryUpload(blockId, filePath);
            }
        }

        //js端获取加载完毕
        @JavascriptInterface
        public void loadFinish() {
            // Only forwards the page's signal; pageReady is set solely by onPageFinished.
            if (clickListener != null) {
                clickListener.loadFinish();
            }
        }

    }

    public void setTextColor(String color) {
        // Like the insert methods, this sends RE.prepareInsert first and then the command, both
        // through runScript.
        runScript("RE.prepareInsert();");
        runScript("RE.setTextColor('" + jsString(color) + "');");
    }

    /**
     * Escapes a value for a single-quoted JavaScript literal. Backslash and both quote kinds get a
     * preceding backslash; newline and carriage return become their letter escapes; angle brackets
     * become hex escapes. For example, a'b becomes a\'b. String.valueOf turns a null value into
     * the text null.
     */
    private static String jsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                default:
                    // Other control characters below 0x20, plus the two Unicode line and paragraph
                    // separators, would break a JavaScript string literal. They become backslash-u
                    // escapes with four hex digits; tab, for example, gives 0009.
                    if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                        sb.append(String.format(Locale.ENGLISH, "\\u%04X", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }


    public final String toHexColor(int color) {
        // Masks off the alpha byte and pads to six hex digits. For example, 0xFF00FF00 gives
        // #00FF00, and 0x80000001 gives #000001.
        return String.format("#%06X", (0xFFFFFF & color));
    }

    public void setPlaceholder(String placeholder) {
        runScript("RE.setPlaceholder('" + jsString(placeholder) + "');");
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        // Toggles only nested scrolling with a parent; the WebView's own scrolling is not changed
        // here.
        setNestedScrollingEnabled(scrollingEnabled);
    }

    public void insertLine(String content1, String content2, String content3) {
        runScript("RE.prepareInsert();");
        runScript("RE.insertLine('" + jsString(content1) + "','" + jsString(content2) + "','" + jsString(content3) + "');");
    }

    public void insertLinkById(int cardId, String name, String netImg, String desc) {
        runScript("RE.prepareInsert();");
        // cardId is an int, so it goes in unescaped; the text values pass through jsString.
        runScript("RE.insertLink('" + cardId + "','" + jsString(name) + "', '" + jsString(netImg) + "', '" + jsString(desc) + "');");
    }

    public void insertLinkTopic(int cardId, String name, String netImg, String desc) {
        // Prefixes six zeros to the decimal id, so 42 becomes 00000042.
        String topicId = "000000" + cardId;
        runScript("RE.prepareInsert();");
        runScript("RE.insertLinkTopic('" + topicId + "','" + jsString(name) + "','" + jsString(netImg) + "','" + jsString(desc) + "');");
    }

    public void insertLinkPost(String postId, String title, String netImg, boolean isPip, String desc, String tuid) {
        runScript("RE.prepareInsert();");
        // isPip is sent as the quoted string 'true' or 'false', not as a JavaScript boolean.
        runScript("RE.insertLinkPost('" + jsString(postId) + "','" + jsString(title) + "','" + jsString(netImg) + "','" + isPip + "','" + jsString(desc) + "','" + jsString(tuid) + "');");
    }

    public void insertLinkWithTitle(String url, String title, String imgUrl, boolean isPip) {
        runScript("RE.prepareInsert();");
        // A null or empty title selects the variant without the title argument.
        if (TextUtils.isEmpty(title)) {
            runScript("RE.insertLinkNoTitle('" + jsString(url) + "','" + jsString(imgUrl) + "','" + isPip + "');");
        } else {
            runScript("RE.insertLinkHasTitle('" + jsString(url) + "','" + jsString(title) + "','" + jsString(imgUrl) + "','" + isPip + "');");
        }

    }

    public void insertEmoji(boolean isServer, String serverUrl, int width, int height, String localUrl) {
        runScript("RE.prepareInsert();");
        // isServer goes in as a bare boolean here, while width and height are sent as quoted
        // strings.
        runScript("RE.insertEmoji(" + isServer + ",'" + jsString(serverUrl) + "','" + width + "', '" + height + "', '" + jsString(localUrl) + "');");
    }

    public void insertImg(String imgUrl, String imgWidth, String imgHeight, String localImgUrl) {
        // Removes every .jpg occurrence, not only a suffix, so a/x.jpg becomes a/x. The same
        // stripping in the two image-state methods keeps the keys equal. localImgUrl must not be
        // null.
        localImgUrl = localImgUrl.replace(".jpg", "");
        runScript("RE.prepareInsert();");
        runScript("RE.insertImg('" + jsString(imgUrl) + "','" + jsString(imgWidth) + "','" + jsString(imgHeight) + "','" + jsString(localImgUrl) + "');");
    }

    public void setImgSuccessState(String blockId, String uploadImgUrl, String imgUrl, String localImgUrl) {
        // Strips .jpg the same way insertImg did, so the key matches the one sent at insertion.
        runScript("RE.changeImgSuccessState('" + jsString(blockId) + "','" + jsString(uploadImgUrl) + "','" + jsString(imgUrl) + "','" + jsString(localImgUrl.replace(".jpg", "")) + "');");
    }

    public void setImgErrorState(String localImgUrl, String blockId) {
        // Note the argument order differs from setImgSuccessState: the local URL comes first here,
        // then blockId.
        localImgUrl = localImgUrl.replace(".jpg", "");
        runScript("RE.changeImgErrorState('" + jsString(localImgUrl) + "','" + jsString(blockId) + "');");
    }

    /**
     * After prepareInsert, each non-empty argument sends one command, and null or empty ones are
     * skipped. Any fontSize containing no, such as none, sends size 3. For bold, italic and
     * underline only presence matters, not the text. alignLeft acts only on the three exact
     * values. A blockquote containing no calls execnoblock; any other non-empty value calls
     * setBlockquote.
     */
    public void applyFormatting(String fontSize, String bold, String italic, String underline, String alignLeft, String blockquote) {
        runScript("RE.prepareInsert();");
        if (!TextUtils.isEmpty(fontSize)) {
            if (fontSize.contains("no")) {
                runScript("RE.setFontSize('" + 3 + "');");
            } else {
                runScript("RE.setFontSize('" + jsString(fontSize) + "');");
            }
        }
        if (!TextUtils.isEmpty(bold)) {
            runScript("RE.setBold();");
        }
        if (!TextUtils.isEmpty(italic)) {
            runScript("RE.setItalic();");
        }
        if (!TextUtils.isEmpty(underline)) {
            runScript("RE.setUnderline();");
        }
        if (!TextUtils.isEmpty(alignLeft)) {
            switch (alignLeft) {
                case "align_left":
                    runScript("RE.setJustifyLeft();");
                    break;
                case "align_center":
                    runScript("RE.setJustifyCenter();");
                    break;
                case "align_right":
                    runScript("RE.setJustifyRight();");
                    break;
            }
        }
        if (!TextUtils.isEmpty(blockquote)) {
            if (blockquote.contains("no")) {
                runScript("RE.execnoblock()");
            } else {
                runScript("RE.setBlockquote();");
            }
        }
    }

    public void removeTxt() {
        runScript("RE.removeTxt();");
    }

    public void showBackTxt() {
        runScript("RE.showBackTxt();");
    }

    public final void ignoreState(String text) {
    }

    /**
     * onStateChanged arrives on the UI thread from navigation handling; the other three come from
     * JsBridge on its background thread.
     */
    public interface WebCallback {

        void onStateChanged(String fontColor, String fontSize, List<Type> types);

        void onTextContent(String characterTotal, int imgTotal, int voteTotal, int lineTotal);

        void onBlockSelected(String blockId);

        void onRetryUpload(String blockId, String filePath);
    }

    /**
     * Every method here is called from JsBridge, so calls arrive on the bridge's background
     * thread.
     */
    public interface WebClickListener {

        void clickNetImg(String url);

        void clickCard(String postId, String netId, String topicId);

        void loadFinish();
    }

    public interface ReadyListener {

        void onReadyChanged(boolean ready);
    }

    /**
     * 实现嵌套滚动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MotionEvent vtev = MotionEvent.obtain(event);       //复制MotionEvent
        boolean result = false;                            //记录函数返回结果
        int actionMasked = MotionEventCompat.getActionMasked(event);       //获取Action类型
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            //如果是ACTION_DOWN，则重置偏移量（至统计Y轴偏移量即可）
            offsetY = 0;
        }
        int y = (int) event.getY();       //获取当前的Y坐标
        event.offsetLocation(0, offsetY);       //偏移该事件，防止滚动事件位置错乱
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;       //触摸点的Y坐标
                // Starts nested scrolling on both axes, though only vertical distances are
                // dispatched below.
                startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;

            case MotionEvent.ACTION_MOVE:
                int deltaY = lastTouchY - y;       //滑动的Y轴距离
                //让父容器优先滚动
                if (dispatchNestedPreScroll(0, deltaY, nestedOffset, consumedOffset)) {
                    //说明父容器消耗了部分或者全部滑动距离
                    deltaY -= nestedOffset[1];
                    //修正复制的MotionEvent的偏移量
                    vtev.offsetLocation(0, consumedOffset[1]);
                    // offsetY accumulates how far the view moved in the window during this
                    // gesture; every later event of the gesture is shifted by it before handling.
                    offsetY += consumedOffset[1];
                }
                int oldScrollY = getScrollY();          //获取滚动标值
                lastTouchY = y - consumedOffset[1];     //修正lastTouchY的值，存储父控件（除子View）消耗后的实际上一次的Y滚动值
                int scrollY = Math.max(0, oldScrollY + deltaY);    //当前滚动后的滚动值，矫正当前的滚动位置
                int dyConsumed = scrollY - oldScrollY;             //计算出滚动的距离
                // Holds the part of the drag the view could not use, such as scrolling past the
                // top. At scrollY 10, a drag of -30 gives scrollY 0, dyConsumed -10 and
                // dyUnconsumed -20.
                int dyUnconsumed = deltaY - dyConsumed;
                //让父容器再次滚动
                if (dispatchNestedScroll(0, scrollY - dyUnconsumed, 0, dyUnconsumed, consumedOffset)) {
                    //修正lastTouchY的值
                    lastTouchY -= consumedOffset[1];
                    vtev.offsetLocation(0, consumedOffset[1]);
                    offsetY += consumedOffset[1];
                }
                // The WebView scrolls itself only when neither the pre-scroll nor the scroll step
                // moved anything through the parent; otherwise result stays false.
                if (nestedOffset[1] == 0 && consumedOffset[1] == 0) {
                    //父容器未处理拖动，则按正常触摸事件处理（滚动）
                    result = super.onTouchEvent(vtev);
                    vtev.recycle();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // A second finger also ends the nested scroll before the event goes to the WebView.
            case MotionEvent.ACTION_POINTER_DOWN:
                stopNestedScroll();
                result = super.onTouchEvent(event);
                break;
        }
        return result;
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Re-scrolls to x 0 at the new vertical position after every change, which pins horizontal
        // scroll at zero.
        scrollTo(0, t);      //固定水平滚动位置为0
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // The fling and scroll dispatchers below report to the parent the helper found in
        // startNestedScroll.
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Guarded because the superclass constructor can call this before nestedHelper is
        // assigned.
        if (nestedHelper != null){
            nestedHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean startNestedScroll(int axes){
        return nestedHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll(){
        if (nestedHelper != null){
            nestedHelper.stopNestedScroll();
        }
    }
}
