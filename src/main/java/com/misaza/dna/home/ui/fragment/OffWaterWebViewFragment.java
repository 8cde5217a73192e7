/*
 * Hosts a WebView that loads a URL passed in through the fragment arguments and keeps the page
 * supplied with the signed-in user's data. setUserData serialises the user's profile into a cookie
 * for that URL and, once the page has asked for login, calls the page's success function with the
 * same JSON. Bridge callbacks from the page run on the UI thread and either send the user to
 * login, open a post, or launch an app screen through jumHandler. File picks requested by the page
 * are held in mUploadMessage until handleActivityResult delivers them. Two Messenger tokens re-run
 * setUserData after login or registration elsewhere in the app.
 */
package com.misaza.dna.home.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.R;
import com.misaza.dna.common.webactivity.bean.LoginCallBack;
import com.misaza.dna.common.webactivity.bean.WebAppInnerBean;
import com.misaza.dna.common.webactivity.bean.WebInfoBean;
import com.misaza.dna.databinding.FragmentOffWebWaterBinding;
import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.librarycommon.ui.view.webview.WebViewCallBackImpl;
import com.misaza.librarycommon.usercenter.UserCenter;
import unnamed.CookieHelper;
import com.lxj.xpopup.util.XPopupUtils;

public class OffWaterWebViewFragment extends BaseLazyFragment<FragmentOffWebWaterBinding, BaseViewModel> {
    /**
     * Read from the "url" argument; used as the page to load, the cookie URL, and the reference
     * host that jumHandler compares against.
     */
    private String h5Url;
    /**
     * Null until the page calls jumpToLoginPage; setUserData only calls back into the page once
     * this is set.
     */
    private LoginCallBack loginCallBack;
    /**
     * Request code passed with every file-chooser launch from this fragment.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 123;
    /**
     * At most one pending file-chooser callback; cleared once it has been answered or the launch
     * failed.
     */
    private ValueCallback mUploadMessage;


    /**
     * Stores the URL under "url", the key onLazyLoadData reads back.
     */
    public static OffWaterWebViewFragment newInstance(String url) {
        OffWaterWebViewFragment fragment = new OffWaterWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        Bundle bundle = getArguments();
        // Without arguments the page is never loaded and the Messenger listeners are never
        // registered.
        if (bundle == null) {
            return;
        }
        h5Url = bundle.getString("url");
        initWeb();
        // Both tokens have the same effect: refresh the cookie and, if the page is waiting on
        // login, call its success function.
        Messenger.getDefault().register(OffWaterWebViewFragment.this, "login_success_init_websocket", String.class, s -> {
            setUserData();
        });
        Messenger.getDefault().register(this, "register_success", String.class, s -> {
            setUserData();
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_off_web_water;
    }

    @Override
    public int initVariableId() {
        return 22;
    }

    /**
     * setUserData runs before loadUrl so that setting the user-info cookie for h5Url is requested
     * before the page is loaded.
     */
    private void initWeb() {
        setUserData();
        binding.webView.loadUrl(h5Url);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // Neither openFileChooser overload carries @Override; each stores the callback and
            // opens a picker, image-only here and any type in the next one.
            public void openFileChooser(ValueCallback uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_RESULT_CODE);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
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
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // Cancel any pending request before starting a new one
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                mUploadMessage = filePathCallback;
                // The intent is built from the page's file input settings, such as accepted types.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
                } catch (ActivityNotFoundException e) {
                    mUploadMessage = null;
                    ToastUtils.showShort("Cannot Open File Chooser");
                    // Returning false tells the WebView that the callback will not be called for
                    // this request.
                    return false;
                }
                return true;
            }
        });

        binding.webView.setCallBack(new WebViewCallBackImpl() {

            @Override
            public void jumpToLoginPage(String loginJsonString) {
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        // Kept so that a later setUserData, after login finishes, can call the
                        // page's success function.
                        loginCallBack = GsonUtils.fromJson(loginJsonString, LoginCallBack.class);
                        // With no token the login screen opens and the
                        // "login_success_init_websocket" message later triggers setUserData; with
                        // a token the page is answered at once.
                        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                            startActivity(LoginActivity.class);
                        } else {
                            setUserData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void jumpToPostDetail(String jsonObject) {
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        // A missing or non-numeric postId makes Long.parseLong throw; the empty
                        // catch means nothing opens and nothing is logged.
                        JSONObject json = JSONObject.parseObject(jsonObject);
                        String postId = (String) json.get("postId");
                        Class<?> onlineClass = Class.forName("com.misaza.dna.home.ui.activity.PostDetailActivity");
                        Intent intent = new Intent(getActivity(), onlineClass);
                        intent.putExtra("postId", Long.parseLong(postId));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                });
            }

            // This override and the two below only delegate to WebViewCallBackImpl and add nothing
            // here.
            @Override
            public void updateShareData(String shareData) {
                super.updateShareData(shareData);
            }

            @Override
            public void jumpInner(String jsonObject) {
                super.jumpInner(jsonObject);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        // A parse failure is printed and no screen opens.
                        WebAppInnerBean webAppInnerBean = GsonUtils.fromJson(jsonObject, WebAppInnerBean.class);
                        jumHandler(webAppInnerBean);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void jumpToAppShare() {
                super.jumpToAppShare();
            }

            @Override
            public void onMetaContentReceived(String content) {
                super.onMetaContentReceived(content);
            }
        });
    }

    /**
     * Collects token, id, head URL, name, signature and gender into one JSON string; the same
     * string is both the cookie value and the argument to the page's callback.
     */
    private void setUserData() {
        WebInfoBean webInfoBean = new WebInfoBean();
        webInfoBean.setToken(UserCenter.getInstance().getToken());
        webInfoBean.setUserId(UserCenter.getInstance().getUserId());
        webInfoBean.setUserHeadUrl(SPUtils.getInstance().getString("SET_HEAD_URL"));
        webInfoBean.setUserName(UserCenter.getInstance().getLoginResponse().getUserName());
        webInfoBean.setUserSignature(UserCenter.getInstance().getLoginResponse().getSignature());
        webInfoBean.setUserGender(UserCenter.getInstance().getLoginResponse().getGender());
        webInfoBean.setNeedNav(0);
        webInfoBean.setStatusTitleHeight(53);
        try {
            // Integer division: a status bar height of 114 gives 38, which is also the fallback
            // value if the call throws.
            webInfoBean.setStatusBarHeight(XPopupUtils.getStatusBarHeight() / 3);
        } catch (Exception e) {
            webInfoBean.setStatusBarHeight(38);
        }
        String userInfo = GsonUtils.toJson(webInfoBean);
        ThreadUtils.runOnUiThread(() -> {
            CookieHelper.setUserInfoCookie(getActivity(), h5Url, userInfo);
            // The callback fires only after the page has asked for login and a user name exists,
            // so a logged-out refresh only rewrites the cookie.
            if (!ObjectUtils.isEmpty(loginCallBack) && !ObjectUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName())) {
                // With successCallBack "onLogin" this runs onLogin({...user JSON...}) in the page;
                // the result is ignored.
                binding.webView.evaluateJavascript("javascript:" + loginCallBack.getSuccessCallBack() + "(" + userInfo + ")", s -> {

                });
            }
        });
    }

    /**
     * Routes a page request to an app screen named by its class name; any exception, such as a
     * non-numeric game or forum position, is swallowed by the outer catch and nothing is started.
     */
    private void jumHandler(WebAppInnerBean webAppInnerBean) {
        try {
            // Only a page on the host of the page this fragment was given may open the app's screens.
            String currentUrl = binding.webView.getUrl();
            if (currentUrl == null || h5Url == null
                    || !TextUtils.equals(Uri.parse(currentUrl).getHost(), Uri.parse(h5Url).getHost())) {
                return;
            }
            Intent intent = new Intent();
            // The component comes straight from the page value, so pages outside the switch still
            // launch, with only the "userId" extra.
            intent.setComponent(new ComponentName(getActivity(), webAppInnerBean.getPage()));
            switch (webAppInnerBean.getPage()) {
                case "com.misaza.dna.MainActivity":
                    //跳转到Menu
                    intent.putExtra("bottomP", webAppInnerBean.getBottomPosition());
                    // Extras are only added when present; an empty position leaves that key off
                    // the intent.
                    if (!TextUtils.isEmpty(webAppInnerBean.getGamePosition())) {
                        intent.putExtra("gameId", Integer.valueOf(webAppInnerBean.getGamePosition()));
                    }
                    if (!TextUtils.isEmpty(webAppInnerBean.getForumPosition())) {
                        intent.putExtra("forumId", Integer.valueOf(webAppInnerBean.getForumPosition()));
                    }
                    intent.putExtra("from", "h5");
                    break;
                case "com.misaza.dna.home.ui.activity.PostDetailActivity":
                    //跳转到Post帖子详情页面
                    intent.putExtra("postId", webAppInnerBean.getPostId());
                    break;
                case "com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity":
                    //跳转到话题详情
                    intent.putExtra("topicId", webAppInnerBean.getTopicId());
                    break;
                case "com.misaza.dna.usergrowing.ui.activity.MedalOverviewActivity":
                    //跳转到勋章总览
                    intent.putExtra("userHeader", SPUtils.getInstance().getString("SET_HEAD_URL"));
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                    intent.putExtra("requestType", 1);
                    break;
                case "com.misaza.dna.common.webactivity.InternalTokenWebActivity":
                    //跳转内部网页
                    try {
                        // Here a non-numeric productId is caught by the inner catch after "from"
                        // is already set, so the screen still opens with from=shop and no
                        // productId.
                        if (!TextUtils.isEmpty(webAppInnerBean.getProductId())) {
                            intent.putExtra("from", "shop");
                            intent.putExtra("productId", Integer.valueOf(webAppInnerBean.getProductId()));
                        } else {
                            String url2 = "";
                            // An empty or missing url is passed as an empty string, never as null.
                            if (ObjectUtils.isNotEmpty(webAppInnerBean.getUrl())) {
                                url2 = webAppInnerBean.getUrl();
                            }
                            intent.putExtra("url", url2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            // Every launch gets "userId": the other user's id if given, else the signed-in user's
            // id, else an empty string.
            String userIdToJump = "";
            if (ObjectUtils.isNotEmpty(webAppInnerBean.getOtherUserId())) {
                userIdToJump = webAppInnerBean.getOtherUserId();
            } else if (UserCenter.getInstance().getUserId() != null) {
                userIdToJump = UserCenter.getInstance().getUserId();
            }
            intent.putExtra("userId", userIdToJump);
            // Only the role-management screen is started for a result, with request code 10;
            // others are fire-and-forget.
            if (webAppInnerBean.getPage().equals("com.misaza.dna.profile.ui.activity.RoleManageActivity")) {
                startActivityForResult(intent, 10);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Answers the pending chooser with the parsed pick and clears it so the next chooser starts
     * fresh; with nothing pending it does nothing.
     */
    public void handleActivityResult(int resultCode, Intent intent) {
        if (mUploadMessage == null) {
            return;
        }
        mUploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        mUploadMessage = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The instanceof check is also false when binding is null, so destroy only runs once the
        // view was bound.
        if (binding instanceof FragmentOffWebWaterBinding) {
            binding.webView.destroy();
        }
    }
}
