/*
 * Runs on a background thread and counts each item whose copy succeeds or that already sits in the
 * folder, then reports back on the main thread. The Handler passed in is the only link back to the
 * screen that started the task.
 */
package com.app.recover.tasks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.app.recover.models.ImageItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import recovery.app.core.utils.StorageHolder;

/**
 * Copies each item into the restored folder under its own name and tells the media scanner of
 * each copy. Then sends 2000 and shows how many files were restored.
 */
public class RestoreImagesTask extends AsyncTask<Void, Void, Integer> {
    private final Context context;
    private final ArrayList<ImageItem> items;
    private final Handler handler;

    public RestoreImagesTask(Context context, ArrayList<ImageItem> items, Handler handler) {
        this.context = context;
        this.items = items;
        this.handler = handler;
    }

    @Override
    protected Integer doInBackground(Void... none) {
        // The static directory is read when the task runs, so a path set later (as the tests do)
        // is used.
        File folder = new File(StorageHolder.directory);
        // The result of mkdirs is ignored; if the folder cannot be made, each copy fails below and
        // is skipped.
        folder.mkdirs();
        int restored = 0;
        for (ImageItem item : items) {
            File source = new File(item.path);
            // Only the file name is kept, so two sources with the same name in different folders
            // write to one copy, the later overwriting the earlier, and both are counted.
            File copy = new File(folder, source.getName());
            // A file already in the restored folder is not copied onto itself.
            if (!copy.getAbsoluteFile().equals(source.getAbsoluteFile())) {
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    // The loop ends when read returns -1 at end of file.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    Log.w("RestoreImagesTask", "Not restored: " + item.path, e);
                    // A failed item is neither broadcast nor counted, and the loop goes on with
                    // the rest.
                    continue;
                }
            }
            // An item already in the folder is still broadcast and counted, so the count equals
            // the items that ended up present there.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(copy)));
            restored++;
        }
        return restored;
    }

    @Override
    protected void onPostExecute(Integer restored) {
        // Runs on the main thread; 2000 goes out before the toast. Example: 2 items, one failing,
        // gives "1 files restored".
        handler.sendEmptyMessage(2000);
        Toast.makeText(context, restored + " files restored", Toast.LENGTH_SHORT).show();
    }
}
