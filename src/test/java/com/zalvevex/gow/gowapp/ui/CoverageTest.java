/*
 * Drives the coverage map screen under Robolectric. Each test reaches CoverageMapActivity, either
 * through login and the Home drawer or from a plain intent, and captures its GoogleMap through
 * mapReady before tapping points on it. A tap first starts a marker drop on the main looper, and
 * the coverage query only goes out after it. productsAfterDrop advances the clock past the drop
 * and waits for one of three outcomes: a started ProductActivity, an alert or a toast. The map and
 * controller fields are overwritten on every mapReady call, so a test that opens the map twice
 * works on the second one. Location permission and the MapUsedSingleton flag decide whether the
 * welcome dialog and the tutorial appear.
 */
package com.zalvevex.gow.gowapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.StandInTest;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMapActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity;
import com.zalvevex.gow.gowapp.ui.product.ProductActivity;
import com.zalvevex.gow.gowapp.utils.MapUsedSingleton;

import java.time.Duration;

import me.toptas.fancyshowcase.FancyShowCaseView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CoverageTest extends StandInTest {

    private Application app;
    /**
     * Filled by the getMapAsync callback in mapReady; tests call performMapClick on it to simulate
     * taps.
     */
    private GoogleMap map;
    /**
     * Controller of the map built most recently, kept so a test can pause, stop and destroy that
     * activity.
     */
    private ActivityController<CoverageMapActivity> controller;

    @Before
    public void useApp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Logs in as a client, opens the map from Home's drawer and waits for the map. */
    private CoverageMapActivity openMapFromHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.userTxt)).setText("mgonzalez");
        ((TextView) login.findViewById(R.id.passwordTxt)).setText("gow1234");
        // The login reply arrives asynchronously, so the Home intent is awaited before Home is
        // built from it.
        login.findViewById(R.id.clientBtn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // The coverage item's start is read from the application's queue of started intents.
        home.navigationView.getMenu().performIdentifierAction(R.id.checkCoverage, 0);
        return mapReady(shadowOf(app).getNextStartedActivity());
    }

    private CoverageMapActivity mapReady(Intent intent) {
        // Fails early if the intent handed in is not for the map screen.
        assertEquals(CoverageMapActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible; the
        // controller is kept for later lifecycle calls.
        controller = Robolectric.buildActivity(CoverageMapActivity.class, intent).setup();
        CoverageMapActivity activity = controller.get();
        // Runs the work the activity posted while starting, before the map is requested.
        shadowOf(Looper.getMainLooper()).idle();
        mapFragment(activity).getMapAsync(m -> map = m);
        // The map callback is delivered on the looper, so this second idle is what fills the map
        // field.
        shadowOf(Looper.getMainLooper()).idle();
        // Without permission the map asks for it, which Robolectric records as a started activity.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        return activity;
    }

    /** The showing welcome dialogs (dialog_map_welcome). */
    private static long welcomesShowing() {
        // Only dialogs still showing and holding the welcome's done button are counted, so
        // dismissed dialogs and other dialogs are left out.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.done_button_map_modal) != null).count();
    }

    private static SupportMapFragment mapFragment(CoverageMapActivity activity) {
        return (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
    }

    private static View locationButton(CoverageMapActivity activity) {
        return mapFragment(activity).getView().findViewById(2);
    }

    /** Lets the marker drop (1 s of the activity's own Handler animation) and the query answer. */
    private static Intent productsAfterDrop(Activity activity) {
        // 1100 ms passes the 1 s drop with 100 ms to spare, so the query no longer waits on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Any of the three outcomes ends the wait: a covered point starts a screen, an uncovered
        // one shows the alert, and a failed request shows the toast, as the tests below check.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null
                || ShadowToast.getTextOfLatestToast() != null);
        // Null when the outcome was an alert or a toast.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertProducts(Intent intent, double lat, double lng) {
        assertEquals(ProductActivity.class.getName(), intent.getComponent().getClassName());
        // The query's response travels as a JSON string extra; it must report "cobertura" as 1 and
        // hold at least one "accesointernet" entry.
        JsonObject response = new JsonParser().parse(
                intent.getStringExtra(CoverageMapActivity.PRODUCT_RESPONSE_KEY)).getAsJsonObject();
        assertEquals(1, response.get("cobertura").getAsInt());
        assertTrue(response.getAsJsonArray("accesointernet").size() > 0);
        // A missing extra reads as the default 0 and fails these checks; the 1e-9 delta only
        // absorbs double rounding.
        assertEquals(lat, intent.getDoubleExtra(CoverageMapActivity.PRODUCT_LATITUDE, 0), 1e-9);
        assertEquals(lng, intent.getDoubleExtra(CoverageMapActivity.PRODUCT_LONGITUDE, 0), 1e-9);
        // Robolectric's Geocoder finds no address, so the code's own fallback text is sent.
        assertEquals("Dirección incorrecta.", intent.getStringExtra(CoverageMapActivity.PRODUCT_DIRECTION));
    }

    @Test
    public void tapInsideAnAreaOpensItsProducts() {
        CoverageMapActivity activity = openMapFromHome();
        // The hint is shown in a support-library Snackbar, found through its text view id.
        TextView hint = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Presioná un punto del mapa para consultar la disponibilidad de productos o servicios.",
                hint.getText().toString());
        // No location permission is granted in this test, so the welcome must stay hidden.
        assertEquals("no welcome without location permission", 0, welcomesShowing());

        map.performMapClick(new LatLng(-34.45, -58.91));
        // Checked right after the tap, before the looper is advanced.
        assertNull("the query waits for the drop", shadowOf(activity).peekNextStartedActivity());
        assertProducts(productsAfterDrop(activity), -34.45, -58.91);
    }

    @Test
    public void aSecondTapDuringTheDropQueriesOnlyTheNewPoint() {
        // Opened straight from an intent, skipping login.
        CoverageMapActivity activity = mapReady(new Intent(app, CoverageMapActivity.class));
        // This point is the uncovered one from the no-products test, so an answer for it would
        // show the alert.
        map.performMapClick(new LatLng(-34.60, -58.38));
        // Tapped before the first drop has ended.
        map.performMapClick(new LatLng(-34.45, -58.91));
        assertProducts(productsAfterDrop(activity), -34.45, -58.91);
        // Gives a late answer for the first point 500 ms more in which to appear before the checks
        // below.
        assertNothingFailsFor(500);
        assertNull("no answer for the first point", ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Leaving the map while the marker drops, or while its query is on the way, drops the query. */
    @Test
    public void leavingTheMapMidQueryDropsIt() {
        // First case: the activity is destroyed right after the tap, while the marker is still
        // dropping.
        mapReady(new Intent(app, CoverageMapActivity.class));
        map.performMapClick(new LatLng(-34.45, -58.91));
        controller.pause().stop().destroy();
        // Runs the looper on after destruction, so leftover work from the tap executes against the
        // destroyed activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // Second case: the looper is idled past the drop so the query is on the way, and only then
        // is the activity destroyed.
        mapReady(new Intent(app, CoverageMapActivity.class));
        map.performMapClick(new LatLng(-34.45, -58.91));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        controller.pause().stop().destroy();
        assertNothingFailsFor(1000);
    }

    @Test
    public void myLocationMarksTheLastKnownLocationAndQueriesIt() {
        // Permission is granted and the map marked used before opening, so neither the welcome nor
        // the tutorial covers the map.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapUsedSingleton.getInstance().setMapUsed(true);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is on and holds a last known location, which the button click is expected to mark
        // and query.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-34.36);
        here.setLongitude(-58.80);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        CoverageMapActivity activity = openMapFromHome();

        // performClick returns true only when a click listener ran, so this also checks that the
        // button is wired.
        assertTrue(locationButton(activity).performClick());
        // Lets the work posted by the click run before the drop is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        assertProducts(productsAfterDrop(activity), -34.36, -58.80);
    }

    @Test
    public void tutorialRunsOnceAndMarksTheMapUsed() {
        // Permission is granted and the used flag is still false, as the loop's first check
        // confirms, so the welcome appears.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CoverageMapActivity activity = openMapFromHome();
        assertEquals(1, welcomesShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.done_button_map_modal).performClick();
        assertEquals(0, welcomesShowing());

        // Each tutorial step is a FancyShowCaseView added as the decor view's last child, and
        // clicking it moves on to the next step.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Three steps in all; the used flag must stay false until the third has been clicked.
        for (int step = 0; step < 3; step++) {
            assertFalse("map used too early", MapUsedSingleton.getInstance().isMapUsed());
            View overlay = decor.getChildAt(decor.getChildCount() - 1);
            assertTrue("step " + step, overlay instanceof FancyShowCaseView);
            overlay.performClick();
        }
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof FancyShowCaseView);
        assertTrue(MapUsedSingleton.getInstance().isMapUsed());

        // Reopening the map now shows no welcome, since the flag is set.
        mapReady(new Intent(app, CoverageMapActivity.class));
        assertEquals(0, welcomesShowing());
    }

    @Test
    public void tapOutsideEveryAreaShowsTheNoProductsAlert() {
        CoverageMapActivity activity = mapReady(new Intent(app, CoverageMapActivity.class));
        // This point lies outside every area, so the query ends in an alert and no screen is
        // started.
        map.performMapClick(new LatLng(-34.60, -58.38));
        assertNull(productsAfterDrop(activity));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("No existen productos ni servicios la posición seleccionada.",
                shadowOf(alert).getMessage().toString());
    }

    @Test
    public void serverDownShowsTheError() throws Exception {
        // The block runs with the gow.gowBaseUrl endpoint unreachable, so the query for a covered
        // point fails into a toast.
        whileUnreachable("gow.gowBaseUrl", () -> {
            CoverageMapActivity activity = mapReady(new Intent(app, CoverageMapActivity.class));
            map.performMapClick(new LatLng(-34.45, -58.91));
            assertNull(productsAfterDrop(activity));
            assertEquals("Error al obtener los productos y servicios disponibles", ShadowToast.getTextOfLatestToast());
        });
    }

    /** Map ready without permission asks for it; once granted the button shows; GPS off offers settings. */
    @Test
    public void locationButtonAfterPermissionOffersSettingsWhenGpsIsOff() {
        CoverageMapActivity activity = mapReady(new Intent(app, CoverageMapActivity.class));
        // Without permission, a ready map requests fine location and keeps the location button
        // gone.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, locationButton(activity).getVisibility());

        // Set so that granting the permission does not bring the welcome up over the map.
        MapUsedSingleton.getInstance().setMapUsed(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not answer permission requests by itself, so the result is delivered by
        // hand with request code 1.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, locationButton(activity).getVisibility());

        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the button's click opens a dialog offering the location settings instead
        // of a query.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locationButton(activity).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("La localizacion esta desactivada, ¿Deseas activarla?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the work of the positive button has run before its started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}
