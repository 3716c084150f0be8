/*
 * Binds a list of ImageItem to grid cells: getView inflates or reuses a cell, decodes a reduced
 * bitmap for the item's path, and wires a tap that flips the item's selected flag. The flags live
 * on the shared items, so getSelectedItems reads the user's choices straight from that list.
 */
package com.app.recover.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.Brilavex.recoverphotos.R;
import com.app.recover.models.ImageItem;

import java.util.ArrayList;

/** The grid over a list of images: a cell shows a thumbnail and its selection, a tap flips it. */
public class RecoverImageAdapter extends BaseAdapter {
    /**
     * Public and not copied, so the screens and tests that hold it see the same objects the taps
     * change.
     */
    public ArrayList<ImageItem> items;
    private final Context context;

    public RecoverImageAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled cell is reused as it is; only the check state, the image and the click
        // handler are reset below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        }
        final ImageItem item = items.get(position);
        final CheckBox selectedBox = view.findViewById(R.id.cbSelected);
        selectedBox.setChecked(item.selected);
        ((ImageView) view.findViewById(R.id.ivImage)).setImageBitmap(thumbnail(item.path));
        // The handler is set again on every bind, because a recycled cell may still hold a handler
        // for a different position.
        view.setOnClickListener(v -> {
            item.selected = !item.selected;
            selectedBox.setChecked(item.selected);
        });
        return view;
    }

    /** The image decoded at a sample size that keeps its longer side near 200 pixels. */
    private static Bitmap thumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Example: a 4000x3000 image gives 4000 / 200 = 20, about 200x150; a 150-pixel image gives
        // 0, raised to 1; a failed bounds read leaves negative sizes, also raised to 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 200);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Keeps list order and always returns a new list, which is empty when nothing is flagged.
     */
    public ArrayList<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> selected = new ArrayList<>();
        for (ImageItem item : items) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }
}
