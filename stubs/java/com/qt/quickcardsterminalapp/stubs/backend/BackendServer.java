// Stand-in for the backend server (test code in stubs/, not the real server): a loopback HTTP
// server on the JDK's com.sun.net.httpserver that answers the backend endpoints the app's
// QuickCardsService calls, with its state in memory, seeded from stubs/data/backend.json.
package com.qt.quickcardsterminalapp.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final String SEED_FILE = "stubs/data/backend.json";
    private static final String ADMIN_ROLE = "Administrador del Sistema";
    private static final Gson GSON = new Gson();
    // 1x1 PNG served for every product image URL
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final Pattern EVENT_PRODUCTS = Pattern.compile("events/(\\d+)/index-event-products");
    private static final Pattern ACCOUNT_TRANSACTIONS = Pattern.compile("accounts/(\\d+)/get-account-online-transactions");

    private final HttpServer server;
    private final IntFunction<String> shopAuthority;
    private final Map<String, Integer> tokens = new HashMap<>();
    private JsonObject data;

    /** Starts on loopback at the given port (0 = any free port); shopAuthority: shop id -> "localhost:port" of its shop server. */
    public static BackendServer start(int port, IntFunction<String> shopAuthority) throws IOException {
        return new BackendServer(port, shopAuthority);
    }

    private BackendServer(int port, IntFunction<String> shopAuthority) throws IOException {
        this.shopAuthority = shopAuthority;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        reset();
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** A copy of one list of the state, e.g. "transactions" (for tests). */
    public synchronized JsonArray stored(String name) {
        return list(name).deepCopy();
    }

    /** Reloads the state from the seed file and forgets all sessions. */
    public synchronized void reset() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("terminal_configurations", new JsonArray());
        data.add("synchronization_errors", new JsonArray());
        tokens.clear();
        for (JsonElement s : list("shops")) {
            s.getAsJsonObject().addProperty("shop_printer_authority", shopAuthority.apply(s.getAsJsonObject().get("id_shop").getAsInt()));
        }
        for (JsonElement p : list("products")) {
            for (String key : new String[]{"product_s3_image_url", "product_s3_thumbnail_url"}) {
                String url = str(p.getAsJsonObject(), key);
                if (url != null && url.startsWith("/")) p.getAsJsonObject().addProperty(key, "http://localhost:" + port() + url);
            }
        }
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Request {
        final Map<String, List<String>> params = new HashMap<>();
        JsonObject json;
        String authorization;
        String message = "Operación realizada correctamente.";

        String p(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int i(String name) {
            String v = p(name);
            try {
                return v == null || v.isEmpty() ? 0 : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(422, "El parámetro " + name + " no es válido.");
            }
        }

        List<String> all(String name) {
            List<String> values = new ArrayList<>(params.getOrDefault(name, new ArrayList<>()));
            values.addAll(params.getOrDefault(name + "[]", new ArrayList<>()));
            return values;
        }

        void addParams(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                params.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                send(exchange, 200, PLACEHOLDER_PNG);
                return;
            }
            if (!path.startsWith("/api/")) throw new Fail(404, "Ruta no encontrada.");
            Request request = new Request();
            request.addParams(exchange.getRequestURI().getRawQuery());
            request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && !body.isEmpty()) request.json = JsonParser.parseString(body).getAsJsonObject();
            else request.addParams(body);
            JsonElement object;
            synchronized (this) {
                object = route(exchange.getRequestMethod(), path.substring("/api/".length()), request);
            }
            answer.addProperty("success", true);
            answer.addProperty("message", request.message);
            answer.add("object", object);
        } catch (Fail f) {
            status = f.status;
            answer.addProperty("success", false);
            answer.addProperty("message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer.addProperty("success", false);
            answer.addProperty("message", "Error interno del servidor: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String method, String path, Request r) {
        switch (method + " " + path) {
            case "GET terminal-by-code": return terminalByCode(r);
            case "POST update-terminal-by-code": return updateTerminalName(r);
            case "POST auth/login": return signIn(r);
            case "POST auth/card-login": return signInWithCard(r);
            case "POST auth/register-user-with-basic-information": return register(r);
            case "PUT update-waiter-number": return updateWaiterNumber(r);
            case "GET index-events": return indexEvents(r);
            case "GET products": auth(r); return products(0, 0, false);
            case "GET index-admin-users": return indexAdminUsers(r);
            case "GET get-users-by-event": return usersByEvent(r);
            case "GET index-clients-with-accounts": return clientWithAccounts(r);
            case "POST cards": return createOrUpdateCard(r);
            case "GET get-card-info-for-restoring": auth(r); return completeCard(card(r.p("card_rfid")), false);
            case "GET get-card-transactions": return cardTransactions(r);
            case "POST relate-user-to-card": return relateUserToCard(r);
            case "POST associate-card-to-account-admin": return associateCardToAccount(r);
            case "GET index-orders": return indexOrders(r);
            case "GET index-user-transactions": return indexUserTransactions(r);
            case "POST configure-user-to-shop": return configureUserToShop(r);
            case "POST offline-recharge-synchronization": return syncRecharges(r);
            case "POST offline-order-synchronization": return syncOrders(r);
            case "POST offline-client-synchronization": return syncClients(r);
            case "POST update-card-broadcast": return syncCards(r);
            case "POST synchronization-error": return synchronizationError(r);
            default:
        }
        Matcher m;
        if (method.equals("GET") && (m = EVENT_PRODUCTS.matcher(path)).matches()) {
            auth(r);
            return products(Integer.parseInt(m.group(1)), r.i("shop_id"), "true".equals(r.p("is_minified_response")));
        }
        if (method.equals("GET") && path.startsWith("cards/get-card-by-rfid/")) {
            auth(r);
            return completeCard(card(path.substring("cards/get-card-by-rfid/".length())), false);
        }
        if (method.equals("GET") && (m = ACCOUNT_TRANSACTIONS.matcher(path)).matches()) {
            return accountOnlineTransactions(r, Integer.parseInt(m.group(1)));
        }
        throw new Fail(404, "Ruta no encontrada.");
    }

    // ------------------------------------------------------------------ data helpers

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String list, String key, Object value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            String v = str(e.getAsJsonObject(), key);
            if (v != null && v.equalsIgnoreCase(value.toString())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject require(String list, String key, Object value, String message) {
        JsonObject found = find(list, key, value);
        if (found == null) throw new Fail(404, message);
        return found;
    }

    private int nextId(String list, String key) {
        int max = 0;
        for (JsonElement e : list(list)) max = Math.max(max, num(e.getAsJsonObject(), key).intValue());
        return max + 1;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0.0;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean contains(JsonArray array, String value) {
        if (array != null) for (JsonElement e : array) if (!e.isJsonNull() && e.getAsString().equalsIgnoreCase(value)) return true;
        return false;
    }

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String k : keys) copy.remove(k);
        return copy;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject auth(Request r) {
        String header = r.authorization;
        Integer idUser = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
        JsonObject user = idUser == null ? null : find("users", "id_user", idUser);
        if (user == null) throw new Fail(401, "Sesión no válida, vuelve a iniciar sesión.");
        return user;
    }

    private JsonObject publicUser(JsonObject user) {
        return user == null ? null : without(user, "password_hash", "document", "events");
    }

    private JsonObject basicCard(JsonObject card) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id_card", "card_rfid", "card_status", "card_type", "fk_event_card"}) out.add(k, card.get(k));
        return out;
    }

    private JsonObject card(String rfid) {
        return require("cards", "card_rfid", blank(rfid) ? null : rfid, "Tarjeta no encontrada.");
    }

    private JsonObject cardOfAccount(int idAccount) {
        return find("cards", "fk_account_card", idAccount);
    }

    private JsonObject account(JsonObject account, boolean withCard) {
        JsonObject out = account.deepCopy();
        JsonObject client = find("clients", "id_client", str(account, "fk_client_account"));
        if (client != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id_client", str(client, "id_client"));
            c.add("client_first_name", client.get("client_name"));
            c.add("client_last_name", client.get("client_last_name"));
            c.add("client_email", client.get("client_email"));
            c.add("client_document", client.get("client_document"));
            c.add("client_document_type", client.get("client_document_type"));
            out.add("client", c);
        }
        JsonObject card = withCard ? cardOfAccount(account.get("id_account").getAsInt()) : null;
        if (card != null) out.add("card", basicCard(card));
        return out;
    }

    private JsonObject completeCard(JsonObject card, boolean isNew) {
        JsonObject out = basicCard(card);
        out.add("card_currency", card.get("card_currency"));
        JsonObject account = find("accounts", "id_account", str(card, "fk_account_card"));
        if (account != null) out.add("account", account(account, false));
        JsonObject event = find("events", "id_event", str(card, "fk_event_card"));
        if (event != null) {
            out.add("event", event.deepCopy());
            out.add("event_name", event.get("event_name"));
        }
        out.addProperty("is_new_card", isNew);
        JsonObject user = find("users", "fk_card_user", str(card, "card_rfid"));
        if (user != null) out.add("user", publicUser(user));
        return out;
    }

    private JsonObject product(JsonObject product) {
        return without(product, "shops");
    }

    private JsonObject transaction(JsonObject t) {
        JsonObject out = t.deepCopy();
        out.add("transaction_id_transaction_terminal", t.get("id_transaction_off"));
        JsonObject user = find("users", "id_user", str(t, "fk_user_transaction"));
        if (user != null) out.add("user", publicUser(user));
        JsonObject event = find("events", "id_event", str(t, "fk_event_transaction"));
        if (event != null) out.add("event", event.deepCopy());
        JsonObject method = find("payment_methods", "id_payment_method", str(t, "id_payment_method"));
        JsonArray methods = new JsonArray();
        if (method != null) methods.add(method.deepCopy());
        out.add("payment_methods", methods);
        JsonObject order = find("orders", "id_order_off", str(t, "fk_order_off_transaction"));
        if (order != null) {
            JsonObject o = new JsonObject();
            o.add("id_order", order.get("id_order"));
            o.add("order_id_order_terminal", order.get("id_order_off"));
            o.add("order_description", order.get("order_description"));
            o.add("order_status", order.get("order_status"));
            out.add("order", o);
        }
        return out;
    }

    private JsonObject order(JsonObject stored) {
        JsonObject out = without(stored, "order_products");
        out.add("order_id_order_terminal", stored.get("id_order_off"));
        JsonArray products = new JsonArray();
        JsonArray items = stored.getAsJsonArray("order_products");
        if (items != null) for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject catalog = find("products", "id_product", str(item, "id_product"));
            JsonObject p = catalog == null ? new JsonObject() : product(catalog);
            for (String k : item.keySet()) if (!item.get(k).isJsonNull()) p.add(k, item.get(k));
            int quantity = num(item, "quantity").intValue();
            double unit = num(p, "product_unit_points_value"), waiter = num(p, "product_waiter_commission_value"), system = num(p, "product_system_commission_value");
            JsonObject pivot = new JsonObject();
            pivot.addProperty("fk_order_order_product", Integer.valueOf(str(stored, "id_order")));
            pivot.add("fk_product_order_product", p.get("id_product"));
            pivot.addProperty("order_product_quantity", quantity);
            pivot.addProperty("order_product_unit_points_value", unit);
            pivot.addProperty("order_product_total_points_value", unit * quantity);
            pivot.add("order_product_description", p.get("product_name"));
            pivot.addProperty("order_product_waiter_commission_value", waiter);
            pivot.addProperty("order_product_system_commission_value", system);
            pivot.addProperty("order_product_total_waiter_commission_value", waiter * quantity);
            pivot.addProperty("order_product_total_system_commission_value", system * quantity);
            p.add("pivot", pivot);
            products.add(p);
        }
        out.add("order_products", products);
        return out;
    }

    private JsonObject terminalByIdentifier(String identifier) {
        return require("terminals", "terminal_code", blank(identifier) ? null : identifier, "Terminal no encontrada.");
    }

    // ------------------------------------------------------------------ terminal and users

    private JsonElement terminalByCode(Request r) {
        r.message = "Terminal encontrada.";
        return terminalByIdentifier(r.p("terminal_identifier")).deepCopy();
    }

    private JsonElement updateTerminalName(Request r) {
        auth(r);
        JsonObject terminal = terminalByIdentifier(r.p("terminal_identifier"));
        if (blank(r.p("terminal_name"))) throw new Fail(422, "El nombre del terminal es obligatorio.");
        terminal.addProperty("terminal_name", r.p("terminal_name").trim());
        r.message = "Nombre del terminal actualizado correctamente.";
        return terminal.deepCopy();
    }

    private JsonElement signIn(Request r) {
        String login = r.p("email");
        JsonObject user = null;
        for (String key : new String[]{"email", "username", "document"}) if (user == null) user = find("users", key, blank(login) ? null : login.trim());
        if (user == null || !String.valueOf(r.p("password")).equals(str(user, "password_hash"))) throw new Fail(401, "Usuario o contraseña incorrectos.");
        return session(user, r);
    }

    private JsonElement signInWithCard(Request r) {
        JsonObject card = card(r.p("card_rfid"));
        JsonObject user = find("users", "fk_card_user", str(card, "card_rfid"));
        if (user == null) throw new Fail(404, "La tarjeta no está asociada a ningún usuario.");
        return session(user, r);
    }

    private JsonElement session(JsonObject user, Request r) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("id_user").getAsInt());
        JsonArray menu = new JsonArray();
        JsonObject role = find("roles", "role_name", str(user, "user_role"));
        if (role != null) for (JsonElement key : role.getAsJsonArray("menu_options")) {
            JsonObject option = find("menu_options", "option_key", key.getAsString()).deepCopy();
            option.addProperty("is_default_option", key.getAsString().equals(str(role, "default_option")));
            menu.add(option);
        }
        JsonObject out = new JsonObject();
        out.add("user", publicUser(user));
        out.addProperty("token", token);
        out.addProperty("menu_options", GSON.toJson(menu));
        out.add("role", user.get("role_name").deepCopy());
        JsonObject card = find("cards", "card_rfid", str(user, "fk_card_user"));
        if (card != null) out.add("card", basicCard(card));
        r.message = "Inicio de sesión exitoso.";
        return out;
    }

    private JsonElement register(Request r) {
        String document = r.p("document_number"), role = r.p("user_role");
        if (blank(document) || blank(r.p("name")) || blank(r.p("password"))) throw new Fail(422, "El documento, el nombre y la contraseña son obligatorios.");
        if (!r.p("password").equals(r.p("password_confirmation"))) throw new Fail(422, "Las contraseñas no coinciden.");
        if (find("roles", "role_name", role) == null) throw new Fail(422, "El rol seleccionado no es válido.");
        document = document.trim();
        if (find("users", "document", document) != null || find("users", "username", document) != null)
            throw new Fail(422, "Ya existe un usuario registrado con este documento.");
        JsonObject user = new JsonObject();
        user.addProperty("id_user", nextId("users", "id_user"));
        user.addProperty("name", r.p("name").trim());
        user.addProperty("username", document);
        user.addProperty("phone", r.p("phone"));
        user.addProperty("status", "ACTIVO");
        user.addProperty("user_role", find("roles", "role_name", role).get("role_name").getAsString());
        JsonArray roles = new JsonArray();
        roles.add(user.get("user_role"));
        user.add("role_name", roles);
        user.addProperty("document", document);
        user.addProperty("password_hash", r.p("password"));
        JsonArray events = new JsonArray();
        for (JsonElement e : list("events")) if (e.getAsJsonObject().get("event_is_in_current_operation").getAsBoolean()) events.add(e.getAsJsonObject().get("id_event"));
        user.add("events", events);
        list("users").add(user);
        r.message = "Usuario creado correctamente.";
        return publicUser(user);
    }

    private JsonElement updateWaiterNumber(Request r) {
        JsonObject user = auth(r);
        if (blank(r.p("waiter_number"))) throw new Fail(422, "El número de mesero es obligatorio.");
        user.addProperty("user_waiter_number", r.p("waiter_number").trim());
        r.message = "Número de mesero actualizado correctamente.";
        return publicUser(user);
    }

    private JsonElement indexEvents(Request r) {
        JsonObject user = auth(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : list("events")) if (contains(user.getAsJsonArray("events"), str(e.getAsJsonObject(), "id_event"))) out.add(e.deepCopy());
        return out;
    }

    private JsonElement products(int idEvent, int idShop, boolean minified) {
        if (idEvent != 0) require("events", "id_event", idEvent, "Evento no encontrado.");
        if (idShop != 0) require("shops", "id_shop", idShop, "Tienda no encontrada.");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (idEvent != 0 && num(p, "fk_event_product").intValue() != idEvent) continue;
            if (idShop != 0 && !contains(p.getAsJsonArray("shops"), String.valueOf(idShop))) continue;
            if (!minified) out.add(product(p));
            else if ("ACTIVO".equals(str(p, "product_status"))) out.add(p.get("id_product"));
        }
        return out;
    }

    private static boolean matches(JsonObject user, String search) {
        if (blank(search)) return true;
        for (String key : new String[]{"name", "username", "document", "email"}) {
            String v = str(user, key);
            if (v != null && v.toLowerCase().contains(search.trim().toLowerCase())) return true;
        }
        return false;
    }

    private JsonElement indexAdminUsers(Request r) {
        auth(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : list("users"))
            if (contains(e.getAsJsonObject().getAsJsonArray("role_name"), ADMIN_ROLE) && matches(e.getAsJsonObject(), r.p("search"))) out.add(publicUser(e.getAsJsonObject()));
        return out;
    }

    private JsonElement usersByEvent(Request r) {
        auth(r);
        require("events", "id_event", r.i("event_id"), "Evento no encontrado.");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("users"))
            if (contains(e.getAsJsonObject().getAsJsonArray("events"), r.p("event_id")) && matches(e.getAsJsonObject(), r.p("search"))) out.add(publicUser(e.getAsJsonObject()));
        return out;
    }

    private JsonElement clientWithAccounts(Request r) {
        auth(r);
        JsonObject client = require("clients", "client_document", blank(r.p("document")) ? null : r.p("document").trim(), "Cliente no encontrado.");
        JsonObject out = without(client, "client_document_type", "client_email", "client_id_off");
        JsonArray accounts = new JsonArray();
        for (JsonElement a : list("accounts"))
            if (str(client, "id_client").equals(str(a.getAsJsonObject(), "fk_client_account"))) accounts.add(account(a.getAsJsonObject(), true));
        out.add("accounts", accounts);
        return out;
    }

    // ------------------------------------------------------------------ cards

    private JsonElement createOrUpdateCard(Request r) {
        auth(r);
        String type = r.p("card_type"), rfid = r.p("card_rfid");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) throw new Fail(422, "Tipo de tarjeta no válido.");
        if (blank(rfid)) throw new Fail(422, "El RFID de la tarjeta es obligatorio.");
        JsonObject event = require("events", "id_event", r.i("fk_event_card"), "Evento no encontrado.");
        require("terminals", "id_terminal", r.i("id_terminal"), "Terminal no encontrada.");
        JsonObject card = find("cards", "card_rfid", rfid);
        boolean isNew = card == null;
        if (isNew) {
            card = new JsonObject();
            card.addProperty("id_card", nextId("cards", "id_card"));
            card.addProperty("card_rfid", rfid.trim());
            card.addProperty("card_status", "ACTIVO");
            list("cards").add(card);
        }
        card.addProperty("card_type", type);
        card.add("fk_event_card", event.get("id_event"));
        card.add("card_currency", event.get("event_currency"));
        if (type.equals("1") && find("accounts", "id_account", str(card, "fk_account_card")) == null) {
            JsonObject account = new JsonObject();
            account.addProperty("id_account", nextId("accounts", "id_account"));
            account.addProperty("account_current_points_balance", 0);
            account.addProperty("account_status", "ACTIVO");
            account.addProperty("point_unit_value", 1);
            account.addProperty("fk_account_type_account", r.i("is_prepaid") == 1 ? 2 : 1);
            account.add("account_currency", event.get("event_currency"));
            account.addProperty("arp", 0);
            account.addProperty("acp", 0);
            account.addProperty("app", 0);
            list("accounts").add(account);
            card.add("fk_account_card", account.get("id_account"));
        }
        r.message = isNew ? "Tarjeta creada correctamente." : "Tarjeta actualizada correctamente.";
        return completeCard(card, isNew);
    }

    private JsonElement cardTransactions(Request r) {
        auth(r);
        JsonObject card = card(r.p("card_rfid"));
        JsonObject out = new JsonObject();
        JsonArray transactions = new JsonArray();
        JsonObject account = find("accounts", "id_account", str(card, "fk_account_card"));
        if (account != null) {
            List<JsonObject> own = new ArrayList<>();
            for (JsonElement t : list("transactions"))
                if (str(account, "id_account").equals(str(t.getAsJsonObject(), "fk_account_transaction"))) own.add(t.getAsJsonObject());
            own.sort(Comparator.comparing(t -> String.valueOf(str(t, "transaction_date"))));
            for (JsonObject t : own) transactions.add(transaction(t));
            JsonObject client = find("clients", "id_client", str(account, "fk_client_account"));
            if (client != null) {
                JsonObject c = new JsonObject();
                c.add("id_client", client.get("id_client"));
                c.addProperty("client_name", str(client, "client_name") + " " + str(client, "client_last_name"));
                out.add("client", c);
            }
        }
        out.add("transactions", transactions);
        JsonObject c = new JsonObject();
        c.add("id_card", card.get("id_card"));
        c.add("card_rfid", card.get("card_rfid"));
        c.add("card_hex_rfid", card.get("card_rfid"));
        out.add("card", c);
        JsonObject event = find("events", "id_event", str(card, "fk_event_card"));
        if (event != null) out.add("currency", event.get("event_currency_config"));
        return out;
    }

    private JsonElement relateUserToCard(Request r) {
        auth(r);
        JsonObject user = require("users", "id_user", r.i("user_id"), "Usuario no encontrado.");
        JsonObject card = card(r.p("card_rfid"));
        if (r.p("event_id") != null) {
            JsonObject event = require("events", "id_event", r.i("event_id"), "Evento no encontrado.");
            card.add("fk_event_card", event.get("id_event"));
            if (!contains(user.getAsJsonArray("events"), str(event, "id_event"))) user.getAsJsonArray("events").add(event.get("id_event"));
        }
        for (JsonElement u : list("users"))
            if (str(card, "card_rfid").equalsIgnoreCase(String.valueOf(str(u.getAsJsonObject(), "fk_card_user")))) u.getAsJsonObject().add("fk_card_user", null);
        user.add("fk_card_user", card.get("card_rfid"));
        r.message = "Tarjeta asociada correctamente.";
        return publicUser(user);
    }

    private JsonElement associateCardToAccount(Request r) {
        auth(r);
        String field = "id_card".equals(r.p("card_identifier_name")) ? "id_card" : "card_rfid";
        JsonObject card = require("cards", field, blank(r.p("card_identifier")) ? null : r.p("card_identifier"), "Tarjeta no encontrada.");
        JsonObject account = require("accounts", "id_account", r.i("account_id"), "Cuenta no encontrada.");
        JsonObject event = require("events", "id_event", r.i("fk_event_card"), "Evento no encontrado.");
        require("terminals", "id_terminal", r.i("id_terminal"), "Terminal no encontrada.");
        if (!"1".equals(str(card, "card_type"))) throw new Fail(422, "La tarjeta no es de tipo puntos.");
        for (JsonElement c : list("cards"))
            if (str(account, "id_account").equals(str(c.getAsJsonObject(), "fk_account_card"))) c.getAsJsonObject().add("fk_account_card", null);
        card.add("fk_account_card", account.get("id_account"));
        card.add("fk_event_card", event.get("id_event"));
        r.message = "Tarjeta asociada a la cuenta correctamente.";
        return completeCard(card, false);
    }

    private JsonElement accountOnlineTransactions(Request r, int idAccount) {
        auth(r);
        require("accounts", "id_account", idAccount, "Cuenta no encontrada.");
        String terminal = String.valueOf(r.i("id_terminal"));
        JsonArray out = new JsonArray();
        for (JsonElement e : list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (String.valueOf(idAccount).equals(str(t, "fk_account_transaction")) && !terminal.equals(str(t, "fk_terminal_transaction"))) out.add(transaction(t));
        }
        return out;
    }

    // ------------------------------------------------------------------ downloads and terminal set-up

    private JsonElement indexOrders(Request r) {
        auth(r);
        List<String> ignored = r.all("ignore_terminals");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : list("orders")) if (!ignored.contains(str(e.getAsJsonObject(), "fk_terminal_order"))) orders.add(e.getAsJsonObject());
        orders.sort(Comparator.comparing(o -> String.valueOf(str(o, "order_date"))));
        if ("desc".equalsIgnoreCase(r.p("order"))) java.util.Collections.reverse(orders);
        JsonArray list = new JsonArray();
        int approved = 0, paid = 0, inProgress = 0;
        for (JsonObject o : orders) {
            list.add(order(o));
            String status = String.valueOf(str(o, "order_status"));
            if (status.equals("APROBADO")) approved++;
            else if (status.startsWith("PAGADO")) paid++;
            else if (!status.equals("ENTREGADO") && !status.equals("CANCELADO")) inProgress++;
        }
        JsonObject last = new JsonObject();
        last.addProperty("last_in_progress", inProgress);
        last.addProperty("last_for_approval", approved);
        last.addProperty("last_payed", paid);
        JsonObject out = new JsonObject();
        out.add("orders", list);
        out.add("last_orders", last);
        return out;
    }

    private JsonElement indexUserTransactions(Request r) {
        JsonObject user = auth(r);
        List<String> ignored = r.all("ignore_terminals");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (str(user, "id_user").equals(str(t, "fk_user_transaction")) && !ignored.contains(str(t, "fk_terminal_transaction"))) out.add(transaction(t));
        }
        return out;
    }

    private JsonElement configureUserToShop(Request r) {
        JsonObject user = auth(r);
        JsonObject terminal = terminalByIdentifier(r.p("terminal_identifier"));
        JsonObject event = require("events", "id_event", r.i("id_event"), "Evento no encontrado.");
        if (r.i("id_shop") != 0) require("shops", "id_shop", r.i("id_shop"), "Tienda no encontrada.");
        JsonArray methods = new JsonArray();
        for (String id : r.all("payment_methods")) methods.add(require("payment_methods", "id_payment_method", id, "Método de pago no encontrado.").get("id_payment_method"));
        JsonObject configuration = find("terminal_configurations", "id_terminal", str(terminal, "id_terminal"));
        if (configuration == null) {
            configuration = new JsonObject();
            list("terminal_configurations").add(configuration);
        }
        configuration.add("id_terminal", terminal.get("id_terminal"));
        configuration.add("id_event", event.get("id_event"));
        if (r.i("id_shop") != 0) configuration.addProperty("id_shop", r.i("id_shop"));
        if (!methods.isEmpty()) configuration.add("payment_methods", methods);
        configuration.add("fk_user", user.get("id_user"));
        configuration.addProperty("sync", "true".equals(r.p("sync")));
        configuration.addProperty("date", now());
        if (!contains(user.getAsJsonArray("events"), str(event, "id_event"))) user.getAsJsonArray("events").add(event.get("id_event"));
        r.message = "Terminal configurada correctamente.";
        return publicUser(user);
    }

    // ------------------------------------------------------------------ synchronisation

    private JsonObject syncAnswer(JsonObject user, JsonObject terminal, String kind, JsonArray existing, JsonArray synced, JsonArray failed) {
        JsonObject out = new JsonObject();
        out.addProperty("date", now());
        out.add("user", publicUser(user));
        out.add("terminal", terminal == null ? null : terminal.deepCopy());
        out.add("existing_" + kind, existing);
        out.add("synced_" + kind, synced);
        out.add("failed_synced_" + kind, failed);
        return out;
    }

    private static JsonArray items(JsonObject body, String key) {
        JsonElement e = body == null ? null : body.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    private JsonObject syncBodyTerminal(Request r) {
        if (r.json == null) throw new Fail(422, "El cuerpo de la sincronización no es válido.");
        return terminalByIdentifier(str(r.json, "terminal_identifier"));
    }

    /** Signed effect on the account of a stored transaction: recharges and reversals add, payments and refunds take. */
    private void applyToAccount(JsonObject t, int direction) {
        JsonObject account = find("accounts", "id_account", str(t, "fk_account_transaction"));
        String type = str(t, "transaction_type");
        int sign = direction * ("1".equals(type) || "3".equals(type) ? 1 : -1);
        double real = num(t, "transaction_real_points"), complimentary = num(t, "transaction_complimentary_points"), promotional = num(t, "transaction_promotional_points");
        account.addProperty("arp", num(account, "arp") + sign * real);
        account.addProperty("acp", num(account, "acp") + sign * complimentary);
        account.addProperty("app", num(account, "app") + sign * promotional);
        account.addProperty("account_current_points_balance", num(account, "account_current_points_balance") + sign * (real + complimentary + promotional));
    }

    private static boolean counts(JsonObject t) {
        return !"CANCELADA".equalsIgnoreCase(str(t, "transaction_status"));
    }

    private JsonObject syncTransactions(JsonArray incoming, JsonObject user, JsonObject terminal) {
        JsonArray existing = new JsonArray(), synced = new JsonArray(), failed = new JsonArray();
        for (JsonElement e : incoming) {
            JsonObject t = e.getAsJsonObject();
            String type = String.valueOf(str(t, "transaction_type"));
            if (blank(str(t, "id_transaction_off")) || find("accounts", "id_account", str(t, "fk_account_transaction")) == null
                    || !(type.equals("1") || type.equals("2") || type.equals("3") || type.equals("5"))) {
                failed.add(t);
                continue;
            }
            JsonObject stored = find("transactions", "id_transaction_off", str(t, "id_transaction_off"));
            if (stored != null) {
                boolean counted = counts(stored);
                for (String k : t.keySet()) if (!k.equals("id_transaction")) stored.add(k, t.get(k));
                if (counted != counts(stored)) applyToAccount(stored, counts(stored) ? 1 : -1);
                existing.add(stored.deepCopy());
            } else {
                stored = t.deepCopy();
                stored.addProperty("id_transaction", String.valueOf(nextId("transactions", "id_transaction")));
                if (stored.get("fk_terminal_transaction") == null || stored.get("fk_terminal_transaction").isJsonNull()) stored.add("fk_terminal_transaction", terminal.get("id_terminal"));
                list("transactions").add(stored);
                if (counts(stored)) applyToAccount(stored, 1);
                synced.add(stored.deepCopy());
            }
        }
        return syncAnswer(user, terminal, "transactions", existing, synced, failed);
    }

    private JsonElement syncRecharges(Request r) {
        JsonObject user = auth(r);
        JsonObject terminal = syncBodyTerminal(r);
        r.message = "Sincronización de transacciones realizada.";
        return syncTransactions(items(r.json, "transactions"), user, terminal);
    }

    private JsonElement syncOrders(Request r) {
        JsonObject user = auth(r);
        JsonObject terminal = syncBodyTerminal(r);
        JsonArray existing = new JsonArray(), synced = new JsonArray(), failed = new JsonArray();
        for (JsonElement e : items(r.json, "orders")) {
            if (e.isJsonNull()) continue;
            JsonObject o = e.getAsJsonObject();
            boolean valid = !blank(str(o, "id_order_off")) && find("events", "id_event", str(o, "fk_event_order")) != null;
            for (JsonElement p : items(o, "order_products")) valid &= find("products", "id_product", str(p.getAsJsonObject(), "id_product")) != null;
            if (!valid) {
                failed.add(o);
                continue;
            }
            JsonObject stored = find("orders", "id_order_off", str(o, "id_order_off"));
            boolean isNew = stored == null;
            if (isNew) {
                stored = new JsonObject();
                stored.addProperty("id_order", String.valueOf(nextId("orders", "id_order")));
                list("orders").add(stored);
            }
            for (String k : o.keySet()) if (!k.equals("id_order") && !k.equals("transactions") && !k.equals("transactions_sync_result")) stored.add(k, o.get(k));
            if (stored.get("fk_terminal_order") == null || stored.get("fk_terminal_order").isJsonNull()) stored.add("fk_terminal_order", terminal.get("id_terminal"));
            // The server keeps no "without stock" status: such an order is stored (and answered) as paid
            if ("PAGADO_SIN_STOCK".equals(str(stored, "order_status"))) stored.addProperty("order_status", "PAGADO");
            JsonArray transactions = items(o, "transactions");
            for (JsonElement t : transactions) {
                t.getAsJsonObject().add("fk_order_off_transaction", stored.get("id_order_off"));
                t.getAsJsonObject().addProperty("fk_order_transaction", Integer.valueOf(str(stored, "id_order")));
            }
            JsonObject answer = stored.deepCopy();
            answer.add("transactions_sync_result", syncTransactions(transactions, user, terminal));
            (isNew ? synced : existing).add(answer);
        }
        r.message = "Sincronización de órdenes realizada.";
        return syncAnswer(user, terminal, "orders", existing, synced, failed);
    }

    private JsonElement syncClients(Request r) {
        JsonObject user = auth(r);
        JsonObject terminal = syncBodyTerminal(r);
        JsonArray synced = new JsonArray(), failed = new JsonArray();
        for (JsonElement e : items(r.json, "clients")) {
            JsonObject c = e.getAsJsonObject();
            String document = str(c, "client_document");
            if (blank(str(c, "client_id_off")) || blank(document)) {
                failed.add(c);
                continue;
            }
            JsonObject client = find("clients", "client_id_off", str(c, "client_id_off"));
            if (client == null) client = find("clients", "client_document", document.trim());
            if (client == null) {
                client = new JsonObject();
                client.addProperty("id_client", nextId("clients", "id_client"));
                list("clients").add(client);
            }
            client.add("client_id_off", c.get("client_id_off"));
            client.addProperty("client_document", document.trim());
            for (String[] k : new String[][]{{"client_first_name", "client_name"}, {"client_last_name", "client_last_name"},
                    {"client_email", "client_email"}, {"client_document_type", "client_document_type"}})
                if (!blank(str(c, k[0]))) client.add(k[1], c.get(k[0]));
            JsonObject answer = c.deepCopy();
            answer.addProperty("id_client", str(client, "id_client"));
            synced.add(answer);
        }
        r.message = "Sincronización de clientes realizada.";
        return syncAnswer(user, terminal, "clients", new JsonArray(), synced, failed);
    }

    private JsonElement syncCards(Request r) {
        JsonObject user = auth(r);
        JsonObject terminal = syncBodyTerminal(r);
        JsonArray existing = new JsonArray(), synced = new JsonArray(), failed = new JsonArray();
        for (JsonElement e : items(r.json, "cards")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject card = find("cards", "id_card", str(c, "id_card"));
            JsonObject account = find("accounts", "id_account", str(c, "id_account"));
            if (card == null || account == null) {
                failed.add(c);
                continue;
            }
            boolean same = String.valueOf(str(c, "card_status")).equals(String.valueOf(str(card, "card_status")))
                    && String.valueOf(str(c, "account_password")).equals(String.valueOf(str(account, "account_password")))
                    && String.valueOf(str(c, "account_status")).equals(String.valueOf(str(account, "account_status")));
            if (!blank(str(c, "card_status"))) card.add("card_status", c.get("card_status"));
            if (!blank(str(c, "account_status"))) account.add("account_status", c.get("account_status"));
            if (c.has("account_password")) account.add("account_password", c.get("account_password"));
            (same ? existing : synced).add(c);
        }
        r.message = "Sincronización de tarjetas realizada.";
        return syncAnswer(user, terminal, "cards", existing, synced, failed);
    }

    private JsonElement synchronizationError(Request r) {
        auth(r);
        if (r.json == null || blank(str(r.json, "synchronization_error_type"))) throw new Fail(422, "El tipo de error de sincronización es obligatorio.");
        JsonObject error = r.json.deepCopy();
        error.addProperty("id_synchronization_error", list("synchronization_errors").size() + 1);
        error.addProperty("date", now());
        list("synchronization_errors").add(error);
        r.message = "Elemento con error registrado correctamente.";
        return new JsonPrimitive(String.valueOf(error.get("id_synchronization_error")));
    }
}
