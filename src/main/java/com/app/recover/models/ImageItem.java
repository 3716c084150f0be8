/*
 * Mutable holder that adapters change on tap and tasks read; selected starts false.
 */
package com.app.recover.models;

/** A found image: its file's path and whether the user selected it. */
public class ImageItem {
    public String path;
    public boolean selected;

    public ImageItem(String path) {
        this.path = path;
    }
}
