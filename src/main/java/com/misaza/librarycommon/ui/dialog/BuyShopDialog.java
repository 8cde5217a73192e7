/*
 * Shows a bottom-anchored purchase dialog where the user picks a quantity, sees the total as
 * quantity times unit price, and confirms through a listener. showDialog starts the quantity at 1
 * with the minus button disabled. A text watcher strips non-digit characters and recomputes the
 * total and the minus button on every edit. The minus and plus buttons rewrite the field through
 * onClick, and the sure button passes a quantity of at least 1 to buyCount before closeDialog.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.R;

import java.util.Objects;

public class BuyShopDialog implements View.OnClickListener {
    private Dialog dialog;
    private Context mContext;
    /**
     * Holds the unit price for onClick; the text watcher uses the captured price parameter, which
     * holds the same value.
     */
    private int mPrice;

    private TextView sumNum;
    private ImageView iv_sub, iv_add;

    private AppCompatEditText inputNumTv;

    private BuySureListener buyListener;

    public void setOnBuyCountListener(BuySureListener sureListener) {
        buyListener = sureListener;
    }

    /**
     * price is the unit price used for every total, and balance is displayed exactly as passed.
     */
    public void showDialog(Context context,int price,String balance) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_buy_shop, null, false);

        DataBindingUtil.bind(inflate);

        mContext = context;
        mPrice = price;


        iv_sub = inflate.findViewById(R.id.iv_sub);
        iv_add = inflate.findViewById(R.id.iv_add);

        inputNumTv = inflate.findViewById(R.id.input_num_tv);
        sumNum = inflate.findViewById(R.id.sumNum);
        TextView balanceNum = inflate.findViewById(R.id.balanceNum);

        // Starts at quantity 1, so the total equals price and minus stays disabled until the count
        // rises above 1.
        inputNumTv.setText("1");

        sumNum.setText(String.valueOf(price));

        iv_sub.setEnabled(false);

        balanceNum.setText(balance);

        TextView sure = inflate.findViewById(R.id.sure_buy);
        sure.setOnClickListener(this);
        iv_sub.setOnClickListener(this);
        iv_add.setOnClickListener(this);

        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        // A touch outside dismisses the dialog without calling the listener; only the sure button
        // reports a quantity.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.DialogFromBottomIn;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        // Clicking the field focuses it and forces the keyboard open.
        inputNumTv.setOnClickListener(v -> {
            requestTextFocus(inputNumTv);
        });

        inputNumTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                // Removes every non-digit, so "1a2" becomes "12". Replacing the text fires this
                // watcher again, and that second pass finds nothing to strip, so it stops there.
                String s = str.replaceAll("[^0-9]", "");//1、只能输入数字
                if (!editable.toString().equals(s)) {
                    editable.replace(0, editable.length(), s);
                }

                // A positive count updates the minus button and the total, which enables minus
                // only above 1; for example, 12 at price 5 shows 60. An empty field or 0 shows a
                // total of 0 and leaves the button unchanged.
                if (ObjectUtils.isNotEmpty(editable.toString()) && Integer.parseInt(editable.toString()) > 0) {//2、当输入0 ，重新输入会有错误需要做非空保护
                    if (Integer.parseInt(editable.toString()) > 1) {
                        iv_sub.setImageResource(R.drawable.sub_yes);
                        iv_sub.setEnabled(true);
                    } else {
                        iv_sub.setImageResource(R.drawable.sub_no);
                        iv_sub.setEnabled(false);
                    }

                    Integer integer = Integer.parseInt(editable.toString()) * price;
                    sumNum.setText(String.valueOf(integer));
                } else {
                    sumNum.setText("0");

                }
            }
        });
    }

    /**
     * Relies on mContext, which is assigned only in showDialog.
     */
    private void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 软键盘：激活inputEditText输入框
     */
    private void requestTextFocus(AppCompatEditText tv) {
        // Places the cursor at the end of the current text before forcing the keyboard open.
        tv.requestFocus();
        tv.setFocusable(true);
        tv.setSelection(tv.getText().toString().length());

        InputMethodManager mInputMethodManager = (InputMethodManager) Utils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(tv, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onClick(View v) {
        // Empty text, unparsable text and values below 1 all become 1, so buyCount never receives
        // less than 1.
        if (v.getId() == R.id.sure_buy) {

            //兑换数量
            int exchangeCount;
            Editable numTv = inputNumTv.getText();
            // Throws NullPointerException here if the field has no Editable.
            Objects.requireNonNull(numTv);
            String exchangeCountStr = numTv.toString().trim();
            if (!TextUtils.isEmpty(exchangeCountStr)) {
                try {
                    exchangeCount = Integer.parseInt(exchangeCountStr);
                    if (exchangeCount < 1) exchangeCount = 1;
                } catch (NumberFormatException e) {
                    exchangeCount = 1;
                }
            } else {
                exchangeCount = 1;
            }
            buyListener.buyCount(exchangeCount);
            closeDialog();

        } else {//加减

            // Any click other than sure comes from minus or plus. Empty or unparsable text counts
            // as 1 before stepping.
            int exchangeCount;//中间显示文本
            Editable numTv = inputNumTv.getText();
            Objects.requireNonNull(numTv);
            String exchangeCountStr = numTv.toString().trim();
            if (!TextUtils.isEmpty(exchangeCountStr)) {
                try {
                    exchangeCount = Integer.parseInt(exchangeCountStr);
                } catch (NumberFormatException e) {
                    exchangeCount = 1;
                }
            } else {
                exchangeCount = 1;
            }

            // Minus never goes below 1, while plus has no upper bound here.
            if (v.getId() == R.id.iv_sub) {
                if (exchangeCount > 1) {
                    exchangeCount -= 1;
                }
            } else if (v.getId() == R.id.iv_add) {
                exchangeCount += 1;
            }
            // setText also fires the text watcher, which recomputes the total and the minus button
            // from the new text.
            inputNumTv.setText(String.valueOf(exchangeCount));
            Integer sum = mPrice * exchangeCount;
            sumNum.setText(String.valueOf(sum));

            updateSubtractButtonState(exchangeCount);
        }
    }

    /**
     * 根据当前数值设置减按钮为可用不可用状态
     *
     * @param currentNum 当前数值
     */
    private void updateSubtractButtonState(int currentNum) {
        // Sets the drawable as the background, while the text watcher sets it as the image source;
        // both enable minus only above 1.
        if (currentNum > 1) {
            iv_sub.setBackground(Utils.getContext().getDrawable(R.drawable.sub_yes));
            iv_sub.setEnabled(true);
        } else {
            iv_sub.setBackground(Utils.getContext().getDrawable(R.drawable.sub_no));
            iv_sub.setEnabled(false);
        }
    }

    /**
     * Hides the keyboard through the quantity field's window token, then dismisses only when
     * showing.
     */
    public void closeDialog() {
        hideSoftKeyboard(inputNumTv);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * buyCount receives the confirmed quantity, always at least 1.
     */
    public interface BuySureListener {
        void buyCount(int exchangeCount);
    }

}
