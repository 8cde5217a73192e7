/*
 * Bottom popup that asks the user to accept the privacy terms before the app goes on. Its text
 * holds two gold, clickable ranges that open the user agreement and privacy policy URLs in a
 * viewer. Agreeing saves a preference flag, runs two SDK initialisers and moves to the next
 * screen. Declining ends the process.
 */
package com.misaza.dna.userlogin.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.databinding.DialogPrivacyBinding;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.librarycommon.common.H5Path;
import com.lxj.xpopup.core.BottomPopupView;

import com.misaza.basiclib.utils.SPUtils;

/**
 * The class dispatches its own button clicks through onClick, and fromPage picks where to go after
 * the user agrees.
 */
@SuppressLint("SetTextI18n")

public class PrivacyDialog extends BottomPopupView implements View.OnClickListener {
    public Activity activity;
    /**
     * "splash" sends the user on to MainActivity after agreeing; any other value, null included,
     * leads to SplashActivity.
     */
    public String fromPage;

    public PrivacyDialog(@NonNull Activity context, String fromPage) {
        super(context);
        activity = context;
        this.fromPage = fromPage;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; an id matching neither case does nothing.
        switch (v.getId()) {
            case R.id.bt_agree:
                // The agree branch only runs while the inherited dialog field is set; otherwise
                // the click is ignored.
                if (dialog != null) {
                    // 是否同意过隐私政策
                    SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
                    // The agreement flag is saved before the SDKs start, so the stored choice
                    // exists even if an initialiser fails.
                    AppApplication.initUmeng();
                    AppApplication.initOneKeyLogin();
                    // 开始启动页之后，开启主页
                    if ("splash".equals(fromPage)) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, SplashActivity.class);
                        activity.startActivity(intent);
                    }
                    // The host activity is finished after the next one is started, so back
                    // navigation does not return to it.
                    activity.finish();
                }
                break;
            case R.id.bt_not_agree:
                // Ends the whole process with status 0, not just this popup.
                System.exit(0);
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A null binding means the popup view has no data binding, and the method returns before
        // setting any text or listeners.
        DialogPrivacyBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        // 是否是灰色主题
        if (SPUtils.getInstance().getBoolean("IS_GREY_THEME")) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 makes every colour grey. Drawing the content on a hardware layer with
            // this paint applies the filter to the whole subtree.
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            binding.layoutContent.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        /// 通过setMovementMethod方法设置分文本段落的点击事件
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 下面这个方法可以消除长按文本时的背景色
        binding.tvContent.setHighlightColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.transparent));
        // The spans below use fixed character offsets into this string resource, so any edit or
        // translation of privacy_content must keep the two link phrases at those positions.
        SpannableStringBuilder spannableString2 = new SpannableStringBuilder();
        spannableString2.append(BaseApplication.getInstance().getString(R.string.privacy_content));
        // 创建textView中要显示的内容
        ClickableSpan userAgreeTerm = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(H5Path.USER_AGREEMENT_URL));
                activity.startActivity(intent);
            }

            /**
             * 在这里把span的的字体样式改变
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the theme's link colour but drops the default underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyTerm = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(H5Path.PRIVACY_AGREEMENT_URL));
                activity.startActivity(intent);
            }

            /**
             * 在这里把span的的字体样式改变
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // The ranges are 38 to 47 (9 chars) and 48 to 61 (13 chars), with end offsets exclusive. A
        // string shorter than 61 chars makes setSpan throw IndexOutOfBoundsException.
        spannableString2.setSpan(userAgreeTerm, 38, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(privacyTerm, 48, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each range gets its own colour span object, because setting one span instance twice
        // moves it rather than copying it.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity,
                R.color.color_gold));
        spannableString2.setSpan(foregroundColorSpan, 38, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color
                .color_gold));
        spannableString2.setSpan(foregroundColorSpan2, 48, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString2);

        // These two views are the only click targets registered here; onClick's switch decides
        // what each id does.
        binding.tvSecond.setOnClickListener(this);
        binding.tvFirst.setOnClickListener(this);
    }
}
