/*
 * Adds nothing to RecoverImageAdapter, so thumbnails, tap-to-select and getSelectedItems work the
 * same on the restored screen.
 */
package com.app.recover.adapters;

import android.content.Context;

import com.app.recover.models.ImageItem;

import java.util.ArrayList;

/** The grid of restored images, the same as the scanner's. */
public class RestoredImageAdapter extends RecoverImageAdapter {
    public RestoredImageAdapter(Context context, ArrayList<ImageItem> items) {
        super(context, items);
    }
}
