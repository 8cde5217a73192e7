/*
 * Bottom popup that shows the sign-in rules, filling the instruction text from the two counts
 * passed to the constructor once its layout is inflated.
 */
package com.misaza.dna.home.ui.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaza.dna.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * <p>
 * 签到说明
 */
@SuppressLint("ViewConstructor")
public class SignInInstructionDialog extends BottomPopupView {
    private Context mContext;
    private int totalRetryTimes;
    private int retryCos;

    public SignInInstructionDialog(@NonNull Context context, int totalRetryTimes, int retryCos) {
        super(context);
        mContext = context;
        this.totalRetryTimes = totalRetryTimes;
        this.retryCos = retryCos;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvInstruction = findViewById(R.id.tv_instruction);
        // totalRetryTimes fills the first format argument and retryCos the second, so the string
        // resource must take them in that order.
        tvInstruction.setText(String.format(mContext.getString(R.string.str_sign_in_instruction_data), totalRetryTimes, retryCos));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sign_in_instruction;
    }
}
