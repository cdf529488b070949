/*
 * Walks ProductActivity's wizard: pages 0 to 2 list products to pick, page 3 is the customer form
 * and page 4 the summary that sends the order. openWizard reaches it the way a user does, by
 * logging in and tapping a covered map point, and keeps the activity and its controller in fields
 * that pick, fillForm, list, card and page read. Orders land in the server's preorders list, so
 * tests note its size before sending and read the new entry at that index. Several tests rebuild
 * views, recreate the activity or destroy it mid-request to check that picks and lists survive and
 * that late answers are dropped.
 */
package com.zalvevex.gow.gowapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.StandInTest;
import com.zalvevex.gow.gowapp.data.models.AccesoInternet;
import com.zalvevex.gow.gowapp.ui.Adapters.ProductListAdapter;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMapActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity;
import com.zalvevex.gow.gowapp.ui.product.ProductActivity;
import com.zalvevex.gow.gowapp.ui.product.ProductSuccessActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The product wizard opened from a covered map point, and its success screen. */
public class ProductTest extends StandInTest {

    /**
     * Form field ids and the text typed into each, paired by index; the two arrays must keep the
     * same length.
     */
    private static final int[] FORM = {R.id.product_form_firstname, R.id.product_form_lastname,
            R.id.product_form_dni, R.id.product_form_email, R.id.product_form_telefono,
            R.id.product_form_direccion, R.id.product_form_entrecalles};
    private static final String[] TYPED = {"Ana", "Suarez", "30111222", "ana@correo.ar", "1144556677",
            "Belgrano 120", "Mitre y Sarmiento"};

    /**
     * Set by openWizard; a recreate replaces it with the new instance.
     */
    private ProductActivity wizard;
    private ActivityController<ProductActivity> controller;

    @Test
    public void wizardOrdersTheChosenProducts() {
        openWizard();
        // The first card of page 0 shows the first internet product's price, promo price, promo
        // length and installation line.
        View first = card(0, 0);
        assertEquals("Internet 10 Megas", text(first, R.id.product_title));
        assertEquals("Precio: $ 1200", text(first, R.id.product_first_field));
        assertEquals("Precio Promo: $ 900", text(first, R.id.product_second_field));
        assertEquals("Por 3 meses.", text(first, R.id.product_third_field));
        assertEquals("$1500 Instalación", text(first, R.id.product_fourth_field));
        assertEquals(3, list(0).getAdapter().getItemCount());

        // A pick on a list page moves the pager on one page.
        pick(0, 0);
        assertEquals(1, wizard.productPager.getCurrentItem());
        assertEquals("Omitir", wizard.buttonProductNext.getText().toString());
        pick(1, 0);
        pick(2, 1);
        // The spinner holds four options once they have loaded; option 2 is the one shown as "Vía
        // pública" in the summary and the order.
        Spinner spinner = fillForm();
        assertEquals(4, spinner.getCount());
        spinner.setSelection(2);
        wizard.buttonProductNext.performClick();

        assertEquals(4, wizard.productPager.getCurrentItem());
        View summary = page(4).getView();
        // Summary rows keep the pick order: the internet product first, then the page-1 and page-2
        // picks.
        RecyclerView chosen = layOut(summary.findViewById(R.id.product_recycler_view));
        assertEquals(3, chosen.getAdapter().getItemCount());
        assertEquals("Telefonía IP Básica", text(chosen.getChildAt(1), R.id.product_title));
        assertEquals("Router Wi-Fi Doble Banda", text(chosen.getChildAt(2), R.id.product_title));
        assertEquals("$1500 Instalación", text(chosen.getChildAt(0), R.id.product_fourth_field));
        assertEquals("Suarez", text(summary, R.id.lastnameValue));
        assertEquals("Mitre y Sarmiento", text(summary, R.id.entrecallesValue));
        assertEquals("Vía pública", text(summary, R.id.comoSeEnteroValue));

        // Size before sending; the new preorder is read at this index.
        int kept = server.getPreorders().size();
        wizard.buttonProductNext.performClick();
        // The preorder number shown to the user must be the one the server stored.
        Intent success = started(ProductSuccessActivity.class);
        JsonObject order = server.getPreorders().get(kept);
        assertEquals("Preorden N° " + order.get("preorden").getAsString(), success.getStringExtra("preorder"));
        // Ids 11, 21 and 32 come from the picks at (0,0), (1,0) and (2,1); the coordinates are the
        // tapped map point.
        assertEquals("11 21 32 Ana 30111222 Vía pública -34.45 -58.91", order.get("id_abono").getAsString() + " "
                + order.get("id_voip").getAsString() + " " + order.get("id_wifi").getAsString() + " "
                + order.get("nombre").getAsString() + " " + order.get("dni").getAsString() + " "
                + order.get("comoseentero").getAsString() + " " + order.get("latitud").getAsString() + " "
                + order.get("longitud").getAsString());
    }

    @Test
    public void successScreenShowsThePreorderOfAnOrderWithoutExtras() {
        openWizard();
        pick(0, 0);
        // Back from page 1 returns to page 0, where a second pick replaces the first, as the
        // order's id_abono of 13 shows.
        wizard.buttonProductBack.performClick();
        assertEquals(0, wizard.productPager.getCurrentItem());
        pick(0, 2);
        pick(1, 1);
        // Going back after the page-1 pick and passing pages 1 and 2 with next leaves no voice or
        // wifi product, as the order below shows.
        wizard.buttonProductBack.performClick();
        assertEquals(1, wizard.productPager.getCurrentItem());
        wizard.buttonProductNext.performClick();
        assertEquals(2, wizard.productPager.getCurrentItem());
        wizard.buttonProductNext.performClick();
        fillForm();
        wizard.buttonProductNext.performClick();
        // Only the internet product reaches the summary.
        assertEquals(1, list(4).getAdapter().getItemCount());

        int kept = server.getPreorders().size();
        wizard.buttonProductNext.performClick();
        Intent intent = started(ProductSuccessActivity.class);
        JsonObject order = server.getPreorders().get(kept);
        assertEquals("13", order.get("id_abono").getAsString());
        assertFalse(order.has("id_voip") || order.has("id_wifi"));
        // The success screen, built from the started intent, shows the preorder extra.
        ProductSuccessActivity success = Robolectric.buildActivity(ProductSuccessActivity.class, intent).setup().get();
        assertEquals("Preorden N° " + order.get("preorden").getAsString(), text(success.getWindow().getDecorView(), R.id.preorderNumber));
    }

    @Test
    public void swipesDoNotMoveThePager() {
        openWizard();
        long t = SystemClock.uptimeMillis();
        View pager = wizard.productPager;
        // A leftward drag from x 300 to 0 in 20-pixel steps over about 310 ms, which would turn an
        // ordinary ViewPager's page.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int x = 280; x >= 0; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 310, MotionEvent.ACTION_UP, 0, 100, 0));
        // Idling a second lets any settling scroll finish before the page is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, wizard.productPager.getCurrentItem());
    }

    @Test
    public void emptyFieldStaysOnTheFormAndRejectedOrderShowsTheError() {
        openWizard();
        pick(0, 0);
        wizard.buttonProductNext.performClick();
        wizard.buttonProductNext.performClick();
        fillForm();
        TextView dni = page(3).getView().findViewById(R.id.product_form_dni);
        // Text made only of whitespace counts as empty.
        dni.setText("  ");
        wizard.buttonProductNext.performClick();
        assertEquals("No puede haber campos vacios.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, wizard.productPager.getCurrentItem());
        dni.setText("30111222");
        wizard.buttonProductNext.performClick();
        assertEquals(4, wizard.productPager.getCurrentItem());

        // Removing the first internet product, the one picked, from the server's data makes the
        // order for it fail.
        JsonArray internet = server.getData().getAsJsonObject("products").getAsJsonArray("accesointernet");
        JsonObject removed = internet.remove(0).getAsJsonObject();
        try {
            int kept = server.getPreorders().size();
            wizard.buttonProductNext.performClick();
            waitFor(() -> "Error al enviar el formulario, por favor intene mas tarde".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(kept, server.getPreorders().size());
            for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
                assertNull(next.getComponent()); // only the map's permission request, no screen
            }
        } finally {
            // Put back even if an assertion fails, so the server's data is whole again whatever
            // the outcome.
            internet.add(removed);
        }
    }

    /** A wizard recreated on the form page keeps its page, its buttons, its picks and its pages. */
    @Test
    public void aRecreatedWizardGoesOnFromTheForm() {
        openWizard();
        pick(0, 0);
        pick(1, 0);
        pick(2, 1);
        // recreate destroys the activity and rebuilds it from its saved state; the returned
        // instance replaces the field.
        wizard = controller.recreate().get();
        // After three picks the pager had reached the form, and the rebuilt wizard must reopen
        // there with the next button visible and the form's title.
        assertEquals(3, wizard.productPager.getCurrentItem());
        assertEquals(View.VISIBLE, wizard.buttonProductNext.getVisibility());
        assertEquals("Ingrese sus datos", wizard.productTitleFragment.getText().toString());

        fillForm();
        wizard.buttonProductNext.performClick();
        assertEquals(3, list(4).getAdapter().getItemCount());
        int kept = server.getPreorders().size();
        wizard.buttonProductNext.performClick();
        started(ProductSuccessActivity.class);
        JsonObject order = server.getPreorders().get(kept);
        assertTrue(order.has("id_abono"));
        // Picks made before the recreation still reach the order.
        assertEquals("21 32", order.get("id_voip").getAsString() + " " + order.get("id_wifi").getAsString());
    }

    /** Views rebuilt on the same fragment get the lists back; a form sent before its options load goes on. */
    @Test
    public void rebuiltPagesKeepTheirListsAndTheFormNeedsNoLoadedOptions() {
        openWizard();
        // Page 0's view is torn down and rebuilt on the same fragment; its list must come back
        // with all three products.
        rebuildView(page(0));
        assertEquals(3, list(0).getAdapter().getItemCount());
        pick(0, 0);
        wizard.buttonProductNext.performClick();
        wizard.buttonProductNext.performClick();
        View form = page(3).getView();
        // The fields are filled without waiting for the spinner, whose adapter is still null, so
        // the form is sent before its options load.
        for (int i = 0; i < FORM.length; i++) {
            ((TextView) form.findViewById(FORM[i])).setText(TYPED[i]);
        }
        Spinner spinner = form.findViewById(R.id.product_form_how_hear_about_us);
        assertNull(spinner.getAdapter());
        wizard.buttonProductNext.performClick();
        assertEquals(4, wizard.productPager.getCurrentItem());

        // After page 4's view is rebuilt, going back and forward again must rebuild the summary
        // from the kept picks and form values.
        rebuildView(page(4));
        wizard.buttonProductBack.performClick();
        wizard.buttonProductNext.performClick();
        assertEquals(1, list(4).getAdapter().getItemCount());
        assertEquals("Ana", text(page(4).getView(), R.id.firstnameValue));
    }

    /** A row bound again shows the installation lines of its new product only. */
    @Test
    public void aReboundRowShowsOnlyItsProductsInstallation() {
        Gson gson = new Gson();
        // Three products: A has an installation without a short description, B has one with it,
        // and C has no installation.
        List<AccesoInternet> products = Arrays.asList(
                gson.fromJson("{detalle:'A',precio:1,instalacion:{precio:100}}", AccesoInternet.class),
                gson.fromJson("{detalle:'B',precio:2,instalacion:{precio:200,desc_corta:'Con antena'}}", AccesoInternet.class),
                gson.fromJson("{detalle:'C',precio:3}", AccesoInternet.class));
        ProductListAdapter adapter = new ProductListAdapter(products, app(), true);
        ProductListAdapter.ProductHolder row = adapter.onCreateViewHolder(new FrameLayout(app()), 0);
        TextView fourth = row.itemView.findViewById(R.id.product_fourth_field);
        TextView fifth = row.itemView.findViewById(R.id.product_fifth_field);
        // The same holder is bound again each time, so each bind must clear what the previous
        // product set: B's fifth line is hidden again for C, and C's missing installation leaves
        // the fourth line blank.
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, fifth.getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, fifth.getVisibility());
        assertEquals("Con antena", fifth.getText().toString());
        adapter.onBindViewHolder(row, 2);
        assertEquals("", fourth.getText().toString());
        assertEquals(View.GONE, fifth.getVisibility());
    }

    @Test
    public void aParcelledInternetProductKeepsItsInstallation() {
        AccesoInternet product = new Gson().fromJson(
                "{id_producto:11,detalle:'A',instalacion:{precio:1500,desc_corta:'Con antena'}}", AccesoInternet.class);
        Parcel parcel = Parcel.obtain();
        product.writeToParcel(parcel, 0);
        // The read position must go back to 0 before reading; recycle hands the parcel back once
        // the copy is made.
        parcel.setDataPosition(0);
        AccesoInternet copy = AccesoInternet.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(Integer.valueOf(1500), copy.getInstalacion().getPrecio());
        assertEquals("Con antena", copy.getInstalacion().getDescCorta());
    }

    /** Leaving the wizard while its options or its order are on the way drops their answers. */
    @Test
    public void leavingTheWizardMidRequestDropsTheAnswer() {
        openWizard();
        pick(0, 0);
        wizard.buttonProductNext.performClick();
        // First case: destroyed right after moving on from page 1, before any answer can arrive.
        controller.pause().stop().destroy();
        assertNothingFailsFor(1000);

        openWizard();
        pick(0, 0);
        wizard.buttonProductNext.performClick();
        wizard.buttonProductNext.performClick();
        fillForm();
        wizard.buttonProductNext.performClick();
        wizard.buttonProductNext.performClick();
        // Second case: the form is filled and the order submitted, and the activity is destroyed
        // before its answer.
        controller.pause().stop().destroy();
        assertNothingFailsFor(1000);
    }

    /** Destroys and rebuilds the fragment's view, as a detach and attach do, on the same fragment. */
    private void rebuildView(Fragment fragment) {
        FragmentManager fm = wizard.getSupportFragmentManager();
        // commitNow applies each transaction at once, so the view is destroyed before the attach
        // recreates it.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
    }

    /** Logs in, taps a covered point on the coverage map and starts the ProductActivity it opens. */
    private void openWizard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.userTxt)).setText("mgonzalez");
        ((TextView) login.findViewById(R.id.passwordTxt)).setText("gow1234");
        login.findViewById(R.id.clientBtn).performClick();
        // Home is not built; waiting for its intent is enough for the login reply to have arrived.
        started(HomeActivity.class);
        // The map is built from a plain intent rather than through Home's drawer.
        CoverageMapActivity map = Robolectric.buildActivity(CoverageMapActivity.class,
                new Intent(app(), CoverageMapActivity.class)).setup().get();
        GoogleMap[] googleMap = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> googleMap[0] = m);
        // Idling delivers the GoogleMap to the callback.
        shadowOf(Looper.getMainLooper()).idle();
        googleMap[0].performMapClick(new LatLng(-34.45, -58.91));
        // A covered point; 1100 ms passes the 1 s marker drop, so the query runs and
        // ProductActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        controller = Robolectric.buildActivity(ProductActivity.class, started(ProductActivity.class)).setup();
        wizard = controller.get();
        // Nothing is picked yet, so the next button is invisible.
        assertEquals(View.INVISIBLE, wizard.buttonProductNext.getVisibility());
    }

    private Spinner fillForm() {
        View form = page(3).getView();
        for (int i = 0; i < FORM.length; i++) {
            ((TextView) form.findViewById(FORM[i])).setText(TYPED[i]);
        }
        Spinner spinner = form.findViewById(R.id.product_form_how_hear_about_us);
        // The spinner's options load from a request; the wait makes sure they are in before the
        // caller selects one.
        waitFor(() -> spinner.getAdapter() != null);
        return spinner;
    }

    private void pick(int page, int item) {
        card(page, item).findViewById(R.id.select_product_text).performClick();
        // Idling lets the pager's move after the pick complete.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View card(int page, int item) {
        return list(page).getChildAt(item);
    }

    private RecyclerView list(int page) {
        View v = page(page).getView();
        // The summary page uses a different RecyclerView id from the list pages.
        return layOut(v.findViewById(page == 4 ? R.id.product_recycler_view : R.id.productRecyclerView));
    }

    private Fragment page(int n) {
        // Asks the pager's adapter for the item at n and casts it to a Fragment to reach each
        // page's view.
        return (Fragment) wizard.productPager.getAdapter().instantiateItem(wizard.productPager, n);
    }

    private static RecyclerView layOut(RecyclerView rv) {
        // A RecyclerView only creates its child views during layout, so this forces a 480 by 4000
        // pixel layout, tall enough for the rows these tests read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for the app to start the given screen, passing over any other started intent. */
    private static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each pulled intent is consumed: intents before the match are discarded, and those
            // after it stay queued.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                // Intents without a component, such as a permission request, are passed over.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
