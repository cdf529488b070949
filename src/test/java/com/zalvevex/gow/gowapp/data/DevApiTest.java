package com.zalvevex.gow.gowapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvevex.gow.gowapp.StandInTest;
import com.zalvevex.gow.gowapp.data.models.BillDetailResponse;
import com.zalvevex.gow.gowapp.data.models.LoginResponse;
import com.zalvevex.gow.gowapp.data.models.Producteable;
import com.zalvevex.gow.gowapp.data.request.LoginRequest;
import com.zalvevex.gow.gowapp.data.response.ProductResponse;
import com.zalvevex.gow.gowapp.ui.base.BasePresenter;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMapActivity;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMvpPresenter;
import com.zalvevex.gow.gowapp.ui.product.ProductActivity;

import io.reactivex.observers.TestObserver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

import retrofit2.HttpException;

/** The dev API (ApiServices) through the DataManager of the app's own component. */
public class DevApiTest extends StandInTest {

    private static final Gson GSON = new Gson();

    private CoverageMapActivity coverage;

    /** The injected presenter of a coverage screen started as the app starts it. */
    private Object presenter() throws Exception {
        coverage = Robolectric.buildActivity(CoverageMapActivity.class).setup().get();
        Field f = CoverageMapActivity.class.getDeclaredField("presenter");
        f.setAccessible(true);
        return f.get(coverage);
    }

    private DataManager dataManager() throws Exception {
        return ((BasePresenter<?>) presenter()).getDataManager();
    }

    private JsonArray data(String key) {
        return server.getData().getAsJsonArray(key);
    }

    private static List<Integer> ids(JsonArray products) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement p : products) ids.add(p.getAsJsonObject().get("id_producto").getAsInt());
        return ids;
    }

    private static List<Integer> ids(ProductResponse r) {
        List<Integer> ids = new ArrayList<>();
        for (Producteable p : r.getAccesointernet()) ids.add(p.getProductId());
        for (Producteable p : r.getVoip()) ids.add(p.getProductId());
        for (Producteable p : r.getWifi()) ids.add(p.getProductId());
        return ids;
    }

    private List<Integer> allProductIds() {
        JsonObject products = server.getData().getAsJsonObject("products");
        List<Integer> ids = ids(products.getAsJsonArray("accesointernet"));
        ids.addAll(ids(products.getAsJsonArray("voip")));
        ids.addAll(ids(products.getAsJsonArray("wifi")));
        return ids;
    }

    @Test
    public void updateCheckAndUserTypeAnswerForTheirInput() throws Exception {
        DataManager dm = dataManager();
        long minBuild = server.getData().get("minBuild").getAsLong();
        assertTrue(dm.checkIfNeedUpdate(String.valueOf(minBuild - 1), coverage).blockingFirst());
        assertFalse(dm.checkIfNeedUpdate(String.valueOf(minBuild), coverage).blockingFirst());
        assertEquals("1", dm.userType(data("registeredRegids").get(0).getAsString()).blockingFirst());
        assertEquals("0", dm.userType("regid-desconocido").blockingFirst());
    }

    @Test
    public void loginReturnsTheUsersProfileAndAToken() throws Exception {
        JsonObject user = data("users").get(1).getAsJsonObject();
        LoginRequest request = new LoginRequest();
        request.setUsername(user.get("username").getAsString());
        request.setPassword(user.get("password").getAsString());
        LoginResponse resp = dataManager().login(request).blockingFirst();
        assertEquals("+OK", resp.getCode());
        assertEquals(user.get("perfil"), GSON.toJsonTree(resp.getPerfil()));
        assertEquals(user.get("username"), server.getData().getAsJsonObject("tokens").get(resp.getToken()));
    }

    @Test
    public void billsAndBillDetailAndUnknownBillIs404() throws Exception {
        DataManager dm = dataManager();
        // Without a session token the dev API answers for the first user.
        String idCliente = data("users").get(0).getAsJsonObject().getAsJsonObject("perfil")
                .get("id_cliente").getAsString();
        JsonArray movements = new JsonArray();
        for (JsonElement m : data("movements")) {
            if (idCliente.equals(m.getAsJsonObject().get("id_cliente").getAsString())) movements.add(m);
        }
        assertEquals(movements, GSON.toJsonTree(dm.getBillsFake().blockingFirst().getMovementList()));

        JsonObject bill = data("bills").get(0).getAsJsonObject();
        String id = bill.get("id_factura").getAsString();
        BillDetailResponse detail = dm.getBillDetailFake(id).blockingFirst();
        assertEquals("+OK", detail.getCode());
        assertTrue(detail.getMsg(), detail.getMsg().contains(id) && detail.getMsg().contains(bill.get("importe").getAsString()));

        TestObserver<BillDetailResponse> unknown = dm.getBillDetailFake("no-existe").test();
        assertTrue(unknown.awaitTerminalEvent(15, TimeUnit.SECONDS));
        unknown.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 404);
    }

    @Test
    public void promotionsAndProductsAreTheServersLists() throws Exception {
        DataManager dm = dataManager();
        assertEquals(data("promotions"), GSON.toJsonTree(dm.getHomePromotionsFake().blockingFirst()));
        ProductResponse products = dm.getProductsFake().blockingFirst();
        assertEquals(Integer.valueOf(1), products.getCobertura());
        assertEquals(allProductIds(), ids(products));
    }

    @Test
    public void fakeProductsListOpensProductsForThePickedPoint() throws Exception {
        CoverageMvpPresenter<?> presenter = (CoverageMvpPresenter<?>) presenter();
        // A point with no coverage, so only the fake list can open the products screen.
        LatLng point = new LatLng(-34.0, -58.0);
        coverage.onMapClick(point);
        presenter.getFakeProductsList(point);
        waitFor(() -> shadowOf(coverage).peekNextStartedActivity() != null);

        Intent next = shadowOf(coverage).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(point.latitude, next.getDoubleExtra(CoverageMapActivity.PRODUCT_LATITUDE, 0), 0);
        assertEquals(point.longitude, next.getDoubleExtra(CoverageMapActivity.PRODUCT_LONGITUDE, 0), 0);
        ProductResponse sent = GSON.fromJson(next.getStringExtra(CoverageMapActivity.PRODUCT_RESPONSE_KEY),
                ProductResponse.class);
        assertEquals(allProductIds(), ids(sent));
    }

    @Test
    public void fakeProductsListAnsweredAfterDetachIsDropped() throws Exception {
        CoverageMvpPresenter<?> presenter = (CoverageMvpPresenter<?>) presenter();
        presenter.getFakeProductsList(new LatLng(-34.0, -58.0));
        presenter.onDetach();
        assertNothingFailsFor(1000);
    }
}
