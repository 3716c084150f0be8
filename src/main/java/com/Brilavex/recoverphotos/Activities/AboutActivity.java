/*
 * Builds the about screen's text from the app-name string and, when the package manager can report
 * it, a second line with the installed versionName, then puts the text in tvAbout.
 */
package com.Brilavex.recoverphotos.Activities;

import android.support.v7.app.AppCompatActivity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.Brilavex.recoverphotos.R;

/** The drawer's "Contact us" screen: the app's name and version. */
public class AboutActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        String about = getString(R.string.app_name);
        try {
            // If the lookup throws, the text is just the app name; under the tests this line
            // yields "Recover Deleted Photos\nVersion 1.0".
            about += "\nVersion " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // This package is always installed.
        }
        ((TextView) findViewById(R.id.tvAbout)).setText(about);
    }
}
