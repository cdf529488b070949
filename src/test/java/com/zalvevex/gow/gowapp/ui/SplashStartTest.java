/*
 * Robolectric tests that start SplashActivity and check where it leads: the login screen, the home
 * screen after a login with stored credentials, an update dialog whose button opens the store
 * link, or an error modal. Each test sets its inputs first, through stored preferences or the
 * server data from StandInTest, and then starts the splash through one of two helpers. One helper
 * waits for the next started activity and the other waits for an alert dialog.
 */
package com.zalvevex.gow.gowapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.StandInTest;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.data.prefs.AppPreferencesHelper;
import com.zalvevex.gow.gowapp.data.prefs.PrefsModel.LoginCredentials;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity;
import com.zalvevex.gow.gowapp.ui.splash.SplashActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher's update check and the screen it leads to. */
public class SplashStartTest extends StandInTest {

    /**
     * Runs the splash through setup, then polls with waitFor until the application shadow reports
     * a started activity. getNextStartedActivity removes the intent it returns, so the lambda
     * stores it in the one-element array; a plain local variable could not be assigned from inside
     * the lambda.
     */
    private static Intent startSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Waits for the splash to show an alert dialog and returns the latest one.
     */
    private static AlertDialog splashDialog() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Writes the user and password into the "gow_pref" preferences before the splash starts, which
     * the next two tests rely on.
     */
    private static void storeCredentials(String user, String password) {
        new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "gow_pref")
                .setStoreCredentials(new LoginCredentials(user, password));
    }

    @Test
    public void startWithoutStoredCredentialsReachesLogin() {
        assertEquals(LoginActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void storedCredentialsOfKnownUserLogInAndReachHome() {
        storeCredentials("mgonzalez", "gow1234");
        assertEquals(HomeActivity.class.getName(), startSplash().getComponent().getClassName());
        assertTrue(User.getUser().isRegistered());
        // The server data's "tokens" object maps each issued token to a user name, so this checks
        // that the token now held by User came from logging in as "mgonzalez".
        assertEquals("mgonzalez", server.getData().getAsJsonObject("tokens").get(User.getUser().getGowToken()).getAsString());
    }

    @Test
    public void rejectedStoredCredentialsFallBackToLogin() {
        // This is the same user with a different password, so no login happens and the splash
        // falls back to the login screen.
        storeCredentials("mgonzalez", "vieja");
        assertEquals(LoginActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void needUpdateShowsUpdateDialogThatOpensTheStore() {
        // Raises minBuild in the server data; the finally block writes 1 back even when an
        // assertion fails.
        server.getData().addProperty("minBuild", 2);
        try {
            AlertDialog dialog = splashDialog();
            assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Hay una nueva versión"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work the click posted to the main looper, so the store intent is recorded
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_google_play_store_link),
                    store.getDataString());
        } finally {
            server.getData().addProperty("minBuild", 1);
        }
    }

    @Test
    public void unreachableServerShowsErrorModal() throws Exception {
        whileUnreachable("gow.gowBaseUrl", () -> {
            AlertDialog dialog = splashDialog();
            assertEquals("Error al conectar, por favor intente mas tarde.", shadowOf(dialog).getMessage().toString());
            // Besides the error text, this checks that no other screen was started while the
            // server could not be reached.
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        });
    }
}
