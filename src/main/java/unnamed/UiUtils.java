/*
 * Static helpers shared across screens: number formatting into 万 units, locale and app metadata
 * lookups, screen and bar measurements, touch hit tests, view and text-size animations, input
 * filters and formatting for a spaced 11-digit field, bitmap conversion, and a blocking HTTP
 * lookup of an image's average colour. Most helpers read resources through the application context
 * from Utils.getContext(), so that context must be set before they run. State lives outside the
 * class: updateLocaleConstants writes static fields on Constants, and the crypto and cache helpers
 * read or remove SPUtils entries. adjustCursorPosition assumes the layout formatBankCardNumber
 * builds, with spaces at indexes 3 and 8.
 */
package unnamed;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misaza.librarycommon.common.Constants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.BarUtils;

public class UiUtils {

    // 小于100万时显示原数值，否则以"万"为单位四舍五入取整，例：1234567 -> 123w
    public static String formatNumberWan(double num) {
        // The cast used below 1,000,000 truncates rather than rounds, so 999999.7 shows as 999999;
        // b is only read on the 万 branch.
        BigDecimal b = new BigDecimal(num / 10000.0);
        if (num < 1000000) {
            return String.valueOf((int) num);
        } else {
            return b.setScale(0, RoundingMode.HALF_UP).intValue() + "w";
        }
    }


    // 以"万"为单位四舍五入：10万以下保留两位小数，100万以下保留一位小数，1000万以下取整，再往上显示999w；1w以下显示原数值
    public static String formatNumberWanDecimal(double num) {
        BigDecimal b = new BigDecimal(num / 10000.0);
        if (num < 10000) {
            return String.valueOf((int) num);
        } else if (num < 100000) {
            // doubleValue drops trailing zeros. 56789 gives 5.6789, which rounds to 5.68w, but
            // 50000 gives 5.0w rather than 5.00w.
            return b.setScale(2, RoundingMode.HALF_UP).doubleValue() + "w";
        } else if (num < 1000000) {
            // Example: 123456 gives 12.3456, which rounds to one place as 12.3w.
            return b.setScale(1, RoundingMode.HALF_UP).doubleValue() + "w";
        } else if (num < 10000000) {
            return b.setScale(0, RoundingMode.HALF_UP).intValue() + "w";
        } else {
            return "999w";
        }
    }

    /**
     * Truncates rather than rounds by taking the leading digits of the decimal string. 56789 gives
     * 5万, 123456 gives 12万 and 9999999 gives 999万. Counts of 10,000,000 and above match no branch
     * and come back as plain digits. Negative counts also come back as plain digits, because they
     * are below 10000.
     */
    public static String formatCountWanSimple(int count) {
        String countFormat = String.valueOf(count);
        if (count < 10000) {
            return countFormat;
        } else if (count < 100000) {
            countFormat = countFormat.charAt(0) + "万";
        } else if (count < 1000000) {
            countFormat = countFormat.substring(0, 2) + "万";
        } else if (count < 10000000) {
            countFormat = countFormat.substring(0, 3) + "万";
        }
        return countFormat;
    }

    /**
     * Builds one decimal place by reading the digit after the 万 boundary, without rounding. 56789
     * gives 5.6万, 123456 gives 12.3万 and 12345678 gives 1234.5万. From 100,000,000 up the count is
     * returned unformatted.
     */
    public static String formatCountWanDecimal(int count) {
        String countFormat = String.valueOf(count);
        if (count < 10000) {
            return countFormat;
        } else if (count < 100000) {
            countFormat = countFormat.charAt(0) + "." + countFormat.charAt(1) + "万";
        } else if (count < 1000000) {
            countFormat = countFormat.substring(0, 2) + "." + countFormat.charAt(2) + "万";
        } else if (count < 10000000) {
            countFormat = countFormat.substring(0, 3) + "." + countFormat.charAt(3) + "万";
        } else if (count < 100000000) {
            countFormat = countFormat.substring(0, 4) + "." + countFormat.charAt(4) + "万";
        }
        return countFormat;
    }

    // 以"万"为单位截取整数部分，不带单位
    public static String formatCountPlain(int count) {
        // Cuts digits the same way as formatCountWanSimple, so 123456 gives 12. Inputs of
        // 10,000,000 and above return all their digits.
        String countFormat = String.valueOf(count);
        if (count < 10000) {
            return countFormat;
        } else if (count < 100000) {
            countFormat = "" + countFormat.charAt(0);
        } else if (count < 1000000) {
            countFormat = "" + countFormat.substring(0, 2);
        } else if (count < 10000000) {
            countFormat = "" + countFormat.substring(0, 3);
        }
        return countFormat;
    }

    /**
     * Passes content through CryptoUtil.convert before encrypting it with the key stored in
     * SPUtils under Constants.REQUEST_KEY. Any exception from the crypto layer reaches the caller.
     */
    public static String encryptWithRequestKey(String content) throws Exception {
        content = CryptoUtil.convert(content);
        String key = SPUtils.getInstance().getString(Constants.REQUEST_KEY);
        return CryptoUtil.getInstance().encrypt(content, key);
    }

    /**
     * Needs both stored values. If either the request key or the public key is missing or empty,
     * it returns an empty string without calling CipherUtil; otherwise the decrypted result goes
     * through CryptoUtil.convert.
     */
    public static String loadDecryptedData() {
        String requestKey = SPUtils.getInstance().getString(Constants.REQUEST_KEY);
        String publicKey = SPUtils.getInstance().getString(Constants.PUBLIC_KEY);

        if (TextUtils.isEmpty(requestKey) || TextUtils.isEmpty(publicKey)) {
            return "";
        }

        return CryptoUtil.convert(CipherUtil.decrypt(requestKey, publicKey));
    }


    public static void updateLocaleConstants() {
        Locale locale;
        // API 24 and up read the first entry of the configuration's locale list; older releases
        // use the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Utils.getContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = Utils.getContext().getResources().getConfiguration().locale;

        }
        String language = locale.getLanguage();
        // Chinese gets a script suffix: zh with country CN becomes zh-Hans, and zh with any other
        // country or none, such as TW, becomes zh-Hant. Every other language is stored as the bare
        // code.
        if (Locale.CHINESE.getLanguage().equals(language)) {
            if (Locale.CHINA.getCountry().equals(locale.getCountry())) {
                language = language + "-Hans";
            } else {
                language = language + "-Hant";
            }
        }

        // These static fields are read elsewhere and change only when this method runs, so it must
        // be called again after a locale change.
        Constants.language = language;
        Constants.country = locale.getCountry();
    }


    /**
     * Only EditText views are tested; any other view, or null, returns false without touching
     * focus.
     */
    public static boolean requestFocusOnTouch(View view, MotionEvent event) {
        boolean hit = false;
        if (view != null && view instanceof EditText) {
            int location[] = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            // The bounds come from getLocationInWindow, so the event's X and Y are compared as
            // window coordinates. The strict comparisons treat a touch exactly on an edge as
            // outside.
            if (left < event.getX() && (left + view.getWidth()) > event.getX() &&
                    top < event.getY() && (top + view.getHeight()) > event.getY()) {
                hit = true;
            }

            if (hit) {
                // Focusable in touch mode has to be set first, because requestFocus does not take
                // focus in touch mode otherwise.
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
            }
        }
        return hit;
    }


    /**
     * Decides from the system navigation-bar background view in the activity; when no such view is
     * found the answer is false.
     */
    public static boolean hasNavigationBar(Activity activity) {
        View decorView = activity.findViewById(android.R.id.navigationBarBackground);
        if (decorView == null) {
            return false;
        }
        int visibility = decorView.getVisibility();
        return !(visibility == View.GONE || visibility == View.INVISIBLE);
    }


    /**
     * Compares the real display size with the app-usable size plus the status bar height. Any
     * leftover height or width makes it return true. Example: real height 2400 against usable 2200
     * plus status bar 80 leaves 120, so the result is true.
     */
    public static boolean isKeyboardVisible(WindowManager wm) {
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // 屏幕真实尺寸
        display.getRealMetrics(displayMetrics);
        int usableHeight = displayMetrics.heightPixels;
        int usableWidth = displayMetrics.widthPixels;

        DisplayMetrics displayMetrics2 = new DisplayMetrics();

        display.getMetrics(displayMetrics2);
        // 可用显示高度加状态栏高度
        int usableHeight2 = displayMetrics2.heightPixels + BarUtils.getStatusBarHeight();
        int usableWidth2 = displayMetrics2.widthPixels;

        Log.i("数据", "heightPixels屏幕高度 " + usableHeight + " heightPixels2内容高度 " + usableHeight2);

        return (usableHeight - usableHeight2 > 0 || usableWidth - usableWidth2 > 0);
    }


    public static boolean isFullScreen(Activity activity) {
        // The size from getScreenSize is checked against the resource display height, first alone
        // and then with the navigation bar height added. Matching either counts as full screen,
        // for example 2400 = 2280 + 120.
        int screenHeight = UiUtils.getScreenSize(activity).y;
        if (UiUtils.getScreenHeight() == screenHeight) {
            return true;
        }

        if (UiUtils.getScreenHeight() + BarUtils.getNavBarHeight() == screenHeight) {
            return true;
        }
        return false;
    }



    /**
     * Runs the same window-coordinate hit test as requestFocusOnTouch, but for any TextView, which
     * includes EditText, and without changing focus.
     */
    public static boolean isTouchInsideTextView(final View view, final MotionEvent ev) {
        boolean hit = false;
        if (view != null && view instanceof TextView) {
            final int location[] = {0, 0};
            view.getLocationInWindow(location);
            final int left = location[0];
            final int top = location[1];
            if (left < ev.getX() && (left + view.getWidth()) > ev.getX() &&
                    top < ev.getY() && (top + view.getHeight()) > ev.getY()) {
                hit = true;
            }
        }
        return hit;
    }



    public static void openTaobaoUrl(Context context, String aliUrl) {
        // When the target package is installed, the URL is sent to that app; otherwise a plain
        // ACTION_VIEW intent goes to whatever handles the URI, with no new-task flag added.
        if (isPackageInstalled(context, "com.taobao.taobao")) {
            String str = aliUrl;
            Uri uri = Uri.parse(str);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Up to API 31 the intent names an explicit activity in that package; on newer
            // releases only the flag is added and the system resolves the URI.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            }
        } else {
            Uri uri = Uri.parse(aliUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        }
    }

    public static void animateViewScale(View targetView, float startScale, float endScale, int originalWidth, int originalHeight) {
        // 判断视图是否已经缩放到位：
        if (targetView.getWidth() > 0) {
            if (startScale > endScale) {
                // 如果是缩小，且已经小于原始宽度，则不再进行缩小
                if (targetView.getWidth() < originalWidth) {
                    return;
                }
            } else {
                // 如果是放大，且已经达到原始宽度，则不再进行放大
                if (targetView.getWidth() >= originalWidth) {
                    return;
                }
            }
        }

        // 按缩放比例动画改变视图的布局宽高：
        ViewGroup.LayoutParams oldBoxParams = targetView.getLayoutParams();
        // The pivot at the top-left only affects scale transforms; the size change here comes from
        // the layout params, not from scaleX or scaleY.
        targetView.setPivotX(0);
        targetView.setPivotY(0);

        // Scale factors animate over 200 ms, and each frame resizes the view through
        // applyScaledLayout using the same params object.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startScale, endScale);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> applyScaledLayout(oldBoxParams, originalWidth, originalHeight, targetView, animation));
        valueAnimator.start();
    }


    /**
     * Mutates the shared LayoutParams in place, then sets them again so the view lays out at the
     * new size. Example: originalWidth 300 at value 0.8 gives width 240, truncated toward zero.
     */
    public static void applyScaledLayout(ViewGroup.LayoutParams oldBoxParams, int originalWidth, int originalHeight, View targetView, ValueAnimator animation) {
        float currentVal = (float) animation.getAnimatedValue();
        oldBoxParams.width = (int) (originalWidth * currentVal);
        oldBoxParams.height = (int) (originalHeight * currentVal);
        targetView.setLayoutParams(oldBoxParams);
    }

    public static void animateTextScale(TextView targetTextView, float startScale, float endScale, float originalTextSize) {
        // Guards the same way as animateViewScale, but compares getTextSize, which is in pixels,
        // with originalTextSize, so that value must be in pixels too.
        if (startScale > endScale) {
            // 如果是缩小，且已经小于原始大小，则不再进行缩小
            if (targetTextView.getTextSize() < originalTextSize) {
                return;
            }
        } else {
            // 如果是放大，且已经达到原始大小，则不再进行放大
            if (targetTextView.getTextSize() >= originalTextSize) {
                return;
            }
        }
        targetTextView.setPivotX(0);
        targetTextView.setPivotY(0);

        // applyAnimatedTextSize applies the animated values directly as sizes in sp, so startScale
        // and endScale act as the start and end text sizes.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startScale, endScale);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> applyAnimatedTextSize(targetTextView, animation));
        valueAnimator.start();
    }


    /**
     * Each frame sets the text size in sp to the raw animated value, so a value of 14 means 14sp,
     * scaled by the user's font setting.
     */
    public static void applyAnimatedTextSize(TextView targetTextView, ValueAnimator animation) {
        // 当前文本大小（即动画当前的缩放结果）
        float currentVal = (float) animation.getAnimatedValue();

        targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentVal);
    }


    // 过滤输入的空格
    public static CharSequence filterSpaceCharacter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only a source that is exactly one space is dropped, by returning an empty string.
        // Returning null keeps the input unchanged, so pasted text such as "a b" keeps its space.
        if (source.equals(" ")) {
            return "";
        } else {
            return null;
        }
    }

    public static void limitEditTextInput(EditText editText) {
        // 禁止输入空格，并限制最大长度为13
        InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> filterSpaceCharacter(source, start, end, dest, dstart, dend);
        InputFilter[] inputFilters = {spaceFilter, new InputFilter.LengthFilter(13)};
        editText.setFilters(inputFilters);
    }


    /**
     * Adding 0.5 before the cast rounds positive results to the nearest whole number: 100 px at
     * density 2.75 is 36.36, which gives 36.
     */
    public static int pxToDp(float pxValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Example at density 3: 10.5 dp is 31.5, plus 0.5 is 32.0, which gives 32.
     */
    public static int dpToPx(float dipValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    public static int getScreenHeight() {
        // Reads the application resources' display metrics; isFullScreen and getFullScreenHeight
        // build on this figure.
        return Utils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Scales by display density alone, not the font scale, so the result equals dpToPx for the
     * same number.
     */
    public static int spToPx(float spValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (spValue * scale + 0.5f);
    }


    public static void slideViewX(View view, int arg) {
        // arg is the target translationX in pixels. With 0 the view is shown and slides back home;
        // with any other value it slides there and is set to GONE when the animation ends.
        if (arg == 0)
            view.setVisibility(View.VISIBLE);

        ObjectAnimator objectAnimator = ObjectAnimator
                .ofFloat(view, "translationX", arg);
        objectAnimator.setDuration(200);
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // This also runs on cancel, because cancelling an animator calls onAnimationEnd as
                // well.
                if (arg != 0)
                    view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    public static boolean isPackageInstalled(Context context, String packageName) {
        // An empty or null name returns false at once. A NameNotFoundException from the package
        // manager also means false, after its stack trace is printed.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static void clearCachedTexts() {
        // Removes four cached text entries from SPUtils; these keys must match the ones used when
        // the texts were saved.
        SPUtils.getInstance().remove("spImgIntroduction");
        SPUtils.getInstance().remove("spImgContent");
        SPUtils.getInstance().remove("spTitle");
        SPUtils.getInstance().remove("spContent");
    }


    public static void hideSoftKeyboard(Activity mActivity) {
        // Uses the decor view's window token, so the keyboard is hidden no matter which view in
        // the activity holds focus.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }


    public static Bitmap drawableToBitmap(final Drawable drawable) {
        // BitmapDrawable 直接返回其 Bitmap
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        // Translucent or transparent drawables get ARGB_8888 so their alpha survives; only opaque
        // ones use RGB_565, which has no alpha channel.
        int h = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap;
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1. They get a 1x1
        // bitmap, because createBitmap rejects sizes below 1.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, config);
        }
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds to the bitmap size, and they stay that way
        // after this returns.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }


    public static void fadeIn(final View view) {

        // The view is made visible right after the 300 ms fade starts and is enabled only when the
        // fade ends, which undoes the disable that fadeOut applies.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setEnabled(true);
            }
        });

        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    public static void fadeOut(final View view) {
        // Disables the view at once so it ignores input during the 300 ms fade, then sets it to
        // GONE when the animation ends.
        view.setEnabled(false);
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(300);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });

        view.startAnimation(animation);
    }


    public static String generateTimestampId() {
        // Fourteen digits of local time in the default time zone are followed by a random number
        // from 0 to 9999 with no zero padding, so the length is 15 to 18. For example, a random 7
        // appends a single digit.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestamp = sdf.format(new Date());
        Random random = new Random();
        int randomNum = random.nextInt(10000);
        String outTradeNo = timestamp + randomNum;
        return outTradeNo;
    }

    public static String getAppName() {
        // Resolves the label through labelRes, so the manifest label must be a string resource;
        // with a plain-text label, labelRes is 0 and getString throws Resources.NotFoundException.
        return Utils.getContext().getResources().getString(Utils.getContext().getApplicationInfo().labelRes);
    }


    public static String getPackageName2() {
        return Utils.getContext().getPackageName();
    }

    /**
     * 获取当前屏幕的高度
     */
    public static int getDisplayHeight(final Context context) {
        // Goes through the application context's WindowManager, so the context passed in is only
        // used to reach it. getMetrics fills in the default display's height in pixels.
        final WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


    /**
     * Removes existing spaces, keeps at most the first 11 characters, and puts a space before
     * indexes 3 and 7 of the stripped text, giving groups of 3, 4 and 4. Example: 13812345678
     * becomes 138 1234 5678. Shorter input is grouped as far as it goes, so 12345 gives 123 45.
     */
    public static StringBuilder formatBankCardNumber(CharSequence text) {
        String[] split = text.toString().split(" ");
        StringBuilder builder = new StringBuilder();
        for (String s : split) {
            builder.append(s);
        }

        StringBuilder mStringBuilder = new StringBuilder();
        for (int index = 0; index < builder.length(); index++) {
            if (index < 11) {
                char c = builder.charAt(index);
                if ((index == 3 || index == 7) && ' ' != c) {
                    mStringBuilder.append(" ");
                }
                mStringBuilder.append(c);
            }
        }
        return mStringBuilder;
    }

    /**
     * 动态光标位置
     */
    public static int adjustCursorPosition(StringBuilder mStringBuilder, int selectionIndex, int lengthBefore, int lengthAfter) {
        // In the formatted text, spaces sit at indexes 3 and 8, so indexes 4 and 9 are just after
        // them. lengthBefore and lengthAfter are the lengths of the replaced and the inserted
        // text, and comparing them picks deletion, insertion or a same-length replacement.
        int index = selectionIndex;
        int newLength = mStringBuilder.length();
        // 删除或者是粘贴一个比原来短的数字时,新长度小于老长度(-1)
        if (lengthBefore > lengthAfter) {
            // A cursor past the end of the new text is moved back to its length.
            if (newLength <= index) {
                index = newLength;
            } else if ((index == 4) || (index == 9)) {
                // 删除空格时索引减一
                index--;
            }
        } else if (lengthAfter > lengthBefore) { // 为1表示插入一个字符
            // Example: typing the fourth digit with the cursor at 3 lands the cursor at 5, past
            // the space the formatter adds. Pasting several characters moves it to the end.
            if (lengthAfter == 1) {
                if ((index == 3) || (index == 8)) {
                    // 添加空格时索引加二
                    index += 2;
                } else {
                    // 添加非空格时索引加一
                    index++;
                }
            } else {
                index = newLength;
            }
        } else {// lengthAfter == lengthBefore 粘贴同样字节长度替换
            index = newLength;
        }
        return index;
    }


    /**
     * 获取全面屏的高度
     */
    public static int getFullScreenHeight(Activity activity) {
        // A full-screen window already reports the whole height; otherwise the status bar height
        // is added to the resource display height.
        int screenHeight = isFullScreen(activity) ? UiUtils.getScreenHeight() : UiUtils.getScreenHeight() + BarUtils.getStatusBarHeight();

        return screenHeight;
    }


    /**
     * 获取屏幕尺寸
     */
    public static Point getScreenSize(Activity activity) {
        // API 30 and up take the bounds of this activity's current window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            int screenWidth = bounds.width();
            int screenHeight = bounds.height();

            final DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            return new Point(screenWidth, screenHeight);
        }
        // Older releases return the real display metrics, which include the system bar areas.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);//可以获取到包含虚拟按键的手机高度
        display.getSize(point);

        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        display.getMetrics(metrics);


        return new Point(screenWidth, screenHeight);
    }


    /**
     * Does network I/O on the calling thread, so it must run off the main thread, where Android
     * throws NetworkOnMainThreadException. The default colour comes back for an empty URL, a
     * non-200 response, an empty RGB field or any exception, including a 5-second connect or read
     * timeout.
     */
    public static String fetchImageAverageColor(String imageUrl) {
        String color = "#282828";
        if (ObjectUtils.isEmpty(imageUrl)) {
            return color;
        }
        try {
            URL url;
            // The query suffix depends on substrings of the URL. The two host patterns here get
            // one image-processing parameter, a third gets another, and every other URL gets the
            // imageAve form; each suffix is appended after a question mark as written.
            if (imageUrl.contains("aliyuncs") || imageUrl.contains("images.example")) {
                url = new URL(imageUrl + "?x-oss-process=image/average-hue");
            } else if (imageUrl.contains("huaweicloud")) {
                url = new URL(imageUrl + "?x-image-process=image/average-hue");
            } else {
                url = new URL(imageUrl + "?imageAve");
            }
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(5000);
            con.setReadTimeout(5000);
            int responseCode = con.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = con.getInputStream();
                StringBuilder response = new StringBuilder();
                String line;
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                // The whole body is read and parsed as JSON, and only the RGB field is used. A 0x
                // prefix is replaced with #, so 0x1A2B3C becomes #1A2B3C.
                JSONObject jsonObject = JSON.parseObject(response.toString());
                String avgColor = (String) jsonObject.get("RGB");
                if (ObjectUtils.isNotEmpty(avgColor)) {
                    if (avgColor.contains("0x")) {
                        color = avgColor.replace("0x", "#");
                    } else {
                        color = avgColor;
                    }
                }
            }
            con.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }


    public static String getChannelName() {
        // Falls back to the built-in default when ChannelUtil returns an empty value or throws;
        // the exception is swallowed.
        String channelName = "hero";
        try {
            String channel = ChannelUtil.getChannel(Utils.getContext());
            if (!TextUtils.isEmpty(channel)) {
                channelName = channel;
            }
        } catch (Exception e) {
        }
        return channelName;
    }


    /**
     * 获取屏幕高度, 单位为px
     */
    public int getScreenHeightPx() {
        // Instance method with the same result as getDisplayHeight(), so it needs a UiUtils object
        // to be called.
        return Utils.getContext().getResources().getDisplayMetrics().heightPixels;
    }


    /** dpToPx under the name most callers use. */
    public static int dp2px(float dipValue) {
        return dpToPx(dipValue);
    }

    /** A like or comment count as the lists show it: one decimal of 万 from ten thousand up. */
    public static String formatCount(int count) {
        // Counts of 100,000,000 and above come back as plain digits.
        return formatCountWanDecimal(count);
    }

    /**
     * Reads the application resources, while the Context overload asks the default display through
     * the WindowManager.
     */
    public static int getDisplayHeight() {
        return Utils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowHeight(Activity activity) {
        // Delegates to the Context overload, so the activity only supplies a context.
        return getDisplayHeight(activity);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getDisplayWidth() {
        /// 获取屏幕分辨率宽度
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimen by name and returns 0 when that resource is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取当前应用程序版本号
     */
    public static int getVersionCode() {
        // Reads this app's deprecated int versionCode, and returns 0 if the lookup fails.
        PackageManager packageManager = Utils.getContext().getPackageManager();
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName2(), 0);
            // 获取版本号
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取当前应用程序版本名
     */
    public static String getVersionName() {
        PackageManager packageManager = Utils.getContext().getPackageManager();
        PackageInfo packageInfo;
        // null is returned if the lookup fails, so callers must handle it.
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName2(), 0);
            // 获取版本名
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Queries the _data column of the URI with the caller's selection and no selection arguments.
     * null comes back when the query returns no cursor or no rows, and any cursor returned is
     * closed before the method returns.
     */
    public static String getFilePathFromUri(Activity activity, Uri imageUri, String selection) {

        Activity context = activity;
        final String column = "_data";
        final String[] projection = {column};
        final Cursor cursor = context.getContentResolver().query(imageUri, projection, selection,
                null, null);

        String selectedImagePath = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndex(column);
                selectedImagePath = cursor.getString(column_index);
            }
            cursor.close();
        }

        return selectedImagePath;
    }


}
