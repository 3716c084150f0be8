/*
 * Acts as a pass-through screen that reads the shared static WelcomeScreen.url and, if it is set,
 * starts a view intent for it.
 */
package com.Brilavex.recoverphotos.onesignal;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.Brilavex.recoverphotos.WelcomeScreen;

/** Opened by a tapped notification: hands its address to the browser and closes. */
public class Notify extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WelcomeScreen.url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WelcomeScreen.url)));
        }
        // Finishing on both paths means this screen never stays open, even when url is null.
        finish();
    }
}
