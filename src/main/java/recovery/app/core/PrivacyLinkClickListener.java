/*
 * Serves as a text span, not a view listener, so WelcomeScreen can attach it to just the link's
 * characters; the address comes from the url_privacy string resource.
 */
package recovery.app.core;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.Brilavex.recoverphotos.R;
import com.Brilavex.recoverphotos.WelcomeScreen;

/** The span over the privacy-policy link: a tap opens the policy address in the browser. */
public class PrivacyLinkClickListener extends ClickableSpan {
    private final WelcomeScreen welcomeScreen;

    public PrivacyLinkClickListener(WelcomeScreen welcomeScreen) {
        this.welcomeScreen = welcomeScreen;
    }

    @Override
    public void onClick(View widget) {
        // The activity starts the intent, so the span needs no context of its own.
        welcomeScreen.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(welcomeScreen.getString(R.string.url_privacy))));
    }
}
