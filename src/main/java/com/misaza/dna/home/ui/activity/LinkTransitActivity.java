/*
 * Shows a URL passed in the intent and lets the user copy it to the clipboard or leave the screen.
 * A URL that would wrap past one line starts collapsed, with an ellipsis and a visible control
 * icon. Tapping the text or the icon switches between collapsed and full display, and
 * urlDisplayExpand records which state is current.
 */
package com.misaza.dna.home.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityLinkTransitBinding;

import com.blankj.utilcode.util.ObjectUtils;
import unnamed.UiUtils;

/**
 * Url跳转确认页
 */
public class LinkTransitActivity extends BaseActivity<ActivityLinkTransitBinding, BaseViewModel> {
	/**
	 * Holds whether the URL is fully shown; the toggle listeners read it to pick the next state.
	 */
	private boolean urlDisplayExpand=false;


	private void setUrlDisplay(String url){
		if(ObjectUtils.isNotEmpty(url)){
			TextPaint paint = binding.urlText.getPaint();
			// The usable width is the screen width less 52dp on each side. If 52dp came to 156px,
			// a 1080px screen would give 1080 - 312 = 768px.
			int totalWidth = UiUtils.getScreenWidth() - UiUtils.dpToPx(52.0F)*2;
			StaticLayout staticLayout = StaticLayout.Builder.obtain(url, 0, url.length(), paint, totalWidth)
					.setLineSpacing(binding.urlText.getLineSpacingExtra(), binding.urlText.getLineSpacingMultiplier()).build();
			// The text is measured off-screen with the view's own paint and line spacing, so the
			// line count follows what the TextView would draw at that width.
			final int line = staticLayout.getLineCount();
			if(line>1){
				binding.controlIcon.setVisibility(View.VISIBLE);
				setUrlDisplayState(false);
				binding.urlText.setOnClickListener(v -> setUrlDisplayState(!urlDisplayExpand));
			}
			binding.urlText.setText(url);
		}
	}

	private void setUrlDisplayState(boolean expand){
		if(expand){
			binding.urlText.setMaxLines(Integer.MAX_VALUE);
			binding.urlText.setEllipsize(null);
			binding.controlIcon.setImageResource(R.drawable.icon_control_2);
		}else {
			binding.urlText.setMaxLines(1);
			binding.urlText.setEllipsize(TextUtils.TruncateAt.END);
			binding.controlIcon.setImageResource(R.drawable.icon_control_1);
		}
		urlDisplayExpand=expand;
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_link_transit;
	}

	@Override
	public int initVariableId() {
		return BR.viewModel;
	}

	@Override
	public void initData() {
		super.initData();
		String url = getIntent().getStringExtra("url");
		setUrlDisplay(url);

		binding.controlIcon.setOnClickListener(v -> setUrlDisplayState(!urlDisplayExpand));
		binding.backButton.setOnClickListener(v -> finish());
		// The open button only copies the URL to the clipboard as plain text; it does not close
		// the screen.
		binding.openButton.setOnClickListener(v -> {
			ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clipData = ClipData.newPlainText("text", url);
			cmb.setPrimaryClip(clipData);
		});
	}
}
