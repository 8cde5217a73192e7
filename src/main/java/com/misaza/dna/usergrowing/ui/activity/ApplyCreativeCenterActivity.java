/*
 * Runs the screen for applying to become a creator. initData reads applyStatus from the intent: 0
 * shows the audit panel and loads nothing, while any other value hides it and asks the view model
 * to load the page. The view model answers through two events: descEvent fills the condition text
 * and a hint whose bracketed title is gold and opens a fixed post, and applyStatusEvent shows a
 * success or status dialog. Submit sends the current user's creator id only when it is non-null,
 * and each dialog closes the activity on confirm.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityApplyCreativeBinding;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.entity.ApplyStatusBean;
import com.misaza.dna.usergrowing.entity.CustomCreativeDesc;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;

import com.misaza.basiclib.utils.Utils;
import unnamed.SubmitSuccessDialog;
import unnamed.ApplyStatusDialog;

/**申请创作者页面*/
public class ApplyCreativeCenterActivity extends BaseActivity<ActivityApplyCreativeBinding, ApplyCreativeCenterViewModel> {
    @Override
    public void initData() {
        super.initData();
        // A missing extra counts as 1, so the page is loaded by default.
        int status = getIntent().getIntExtra("applyStatus",1);

        if(status == 0){

            binding.rlAudit.setVisibility(View.VISIBLE);
        }else{
            binding.rlAudit.setVisibility(View.GONE);
            viewModel.loadApplyPage();
        }

        // Tapping the banner image closes the screen.
        binding.ivBanner.setOnClickListener((View v) -> finish());
        // This button opens ApplyTalentActivity rather than cancelling; this screen stays on the
        // back stack.
        binding.btnCancel.setOnClickListener((View v) -> {
            // 申请天赋认证
            Intent i = new Intent(this, ApplyTalentActivity.class);
            startActivity(i);
        });

        binding.btnSubmit.setOnClickListener((View v) -> {
            // 返回信息还在Dialog中
            if(UserCenter.getInstance().getCreatorId() != null){
                viewModel.submitApply(UserCenter.getInstance().getCreatorId());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.descEvent.observe(this, new Observer<CustomCreativeDesc>() {
            @Override
            public void onChanged(CustomCreativeDesc customCreativeDesc) {
                binding.tvCheck.setText(customCreativeDesc.getTalentAuthCondition());

                SpannableStringBuilder builder
                        = new SpannableStringBuilder();
                builder.append(customCreativeDesc.getLinkContent());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {//点击事件
                        Intent intent = new Intent(ApplyCreativeCenterActivity.this, PostDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The post id is a fixed literal, not taken from the description data.
                        bundle.putLong("postId", Long.valueOf("625832549771380484"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {//定义颜色
                        // Uses the paint's link color and drops the underline, so the span's look
                        // comes from this and the gold color span.
                        ds.setColor(ds.linkColor);
                        ds.setUnderlineText(false);//去下划线(如果不按此方法设置，被标记的文字就会发生颜色变化和下划线)
                    }

                };
                // The span runs from the first 《 through the first 》 inclusive, e.g. for "Read
                // 《Rules》" start is 5 and end is 11 + 1 = 12, covering 《Rules》.
                int start = customCreativeDesc.getLinkContent().indexOf("《");
                int end = customCreativeDesc.getLinkContent().indexOf("》")+1;
                // Exclusive-exclusive flags keep text inserted at either edge from taking the
                // span.
                builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_gold)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvHint.setText(builder);
                // LinkMovementMethod is what routes taps to the ClickableSpan; the transparent
                // highlight hides the press background.
                binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvHint.setHighlightColor(ContextCompat.getColor(ApplyCreativeCenterActivity.this, R.color.transparent));
            }
        });

        viewModel.events.applyStatusEvent.observe(this, profileBean -> {
            if(profileBean.isApplySuccess()){
                // Neither dialog can be cancelled, so confirming is the only way out, and both
                // paths finish the activity.
                SubmitSuccessDialog dialog = new SubmitSuccessDialog(ApplyCreativeCenterActivity.this,
                        Utils.getContext().getString(R.string.submit_success),
                        getString(R.string.str_give_you_creator_check_dialog),
                        getString(R.string.confirm));
                dialog.show();
                dialog.setCancelable(false);
                dialog.setOnConfirmListener(() -> {
                    dialog.dismiss();
                    finish();
                });
            }else{
                // A failed application shows the text carried by the event.
                ApplyStatusDialog dialog = new ApplyStatusDialog(ApplyCreativeCenterActivity.this,profileBean.getText());
                dialog.show();
                dialog.setCancelable(false);
                dialog.setListener(() -> {
                    dialog.dismiss();
                    finish();
                });
            }
        });
    }

    @Override
    public ApplyCreativeCenterViewModel initViewModel() {
        // The factory supplies the application, and the instance is scoped to this activity.
        ApplyCreativeCenterViewModel viewModel = ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getApplication())).get(ApplyCreativeCenterViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_creative;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
