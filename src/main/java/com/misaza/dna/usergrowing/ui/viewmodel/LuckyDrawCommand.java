package com.misaza.dna.usergrowing.ui.viewmodel;

import com.misaza.dna.usergrowing.ui.activity.LuckyDrawActivity;
import com.misaza.librarycommon.annotation.IdentityAuth;

import com.misaza.basiclib.binding.command.BindingAction;

public class LuckyDrawCommand implements BindingAction {

    private final GoldMallViewModel viewModel;

    public LuckyDrawCommand(GoldMallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @IdentityAuth
    public void call() {
        viewModel.startActivity(LuckyDrawActivity.class);
    }
}
