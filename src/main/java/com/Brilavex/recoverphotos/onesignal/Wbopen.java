/*
 * Loads the shared static WelcomeScreen.url into a WebView built in code, with no layout file,
 * which fills the whole screen.
 */
package com.Brilavex.recoverphotos.onesignal;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Brilavex.recoverphotos.WelcomeScreen;

/** Opened by a tapped notification: shows its address in a WebView of its own. */
public class Wbopen extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no url there is nothing to load, so the screen closes before any content view is
        // set.
        if (WelcomeScreen.url == null) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(WelcomeScreen.url);
    }
}
