/*
 * Exercises HomeActivity after a real client login: loginToHome types the credentials into
 * LoginActivity, waits for the Home intent and builds Home from it. Promotions come from the
 * server's "promotions" data, so withPromos waits until the pager's adapter count matches that
 * array before any page is tapped. tapPage selects a page, waits for the fragment marked visible
 * and taps its image. nextStarted then reads the intent that tap started, looking in the
 * activity's queue before the application's.
 */
package com.zalvevex.gow.gowapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.StandInTest;
import com.zalvevex.gow.gowapp.ui.bill.BillActivity;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMapActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home: promo pager, promo taps, payment dialog, sharing and the drawer's routes. */
public class HomeTest extends StandInTest {

    /**
     * Read when the test instance is built, which JUnit does for each test method.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs mgonzalez in through LoginActivity and builds the Home screen it starts. */
    private HomeActivity loginToHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.userTxt)).setText("mgonzalez");
        ((TextView) login.findViewById(R.id.passwordTxt)).setText("gow1234");
        login.findViewById(R.id.clientBtn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    private static ViewPager pager(HomeActivity home) {
        return home.findViewById(R.id.homePager);
    }

    private static int promoCount() {
        // Read from the server's data at call time, so edits a test makes before login are counted
        // too.
        return server.getData().getAsJsonArray("promotions").size();
    }

    private static HomeActivity withPromos(HomeActivity home) {
        // Promotions arrive after Home is set up; pages are tapped only once every one of them is
        // in the adapter.
        waitFor(() -> pager(home).getAdapter().getCount() == promoCount());
        return home;
    }

    /** Shows the pager's page at the position and taps its image. */
    private static void tapPage(HomeActivity home, int position) {
        pager(home).setCurrentItem(position);
        // Selecting a page does not resume its fragment at once, so the tap waits until shownPage
        // finds it.
        waitFor(() -> shownPage(home) != null);
        shownPage(home).getView().findViewById(R.id.home_bg_image).performClick();
    }

    /** The page the user sees: the pager's adapter marks it as the visible one. */
    private static Fragment shownPage(HomeActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            // Neighbouring pages can be resumed as well, so the visible hint is what picks out the
            // current one.
            if (page.getUserVisibleHint() && page.isResumed()) {
                return page;
            }
        }
        // Null until the selected page's fragment has been resumed.
        return null;
    }

    private Intent nextStarted(Activity activity) {
        Intent fromActivity = shadowOf(activity).getNextStartedActivity();
        // A start may be recorded on the activity or on the application, so the activity's queue
        // is tried first and the application's second.
        return fromActivity != null ? fromActivity : shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void homeShowsThePromotionsFromTheApi() {
        HomeActivity home = loginToHome();
        waitFor(() -> pager(home).getAdapter().getCount() == promoCount());
        // A successful load must show no error toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paymentButtonOpensDialogWhoseSendThanksAndCloses() {
        HomeActivity home = loginToHome();
        home.findViewById(R.id.informPaymentFloatingButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.payDoneButton).performClick();
        assertEquals("Gracias por enviar tu informe de pago.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void recommendToAFriendSharesTheStoreLink() {
        HomeActivity home = loginToHome();
        home.navigationView.getMenu().performIdentifierAction(R.id.recommendToAFriend, 0);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.getString(R.string.app_google_play_store_link), share.getStringExtra(Intent.EXTRA_TEXT));
        // Checked bitwise, since other flags may also be set on the intent.
        assertTrue((share.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void promosFailureKeepsBannerAndShowsError() throws Exception {
        // The block runs with gow.baseUrl unreachable, so the promotions request fails.
        whileUnreachable("gow.baseUrl", () -> {
            HomeActivity home = loginToHome();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Error al cargar las promos.", ShadowToast.getTextOfLatestToast());
            // On failure the pager keeps its single initial page.
            assertEquals(1, pager(home).getAdapter().getCount());
        });
    }

    @Test
    public void urlPromoOpensBrowserAddingSchemeWhenMissing() {
        // The third promo is edited before login, so Home loads it with a link that has no scheme.
        JsonObject promo = server.getData().getAsJsonArray("promotions").get(2).getAsJsonObject();
        promo.addProperty("contentData", "127.0.0.1/promos/fibra");
        HomeActivity home = withPromos(loginToHome());
        // Tapping page 0 opens its promo's link through an ACTION_VIEW intent.
        tapPage(home, 0);
        Intent browser = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/promos/verano", browser.getDataString());
        tapPage(home, 2);
        assertEquals("http://127.0.0.1/promos/fibra", nextStarted(home).getDataString());
    }

    @Test
    public void phonePromoAsksCallPermissionThenCalls() {
        HomeActivity home = withPromos(loginToHome());
        // Page 1 holds a phone promo; without CALL_PHONE granted, the tap requests that
        // permission, which Robolectric records as a started intent with the request-permissions
        // action.
        tapPage(home, 1);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(home).getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // Grants the permission and delivers the result by hand with the recorded request code,
        // after which Home places the call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent call = nextStarted(home);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02304441234", call.getDataString());
    }

    @Test
    public void drawerRoutesShowVersionAndPaymentDialogCloses() {
        HomeActivity home = loginToHome();
        assertEquals("Versión 1.0 - Compilación 1",
                ((TextView) home.findViewById(R.id.navViewAppVersion)).getText().toString());
        // Parallel arrays of each drawer item and the screen it must start; both the coverage and
        // the upgrade items open the map.
        int[] items = {R.id.home, R.id.accountSummary, R.id.checkCoverage, R.id.upgradeProduct};
        Class<?>[] screens = {HomeActivity.class, BillActivity.class, CoverageMapActivity.class, CoverageMapActivity.class};
        for (int i = 0; i < items.length; i++) {
            home.navigationView.getMenu().performIdentifierAction(items[i], 0);
            Intent next = nextStarted(home);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Each started screen is built from its intent to check that it sets up without
            // finishing itself.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            assertFalse(screen.isFinishing());
        }
        home.navigationView.getMenu().performIdentifierAction(R.id.informPayment, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Closing by this button, unlike sending, must show no toast.
        dialog.findViewById(R.id.closeModalButton).performClick();
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
