/*
 * Looks up the Agree button through WelcomeScreen's static accessor on each change, instead of
 * keeping a reference to the button.
 */
package recovery.app.core;

import android.widget.CompoundButton;

import com.Brilavex.recoverphotos.WelcomeScreen;

/** The Agree button is enabled exactly while the checkbox is ticked. */
public class AgreeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final WelcomeScreen welcomeScreen;

    public AgreeCheckedChangeListener(WelcomeScreen welcomeScreen) {
        this.welcomeScreen = welcomeScreen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passing isChecked straight through makes unticking disable the button again.
        WelcomeScreen.getAgreeButton(welcomeScreen).setEnabled(isChecked);
    }
}
