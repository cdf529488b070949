/*
 * Stand-in for the app's two backends, which can't be had here: the Gow REST backend
 * (ApiGowServices, POST *.php under /gow/public/rest/) and the dev API (ApiServices, under /api/).
 * Each answer is computed from the request and this server's own data file (stubs/server/data.json:
 * users, tokens, bills, movements, products, coverage areas, params, promotions, minimum build).
 * It listens on 127.0.0.1 only. Tests start it in-process; `main` runs it by hand.
 */
package gowserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every request goes through dispatch, which picks a route from the routes map and runs its
 * handler while holding this object's lock. So handlers read and change the shared data object
 * (tokens, nextPreorder) and preorders one request at a time, even though requests arrive on
 * several executor threads. Answers are built from deep copies of data entries, so later changes
 * to a reply don't touch the data.
 */
public class GowStandInServer {

    static final String GOW_PREFIX = "/gow/public/rest/";
    static final String API_PREFIX = "/api/";
    /**
     * The "code" member of every answer body: OK for success, ERR for a refusal that still goes
     * out with HTTP 200.
     */
    static final String OK = "+OK";
    static final String ERR = "-ERR";

    /** An answer: HTTP status and JSON body. */
    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /**
     * Each route's lambda passes on only the arguments its method needs: the body, the rest of the
     * path or the exchange.
     */
    interface Handler {
        /** rest: the path after the endpoint's prefix ("" for exact paths). */
        Reply handle(JsonObject body, String rest, HttpExchange exchange);
    }

    /**
     * serializeNulls keeps members set to JsonNull, such as token and perfil after a failed login,
     * in the output instead of dropping them; disableHtmlEscaping sends characters like '<' and
     * '=' as they are.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final JsonObject data;
    /**
     * A copy-on-write list, so getPreorders can be read from another thread while handlers append
     * to it.
     */
    private final List<JsonObject> preorders = new CopyOnWriteArrayList<>();
    /** "METHOD path" -> handler; a path ending in '/' matches everything below it. */
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public GowStandInServer(JsonObject data) {
        this.data = data;
        // Insertion order is kept, and dispatch stops at the first route whose path matches, so
        // order decides ties between routes.
        routes.put("POST " + GOW_PREFIX + "login.php", (b, r, x) -> login(b));
        routes.put("POST " + GOW_PREFIX + "checkifneedupdate.php", (b, r, x) -> checkIfNeedUpdate(b));
        routes.put("POST " + GOW_PREFIX + "checkifregistered.php", (b, r, x) -> checkIfRegistered(b));
        routes.put("POST " + GOW_PREFIX + "facturas.php", (b, r, x) -> facturas(b));
        routes.put("POST " + GOW_PREFIX + "accountsummaries.php", (b, r, x) -> accountSummaries(b));
        routes.put("POST " + GOW_PREFIX + "factibildiadproductos.php", (b, r, x) -> factibilidad(b));
        routes.put("POST " + GOW_PREFIX + "newfact.php", (b, r, x) -> newFact(b));
        routes.put("POST " + GOW_PREFIX + "params.php", (b, r, x) -> params(b));
        // A prefix route: GET /api/checkIfNeedUpdate/42 runs devCheckIfNeedUpdate("42").
        routes.put("GET " + API_PREFIX + "checkIfNeedUpdate/", (b, r, x) -> devCheckIfNeedUpdate(r));
        routes.put("POST " + API_PREFIX + "login", (b, r, x) -> login(b));
        routes.put("GET " + API_PREFIX + "userType/", (b, r, x) -> devUserType(r));
        // Exact path, so /api/bills never reaches the bill/ prefix route below; "/api/bills" does
        // not start with "/api/bill/".
        routes.put("GET " + API_PREFIX + "bills", (b, r, x) -> devBills(x));
        routes.put("GET " + API_PREFIX + "bill/", (b, r, x) -> devBill(r));
        routes.put("GET " + API_PREFIX + "homePromotion", (b, r, x) -> devHomePromotion());
        routes.put("GET " + API_PREFIX + "fakeProducts", (b, r, x) -> devFakeProducts());
    }

    public static JsonObject loadData(Path file) {
        try {
            // Reads the whole file as UTF-8; a top-level value that is not an object makes
            // getAsJsonObject throw.
            return new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public GowStandInServer start(int port) {
        try {
            // Bound to the loopback address only; port 0 asks for any free port, which getPort
            // then reports. Backlog 0 leaves the queue length to the system default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A cached pool gives each request its own thread; the lock in dispatch still runs
        // handlers one at a time.
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        return this;
    }

    public int getPort() {
        // server is null before start and after stop, so this and the base-URL methods work only
        // while running.
        return server.getAddress().getPort();
    }

    public String gowBaseUrl() {
        return "http://127.0.0.1:" + getPort() + GOW_PREFIX;
    }

    public String apiBaseUrl() {
        return "http://127.0.0.1:" + getPort() + API_PREFIX;
    }

    /** The live data: changes made here show in later answers. */
    public JsonObject getData() {
        return data;
    }

    /** Every newfact.php request accepted so far, in order, each with the "preorden" it got. */
    public List<JsonObject> getPreorders() {
        return preorders;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            // stop(0) does not wait for exchanges in progress; shutdownNow interrupts the worker
            // threads, and clearing server makes a second stop do nothing.
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) {
        // Defaults: port 1323 and the data file under stubs/server, relative to the working
        // directory.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1323;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        GowStandInServer s = new GowStandInServer(loadData(file)).start(port);
        System.out.println("Gow base URL: " + s.gowBaseUrl());
        System.out.println("API base URL: " + s.apiBaseUrl());
    }

    // ---------------------------------------------------------------- dispatch

    private void dispatch(HttpExchange x) throws IOException {
        try {
            // The decoded path only; any query string plays no part in routing.
            String path = x.getRequestURI().getPath();
            String method = x.getRequestMethod();
            Reply reply = null;
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                String key = e.getKey();
                String routeMethod = key.substring(0, key.indexOf(' '));
                String routePath = key.substring(key.indexOf(' ') + 1);
                String rest;
                // A prefix route needs something after its slash to take this branch:
                // /api/bill/5007 gives rest "5007", while /api/bill/ alone falls to the exact test
                // below with rest "".
                if (routePath.endsWith("/") && path.startsWith(routePath) && path.length() > routePath.length()) {
                    rest = path.substring(routePath.length());
                } else if (path.equals(routePath)) {
                    rest = "";
                } else {
                    continue;
                }
                // A path match with the wrong method ends the search with 405, without trying
                // later routes: GET on login.php is refused, not reported as not found.
                if (!routeMethod.equals(method)) {
                    reply = new Reply(405, error("Método no permitido"));
                    break;
                }
                // The body is read for GET as well; an empty one becomes {}.
                JsonObject body = readBody(x);
                try {
                    synchronized (this) {
                        reply = e.getValue().handle(body, rest, x);
                    }
                } catch (RuntimeException ex) {
                    reply = new Reply(500, error("Error del servidor: " + ex));
                }
                break;
            }
            // Nothing matched the path.
            if (reply == null) reply = new Reply(404, error("No encontrado: " + path));
            byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length is known in advance, so the response is sent with a fixed Content-Length
            // instead of chunked.
            x.sendResponseHeaders(reply.status, out.length);
            try (OutputStream os = x.getResponseBody()) {
                os.write(out);
            }
        } finally {
            // The exchange is closed even when writing fails, which frees the connection.
            x.close();
        }
    }

    /** The JSON object of the request body; an empty or non-object body reads as {}. */
    private static JsonObject readBody(HttpExchange x) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = x.getRequestBody()) {
            byte[] b = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        try {
            JsonElement e = new JsonParser().parse(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException ex) {
            return new JsonObject();
        }
    }

    // ---------------------------------------------------------------- Gow backend

    /** login.php and the dev API's login: known user+password, or empty both for a guest. */
    private Reply login(JsonObject req) {
        String user = str(req, "username");
        String password = str(req, "password");
        JsonObject found = null;
        // Both fields empty is a guest login: found stays null and the token is stored against "".
        if (!user.isEmpty() || !password.isEmpty()) {
            found = findUser(user);
            // An unknown user and a wrong password get the same refusal.
            if (found == null || !password.equals(str(found, "password"))) {
                JsonObject r = response(ERR, "El usuario y/o contraseña son incorrectos.");
                r.add("token", JsonNull.INSTANCE);
                r.add("perfil", JsonNull.INSTANCE);
                return ok(r);
            }
        }
        // A fresh random token each login, kept in data.tokens as token -> username; earlier
        // tokens stay valid.
        String token = "tok-" + UUID.randomUUID().toString().replace("-", "");
        tokens().addProperty(token, found == null ? "" : str(found, "username"));
        JsonObject r = response(OK, found == null ? "Ingreso como invitado" : "Bienvenido/a");
        r.addProperty("token", token);
        r.add("perfil", found == null ? JsonNull.INSTANCE : found.get("perfil").deepCopy());
        return ok(r);
    }

    private Reply checkIfNeedUpdate(JsonObject req) {
        JsonObject r = response(OK, "");
        // needupdate is 1 when the build is below minBuild or not a number.
        r.addProperty("needupdate", needsUpdate(str(req, "buildnumber")) ? 1 : 0);
        return ok(r);
    }

    private Reply checkIfRegistered(JsonObject req) {
        JsonObject r = response(OK, "");
        r.addProperty("status", isRegistered(str(req, "regid")) ? "1" : "0");
        return ok(r);
    }

    /** Bills of the token's user: by id_factura (no paging), else by filter (state) or all, paged. */
    private Reply facturas(JsonObject req) {
        JsonObject user = userOfToken(str(req, "token"));
        // A missing, unknown or guest token gets ERR inside an HTTP 200 answer.
        if (user == null) return ok(response(ERR, "Token inválido o sesión vencida."));
        String idCliente = str(user.getAsJsonObject("perfil"), "id_cliente");
        String idFactura = str(req, "id_factura");
        String filter = str(req, "filter");
        JsonArray matches = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (!idCliente.equals(str(b, "id_cliente"))) continue;
            // With an id_factura, only that bill of the user matches and the filter is ignored;
            // otherwise the filter compares against id_estadofactura, and an empty filter keeps
            // every bill of the user.
            if (!idFactura.isEmpty() ? idFactura.equals(str(b, "id_factura"))
                    : filter.isEmpty() || filter.equals(str(b, "id_estadofactura"))) {
                matches.add(b.deepCopy());
            }
        }
        JsonObject r = response(OK, "");
        // registros counts all matches before paging and is sent as a string, while
        // registrosxpagina is sent as a number.
        r.addProperty("registros", String.valueOf(matches.size()));
        r.addProperty("registrosxpagina", perPage());
        // A lookup by id skips paging and returns every match.
        r.add("factura", idFactura.isEmpty() ? page(matches, str(req, "page")) : matches);
        return ok(r);
    }

    /** Movements of the token's user, paged, with deuda = sum of the user's pending bills. */
    private Reply accountSummaries(JsonObject req) {
        JsonObject user = userOfToken(str(req, "token"));
        if (user == null) return ok(response(ERR, "Token inválido o sesión vencida."));
        return ok(movementsOf(user, str(req, "page")));
    }

    /** cobertura 1 with the products of the first area holding (latitud, longitud), else 0. */
    private Reply factibilidad(JsonObject req) {
        double lat;
        double lng;
        try {
            // str gives "" for a missing member, and parsing "" throws, so missing coordinates
            // take the ERR branch.
            lat = Double.parseDouble(str(req, "latitud"));
            lng = Double.parseDouble(str(req, "longitud"));
        } catch (NumberFormatException e) {
            JsonObject r = response(ERR, "Coordenadas inválidas.");
            r.addProperty("cobertura", 0);
            return ok(r);
        }
        // Areas are tried in file order, so where areas overlap the first one listed answers.
        for (JsonElement e : data.getAsJsonArray("areas")) {
            JsonObject area = e.getAsJsonObject();
            if (contains(area, lat, lng)) {
                JsonObject r = products(area.getAsJsonArray("products"));
                // products() sets msg to ""; it is replaced with the area's name.
                r.addProperty("msg", str(area, "name"));
                return ok(r);
            }
        }
        JsonObject r = response(OK, "Sin cobertura");
        r.addProperty("cobertura", 0);
        r.add("accesointernet", new JsonArray());
        r.add("voip", new JsonArray());
        r.add("wifi", new JsonArray());
        return ok(r);
    }

    private Reply params(JsonObject req) {
        JsonElement options = data.getAsJsonObject("params").get(str(req, "param"));
        // An unknown name, or one whose value is not an array, is refused.
        if (options == null || !options.isJsonArray()) return ok(response(ERR, "Parámetro desconocido."));
        StringBuilder sb = new StringBuilder();
        // "|" only between items: ["a","b","c"] gives "a|b|c", an empty array gives "".
        for (JsonElement o : options.getAsJsonArray()) sb.append(sb.length() > 0 ? "|" : "").append(o.getAsString());
        JsonObject r = response(OK, "");
        r.addProperty("data", sb.toString());
        return ok(r);
    }

    /** Keeps a valid product order and answers its preorder text in msg. */
    private Reply newFact(JsonObject req) {
        String[] required = {"nombre", "apellido", "dni", "email", "telefono", "direccion", "entrecalles",
                "comoseentero", "id_abono", "latitud", "longitud"};
        for (String field : required) {
            // trim makes a blank value count as missing; the first missing field in this order is
            // the one named.
            if (str(req, field).trim().isEmpty()) return ok(response(ERR, "Falta el campo " + field + "."));
        }
        // id_abono must be an existing internet product; id_voip and id_wifi may be left out, but
        // if given they must exist in their own kind.
        if (!isProduct("accesointernet", str(req, "id_abono"))
                || (!str(req, "id_voip").isEmpty() && !isProduct("voip", str(req, "id_voip")))
                || (!str(req, "id_wifi").isEmpty() && !isProduct("wifi", str(req, "id_wifi")))) {
            return ok(response(ERR, "Producto inexistente."));
        }
        // The counter lives in the data object, starting at 1, so numbers go on rising across
        // requests as long as the same data is used.
        int number = data.has("nextPreorder") ? data.get("nextPreorder").getAsInt() : 1;
        data.addProperty("nextPreorder", number + 1);
        JsonObject kept = req.deepCopy();
        kept.addProperty("preorden", String.valueOf(number));
        preorders.add(kept);
        return ok(response(OK, "Preorden N° " + number));
    }

    // ---------------------------------------------------------------- dev API

    private Reply devCheckIfNeedUpdate(String buildNumber) {
        // The body is a bare JSON true or false.
        return ok(new JsonPrimitive(needsUpdate(buildNumber)));
    }

    private Reply devUserType(String regId) {
        return ok(new JsonPrimitive(isRegistered(regId) ? "1" : "0"));
    }

    /**
     * All movements, as an AccountResponse, of the user whose token the Authorization header
     * carries (the app's session interceptor sets it after login); without one, the first user's.
     */
    private Reply devBills(HttpExchange x) {
        // The whole header value, trimmed, is looked up as the token; nothing such as a scheme
        // word is removed from it.
        String auth = x.getRequestHeaders().getFirst("Authorization");
        JsonObject user = userOfToken(auth == null ? "" : auth.trim());
        // With no users in the data this throws, which dispatch turns into a 500.
        if (user == null) user = data.getAsJsonArray("users").get(0).getAsJsonObject();
        // Page "0" only supplies deuda and the counts; the paged list is then replaced by the full
        // one.
        JsonObject r = movementsOf(user, "0");
        r.add("movementlist", movementList(user));
        return ok(r);
    }

    private Reply devBill(String billId) {
        for (JsonElement e : data.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            // Any bill with this id is answered, whoever it belongs to.
            if (billId.equals(str(b, "id_factura"))) {
                JsonObject r = response(OK, "Cupon de pago nro. " + billId + ": $ " + str(b, "importe")
                        + ", vence " + str(b, "fechavencimiento"));
                r.add("detalle", b.get("detalle").deepCopy());
                return ok(r);
            }
        }
        return new Reply(404, response(ERR, "Factura inexistente: " + billId));
    }

    private Reply devHomePromotion() {
        return ok(data.getAsJsonArray("promotions").deepCopy());
    }

    /** Every product, with cobertura 1. */
    private Reply devFakeProducts() {
        JsonArray ids = new JsonArray();
        JsonObject products = data.getAsJsonObject("products");
        // Collects the ids of every kind, so products() below returns the whole catalogue.
        for (String kind : new String[]{"accesointernet", "voip", "wifi"}) {
            for (JsonElement p : products.getAsJsonArray(kind)) ids.add(p.getAsJsonObject().get("id_producto"));
        }
        return ok(products(ids));
    }

    // ---------------------------------------------------------------- data helpers

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static JsonObject response(String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject error(String msg) {
        return response(ERR, msg);
    }

    /** A string member, "" when absent or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // Primitives give their text (the number 5007 gives "5007"); arrays and objects give their
        // JSON text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private JsonObject tokens() {
        // Created on first use, so data files need no tokens member.
        if (!data.has("tokens")) data.add("tokens", new JsonObject());
        return data.getAsJsonObject("tokens");
    }

    private JsonObject findUser(String username) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (username.equals(str(e.getAsJsonObject(), "username"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The registered user a token was issued to; null for unknown and guest tokens. */
    private JsonObject userOfToken(String token) {
        // An empty token returns null without a lookup; otherwise the stored username is looked up
        // again in users.
        JsonElement user = token.isEmpty() ? null : tokens().get(token);
        return user == null || user.isJsonNull() ? null : findUser(user.getAsString());
    }

    private boolean needsUpdate(String buildNumber) {
        try {
            // With minBuild 10: "9" needs an update, "10" and "11" don't, and "" or "abc" fail to
            // parse and count as needing one.
            return Long.parseLong(buildNumber.trim()) < data.get("minBuild").getAsLong();
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private boolean isRegistered(String regId) {
        for (JsonElement e : data.getAsJsonArray("registeredRegids")) {
            // An empty regid never counts as registered, even if the list holds an empty string.
            if (!regId.isEmpty() && regId.equals(e.getAsString())) return true;
        }
        return false;
    }

    private int perPage() {
        return data.get("registrosxpagina").getAsInt();
    }

    /** Page `page` (0-based, as the app counts) of the list. */
    private JsonArray page(JsonArray all, String page) {
        int p;
        try {
            // A negative page clamps to 0, and a missing or non-numeric one reads as 0.
            p = Math.max(0, Integer.parseInt(page.trim()));
        } catch (NumberFormatException e) {
            p = 0;
        }
        JsonArray out = new JsonArray();
        // With 4 per page, page 1 covers indices 4 to 7, cut short at the list's end; a page past
        // the end is empty.
        for (int i = p * perPage(); i < Math.min(all.size(), (p + 1) * perPage()); i++) out.add(all.get(i));
        return out;
    }

    private JsonArray movementList(JsonObject user) {
        String idCliente = str(user.getAsJsonObject("perfil"), "id_cliente");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("movements")) {
            // Movements keep their order in the data file.
            if (idCliente.equals(str(e.getAsJsonObject(), "id_cliente"))) list.add(e.deepCopy());
        }
        return list;
    }

    /** AccountResponse of one page of the user's movements. */
    private JsonObject movementsOf(JsonObject user, String page) {
        String idCliente = str(user.getAsJsonObject("perfil"), "id_cliente");
        BigDecimal debt = BigDecimal.ZERO;
        for (JsonElement e : data.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            // Only bills in state "3" count as debt; importe must be a decimal string, or the
            // BigDecimal constructor throws.
            if (idCliente.equals(str(b, "id_cliente")) && "3".equals(str(b, "id_estadofactura"))) {
                debt = debt.add(new BigDecimal(str(b, "importe")));
            }
        }
        JsonArray all = movementList(user);
        JsonObject r = response(OK, "");
        // Zero is written as "0"; otherwise trailing zeros go: 1500.50 + 200.00 gives "1700.5",
        // and 2000.00 gives "2000" (toPlainString avoids "2E+3").
        r.addProperty("deuda", debt.signum() == 0 ? "0" : debt.stripTrailingZeros().toPlainString());
        r.add("movementlist", page(all, page));
        // The count of all the user's movements, not of this page.
        r.addProperty("registros", String.valueOf(all.size()));
        r.addProperty("registrosxpagina", perPage());
        return r;
    }

    /** A ProductResponse (cobertura 1) with the products whose id is in ids, by kind. */
    private JsonObject products(JsonArray ids) {
        JsonObject r = response(OK, "");
        r.addProperty("cobertura", 1);
        JsonObject products = data.getAsJsonObject("products");
        for (String kind : new String[]{"accesointernet", "voip", "wifi"}) {
            JsonArray list = new JsonArray();
            for (JsonElement p : products.getAsJsonArray(kind)) {
                // ids are compared as JSON elements, so the string "7" and the number 7 do not
                // match.
                if (ids.contains(p.getAsJsonObject().get("id_producto"))) list.add(p.deepCopy());
            }
            r.add(kind, list);
        }
        return r;
    }

    private boolean isProduct(String kind, String id) {
        for (JsonElement p : data.getAsJsonObject("products").getAsJsonArray(kind)) {
            if (id.equals(str(p.getAsJsonObject(), "id_producto"))) return true;
        }
        return false;
    }

    /** Rectangle areas have south/west/north/east; circle areas lat/lng/radius_m. */
    private static boolean contains(JsonObject area, double lat, double lng) {
        // A circle area matches when the haversine distance on a 6371000 m earth radius is at most
        // radius_m.
        if (area.has("radius_m")) {
            double dLat = Math.toRadians(lat - area.get("lat").getAsDouble());
            double dLng = Math.toRadians(lng - area.get("lng").getAsDouble());
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(area.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h)) <= area.get("radius_m").getAsDouble();
        }
        // Rectangle edges count as inside.
        return lat >= area.get("south").getAsDouble() && lat <= area.get("north").getAsDouble()
                && lng >= area.get("west").getAsDouble() && lng <= area.get("east").getAsDouble();
    }
}
