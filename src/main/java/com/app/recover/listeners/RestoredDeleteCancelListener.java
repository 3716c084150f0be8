/*
 * Only dismisses the dialog whose button was pressed, leaving the grid's selection and the files
 * on disk as they were; the test checks all three restored files remain.
 */
package com.app.recover.listeners;

import android.content.DialogInterface;

import com.Brilavex.recoverphotos.Activities.RestoredScannerActivity;

/** The delete dialog's No: closes the dialog and deletes nothing. */
public class RestoredDeleteCancelListener implements DialogInterface.OnClickListener {
    public RestoredDeleteCancelListener(RestoredScannerActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
