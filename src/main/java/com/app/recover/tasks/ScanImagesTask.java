/*
 * Scans on a background thread, collecting matching paths depth-first into one list. It sends a
 * message for each match as it is found and one more when the walk ends. All results go out
 * through the Handler; the task returns nothing.
 */
package com.app.recover.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import com.app.recover.models.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import recovery.app.core.utils.StorageHolder;

/**
 * Walks the whole shared storage ("all") or the restored folder ("restored") for .jpg, .jpeg and
 * .png files, hidden folders included. Sends 3000 with the count so far for each image found,
 * then 1000 with the list.
 */
public class ScanImagesTask extends AsyncTask<String, Void, Void> {
    private final Handler handler;
    /**
     * The 1000 message carries this list object itself, not a copy.
     */
    private final ArrayList<ImageItem> found = new ArrayList<>();

    public ScanImagesTask(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(String... which) {
        // Only which[0] is read; any value other than "restored" scans all of shared storage.
        walk("restored".equals(which[0]) ? new File(StorageHolder.directory) : Environment.getExternalStorageDirectory());
        handler.obtainMessage(1000, found).sendToTarget();
        return null;
    }

    private void walk(File folder) {
        File[] files = folder.listFiles();
        // listFiles gives null for an unreadable folder, which is skipped without stopping the
        // walk.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file);
            } else if (file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png)")) {
                found.add(new ImageItem(file.getPath()));
                // Example: the third image found sends 3000 with 3.
                handler.obtainMessage(3000, found.size()).sendToTarget();
            }
        }
    }
}
