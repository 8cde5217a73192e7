/*
 * Forwards BlackBottomDialog option callbacks to the profile view model of the activity held by
 * the given click listener: cancelling a mute, and changing block state by type.
 */
package com.misaza.dna.profile.ui.activity;

import com.misaza.librarycommon.ui.dialog.BlackBottomDialog;

public class BlackDialogCallback implements BlackBottomDialog.OptionListener {

    public final BlackButtonClickListener _listener;

    public BlackDialogCallback(BlackButtonClickListener listener) {
        _listener = listener;
    }

    @Override
    public void onMuteClick() {
        _listener.activity.viewModel.cancelMute();
    }

    @Override
    public void onBlackStateChanged(int type) {
        _listener.activity.viewModel.blockUser(type);
    }
}
