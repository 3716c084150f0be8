/*
 * Builds a fixture of images and other files in Robolectric's shared storage, then drives the
 * scanner and restored screens through scanning, restoring, reloading and deleting. Background
 * work runs inline, and the main looper is idled to deliver handler messages.
 */
package com.Brilavex.recoverphotos;

import static com.Brilavex.recoverphotos.WelcomeTest.nextStarted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.Brilavex.recoverphotos.Activities.RestoredScannerActivity;
import com.Brilavex.recoverphotos.Activities.ScannerActivity;
import com.app.recover.models.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import recovery.app.core.utils.StorageHolder;

/** Scanning storage, restoring a selection, browsing and deleting what was restored. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    File storage, restored;

    @Before
    public void storageWithImages() throws IOException {
        // Running tasks inline still posts results to the main looper, hence the idle calls after
        // each step.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        storage = Environment.getExternalStorageDirectory();
        restored = new File(storage, "RestoredPhotos");
        StorageHolder.directory = restored.getPath();
        // Three images (one in a hidden folder, one with an uppercase extension) and three files
        // the scan must skip.
        for (String name : new String[] {"DCIM/a.jpg", "Pictures/b.PNG", ".thumbs/c.jpeg", "notes.txt", "Music/song.mp3", "Pictures/d.gif"}) {
            write(new File(storage, name));
        }
    }

    static void write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writing the name as content keeps each file non-empty.
            out.write(file.getName().getBytes());
        }
    }

    /**
     * Accepts ImageItems or plain names; a TreeSet compares without regard to order.
     */
    static TreeSet<String> names(List<?> items) {
        TreeSet<String> names = new TreeSet<>();
        for (Object item : items) {
            names.add(new File(item instanceof ImageItem ? ((ImageItem) item).path : item.toString()).getName());
        }
        return names;
    }

    static TreeSet<String> files(File folder) {
        String[] list = folder.list();
        // A missing folder lists as null, shown here as an empty set.
        return names(list == null ? new ArrayList<String>() : Arrays.asList(list));
    }

    ScannerActivity scanner() {
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // Idling delivers the scan's 3000 and 1000 messages before the test reads anything.
        shadowOf(Looper.getMainLooper()).idle();
        return scanner;
    }

    @Test
    public void scanCountsAndShowsExactlyTheImages() {
        ScannerActivity scanner = scanner();
        // The text still reads the last count even though the view is hidden once the scan ends.
        assertEquals("3 files found", scanner.itemCountText.getText().toString());
        assertEquals(View.GONE, scanner.itemCountText.getVisibility());
        assertEquals(new TreeSet<>(Arrays.asList("a.jpg", "b.PNG", "c.jpeg")), names(scanner.items));
        assertEquals(3, scanner.gridView.getAdapter().getCount());
    }

    @Test
    public void restoreCopiesTheSelectionAndClearsIt() {
        ScannerActivity scanner = scanner();
        for (int i = 0; i < 2; i++) {
            // A fresh cell from getView shares the adapter's items, so its click flips the real
            // item's flag.
            scanner.adapter.getView(i, null, scanner.gridView).performClick();
        }
        TreeSet<String> chosen = names(scanner.adapter.getSelectedItems());
        assertEquals(2, chosen.size());
        shadowOf(scanner).clickMenuItem(R.id.action_restore);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen, files(restored));
        // After the 2000 message the selection is empty.
        assertTrue(scanner.adapter.getSelectedItems().isEmpty());
        assertEquals("2 files restored", ShadowToast.getTextOfLatestToast());
        // One media-scanner broadcast per copied file.
        assertEquals(2, shadowOf(scanner.getApplication()).getBroadcastIntents().size());
    }

    @Test
    public void restoreWithNothingSelectedCopiesNothingAndBackLeaves() {
        ScannerActivity scanner = scanner();
        shadowOf(scanner).clickMenuItem(R.id.action_restore);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(files(restored).isEmpty());
        assertEquals("0 files restored", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        scanner.onBackPressed();
        assertTrue(scanner.isFinishing());
    }

    RestoredScannerActivity restoredScreen(Intent intent) throws IOException {
        for (String name : new String[] {"r1.jpg", "r2.png", "r3.jpeg"}) {
            // Files are written only on a first open; a reload intent reuses what is already on
            // disk.
            if (intent == null) {
                write(new File(restored, name));
            }
        }
        RestoredScannerActivity screen = Robolectric.buildActivity(RestoredScannerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    AlertDialog deleteFirst(RestoredScannerActivity screen) {
        screen.adapter.getView(0, null, screen.gridView).performClick();
        shadowOf(screen).clickMenuItem(R.id.action_delete);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete selected items?", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void restoredScreenShowsOnlyRestoredImagesAndYesDeletesTheSelection() throws IOException {
        RestoredScannerActivity screen = restoredScreen(null);
        assertEquals(new TreeSet<>(Arrays.asList("r1.jpg", "r2.png", "r3.jpeg")), names(screen.items));
        TreeSet<String> rest = names(screen.items);
        // rest is every name except the first item's, the one deleteFirst selects.
        rest.remove(names(screen.items.subList(0, 1)).first());
        deleteFirst(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rest, files(restored));
        // After Yes, the screen finishes and starts itself again.
        assertTrue(screen.isFinishing());
        Intent reload = nextStarted();
        assertEquals(RestoredScannerActivity.class.getName(), reload.getComponent().getClassName());
        // The reloaded screen lists only the files left.
        assertEquals(rest, names(restoredScreen(reload).items));
    }

    @Test
    public void noDeletesNothing() throws IOException {
        RestoredScannerActivity screen = restoredScreen(null);
        AlertDialog dialog = deleteFirst(screen);
        // No closes the dialog and leaves all three files and the screen in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, files(restored).size());
        assertFalse(screen.isFinishing());
    }
}
