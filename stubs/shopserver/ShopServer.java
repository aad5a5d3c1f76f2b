/*
 * A small working replacement of the shop's server, which can't be had. It serves the app's three
 * take-away calls on the address of the app's server_url setting:
 *   GET  /take_away/orders?period=week|month|all&gadget_id=N  the orders made in the last 7 or 30
 *        days, or all, that hold a product of gadget N (addedWidgetId); 0 means every gadget
 *   POST /take_away/reorder?gadget_id=G&order_id=O  adds order O's items to gadget G's cart and
 *        answers the cart; an unknown order is refused with 404
 *   GET  /take_away/cart?gadget_id=G  gadget G's cart
 * The orders are read from the JSON file it is given (an array of orders as the app reads them);
 * the carts live in memory. A cart's total is the sum of its items' price x pack size x quantity.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;

public class ShopServer {

    private final HttpServer server;
    private final JsonArray orders;
    private final Map<Long, JsonObject> carts = new HashMap<>();

    private ShopServer(String serverUrl, Path ordersFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(ordersFile)) {
            orders = new JsonParser().parse(reader).getAsJsonArray();
        }
        URI uri = URI.create(serverUrl);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/take_away/", this::handle);
        server.start();
    }

    /**
     * Serves on the host and port of serverUrl, with the orders of ordersFile.
     */
    public static ShopServer start(String serverUrl, Path ordersFile) throws IOException {
        return new ShopServer(serverUrl, ordersFile);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
            }
        }
        long gadgetId = Long.parseLong(query.getOrDefault("gadget_id", "0"));
        String path = exchange.getRequestURI().getPath();
        JsonElement answer;
        if (path.equals("/take_away/orders") && exchange.getRequestMethod().equals("GET")) {
            answer = orders(query.getOrDefault("period", "all"), gadgetId);
        } else if (path.equals("/take_away/reorder") && exchange.getRequestMethod().equals("POST")) {
            answer = reorder(gadgetId, Long.parseLong(query.getOrDefault("order_id", "0")));
        } else if (path.equals("/take_away/cart") && exchange.getRequestMethod().equals("GET")) {
            answer = cart(gadgetId);
        } else {
            answer = null;
        }
        exchange.getRequestBody().close();
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonArray orders(String period, long gadgetId) {
        Instant since = period.equals("week") ? Instant.now().minus(Duration.ofDays(7))
                : period.equals("month") ? Instant.now().minus(Duration.ofDays(30))
                : Instant.MIN;
        JsonArray found = new JsonArray();
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            Instant createdAt = OffsetDateTime.parse(order.get("createdAt").getAsString()).toInstant();
            if (!createdAt.isBefore(since) && (gadgetId == 0 || holdsGadget(order, gadgetId))) {
                found.add(order);
            }
        }
        return found;
    }

    private static boolean holdsGadget(JsonObject order, long gadgetId) {
        for (JsonElement item : items(order)) {
            JsonElement widget = item.getAsJsonObject().getAsJsonObject("product").get("addedWidgetId");
            if (widget != null && widget.getAsLong() == gadgetId) {
                return true;
            }
        }
        return false;
    }

    private JsonObject reorder(long gadgetId, long orderId) {
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("id").getAsLong() == orderId) {
                JsonObject cart = cart(gadgetId);
                JsonArray cartItems = items(cart);
                float total = cart.get("totalPrice").getAsFloat();
                for (JsonElement item : items(order)) {
                    JsonObject line = item.getAsJsonObject();
                    cartItems.add(line);
                    total += line.get("price").getAsFloat()
                            * line.getAsJsonObject("product").get("quantityInPack").getAsInt()
                            * line.get("quantity").getAsInt();
                }
                cart.addProperty("totalPrice", total);
                return cart;
            }
        }
        return null;
    }

    private JsonObject cart(long gadgetId) {
        JsonObject cart = carts.get(gadgetId);
        if (cart == null) {
            cart = new JsonObject();
            cart.add("items", new JsonArray());
            cart.addProperty("totalPrice", 0f);
            carts.put(gadgetId, cart);
        }
        return cart;
    }

    private static JsonArray items(JsonObject orderOrCart) {
        JsonElement items = orderOrCart.get("items");
        return items == null ? new JsonArray() : items.getAsJsonArray();
    }
}
