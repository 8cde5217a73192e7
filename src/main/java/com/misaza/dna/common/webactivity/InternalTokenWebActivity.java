/*
 * Hosts a WebView page that gets the signed-in user's token and profile through a cookie and talks
 * back to the app through a JavaScript bridge. initData reads the launch intent, which may build a
 * shop URL. It then sets up the title bar and orientation from URL query parameters and loads the
 * page with a timestamp parameter appended. Bridge calls are posted to the UI thread via
 * ThreadUtils, where they open in-app screens, show comment or share dialogs, save images or start
 * login. Results go back to the page by evaluating JavaScript function names that the page
 * supplied earlier, kept in fields that onActivityResult also reads. When opened from the
 * account-cancel flow, pressing home or recents, or unlocking the screen, raises a one-time
 * re-verification dialog.
 */
package com.misaza.dna.common.webactivity;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.MusicInfoBean;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.entity.PostShareBean;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.common.view.CommentDialog;
import com.misaza.dna.common.webactivity.bean.CommentBean;
import com.misaza.dna.common.webactivity.bean.DownImageBean;
import com.misaza.dna.common.webactivity.bean.H5MethodCallBack;
import com.misaza.dna.common.webactivity.bean.LoginCallBack;
import com.misaza.dna.common.webactivity.bean.ReasonBean;
import com.misaza.dna.common.webactivity.bean.WebAppInnerBean;
import com.misaza.dna.common.webactivity.bean.WebInfoBean;
import com.misaza.dna.common.webactivity.bean.WebShareBean;
import com.misaza.dna.databinding.ActivitySheetMusicBinding;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.ui.view.postview.PostView;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.librarycommon.ui.view.webview.WebViewCallBackImpl;
import com.misaza.librarycommon.ui.view.webview.WebViewClientCallBack;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.lxj.xpopup.core.BasePopupView;

import java.lang.reflect.Type;
import java.util.Objects;

import com.misaza.sharestatistic.ShareInit;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.UiUtils;
import unnamed.DialogFactory;
import com.misaza.basiclib.bus.Messenger;
import com.google.gson.Gson;
import unnamed.ImagePreviewTracker;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import unnamed.JsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.google.gson.JsonSerializationContext;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.blankj.utilcode.util.BarUtils;
import unnamed.SubmitSuccessDialog;
import com.google.gson.JsonSerializer;
import unnamed.UiUtils;
import unnamed.CookieHelper;

/**
 * Registered with ARouter under this path, so other screens can open it by route as well as by
 * explicit intent.
 */
@Route(path = "/app/internal_token_web")
public class InternalTokenWebActivity extends BaseActivity<ActivitySheetMusicBinding, BaseViewModel> {

    /**
     * Kept as a field because roleShareAnimator later turns off this builder's animation before
     * the share dialog is shown with the role image.
     */
    private DialogFactory.Builder mBuilder;
    private PostManagerDialog mPostManagerDialog;
    /**
     * Shared by both legacy openFileChooser hooks and onShowFileChooser; onActivityResult sends
     * results with this code to mUploadMessage.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 123;
    public static final int CHOOSE_ADDRESS_REQUEST_CODE = 200;
    /**
     * Raw type because it holds either a ValueCallback<Uri> from the legacy hooks or a
     * ValueCallback<Uri[]> from onShowFileChooser. It is set to null after each delivery so a
     * finished chooser is never answered twice.
     */
    private ValueCallback mUploadMessage;
    /**
     * Starts as the "url" extra or a generated shop URL, then gets the herot timestamp in initWeb;
     * setUserData also uses it as the cookie target.
     */
    private String url = "";
    private H5MethodCallBack h5MethodCallBack;
    private Long useAddressID;
    private Long shopUseAddressID;
    /**
     * Filled only for from=shop launches; productId and storeType go into the generated shop URL,
     * while price is only read from the intent.
     */
    private int productId;
    private int storeType;
    private int price;
    /**
     * Latest share data pushed by the page through updateShareData; share() checks its action and
     * content types, and roleShareAnimator decodes its link as a Base64 image.
     */
    private WebShareBean webShareBean;
    /**
     * JavaScript function name from the most recent in-app jump; it is called with no arguments
     * when request 10 returns result 666.
     */
    private String mRoleCloseCallBack;
    private String saleTime;
    /**
     * Read from the intent in the account-cancel flow and forwarded in a ReasonBean when the
     * re-verification dialog is confirmed.
     */
    private int selectPosition;
    public boolean isEmailProduct;
    public boolean isTrue;

    private CommentDialog mCommentDialog;
    /**
     * True only when the launch extra from equals "fromAccountCanclePass"; both the home-key
     * receiver and the unlock listener require it before raising the dialog.
     */
    private boolean fromAccountCanclePass;
    /**
     * Set once the ShowH5Dialog message has been sent so the home key and unlock paths do not send
     * it again; confirming the dialog sets it back to false.
     */
    public boolean isCloseDialog = false;
    private int gameId;
    /**
     * True when url begins with the forum prefix; such pages keep the layout's default title bar
     * state unless needNav=1 is present.
     */
    private boolean isInternalUrl;
    /**
     * Records that the URL's landscape parameter already switched orientation, so the orientation
     * meta tag does not apply it a second time.
     */
    private boolean isLandScape;
    private String reasonDetail;
    /**
     * Callbacks from the page's last login request; setUserData calls its success function and
     * onActivityResult its error function.
     */
    private LoginCallBack loginCallBack;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sheet_music;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public BaseViewModel initViewModel() {
        // Builds the ViewModel through the user-growing factory, though only the plain
        // BaseViewModel class is requested from it.
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BaseViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // initView must run first: it resolves url and the back button visibility, and initWeb's
        // setUserData reads both.
        initView();
        initWeb();
        //订阅登录成功事件
        Messenger.getDefault().register(this, "login_success_init_websocket", String.class, command -> setUserData(false));
        // A finished registration also reruns setUserData(false), which refreshes the cookie and
        // runs any pending login success callback.
        Messenger.getDefault().register(this, "register_success", String.class, command -> setUserData(false));

    }

    /**
     * Injects a self-invoking script that looks up the meta tag with the given name and passes its
     * content attribute to the page bridge's onMetaContentReceived. If the tag is missing, nothing
     * is reported, and the script's own return value is ignored because the answer comes back
     * through the bridge.
     */
    private void getMetaContent(String name) {
        String metaContent = "(function() {" +
                "var metaTag = document.querySelector('meta[name=\"" + name + "\"]');" +
                "if (metaTag) {" +
                "   var metaContent = metaTag.getAttribute('content');" +
                "   window.moyu.onMetaContentReceived(metaContent);" +
                "}" +
                "})();";
        binding.webView.evaluateJavascript("javascript:" + metaContent, value -> {
        });
    }

    /**
     * Worked cases: a forum URL with needNav=1 shows the back button and title; a forum URL
     * without needNav keeps the layout default; any other URL without needNav shows both;
     * needNav=0 leaves both as they are. Any exception, such as a null url failing startsWith, is
     * printed and the screen still opens.
     */
    private void handlerTitleBar() {
        try {
            isInternalUrl = url.startsWith("https://forum.example/");
            Uri uri = Uri.parse(url);
            String needNav = uri.getQueryParameter("needNav");
            String landscape = uri.getQueryParameter("landscape");
            // Any non-empty landscape value switches to landscape, so landscape=0 also counts as a
            // request for landscape.
            setOrientation(ObjectUtils.isNotEmpty(landscape));
            isLandScape = ObjectUtils.isNotEmpty(landscape);
            if (ObjectUtils.isNotEmpty(needNav)) {
                if ("1".equals(needNav)) {
                    binding.ivBack.setVisibility(View.VISIBLE);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }
            } else {
                if (!isInternalUrl) {
                    binding.ivBack.setVisibility(View.VISIBLE);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        BarUtils.transparentStatusBar(this);
        // Reads the launch extras; "from" selects between the shop and account-cancel setups, and
        // other values leave url exactly as passed.
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(from)) {
            if (Objects.equals(from, "shop")) {
                productId = intent.getIntExtra("productId", 0);
                storeType = intent.getIntExtra("storeType", 1);
                price = intent.getIntExtra("price", 0);
                // Replaces any passed url with the shop detail address, embedding productId, the
                // current token and storeType, for example productId 5 and storeType 1 give
                // "...5&token=<token>&storeType=1".
                url = H5Path.SHOP_DETAIL_URL + productId + "&token=" + UserCenter.getInstance().getToken() + "&storeType=" + storeType;
            } else if (Objects.equals(from, "fromAccountCanclePass")) {
                fromAccountCanclePass = true;
                selectPosition = intent.getIntExtra("selectPosition", 0);
                reasonDetail = intent.getStringExtra("reasonDetail");
            }
        }

        // Runs after url is final because it parses that address for needNav and landscape.
        handlerTitleBar();
        mBuilder = new DialogFactory.Builder(this);
        // The share dialog is built once and reused; closing it hides the role image and blur
        // overlay that roleShareAnimator shows.
        mPostManagerDialog = (PostManagerDialog) mBuilder
                .setDismissOnTouchOutside(true)
                .setDismissOnBackPressed(true)
                .setPopupListener(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        binding.roleImageScale.setVisibility(View.GONE);
                        binding.ivBlur.setVisibility(View.GONE);
                    }
                })
                .build(new PostManagerDialog(this));

        PostManagerEntity entity = new PostManagerEntity();
        // Starts as share-only with no share content; updateShareData replaces this entity once
        // the page sends its data.
        entity.setOnlyShare(true);
        mPostManagerDialog.setData(entity);
        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void initWeb() {
        // Called before loadUrl so the user-info cookie is written before the first page request
        // is made.
        setUserData(true);

        if (!TextUtils.isEmpty(url)) {
            url = url + (url.contains("?") ? '&' : '?') + "herot=" + System.currentTimeMillis();
        }

        binding.webView.loadUrl(url);
        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                WebViewClientCallBack.super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After every page load the orientation meta tag is queried, the nav bar CSS
                // variables are injected and the title falls back to "链接" when the page has none.
                getMetaContent("orientation");
                setTitleBarHeight();
                binding.tvTitle.setText(TextUtils.isEmpty(view.getTitle()) ? "链接" : view.getTitle());
            }

            @Override
            public void shouldOverrideUrlLoading(WebView view, String url) {
                WebViewClientCallBack.super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Load failures only dismiss the activity's loading dialog; no error page or retry
                // is shown.
                dismissDialog();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                dismissDialog();
            }

        });
        binding.webView.setWebChromeClient(new WebChromeClient() {

            // Legacy file chooser hook for image files, not part of the public WebChromeClient API
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_RESULT_CODE);
            }

            // Legacy file chooser hook for any file type, not part of the public WebChromeClient API
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                // Same as the image hook but accepts any MIME type; the acceptType argument is not
                // applied to the intent.
                mUploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILE_CHOOSER_RESULT_CODE);
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Any still-pending chooser callback is completed with null first, so the page is
                // not left waiting when a new request replaces it.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }

                mUploadMessage = filePathCallback;

                // The intent is built by WebView from the page's accept types and
                // multiple-selection setting.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
                } catch (ActivityNotFoundException e) {
                    // With no picker app, the callback is dropped and false is returned, telling
                    // WebView this callback will not be invoked.
                    mUploadMessage = null;
                    ToastUtils.showShort("Cannot Open File Chooser");
                    return false;
                }
                return true;
            }

        });
        binding.webView.setCallBack(new WebViewCallBackImpl() {

            @Override
            public void jumpInner(String data) {
                super.jumpInner(data);
                //应用内跳转
                ThreadUtils.runOnUiThread(() -> handleJump(data));
            }

            @Override
            public void jumpToExternalWeb(String data) {
                super.jumpToExternalWeb(data);
                //去第三方H5
                String url = "";
                try {
                    com.alibaba.fastjson.JSONObject object = JSON.parseObject(data);
                    url = object.getString("url");
                } catch (Exception ex) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void jumpToPostDetail(String data) {
                //jump post detail
                ThreadUtils.runOnUiThread(() -> openPostDetail(data));
            }

            @Override
            public void sendComment(String data) {
                super.sendComment(data);
                //send comment
                ThreadUtils.runOnUiThread(() -> handleComment(data));
            }

            @Override
            public void saveImageToPhotosAlbum(String data) {
                super.saveImageToPhotosAlbum(data);
                //save photo
                ThreadUtils.runOnUiThread(() -> saveImage(data));
            }

            @Override
            public void appBack() {
                super.appBack();
                //back
                ThreadUtils.runOnUiThread(this::close);
            }

            @Override
            public void jumpToAppShare() {
                super.jumpToAppShare();
                //share
                ThreadUtils.runOnUiThread(this::share);
            }

            @Override
            public void updateShareData(String data) {
                super.updateShareData(data);
                //update share data
                ThreadUtils.runOnUiThread(() -> updateShare(data));
            }

            @Override
            public void jumpToLoginPage(String data) {
                //web登录跳转
                ThreadUtils.runOnUiThread(() -> login(data));
            }

            @Override
            public void onMetaContentReceived(String metaContent) {
                super.onMetaContentReceived(metaContent);
                Log.i("webpage", "onMetaContentReceived: " + metaContent);
                // Only the exact value "landscape" has an effect, and only if the URL parameter
                // did not already switch; nothing here ever returns to portrait.
                if (ObjectUtils.isNotEmpty(metaContent)) {
                    if (metaContent.equals("landscape")) {
                        if (!isLandScape)
                            setOrientation(true);
                    }
                }
            }

            private void close() {
                finish();
            }

            /**
             * app内跳转处理
             */
            private void handleJump(String data) {
                // The success callback is stored after the jump starts; it is run later from
                // onActivityResult when request 10 returns 666.
                try {
                    WebAppInnerBean webAppInnerBean = JsonUtils.fromJson(data, WebAppInnerBean.class);
                    jumHandler(webAppInnerBean);
                    mRoleCloseCallBack = webAppInnerBean.getSuccessCallback();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 分享
             */
            private void share() {
                // Cases: actionType 2 with contentType 1 and a link shows the role image animation
                // and then the dialog; the same types with an empty link show an error toast
                // instead; any other data, or none yet, shows the dialog as it is.
                if (mPostManagerDialog != null) {
                    if (webShareBean != null && webShareBean.getActionType() == 2 && webShareBean.getContentType() == 1) {
                        if (ObjectUtils.isEmpty(webShareBean.getLink())) {
                            com.misaza.basiclib.utils.toast.ToastUtils.showText(getString(R.string.str_get_share_img_error));
                        } else {
                            roleShareAnimator();
                            mPostManagerDialog.show();
                        }
                    } else {
                        mPostManagerDialog.show();
                    }
                }
            }

            /**
             * 存储图片
             */
            public void saveImage(String data) {
                try {
                    String filePath = JsonUtils.fromJson(data, DownImageBean.class).getFilePath();
                    // A path starting with "http" (https included) is downloaded as a remote
                    // image; anything else is treated as a local file path.
                    if (filePath.startsWith("http")) {
                        ImagePreviewTracker.saveRemoteImage(filePath);
                    } else {
                        ImagePreviewTracker.saveLocalImage(filePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 评论相关
             */
            private void handleComment(String data) {
                try {
                    CommentBean bean = JsonUtils.fromJson(data, CommentBean.class);

                    // commentType 1 uses the send-button text as the hint; any other type shows
                    // "reply" followed by the target user's name.
                    String hintContent = bean.getCommentType() == 1 ?
                            getString(R.string.post_btn_send) : getString(R.string.reply) + " " + bean.getUserName();

                    // IDs arrive as strings and empty ones become 0; a non-numeric ID throws
                    // NumberFormatException, which the outer catch prints, so no dialog opens.
                    long replayId = ObjectUtils.isNotEmpty(bean.getPostCommentReplyId()) ? Long.parseLong(bean.getPostCommentReplyId()) : 0;
                    long commentId = ObjectUtils.isNotEmpty(bean.getPostCommentId()) ? Long.parseLong(bean.getPostCommentId()) : 0;
                    long postId = ObjectUtils.isNotEmpty(bean.getPostId()) ? Long.parseLong(bean.getPostId()) : 0;
                    int forumId = ObjectUtils.isNotEmpty(bean.getForumId()) ? Integer.parseInt(bean.getForumId()) : 0;

                    PostInfoBean postInfoBean = new PostInfoBean(bean.getCommentType(), hintContent, forumId, postId, commentId, replayId, bean.getPostType(), bean.getUserId());
                    // The dialog is created on the first request and reused afterwards with fresh
                    // post info each time; it is not destroyed on dismiss so reuse works.
                    if (mCommentDialog == null) {
                        mCommentDialog = (CommentDialog) new DialogFactory.Builder(InternalTokenWebActivity.this)
                                .setHasStatusBar(false)
                                .setHasShadowBg(true)
                                .setZIndex(100)
                                .setDismissOnBackPressed(false)
                                .setDestroyOnDismiss(false)
                                .setPopupListener(new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        // Dismissing the dialog always calls the page's error
                                        // callback with no arguments.
                                        binding.webView.evaluateJavascript("javascript:"
                                                + bean.getErrorCallback() + "()", value -> {
                                        });
                                    }
                                })
                                .build(new CommentDialog(InternalTokenWebActivity.this, new CommentDialog.CommentCallback() {

                                    @Override
                                    public void onHintUpdated(String newHint) {
                                        binding.webView.evaluateJavascript("javascript:"
                                                + bean.getErrorCallback() + "()", value -> {
                                        });
                                    }

                                    @Override
                                    public void sendCommentSuccess(CreateCommentResponse commentResponse) {
                                        // Long and long values are written as JSON strings because
                                        // JavaScript numbers lose precision above 2^53; an ID of
                                        // 9007199254740993 arrives as "9007199254740993" rather
                                        // than a rounded number.
                                        Gson gson = new GsonBuilder()
                                                .registerTypeAdapter(Long.class, (JsonSerializer<Long>) (Long src, Type typeOfSrc, JsonSerializationContext context) -> new JsonPrimitive(String.valueOf(src)))
                                                .registerTypeAdapter(long.class, (JsonSerializer<Long>) (Long src, Type typeOfSrc, JsonSerializationContext context) -> new JsonPrimitive(String.valueOf(src)))
                                                .create();
                                        binding.webView.evaluateJavascript("javascript:"
                                                + bean.getSuccessCallback() + "(" + gson.toJson(commentResponse) + ")", value -> {
                                        });
                                    }


                                    @Override
                                    public void sendReplySuccess(ReplayCommentResponse replyResponse) {
                                        Gson gson = new GsonBuilder()
                                                .registerTypeAdapter(Long.class, (JsonSerializer<Long>) (Long src, Type typeOfSrc, JsonSerializationContext context) -> new JsonPrimitive(String.valueOf(src)))
                                                .registerTypeAdapter(long.class, (JsonSerializer<Long>) (Long src, Type typeOfSrc, JsonSerializationContext context) -> new JsonPrimitive(String.valueOf(src)))
                                                .create();
                                        binding.webView.evaluateJavascript("javascript:"
                                                + bean.getSuccessCallback() + "(" + gson.toJson(replyResponse) + ")", value -> {
                                        });
                                    }


                                    @Override
                                    public void onSendFailed() {
                                        // A failed send only runs the interface's default
                                        // behaviour; the page is not notified here.
                                        CommentDialog.CommentCallback.super.onSendFailed();
                                    }

                                }));
                        mCommentDialog.setPostInfoBean(postInfoBean);
                        mCommentDialog.show();
                    } else {
                        mCommentDialog.setPostInfoBean(postInfoBean);
                        mCommentDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 登录相关
             */
            private void login(String data) {
                try {
                    // Callbacks are stored first so both later paths can find them: with no token,
                    // one-login starts under request 10; with a token, setUserData(false) pushes
                    // the user data and calls the success callback at once.
                    loginCallBack = JsonUtils.fromJson(data, LoginCallBack.class);
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        LoginUtils.oneLoginForResult(InternalTokenWebActivity.this, 10);
                    } else {
                        setUserData(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 打开帖子详情
             */
            private void openPostDetail(String data) {
                try {
                    // postId must be a JSON string; a number, a missing field, a failed class
                    // lookup or a parse error is swallowed and nothing opens.
                    JSONObject jsonObject = JSON.parseObject(data);
                    String postId = (String) jsonObject.get("postId");
                    // The detail screen is looked up by class name at run time instead of being
                    // referenced directly.
                    Class<?> clazz = Class.forName("com.misaza.dna.home.ui.activity.PostDetailActivity");
                    Intent intent = new Intent(InternalTokenWebActivity.this, clazz);
                    intent.putExtra("postId", Long.parseLong(postId));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }

            /**
             * 更新分享数据
             */
            private void updateShare(String data) {
                try {
                    PostManagerEntity entity = new PostManagerEntity();
                    entity.setOnlyShare(true);
                    // Parsed twice: the stored copy feeds share() and roleShareAnimator, and the
                    // local copy fills the dialog data.
                    webShareBean = JsonUtils.fromJson(data, WebShareBean.class);
                    WebShareBean shareBean = JsonUtils.fromJson(data, WebShareBean.class);

                    PostShareBean postShareBean = new PostShareBean();

                    // contentType 1 together with actionType 2 maps to share action 2; every other
                    // combination maps to 1.
                    if (shareBean.getContentType() == 1 && shareBean.getActionType() == 2) {
                        postShareBean.setShareAction(2);
                    } else {
                        postShareBean.setShareAction(1);
                    }

                    MusicInfoBean musicInfoBean = new MusicInfoBean();
                    musicInfoBean.setDesc(shareBean.getDesc());
                    musicInfoBean.setImgUrl(shareBean.getImgUrl());
                    musicInfoBean.setLink(shareBean.getLink());
                    musicInfoBean.setTitle(shareBean.getTitle());
                    musicInfoBean.setContentType(shareBean.getContentType());
                    musicInfoBean.setActionType(shareBean.getActionType());
                    postShareBean.setMusicInfoBean(musicInfoBean);

                    entity.setShareBean(postShareBean);
                    // Each call replaces the dialog's whole entity, so the latest page data wins.
                    mPostManagerDialog.setData(entity);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 跳转逻辑
     */
    private void jumHandler(WebAppInnerBean webAppInnerBean) {
        Intent intent;
        try {
            // Jumps are allowed only when the WebView is on a forum-prefix page or
            // PostView.isNotMoyuUrl returns false; otherwise the request is ignored.
            String currentUrl = binding.webView.getUrl();
            if (currentUrl == null || (!currentUrl.startsWith("https://forum.example/") && PostView.isNotMoyuUrl(currentUrl))) {
                return;
            }
            intent = new Intent();
            // The page field is used as a component class name inside this app; the switch only
            // adds extras for known targets, and other names launch with just userId.
            intent.setComponent(new ComponentName(this, webAppInnerBean.getPage()));
            switch (webAppInnerBean.getPage()) {
                case "com.misaza.dna.MainActivity":
                    intent.putExtra("bottomP", webAppInnerBean.getBottomPosition());
                    if (!TextUtils.isEmpty(webAppInnerBean.getGamePosition())) {
                        // Position strings are converted with Integer.valueOf; a non-numeric value
                        // throws into the outer catch, so nothing is launched.
                        intent.putExtra("gameId", Integer.valueOf(webAppInnerBean.getGamePosition()));
                    }
                    if (!TextUtils.isEmpty(webAppInnerBean.getForumPosition())) {
                        intent.putExtra("forumId", Integer.valueOf(webAppInnerBean.getForumPosition()));
                    }
                    intent.putExtra("from", "h5");//跳首页后从h5过来的
                    break;
                case "com.misaza.dna.usergrowing.ui.activity.MedalOverviewActivity":
                    intent.putExtra("userHeader", SPUtils.getInstance().getString("SET_HEAD_URL"));
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                    intent.putExtra("requestType", 1);
                    break;
                case "com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity":
                    intent.putExtra("topicId", webAppInnerBean.getTopicId());
                    break;
                case "com.misaza.dna.home.ui.activity.PostDetailActivity":
                    intent.putExtra("postId", webAppInnerBean.getPostId());
                    break;
                case "com.misaza.dna.common.webactivity.InternalTokenWebActivity":
                    // The inner catch means a non-numeric productId still launches this activity,
                    // with from=shop already set but no productId extra.
                    try {
                        if (!TextUtils.isEmpty(webAppInnerBean.getProductId())) {
                            intent.putExtra("from", "shop");
                            intent.putExtra("productId", Integer.valueOf(webAppInnerBean.getProductId()));
                        } else {
                            intent.putExtra("url", ObjectUtils.isNotEmpty(webAppInnerBean.getUrl()) ? webAppInnerBean.getUrl() : "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // userId is the page's otherUserId when present, else the current user's ID, else an
            // empty string.
            String userID = "";
            if (ObjectUtils.isNotEmpty(webAppInnerBean.getOtherUserId())) {
                userID = webAppInnerBean.getOtherUserId();
            } else {
                userID = UserCenter.getInstance().getUserId() != null ? UserCenter.getInstance().getUserId() : userID;
            }
            intent.putExtra("userId", userID);
            if (webAppInnerBean.getPage().equals("com.misaza.dna.profile.ui.activity.RoleManageActivity")) {
                // Only the role management screen is started for result, with request 10, so its
                // 666 result can trigger mRoleCloseCallBack.
                startActivityForResult(intent, 10);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 角色分享动画
     */
    private void roleShareAnimator() {
        // Turns off the dialog animation, shows the blur layer after 100 ms, then decodes the
        // Base64 link into a bitmap for both the overlay and the dialog.
        mBuilder.setAnimated(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivBlur.setVisibility(View.VISIBLE);
            }
        }, 100);

        byte[] imgBytes = Base64.decode(webShareBean.getLink(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
        binding.roleImageScale.setImageBitmap(bitmap);
        mPostManagerDialog.bitmap = bitmap;

        // Y runs from 1 to 0 of the view's own height, so the image slides up from one full height
        // below its place over 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(500);
        binding.roleImageScale.setVisibility(View.VISIBLE);
        binding.roleImageScale.startAnimation(translateAnimation);
    }


    //横屏
    private void setOrientation(boolean isLandscape) {
        // Wrapped in runOnUiThread because the meta-content bridge may call this from a non-UI
        // thread.
        ThreadUtils.runOnUiThread(() -> {
            if (isLandscape) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
                // Landscape moves the back button to 20 dp from the top, goes fullscreen and hides
                // the bottom spacer view.
                layoutParams.topMargin = UiUtils.dp2px(20);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                        , WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
                setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);//横屏
                binding.view.setVisibility(View.GONE);
            } else {
                //竖屏
                int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");//获取底部导航栏
                // Portrait changes apply only when the system defines navigation_bar_height and
                // UiUtils.isKeyboardVisible returns true; then the spacer takes that height and
                // the WebView and conExchange bottoms are anchored to it.
                if (resourceId > 0) {
                    if (UiUtils.isKeyboardVisible(getWindowManager())) {
                        int height = getResources().getDimensionPixelSize(resourceId);//获取总导航栏高度
                        //取出动态添加view,设置高度
                        ViewGroup.LayoutParams relative = binding.view.getLayoutParams();
                        if (height != 0) {
                            relative.height = +height;
                            binding.view.setLayoutParams(relative);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.webView.getLayoutParams();
                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.conExchange.getLayoutParams();
                            layoutParams.bottomToTop = R.id.view;
                            layoutParams1.bottomToTop = R.id.view;
                        }
                    }
                }
            }
        });
    }

    //设置标题栏高度
    private void setTitleBarHeight() {
        // 38 is the fallback if measuring fails.
        int statusHeight = 38;
        try {
            // Converts pixels to dp, for example a 96 px status bar at density 3.0 gives 32.
            statusHeight = (int) (BarUtils.getStatusBarHeight() / getResources().getDisplayMetrics().density);
        } catch (Exception e) {
        }

        // Exposes the status bar height and a fixed 53 px title height to the page as CSS
        // variables on body.
        String css = "body{--app-nav-bar: " + statusHeight + "px;--app-nav-title:53px}";
        Log.d("setTitleBarHeight", css);

        // Single quotes are escaped because the CSS is placed inside a single-quoted JavaScript
        // string.
        String js = "document.head.insertAdjacentHTML('beforeend','<style>" + css.replace("'", "\\'") + "</style>')";

        binding.webView.evaluateJavascript(js, null);
    }

    /**
     * 设置登录用户数据
     *
     * @param isInit 是否首次进入H5
     */
    private void setUserData(boolean isInit) {
        // Always builds a fresh snapshot of token, user ID, avatar, name, signature and gender.
        WebInfoBean info = new WebInfoBean();
        info.setToken(UserCenter.getInstance().getToken());
        info.setUserId(UserCenter.getInstance().getUserId());
        info.setUserHeadUrl(SPUtils.getInstance().getString("SET_HEAD_URL"));
        info.setUserName(UserCenter.getInstance().getLoginResponse().getUserName());
        info.setUserSignature(UserCenter.getInstance().getLoginResponse().getSignature());
        info.setUserGender(UserCenter.getInstance().getLoginResponse().getGender());
        // needNav mirrors whether the native back button is visible; when it is hidden, the page
        // gets a fixed 53 title height and the status bar height in dp, falling back to 38.
        info.setNeedNav(binding.ivBack.getVisibility() == View.VISIBLE ? 1 : 0);
        if (binding.ivBack.getVisibility() != View.VISIBLE) {
            //导航栏隐藏时向H5传递固定的标题栏高度和状态栏高度
            info.setStatusTitleHeight(53);
            try {
                info.setStatusBarHeight((int) (BarUtils.getStatusBarHeight() / getResources().getDisplayMetrics().density));
            } catch (Exception e) {
                info.setStatusBarHeight(38);
            }
        }
        String json = JsonUtils.toJson(info);
        ThreadUtils.runOnUiThread(() -> {
            // The JSON is written as a cookie for the current url; the login success callback runs
            // only if one is pending and the user now has a user name.
            CookieHelper.setUserInfoCookie(this, url, json);
            if (!ObjectUtils.isEmpty(loginCallBack) && !ObjectUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName())) {
                binding.webView.evaluateJavascript("javascript:" + loginCallBack.getSuccessCallBack() + "(" + json + ")", value -> {

                });
            }
        });
    }

    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS, whose reason extra is "homekey" for the home button
     * and "recentapps" for the recents key.
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        public String SYSTEM_REASON = "reason";
        public String SYSTEM_HOME_KEY = "homekey";
        public String SYSTEM_HOME_KEY_LONG = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // Raises the dialog only in the account-cancel flow and only once until it is
                // confirmed.
                if (fromAccountCanclePass && !isCloseDialog) {
                    if (TextUtils.equals(reason, SYSTEM_HOME_KEY) || TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                        Messenger.getDefault().send(true, "ShowH5Dialog");
                        isCloseDialog = true;
                    }
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // The receiver and screen listener are registered in onResume and released here, so home
        // key and unlock events are watched only while the screen is in front.
        if (mHomeKeyEventReceiver != null)
            unregisterReceiver(mHomeKeyEventReceiver);
        if (mScreenStatusController != null)
            mScreenStatusController.stopListen();
    }

    private ScreenStatusController mScreenStatusController;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK sees every result first so its share callbacks complete whatever the
        // request code.
        ShareInit.getInstance().onActivityResult(this, requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == mUploadMessage) return;
            // parseResult turns the picker result into a Uri array, or null when the user cancels.
            mUploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            mUploadMessage = null;
        } else if (requestCode == 10 && resultCode == 666 && ObjectUtils.isNotEmpty(mRoleCloseCallBack)) {
            binding.webView.evaluateJavascript("javascript:" + mRoleCloseCallBack + "()", value -> {

            });
        } else if (requestCode == 10 && resultCode == 765) {//Web登录跳转
            // The error callback runs only if a login was requested and there is still no token
            // and no user name.
            if (ObjectUtils.isNotEmpty(loginCallBack) && ObjectUtils.isEmpty(UserCenter.getInstance().getToken()) &&
                    ObjectUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName())) {
                binding.webView.evaluateJavascript("javascript:" + loginCallBack.getErrorCallBack() + "()", value -> {

                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //H5弹窗
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // A new controller is created on each resume; userPresent, fired on unlock, sends the same
        // one-time message as the home key.
        mScreenStatusController = new ScreenStatusController(this);
        mScreenStatusController.startListen();
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
            }

            @Override
            public void userPresent() {
                if (!isCloseDialog && fromAccountCanclePass) {
                    //ShowH5Dialog
                    Messenger.getDefault().send(true, "ShowH5Dialog");
                    isCloseDialog = true;
                }
            }
        });

        // The dialog cannot be cancelled; confirming resets isCloseDialog, sends a ReasonBean with
        // the saved position and detail to the phone-verification flow, and then closes this
        // screen.
        Messenger.getDefault().register(InternalTokenWebActivity.this, "ShowH5Dialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean value) {
                SubmitSuccessDialog submitSuccessDialog = new SubmitSuccessDialog(InternalTokenWebActivity.this, "", "请重新验证手机号", "确定");
                submitSuccessDialog.show();
                submitSuccessDialog.setCancelable(false);
                submitSuccessDialog.setOnConfirmListener(() -> {
                    submitSuccessDialog.dismiss();
                    isCloseDialog = false;
                    ReasonBean reasonBean = new ReasonBean();
                    reasonBean.setReasonDetail(reasonDetail);
                    reasonBean.setSelectPosition(selectPosition);
                    Messenger.getDefault().send(reasonBean, "ToAccountCanclePhoneActivity");
                    finish();
                });

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding instanceof ActivitySheetMusicBinding) {
            // The WebView is destroyed after super.onDestroy; the comment dialog is then dismissed
            // and dropped because it was built not to destroy itself on dismiss.
            binding.webView.onDestroy();
        }

        if (mCommentDialog != null) {
            mCommentDialog.dismiss();
            mCommentDialog = null;
        }
    }
}
