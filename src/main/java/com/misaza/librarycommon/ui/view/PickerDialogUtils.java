/*
 * Builds a plain AlertDialog list from the given strings and passes the tapped row's zero-based
 * index to the listener. The dialog closes on tap.
 */
package com.misaza.librarycommon.ui.view;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * Pickers shown as a dialog list. The refresh-time picker lists the choices in order (the first is
 * the default, 0); the picked index is the hour count handed to the listener.
 */
public class PickerDialogUtils {

    public interface OnPickListener {
        void onPicked(int index);
    }

    private final Context context;

    public PickerDialogUtils(Context context) {
        this.context = context;
    }

    public void showRefreshTimePicker(OnPickListener listener, List<String> items) {
        // The list is copied into an array when the dialog is built, so later changes to it do not
        // reach the shown dialog. The context must be able to show a dialog window, such as an
        // activity.
        new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (dialog, which) -> listener.onPicked(which))
                .show();
    }
}
