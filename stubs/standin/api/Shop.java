package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** The API stand-in's shop: products with stock, guest and customer carts with their totals, shipping, pickup stores, orders and their payment outcome, and the store locator. */
public final class Shop {

    /** A cart line. */
    static final class Line {
        final int itemId;
        final JsonObject product;
        int qty;

        Line(int itemId, JsonObject product, int qty) {
            this.itemId = itemId;
            this.product = product;
            this.qty = qty;
        }

        String sku() {
            return product.get("sku").getAsString();
        }

        double price() {
            return Double.parseDouble(product.get("price").getAsString());
        }
    }

    /** A cart (a quote): a customer's (by id) or a guest's (by its masked token). */
    static final class Cart {
        final int id;
        final String guestToken;
        Accounts.Customer customer;
        final List<Line> lines = new ArrayList<>();
        boolean active = true;
        String shippingType;
        String carrierCode;
        String methodCode;
        JsonObject shippingAddress;
        JsonObject billingAddress;
        JsonObject pickup;

        Cart(int id, String guestToken, Accounts.Customer customer) {
            this.id = id;
            this.guestToken = guestToken;
            this.customer = customer;
        }

        int itemsQty() {
            int n = 0;
            for (Line l : lines) {
                n += l.qty;
            }
            return n;
        }
    }

    private final ApiServer api;
    private final JsonObject seed;
    private final JsonObject shop;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, Cart> carts = new LinkedHashMap<>();
    private final Map<String, Cart> guestCarts = new LinkedHashMap<>();
    private int nextCartId = 1;
    private int nextItemId = 1;

    Shop(ApiServer api) {
        this.api = api;
        this.seed = api.seed();
        this.shop = seed.getAsJsonObject("shop");
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            products.put(p.get("sku").getAsString(), p);
        }

        api.route("GET", "getBuyCollectiblesProduct", call -> api.ok("SUCCESS", productList()));

        api.route("POST", "carts/mine", call -> api.ok("SUCCESS", customerCart(customer(call), true).id));
        api.route("POST", "guest-carts", call -> api.ok("SUCCESS", newGuestCart().guestToken));
        api.route("GET", "cartDetail/{cartId}", call -> api.ok("SUCCESS", detail(ownCart(call, call.params.get("cartId")))));
        api.route("GET", "guest-cartDetail/{token}", call -> api.ok("SUCCESS", detail(guestCart(call.params.get("token")))));
        api.route("GET", "guest/mergecart/{token}", call -> merge(call));

        api.route("POST", "carts/mine/items", call -> api.ok("SUCCESS", add(itemsCart(call), call.json())));
        api.route("POST", "guest-carts/{token}/items", call -> api.ok("SUCCESS", add(guestCart(call.params.get("token")), call.json())));
        api.route("PUT", "carts/mine/items/{itemId}", call -> api.ok("SUCCESS", update(activeCartOf(customer(call)), call)));
        api.route("PUT", "guest-carts/{token}/items/{itemId}", call -> api.ok("SUCCESS", update(guestCart(call.params.get("token")), call)));
        api.route("DELETE", "carts/mine/items/{itemId}", call -> remove(activeCartOf(customer(call)), call));
        api.route("DELETE", "guest-carts/{token}/items/{itemId}", call -> remove(guestCart(call.params.get("token")), call));
    }

    // ---- products

    private String withBase(String text) {
        return text.replace("{base}", api.baseUrl());
    }

    private synchronized JsonArray productList() {
        JsonArray list = new JsonArray();
        for (JsonObject p : products.values()) {
            list.add(productJson(p));
        }
        return list;
    }

    private JsonObject productJson(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "sku", "name", "price", "product_qty", "min_sale_qty", "max_sale_qty"}) {
            o.add(key, p.get(key));
        }
        o.addProperty("image", withBase(p.get("image").getAsString()));
        return o;
    }

    private static int intOf(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    // ---- carts

    private Accounts.Customer customer(ApiServer.Call call) {
        return api.module(Accounts.class).customer(call);
    }

    /** The customer's active cart; a new one when asked to create and none is active. */
    private synchronized Cart customerCart(Accounts.Customer c, boolean create) {
        for (Cart cart : carts.values()) {
            if (cart.customer == c && cart.active) {
                return cart;
            }
        }
        if (!create) {
            return null;
        }
        Cart cart = new Cart(nextCartId++, null, c);
        carts.put(cart.id, cart);
        return cart;
    }

    /** The active cart that carts/mine/... calls work on; CART_NOT_ACTIVE when the customer has none. */
    private Cart activeCartOf(Accounts.Customer c) {
        Cart cart = customerCart(c, false);
        if (cart == null) {
            throw new ApiServer.ApiError(400, "CART_NOT_ACTIVE");
        }
        return cart;
    }

    /** carts/mine/items names its cart by quote_id: it must be the customer's, and still active. */
    private Cart itemsCart(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        JsonObject item = call.json().getAsJsonObject("cart_item");
        String quoteId = item != null && item.has("quote_id") && !item.get("quote_id").isJsonNull()
                ? item.get("quote_id").getAsString() : null;
        if (quoteId == null) {
            return activeCartOf(c);
        }
        return ownCart(c, quoteId);
    }

    private Cart ownCart(ApiServer.Call call, String cartId) {
        return ownCart(customer(call), cartId);
    }

    private synchronized Cart ownCart(Accounts.Customer c, String cartId) {
        Cart cart;
        try {
            cart = carts.get(Integer.parseInt(cartId));
        } catch (NumberFormatException e) {
            cart = null;
        }
        if (cart == null || cart.customer != c) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        if (!cart.active) {
            throw new ApiServer.ApiError(400, "CART_NOT_ACTIVE");
        }
        return cart;
    }

    private synchronized Cart newGuestCart() {
        String token = UUID.randomUUID().toString().replace("-", "");
        Cart cart = new Cart(nextCartId++, token, null);
        carts.put(cart.id, cart);
        guestCarts.put(token, cart);
        return cart;
    }

    private synchronized Cart guestCart(String token) {
        Cart cart = guestCarts.get(token);
        if (cart == null) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        if (!cart.active) {
            throw new ApiServer.ApiError(400, "CART_NOT_ACTIVE");
        }
        return cart;
    }

    /** guest/mergecart/{token}: the guest cart's lines move into the customer's active cart. */
    private synchronized Object merge(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        Cart guest = guestCart(call.params.get("token"));
        Cart mine = customerCart(c, true);
        for (Line line : guest.lines) {
            Line same = lineBySku(mine, line.sku());
            if (same != null) {
                same.qty = Math.min(same.qty + line.qty, intOf(line.product, "max_sale_qty"));
            } else {
                mine.lines.add(new Line(nextItemId++, line.product, line.qty));
            }
        }
        guest.lines.clear();
        guest.active = false;
        JsonObject data = new JsonObject();
        data.addProperty("cart_id", String.valueOf(mine.id));
        return api.ok("SUCCESS", data);
    }

    private static Line lineBySku(Cart cart, String sku) {
        for (Line l : cart.lines) {
            if (l.sku().equals(sku)) {
                return l;
            }
        }
        return null;
    }

    private static Line lineById(Cart cart, String itemId) {
        for (Line l : cart.lines) {
            if (String.valueOf(l.itemId).equals(itemId)) {
                return l;
            }
        }
        throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
    }

    /** The quantity rules: the product's maximum per order, its stock, then the cart's limit. */
    private void checkQty(Cart cart, JsonObject product, int qty, int otherLinesQty) {
        if (qty > intOf(product, "max_sale_qty")) {
            throw new ApiServer.ApiError(400, "MAXIMUM_QTY_REACHED");
        }
        if (qty > intOf(product, "product_qty")) {
            throw new ApiServer.ApiError(400, "QTY_NOT_AVAILABLE");
        }
        int cartMax = seed.getAsJsonObject("config").getAsJsonObject("cart_config").get("cart_max_qty").getAsInt();
        if (otherLinesQty + qty > cartMax) {
            throw new ApiServer.ApiError(400, "CART_LIMIT_REACHED");
        }
    }

    private synchronized JsonObject add(Cart cart, JsonObject body) {
        JsonObject item = body.getAsJsonObject("cart_item");
        if (item == null || !item.has("sku") || item.get("sku").isJsonNull()) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        JsonObject product = products.get(item.get("sku").getAsString());
        if (product == null) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        int qty = item.has("qty") ? item.get("qty").getAsInt() : 1;
        Line line = lineBySku(cart, product.get("sku").getAsString());
        int current = line == null ? 0 : line.qty;
        checkQty(cart, product, current + qty, cart.itemsQty() - current);
        if (line == null) {
            line = new Line(nextItemId++, product, qty);
            cart.lines.add(line);
        } else {
            line.qty += qty;
        }
        return lineJson(cart, line);
    }

    private synchronized JsonObject update(Cart cart, ApiServer.Call call) {
        Line line = lineById(cart, call.params.get("itemId"));
        JsonObject item = call.json().getAsJsonObject("cartItem");
        int qty = item != null && item.has("qty") ? item.get("qty").getAsInt() : line.qty;
        if (qty < intOf(line.product, "min_sale_qty")) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        checkQty(cart, line.product, qty, cart.itemsQty() - line.qty);
        line.qty = qty;
        return lineJson(cart, line);
    }

    private synchronized Object remove(Cart cart, ApiServer.Call call) {
        cart.lines.remove(lineById(cart, call.params.get("itemId")));
        return ApiServer.ok("SUCCESS");
    }

    // ---- totals

    private String currency() {
        return shop.get("currency").getAsString();
    }

    private double taxRate() {
        return shop.get("tax_rate").getAsDouble();
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ENGLISH, "%.2f", v);
    }

    private JsonObject lineJson(Cart cart, Line line) {
        JsonObject o = productJson(line.product);
        o.addProperty("quote_id", String.valueOf(cart.id));
        o.addProperty("itemId", String.valueOf(line.itemId));
        o.addProperty("qty", line.qty);
        o.addProperty("final_price", money(line.price() * line.qty));
        o.addProperty("priceInclTax", money(line.price()));
        return o;
    }

    private double subtotal(Cart cart) {
        double s = 0;
        for (Line l : cart.lines) {
            s += l.price() * l.qty;
        }
        return round2(s);
    }

    /** The shipping charge of the cart's method: its seed rate per order, none before one is set. */
    double shippingAmount(Cart cart) {
        JsonObject method = method(cart.carrierCode, cart.methodCode);
        return method == null ? 0 : method.get("amount").getAsDouble();
    }

    JsonObject method(String carrier, String code) {
        if (carrier == null) {
            return null;
        }
        for (JsonElement e : shop.getAsJsonArray("shipping_methods")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("carrier_code").getAsString().equals(carrier)
                    && (code == null || m.get("method_code").getAsString().equals(code))) {
                return m;
            }
        }
        return null;
    }

    /**
     * Totals as the app's CartTotalDetail names them. Prices include VAT at the seed rate: the
     * grand total is subtotal plus shipping, and the tax is the VAT part of it.
     */
    JsonObject totals(Cart cart) {
        double subtotal = subtotal(cart);
        double shipping = shippingAmount(cart);
        double grand = round2(subtotal + shipping);
        double tax = round2(grand * taxRate() / (100 + taxRate()));
        JsonObject t = new JsonObject();
        t.addProperty("grand_total", grand);
        t.addProperty("subtotal", subtotal);
        t.addProperty("items_qty", cart.itemsQty());
        t.addProperty("base_currency_code", currency());
        JsonObject segments = new JsonObject();
        segments.add("subtotal", segment("subtotal", "Subtotal", subtotal));
        JsonObject taxSegment = segment("tax", "Tax", tax);
        JsonObject details = new JsonObject();
        details.addProperty("amount", money(tax));
        JsonArray rates = new JsonArray();
        JsonObject rate = new JsonObject();
        rate.addProperty("percent", new java.text.DecimalFormat("0.##").format(taxRate()));
        rate.addProperty("title", "VAT");
        rates.add(rate);
        details.add("rates", rates);
        details.addProperty("group_id", "1");
        JsonObject ext = new JsonObject();
        ext.add("tax_grandtotal_details", details);
        taxSegment.add("extension_attributes", ext);
        segments.add("tax", taxSegment);
        if (cart.carrierCode != null) {
            JsonObject ship = segment("shipping", "Shipping", shipping);
            ship.addProperty("carrier_code", cart.carrierCode);
            ship.addProperty("method_code", cart.methodCode);
            segments.add("shipping", ship);
        }
        segments.add("grand_total", segment("grand_total", "Grand Total", grand));
        t.add("total_segments", segments);
        return t;
    }

    private static JsonObject segment(String code, String title, double value) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("title", title);
        o.addProperty("value", money(value));
        return o;
    }

    private synchronized JsonObject detail(Cart cart) {
        JsonObject d = new JsonObject();
        JsonArray items = new JsonArray();
        for (Line l : cart.lines) {
            items.add(lineJson(cart, l));
        }
        d.add("items", items);
        d.add("totals", totals(cart));
        return d;
    }
}
