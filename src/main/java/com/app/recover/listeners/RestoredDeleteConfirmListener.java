/*
 * Keeps the activity so that, on Yes, it can read the current selection from the activity's
 * adapter and pass it to deleteFiles, which the reload is left to.
 */
package com.app.recover.listeners;

import android.content.DialogInterface;

import com.Brilavex.recoverphotos.Activities.RestoredScannerActivity;

/** The delete dialog's Yes: deletes the selected items, and the activity reloads. */
public class RestoredDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final RestoredScannerActivity activity;

    public RestoredDeleteConfirmListener(RestoredScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The selection is read when Yes is pressed, not when the dialog was built.
        activity.deleteFiles(RestoredScannerActivity.getAdapter(activity).getSelectedItems());
    }
}
