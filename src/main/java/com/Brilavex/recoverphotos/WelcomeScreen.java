/*
 * First screen. When the Agreed preference is true it forwards to SplashScreen and finishes;
 * otherwise it shows the consent layout with a privacy-policy link, a checkbox and an agree
 * button, whose listeners each receive this activity. It also registers NotificationOpenedHandler,
 * which copies customkey and url from an opened notification's data into the static fields. The
 * handler then starts Wbopen, Notify or ScannerActivity for the keys "2", "1" or "3".
 */
package com.Brilavex.recoverphotos;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recovery.app.core.AgreeCheckedChangeListener;
import recovery.app.core.AgreeClickListener;
import recovery.app.core.PrivacyLinkClickListener;
import c.g.Ha;
import c.g.ga;
import c.g.ha;

import com.Brilavex.recoverphotos.Activities.ScannerActivity;
import com.Brilavex.recoverphotos.Activities.SplashScreen;
import com.Brilavex.recoverphotos.onesignal.Notify;
import com.Brilavex.recoverphotos.onesignal.Wbopen;

import org.json.JSONObject;

public class WelcomeScreen extends AppCompatActivity
        {
    public RelativeLayout outerLayout;
    public TextView privacyPolicyView;
    public CheckBox agreeCheckBox;
    public Button agreeButton;

    /**
     * These fields are static, so the last opened notification's values are shared across
     * instances and outlive this activity. Each opening overwrites both, and a field is null when
     * there was no data or its key was absent.
     */
    public static String customKey;
    public static String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_welcome_screen);

        // OneSignal Initialization
        Ha.a_2 manager = Ha.e(this);
        // The handler is an inner class, so it holds this activity and starts its activities
        // through it.
        manager.b = new NotificationOpenedHandler();
        manager.e = true;
        manager.a();
        outerLayout = (RelativeLayout) findViewById(R.id.rlOuter);
        agreeCheckBox = (CheckBox) findViewById(R.id.cbAgree);
        privacyPolicyView = (TextView) findViewById(R.id.tvPrivacyPolicy);
        agreeButton = (Button) findViewById(R.id.btnAgree);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean agreed = prefs.getBoolean("Agreed", false);
        // finish() does not end onCreate, so the link text and the listeners below are still set
        // up on the forwarding path.
        if (agreed) {
            Intent i = new Intent(this, SplashScreen.class);
            startActivity(i);
            finish();
        } else {
            outerLayout.setVisibility(View.VISIBLE);
        }
        // The string is HTML: the agree sentence, a space, then an anchor whose href is
        // url_privacy and whose text is privacy_policy.
        String privacyInfo = getResources().getString(R.string.i_have_read_and_agree)+" "+"<a href='"+getResources().getString(R.string.url_privacy)+"'>"+getResources().getString(R.string.privacy_policy)+"</a>";
        privacyPolicyView.setLinkTextColor(getResources().getColor(R.color.colorContent));
        Spannable spans = (Spannable) Html.fromHtml(privacyInfo);
        // Each URLSpan from fromHtml gets a PrivacyLinkClickListener span over the same start and
        // end, with flags 0. The URLSpan itself is left in place.
        for (URLSpan u: spans.getSpans(0, spans.length(), URLSpan.class)) {
            spans.setSpan(new PrivacyLinkClickListener(this), spans.getSpanStart(u),
                    spans.getSpanEnd(u), 0);
        }
        privacyPolicyView.setText(spans);
        // LinkMovementMethod passes taps on the text view to the spans under the tapped text.
        privacyPolicyView.setMovementMethod(LinkMovementMethod.getInstance());
        agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedChangeListener(this));
        agreeButton.setOnClickListener(new AgreeClickListener(this));

    }

    // This fires when a notification is opened by tapping on it.
    public class NotificationOpenedHandler implements Ha.g {

        @Override
        public void a(ha event) {

            ga.a_2 actionType = event.b.a;
            JSONObject data = event.a.a.e;

            if (data != null) {
                // optString with a null fallback leaves a field null when its key is missing. For
                // example, data holding only "url" sets customKey to null, and nothing is opened
                // below.
                customKey = data.optString("customkey", null);
                url = data.optString("url", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
                Log.i("OneSignalExample", "customkey set with value: " + url);
            } else {
                customKey = null;
                url = null;
            }

            if(actionType == ga.a_2.ActionTaken) {
                Log.i("OneSignalExample", "Button pressed with id: " + event.b.b);
            }


            // Putting the constant first keeps a null customKey from throwing. Any key other than
            // "1", "2" or "3" starts nothing.
            if ("2".equals(customKey)) {

                Intent i = new Intent(getBaseContext(), Wbopen.class);
                // The two flags are separate bits, so adding them gives the same value as OR-ing
                // them.
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT + Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } else if ("1".equals(customKey)) {

                Intent i = new Intent(getBaseContext(), Notify.class);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT + Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }else if ("3".equals(customKey)) {

                Intent i = new Intent(getBaseContext(), ScannerActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT + Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(i);
            }

        }
    }


    /**
     * Static accessor for the agree button, which stays null until onCreate has run.
     */
    public static Button getAgreeButton(WelcomeScreen welcomeScreen) {
        return welcomeScreen.agreeButton;
    }
}
