package com.Brilavex.recoverphotos.Activities;

import a.b.i.a.n;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.Brilavex.recoverphotos.R;

/** The drawer's "Contact us" screen: the app's name and version. */
public class AboutActivity extends n {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        String about = getString(R.string.app_name);
        try {
            about += "\nVersion " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // This package is always installed.
        }
        ((TextView) findViewById(R.id.tvAbout)).setText(about);
    }
}
