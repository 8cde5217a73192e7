/*
 * Routes on the "from" extra. Coming from the splash screen, it shows a privacy dialog that cannot
 * be dismissed. Otherwise it forwards to the main screen or a post detail screen and closes
 * itself. Any other or missing value leaves this screen open with nothing shown on top.
 */
package com.misaza.dna.userlogin.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.userlogin.ui.view.PrivacyDialog;

import unnamed.DialogFactory;

public class AgreementActivity extends BaseActivity {
    @Override
    public void initData() {
        super.initData();
        String from = getIntent().getStringExtra("from");
        // A missing postId reads as 0 and is passed on unchanged.
        long postId = getIntent().getLongExtra("postId",0);

        if("splash".equals(from) || "splash2".equals(from)){
            PrivacyDialog dialog =new PrivacyDialog(this, from);
            // With both cancel flags off, neither the back key nor a tap outside closes the
            // dialog.
            new DialogFactory.Builder(this)
                    //防止弹窗被关闭
                    .setCancelable(Boolean.FALSE)
                    .setCanceledOnTouchOutside(Boolean.FALSE)
                    .setFullScreen(false)
                    .setCustomView(dialog)
                    .show();

        }else if("main".equals(from)) {
            startActivity(MainActivity.class);
            // Zero transition animations make the hop through this screen invisible, and finish
            // removes it from the back stack.
            overridePendingTransition(0,0);
            finish();
        }
        else if("postDetail".equals(from))
        {
            Intent intent = new Intent(this, PostDetailActivity.class);
            intent.putExtra("postId", postId);
            startActivity(intent);
            overridePendingTransition(0,0);
            finish();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

}
