/*
 * Covers LoginActivity's three ways in (typed credentials, guest access and stored credentials)
 * and logging out. typeAndClick builds a fresh login screen and clicks the client button;
 * nextScreen then waits for the application to record a started intent, and openHome builds
 * HomeActivity from it. Stored credentials are checked in the "gow_pref" SharedPreferences and the
 * login state in the User singleton, which keeps its value across activities within a test. A
 * log-out intent carries the "logOut" extra, and a LoginActivity opened with it clears the stored
 * credentials instead of logging in again.
 */
package com.zalvevex.gow.gowapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.StandInTest;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.data.response.AccountResponse;
import com.zalvevex.gow.gowapp.ui.base.BasePresenter;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Client login, guest login and log out. */
public class LoginTest extends StandInTest {

    private static LoginActivity openLogin(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static LoginActivity typeAndClick(String user, String password) {
        LoginActivity login = openLogin(null);
        ((TextView) login.findViewById(R.id.userTxt)).setText(user);
        ((TextView) login.findViewById(R.id.passwordTxt)).setText(password);
        // A request is sent only when both fields are filled, and its reply arrives
        // asynchronously.
        login.findViewById(R.id.clientBtn).performClick();
        return login;
    }

    private static Intent nextScreen() {
        // A one-element array lets the lambda keep the intent it pulled; getNextStartedActivity
        // removes that intent from the queue, so it cannot be read twice.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static HomeActivity openHome() {
        Intent next = nextScreen();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("gow_pref", 0);
    }

    @Test
    public void clientLoginStoresCredentialsAndOpensHomeWithProfileAndToken() {
        LoginActivity login = typeAndClick("jperez", "clave5678");
        HomeActivity home = openHome();
        // A successful login finishes the login screen.
        assertTrue(login.isFinishing());
        // Only the values are compared, so the test passes whatever keys the code stores them
        // under.
        assertTrue(prefs().getAll().values().containsAll(Arrays.asList("jperez", "clave5678")));
        assertTrue(User.getUser().isRegistered());
        View header = home.navigationView.getHeaderView(0);
        assertEquals("Juan Pérez", ((TextView) header.findViewById(R.id.drawerNameText)).getText().toString());
        assertEquals("juan.perez@correo.example", ((TextView) header.findViewById(R.id.drawerEmail)).getText().toString());
        // The server's tokens object maps each issued token to its user; the stored token must map
        // back to the account that logged in.
        assertEquals("jperez", server.getData().getAsJsonObject("tokens").get(User.getUser().getGowToken()).getAsString());
        // The dev API answers with the movements of the user whose token the Authorization header carries.
        BasePresenter<?> presenter = ReflectionHelpers.getField(login, "presenter");
        // blockingFirst blocks until the RxJava stream emits its first item, so the bills are read
        // here without waiting on the looper.
        AccountResponse bills = presenter.getDataManager().getBillsFake().blockingFirst();
        assertEquals("10587", bills.getMovementList().get(0).getId_cliente());
    }

    @Test
    public void wrongPasswordShowsMessageAndStays() {
        typeAndClick("jperez", "otra");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("El usuario y/o contraseña ingresados son incorrectos.", ShadowToast.getTextOfLatestToast());
        // A failed login starts no screen and stores nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void emptyFieldShowsMessageAndSendsNoRequest() {
        LoginActivity login = openLogin(null);
        // Baseline count, since building the activity may already have shown dialogs.
        int dialogs = ShadowDialog.getShownDialogs().size();
        ((TextView) login.findViewById(R.id.userTxt)).setText("jperez");
        // The password field is left empty.
        login.findViewById(R.id.clientBtn).performClick();
        assertEquals("Los datos ingresados no pueden estar vacios.", ShadowToast.getTextOfLatestToast());
        // performLogin shows its loading dialog before it sends the request.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void networkFailureShowsConnectionError() throws Exception {
        // The block runs with gow.gowBaseUrl unreachable, so the login request fails.
        whileUnreachable("gow.gowBaseUrl", () -> {
            typeAndClick("jperez", "clave5678");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Error al conectar, por favor intente mas tarde.", ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void guestLoginOpensHomeAsUnregisteredAndCanGoToLogin() {
        openLogin(null).findViewById(R.id.guestBtn).performClick();
        HomeActivity home = openHome();
        assertFalse(User.getUser().isRegistered());
        // Guests get a go-to-login item instead of log-out, and the payment button is hidden from
        // them.
        assertNotNull(home.navigationView.getMenu().findItem(R.id.goToLogin));
        assertNull(home.navigationView.getMenu().findItem(R.id.logOut));
        assertEquals(View.GONE, home.findViewById(R.id.informPaymentFloatingButton).getVisibility());
        home.navigationView.getMenu().performIdentifierAction(R.id.goToLogin, 0);
        Intent next = nextScreen();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Unlike the log-out route, this intent carries no logOut extra.
        assertFalse(next.hasExtra("logOut"));
    }

    @Test
    public void logOutOpensLoginAndClearsStoredCredentials() {
        typeAndClick("jperez", "clave5678");
        HomeActivity home = openHome();
        home.navigationView.getMenu().performIdentifierAction(R.id.logOut, 0);
        Intent next = nextScreen();
        assertTrue(next.getBooleanExtra("logOut", false));
        // Opening login with the log-out intent clears the stored credentials.
        openLogin(next);
        assertTrue(prefs().getAll().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, no automatic login has started Home.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void storedCredentialsLogInWhenLoginOpens() {
        typeAndClick("jperez", "clave5678");
        openHome();
        // Clearing the flag shows that opening login with the credentials still stored logs in
        // again by itself and marks the user registered.
        User.getUser().setRegistered(false);
        openLogin(null);
        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(User.getUser().isRegistered());
    }
}
