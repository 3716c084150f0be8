/*
 * Ends the welcome flow: it records consent in the default shared preferences and moves the user
 * on to the splash screen.
 */
package recovery.app.core;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.Brilavex.recoverphotos.Activities.SplashScreen;
import com.Brilavex.recoverphotos.WelcomeScreen;

/** Agree stores the "Agreed" preference, opens SplashScreen and closes the welcome screen. */
public class AgreeClickListener implements View.OnClickListener {
    private final WelcomeScreen welcomeScreen;

    public AgreeClickListener(WelcomeScreen welcomeScreen) {
        this.welcomeScreen = welcomeScreen;
    }

    @Override
    public void onClick(View v) {
        PreferenceManager.getDefaultSharedPreferences(welcomeScreen.getApplicationContext()).edit()
                .putBoolean("Agreed", true).apply();
        welcomeScreen.startActivity(new Intent(welcomeScreen, SplashScreen.class));
        // Finishing the welcome screen keeps Back from returning to the consent step.
        welcomeScreen.finish();
    }
}
