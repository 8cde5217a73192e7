/*
 * Shows a list of roles passed in through the intent and, when the "otherUserId" extra is empty,
 * lets the user share a snapshot of it. initData reads the serialized "roleList" extra into the
 * view model and copies the "otherUserId" extra into viewModel.title. That value decides whether
 * the action button is hidden or opens a PostManagerDialog. Sharing goes through the process-wide
 * BitmapHolder: a click broadcasts "share_game_data" on the Messenger bus, and 200 ms later the
 * dialog takes whatever bitmap the holder has by then. onDestroy clears the holder again.
 */
package com.misaza.dna.game.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.entity.PostShareBean;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.databinding.ActivityAllRolesBinding;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.game.ui.viewmodel.AllRolesViewModel;
import com.misaza.dna.game.utils.BitmapHolder;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;

import java.util.List;

import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.bus.Messenger;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.UiUtils;

/**
 * @description: 所有角色Activity
 */

public class AllRolesActivity extends BaseActivity<ActivityAllRolesBinding, AllRolesViewModel> {

    /**
     * Built only when the "otherUserId" extra is empty, so it stays null whenever the action
     * button is hidden.
     */
    private PostManagerDialog mPostManagerDialog;

    @Override
    public void initData() {
        super.initData();


        List list = (List) getIntent().getSerializableExtra("roleList");
        viewModel.title = getIntent().getStringExtra("otherUserId");
        binding.rolesList.addItemDecoration(new GridSpaceItemDecoration(4, UiUtils.dpToPx(4), UiUtils.dpToPx(4)));
        if (viewModel != null) {
            viewModel.loadRoles(list);
        }
        // A non-empty id hides the action button; INVISIBLE keeps its space in the layout, so
        // neighbouring views do not shift.
        if (ObjectUtils.isNotEmpty(viewModel.title)) {
            binding.actionImage.setVisibility(View.INVISIBLE);
        }
        if (ObjectUtils.isEmpty(viewModel.title)) {
            mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .animationDuration(100)
                    .asCustom(new PostManagerDialog(this));
            PostManagerEntity data = new PostManagerEntity();
            PostShareBean shareBean = new PostShareBean();
            shareBean.setShareAction(2);
            data.setShareBean(shareBean);
            data.setOnlyShare(true);
            mPostManagerDialog.setData(data);
            binding.actionImage
                    .setOnClickListener((v) -> {
                        Messenger.getDefault().send(true, "share_game_data");
                        // The dialog is filled 200 ms after the broadcast rather than at once, so
                        // the holder is read only after receivers of the message have had that
                        // time to run.
                        new Handler().postDelayed(() -> {
                            mPostManagerDialog.bitmap = BitmapHolder.getInstance().getBitmap();
                            mPostManagerDialog.show();
                            mPostManagerDialog.refreshBlurDelayed();
                        },200);
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bitmap kept in the shared singleton, so it does not outlive this screen.
        BitmapHolder.getInstance().clear();
    }

    @Override
    public AllRolesViewModel initViewModel() {
        return ViewModelProviders.of(this, GameViewModelFactory.getInstance(getApplication())).get(AllRolesViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_roles;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
