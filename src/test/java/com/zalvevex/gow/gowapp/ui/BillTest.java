/*
 * Robolectric tests of the account summary screen, run against the local server whose live data
 * some tests read or change. Each test logs in through LoginActivity, follows Home's drawer item
 * to BillActivity, then checks the card list under its three tabs: the empty states show that tab
 * 0 holds paid bills, tab 1 pending bills and tab 2 movements. The checks cover paging, the detail
 * dialog, empty states, a load error and closing the screen mid-load. The helpers all work on the
 * fields that openAccountSummary fills, so every test calls it first.
 */
package com.zalvevex.gow.gowapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.StandInTest;
import com.zalvevex.gow.gowapp.data.models.Bill;
import com.zalvevex.gow.gowapp.data.models.Movement;
import com.zalvevex.gow.gowapp.ui.Adapters.BillCardAdapter;
import com.zalvevex.gow.gowapp.ui.bill.BillActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BillTest extends StandInTest {

    /**
     * Set by openAccountSummary and read by every other helper; controller is kept so a test can
     * drive the activity's lifecycle by hand.
     */
    private BillActivity bills;
    private ActivityController<BillActivity> controller;
    private RecyclerView list;

    /** Logs in as a client and opens the account summary from Home's drawer. */
    private void openAccountSummary(String user, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the text is typed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.userTxt)).setText(user);
        ((TextView) login.findViewById(R.id.passwordTxt)).setText(password);
        login.findViewById(R.id.clientBtn).performClick();
        // The login answer arrives asynchronously; only once login is finishing has it started
        // Home, so the intent read on the next line is there.
        waitFor(login::isFinishing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // Runs the drawer item's action without opening the drawer; the BillActivity intent it
        // starts is then read from the application's shadow.
        home.navigationView.getMenu().performIdentifierAction(R.id.accountSummary, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(BillActivity.class, intent).setup();
        bills = controller.get();
        list = bills.findViewById(R.id.bill_recycler_view);
    }

    /** Clicks the tab and waits for the adapter its answer sets. */
    private void openTab(int position) {
        // Tab 0 already has an adapter, so waiting for a non-null one would pass at once; the wait
        // is for a different instance, the one the clicked tab's answer sets.
        RecyclerView.Adapter<?> before = list.getAdapter();
        TabLayout tabs = bills.findViewById(R.id.bill_tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        waitFor(() -> list.getAdapter() != before);
    }

    private int count() {
        // Counts every item the adapter holds, including cards not laid out; shownTitles sees only
        // the laid-out ones.
        return list.getAdapter().getItemCount();
    }

    /** Titles of the cards laid out on screen, top to bottom. */
    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, so with 4 loaded paid bills just the first 2 titles
        // come back.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.card_title)).getText().toString());
        }
        return titles;
    }

    /** Scrolls to the last card, so it binds, and waits for the next page to be appended. */
    private void scrollToEndAndWaitFor(int total) {
        // Position count() - 1 (3 when 4 cards are loaded) makes the last card bind, and the wait
        // then requires exactly total items.
        list.scrollToPosition(count() - 1);
        waitFor(() -> count() == total);
    }

    private void assertEmptyState(int text) {
        // An empty tab hides the list and shows the image with that tab's own message string.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, bills.findViewById(R.id.noBillsImageView).getVisibility());
        assertEquals(bills.getString(text),
                ((TextView) bills.findViewById(R.id.noBillsTextView)).getText().toString());
    }

    @Test
    public void accountSummaryListsPaidPendingAndMergedMovements() {
        openAccountSummary("mgonzalez", "gow1234");
        // The first tab loads as the screen opens, so the list has no adapter until its answer
        // comes.
        waitFor(() -> list.getAdapter() != null);
        // 4 is one full page of paid bills, of which only 2 fit on screen.
        assertEquals(4, count());
        assertEquals(Arrays.asList("Cupon de pago nro. 5001", "Cupon de pago nro. 5002"), shownTitles());
        openTab(1);
        assertEquals(Arrays.asList("Cupon de pago nro. 5006", "Cupon de pago nro. 5007"), shownTitles());
        assertEquals(2, count());
        openTab(2);
        // first page of each: movements 9001-9004 and bills 5001-5004, newest first
        assertEquals(8, count());
        // Newest first: bill 5004 comes above the first transfer movement.
        assertEquals(Arrays.asList("Cupon de pago nro. 5004", "Pago por transferencia"), shownTitles());
    }

    @Test
    public void billDetailShowsTheBillAndEachLineOnce() {
        JsonObject bill = null;
        // The expectations come from the server's own data for bill 5007; if the file lacks it,
        // bill stays null and the first read of it throws.
        for (JsonElement e : server.getData().getAsJsonArray("bills")) {
            if (e.getAsJsonObject().get("id_factura").getAsString().equals("5007")) bill = e.getAsJsonObject();
        }
        openAccountSummary("mgonzalez", "gow1234");
        waitFor(() -> list.getAdapter() != null);
        openTab(1);
        // Child 1 is the second laid-out pending card, which the first test shows is bill 5007.
        list.getChildAt(1).findViewById(R.id.select_product_text).performClick();
        // The dialog's content comes after an answer, so the wait is for a dialog that has the
        // voucher view, not for just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.voucher_textview) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View shown = dialog.getWindow().getDecorView();
        assertEquals("5007", text(shown, R.id.voucher_textview));
        assertEquals("10234", text(shown, R.id.clientid_textview));
        assertEquals("Sr/a. María González", text(shown, R.id.username_textview));
        assertEquals(bill.get("calle").getAsString(), text(shown, R.id.address_textview));
        assertEquals("$ " + bill.get("importe").getAsString(), text(shown, R.id.billBalance_textview));
        assertEquals(bill.get("fechavencimiento").getAsString(), text(shown, R.id.expirationdate_textview));
        ViewGroup lines = dialog.findViewById(R.id.detailBox);
        JsonArray detail = bill.getAsJsonArray("detalle");
        // Equal counts show each detail line is added once, with none repeated.
        assertEquals(detail.size(), lines.getChildCount());
        for (int i = 0; i < detail.size(); i++) {
            JsonObject d = detail.get(i).getAsJsonObject();
            assertEquals(d.get("detalle").getAsString(), text(lines.getChildAt(i), R.id.bill_detail_description));
            assertEquals("$ " + d.get("importe").getAsString(), text(lines.getChildAt(i), R.id.bill_detail_value));
        }
    }

    @Test
    public void bindingTheLastCardAppendsTheNextPage() {
        openAccountSummary("mgonzalez", "gow1234");
        waitFor(() -> list.getAdapter() != null);
        assertEquals(4, count());
        // 4 + 1: the second page of paid bills holds only bill 5005.
        scrollToEndAndWaitFor(5);
        assertEquals("Cupon de pago nro. 5005", shownTitles().get(shownTitles().size() - 1));
        openTab(2);
        // the next page of each: movements 9005-9006 and bills 5005-5007
        scrollToEndAndWaitFor(13);
    }

    @Test
    public void aUserWithNoBillsSeesEachTabsEmptyState() {
        openAccountSummary("lfernandez", "luz2024");
        waitFor(() -> list.getAdapter() != null);
        assertEmptyState(R.string.noPaidBillsString);
        openTab(1);
        assertEmptyState(R.string.noPendingBillsString);
        openTab(2);
        assertEmptyState(R.string.noMovementsString);
    }

    @Test
    public void aServerFailureShowsTheLoadError() {
        // Without "bills", the server's bill handler throws when it iterates the missing array and
        // answers 500; finally puts the array back, because the data is shared with later
        // requests.
        JsonElement all = server.getData().remove("bills");
        try {
            openAccountSummary("mgonzalez", "gow1234");
            waitFor(() -> "Error al cargar las facturas.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.getData().add("bills", all);
        }
        // A failed load leaves the list with no adapter at all.
        assertNull(list.getAdapter());
    }

    /** A card list built without paging data binds its last card; a movement may lack its code. */
    @Test
    public void cardsWithoutPagingDataOrOperationCodeBind() {
        openAccountSummary("mgonzalez", "gow1234");
        waitFor(() -> list.getAdapter() != null);
        Gson gson = new Gson();
        // Bills holding only an id, and an adapter built directly, so the cards have no paging
        // data from an answer.
        List<Bill> two = Arrays.asList(gson.fromJson("{id_factura:'1'}", Bill.class),
                gson.fromJson("{id_factura:'2'}", Bill.class));
        list.setAdapter(new BillCardAdapter(two, bills));
        // The list is measured and laid out by hand at 480 x 4000, tall enough for both cards, so
        // the last one (index 1) binds.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        assertEquals(2, list.getChildCount());
        // A movement parsed without an operation code gives no button.
        assertFalse(gson.fromJson("{detalle:'Pago'}", Movement.class).showButton());
    }

    @Test
    public void leavingTheSummaryWhileATabLoadsDropsTheAnswer() {
        openAccountSummary("mgonzalez", "gow1234");
        waitFor(() -> list.getAdapter() != null);
        TabLayout tabs = bills.findViewById(R.id.bill_tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        controller.pause().stop().destroy();
        assertNothingFailsFor(1000);
    }
}
