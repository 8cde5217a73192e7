/*
 * Shows one notice by copying three strings from the launching intent's extras into the title,
 * content and date views, after the base class has done its own setup in super.initData.
 */
package com.misaza.libraryim.information.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.libraryim.R;
import com.misaza.libraryim.databinding.ActivityNoticeDetailBinding;
import com.misaza.libraryim.information.ui.viewmodel.NoticeDetailViewModel;

import unnamed.BR;

/**
 * A help / official notice opened from the help list: title, text and time from the extras
 * notice_title, notice_content, notice_time.
 */
public class NoticeDetailActivity extends BaseActivity<ActivityNoticeDetailBinding, NoticeDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notice_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // With no extras the views keep their layout text. A missing key, or a value put under a
        // type other than String, makes getString return null, which setText shows as empty.
        if (extras != null) {
            binding.titleView.setText(extras.getString("notice_title"));
            binding.contentView.setText(extras.getString("notice_content"));
            binding.dateView.setText(extras.getString("notice_time"));
        }
    }
}
