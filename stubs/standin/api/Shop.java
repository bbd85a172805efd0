package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static standin.api.ApiServer.parseInt;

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

    /** An order: the cart's lines and totals as placed, its shipping, payment state and plays. */
    static final class Order {
        int id;
        String incrementId;
        String reference;
        Accounts.Customer customer;
        Cart cart;
        final List<Line> lines = new ArrayList<>();
        JsonObject totals;
        String shippingType;
        JsonObject shippingAddress;
        JsonObject pickup;
        String createdAt;
        String status = "pending_payment";
        String state = "pending_payment";
        String statusLabel = "Pending payment";
        int plays;
        boolean playsAllotted;
    }

    private final ApiServer api;
    private final JsonObject seed;
    private final JsonObject shop;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, Cart> carts = new LinkedHashMap<>();
    private final Map<String, Cart> guestCarts = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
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

        api.route("GET", "checkout/getShippingTypes/{storeId}", call -> {
            customer(call);
            return api.ok("SUCCESS", shop.get("shipping_types"));
        });
        api.route("POST", "checkout/setShippingType", this::setShippingType);
        api.route("POST", "carts/mine/estimate-address-id", this::estimate);
        api.route("POST", "carts/mine/shipping-information", this::shippingInformation);
        api.route("GET", "checkout/getPickupStores/{storeId}", call -> pickupStores());
        api.route("POST", "checkout/setStorePickup", this::setStorePickup);
        api.route("POST", "carts/mine/billing-address", this::billingAddress);

        api.route("POST", "ni/place/order", this::placeOrder);
        api.route("POST", "ni/update/orderstatus", this::updateOrderStatus);
        api.route("POST", "tokenassignment/order/after", this::orderAfter);
        api.route("GET", "order/list", this::orderList);
        api.route("GET", "order/view-order-detail/{orderId}", call -> api.ok("SUCCESS", orderDetail(order(call))));
        api.route("GET", "order/reorder/{orderId}", this::reorder);

        api.route("GET", "retailer/lat-long", call -> api.ok("SUCCESS", seed.get("retailers")));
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
        String quoteId = text(item, "quote_id");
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
        String token = ApiServer.newToken();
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
        return withLine(o, line);
    }

    /** Adds the line's item id, quantity and prices to the JSON of its product. */
    private static JsonObject withLine(JsonObject o, Line line) {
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
            // a pickup's method code names the store, so the seed leaves it open (null)
            if (m.get("carrier_code").getAsString().equals(carrier)
                    && (code == null || m.get("method_code").isJsonNull() || m.get("method_code").getAsString().equals(code))) {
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
        // there always is a shipping segment; its codes are null until a method is set
        JsonObject ship = segment("shipping", "Shipping", shipping);
        ship.addProperty("carrier_code", cart.carrierCode);
        ship.addProperty("method_code", cart.methodCode);
        segments.add("shipping", ship);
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

    // ---- checkout

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** checkout/setShippingType: {"data": {"cart_id", "shipping_type"}} on the customer's active cart. */
    private synchronized Object setShippingType(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        JsonObject data = call.json().getAsJsonObject("data");
        String cartId = text(data, "cart_id");
        Cart cart = cartId == null ? activeCartOf(c) : ownCart(c, cartId);
        String type = text(data, "shipping_type");
        boolean known = false;
        for (JsonElement e : shop.getAsJsonArray("shipping_types")) {
            known |= e.getAsJsonObject().get("value").getAsString().equals(type);
        }
        if (!known) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        if (cart.lines.isEmpty()) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        cart.shippingType = type;
        cart.carrierCode = null;
        cart.methodCode = null;
        cart.shippingAddress = null;
        cart.pickup = null;
        if ("charity".equals(type)) {
            // a donation ships free to the charity partner
            cart.carrierCode = "freeshipping";
            cart.methodCode = "freeshipping";
            cart.shippingAddress = shop.getAsJsonObject("charity_address").deepCopy();
        }
        return ApiServer.ok("SUCCESS");
    }

    /** The customer's address by id, as the address book (Profiles) keeps it; null when not theirs. */
    private JsonObject addressOf(Accounts.Customer c, String addressId) {
        JsonObject found = api.module(Profiles.class).address(c, addressId);
        return found == null ? null : found.deepCopy();
    }

    /** carts/mine/estimate-address-id: the delivery methods for one of the customer's addresses. */
    private synchronized Object estimate(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        Cart cart = activeCartOf(c);
        String addressId = text(call.json(), "addressId");
        if (addressId == null || addressOf(c, addressId) == null) {
            throw new ApiServer.ApiError(400, "INVALID_ADDRESS_ID");
        }
        String type = cart.shippingType == null ? "default" : cart.shippingType;
        JsonArray methods = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("shipping_methods")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("for").getAsString().equals(type)) {
                JsonObject o = new JsonObject();
                o.addProperty("carrier_code", m.get("carrier_code").getAsString());
                o.add("method_code", m.get("method_code"));
                o.addProperty("carrier_title", m.get("carrier_title").getAsString());
                o.addProperty("base_amount", money(m.get("amount").getAsDouble()));
                o.addProperty("base_currency_code", currency());
                methods.add(o);
            }
        }
        return api.ok("SUCCESS", methods);
    }

    /**
     * carts/mine/shipping-information: the shipping (and billing) address and the method. Delivery
     * takes one of the delivery methods, a donation free shipping to the charity, a pickup the
     * store chosen before ("pickupatstore_" + its code).
     */
    private synchronized Object shippingInformation(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        Cart cart = activeCartOf(c);
        JsonObject info = call.json().getAsJsonObject("addressInformation");
        String carrier = text(info, "shipping_carrier_code");
        String code = text(info, "shipping_method_code");
        String type = cart.shippingType == null ? "default" : cart.shippingType;
        JsonObject method = method(carrier, code);
        if (method == null || !method.get("for").getAsString().equals(type)) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        if ("pickupatstore".equals(carrier)
                && (cart.pickup == null || !code.equals("pickupatstore_" + cart.pickup.get("store_code").getAsString()))) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        JsonObject shipping = info.has("shipping_address") && info.get("shipping_address").isJsonObject()
                ? info.getAsJsonObject("shipping_address") : null;
        JsonObject billing = info.has("billing_address") && info.get("billing_address").isJsonObject()
                ? info.getAsJsonObject("billing_address") : null;
        if ("charity".equals(type)) {
            shipping = shop.getAsJsonObject("charity_address").deepCopy();
        }
        if (!"store_pickup".equals(type) && !complete(shipping)) {
            throw new ApiServer.ApiError(400, "INVALID_SHIPPING_OR_BILLING_ADDRESS");
        }
        cart.carrierCode = carrier;
        cart.methodCode = code;
        cart.shippingAddress = shipping;
        if (complete(billing)) {
            cart.billingAddress = billing;
        }
        JsonObject totals = totals(cart);
        JsonObject shippingTotals = new JsonObject();
        shippingTotals.add("grand_total", totals.get("grand_total"));
        shippingTotals.add("base_currency_code", totals.get("base_currency_code"));
        JsonObject data = new JsonObject();
        data.add("totals", shippingTotals);
        return api.ok("SUCCESS", data);
    }

    private static boolean complete(JsonObject address) {
        return address != null && text(address, "firstname") != null && text(address, "lastname") != null
                && text(address, "city") != null && text(address, "country_id") != null
                && address.has("street") && address.get("street").isJsonArray() && address.getAsJsonArray("street").size() > 0;
    }

    private Object pickupStores() {
        JsonArray stores = shop.getAsJsonArray("pickup_stores");
        if (stores.size() == 0) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        return api.ok("SUCCESS", stores);
    }

    /** checkout/setStorePickup: {"data": {"pickupStore", "attributeValue" (the store), "pickupTime"}}. */
    private synchronized Object setStorePickup(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        Cart cart = activeCartOf(c);
        JsonObject data = call.json().getAsJsonObject("data");
        String storeValue = text(data, "attributeValue");
        String time = text(data, "pickupTime");
        JsonObject store = null;
        for (JsonElement e : shop.getAsJsonArray("pickup_stores")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(storeValue)) {
                store = e.getAsJsonObject();
            }
        }
        if (store == null) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        if (time == null || time.trim().isEmpty() || !"store_pickup".equals(cart.shippingType)) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        JsonObject pickup = new JsonObject();
        pickup.addProperty("store", storeValue);
        pickup.addProperty("store_code", store.get("store_code").getAsString());
        pickup.addProperty("name", store.get("name").getAsString());
        pickup.addProperty("address", store.get("address").getAsString());
        pickup.addProperty("time", time);
        cart.pickup = pickup;
        cart.carrierCode = "pickupatstore";
        cart.methodCode = "pickupatstore_" + store.get("store_code").getAsString();
        return ApiServer.ok("SUCCESS");
    }

    /** carts/mine/billing-address: {"address": Address}. */
    private synchronized Object billingAddress(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        Cart cart = activeCartOf(c);
        JsonObject address = call.json().has("address") && call.json().get("address").isJsonObject()
                ? call.json().getAsJsonObject("address") : null;
        if (!complete(address)) {
            throw new ApiServer.ApiError(400, "INVALID_SHIPPING_OR_BILLING_ADDRESS");
        }
        cart.billingAddress = address;
        return ApiServer.ok("SUCCESS");
    }

    // ---- orders and payment

    private static String now() {
        return Draws.DATE_TIME.format(LocalDateTime.now());
    }

    /**
     * ni/place/order/: the active cart becomes an order awaiting payment with the gateway; the
     * stock is held for it and the cart is closed.
     */
    private synchronized Object placeOrder(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        Cart cart = activeCartOf(c);
        if (cart.lines.isEmpty() || cart.carrierCode == null) {
            throw new ApiServer.ApiError(400, "INTERNAL_ORDER_CREATE_ERROR");
        }
        if (cart.billingAddress == null || (cart.shippingAddress == null && cart.pickup == null)) {
            throw new ApiServer.ApiError(400, "INVALID_SHIPPING_OR_BILLING_ADDRESS");
        }
        for (Line l : cart.lines) {
            if (l.qty > intOf(l.product, "product_qty")) {
                throw new ApiServer.ApiError(400, "QTY_NOT_AVAILABLE");
            }
        }
        Order o = new Order();
        o.id = orders.size() + 1;
        o.incrementId = String.format(Locale.ENGLISH, "%09d", o.id);
        o.reference = UUID.randomUUID().toString();
        o.customer = c;
        o.cart = cart;
        o.totals = totals(cart);
        o.shippingType = cart.shippingType;
        o.shippingAddress = cart.shippingAddress != null ? cart.shippingAddress : cart.billingAddress;
        o.pickup = cart.pickup;
        o.createdAt = now();
        for (Line l : cart.lines) {
            o.lines.add(new Line(l.itemId, l.product, l.qty));
            o.plays += l.qty * (l.product.has("plays") ? l.product.get("plays").getAsInt() : 0);
            l.product.addProperty("product_qty", intOf(l.product, "product_qty") - l.qty);
        }
        orders.add(o);
        cart.active = false;
        notifyOrder(c, o, "Order placed", "Your order #" + o.incrementId + " has been placed.");
        JsonObject data = new JsonObject();
        data.addProperty("_id", "urn:order:" + o.reference);
        data.addProperty("reference", o.reference);
        JsonObject links = new JsonObject();
        JsonObject pay = new JsonObject();
        pay.addProperty("href", api.baseUrl() + "gateway/orders/" + o.reference + "/pay");
        JsonObject auth = new JsonObject();
        auth.addProperty("href", api.baseUrl() + "gateway/orders/" + o.reference + "/authorize");
        links.add("payment", pay);
        links.add("payment-authorization", auth);
        data.add("_links", links);
        return api.ok("SUCCESS", data);
    }

    /**
     * ni/update/orderstatus/: the gateway's outcome. CAPTURED makes the order processing; FAILED
     * cancels it, gives the stock back and reopens its cart so that checkout can be retried.
     */
    private synchronized Object updateOrderStatus(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        JsonObject body = call.json();
        String ref = text(body, "orderReferenceID");
        String status = text(body, "orderStatus");
        Order o = null;
        for (Order each : orders) {
            if (each.customer == c && each.reference.equals(ref)) {
                o = each;
            }
        }
        if (o == null) {
            throw new ApiServer.ApiError(400, "NI_INVALID_ORDER_REF_ID");
        }
        if (!"pending_payment".equals(o.status)) {
            throw new ApiServer.ApiError(400, "INTERNAL_ORDER_UPDATE_ERROR");
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", String.valueOf(o.id));
        data.addProperty("order_increment_id", o.incrementId);
        if ("CAPTURED".equals(status)) {
            o.status = "processing";
            o.state = "processing";
            o.statusLabel = "Processing";
            data.addProperty("status", status);
            data.addProperty("token_check", o.plays > 0);
        } else if ("FAILED".equals(status)) {
            o.status = "canceled";
            o.state = "canceled";
            o.statusLabel = "Canceled";
            for (Line l : o.lines) {
                l.product.addProperty("product_qty", intOf(l.product, "product_qty") + l.qty);
            }
            if (customerCart(c, false) == null) {
                o.cart.active = true;
            }
            data.addProperty("status", status);
            data.addProperty("message", "The payment of order #" + o.incrementId + " was declined.");
            data.addProperty("token_check", false);
        } else {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        return api.ok("SUCCESS", data);
    }

    /** tokenassignment/order/after: allots the plays a paid order carries, once; answers their count. */
    private synchronized Object orderAfter(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        String id = text(call.json(), "order_id");
        Order o = orderOf(c, id);
        if (!"processing".equals(o.status) || o.plays == 0) {
            throw new ApiServer.ApiError(400, "INSUFFICIENT_PRICE_TO_ASSIGN_TOKEN");
        }
        if (!o.playsAllotted) {
            allotPlays(c, o.plays);
            o.playsAllotted = true;
        }
        return api.ok("SUCCESS", o.plays);
    }

    private Order orderOf(Accounts.Customer c, String id) {
        for (Order o : orders) {
            if (o.customer == c && String.valueOf(o.id).equals(id)) {
                return o;
            }
        }
        throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
    }

    private synchronized Order order(ApiServer.Call call) {
        return orderOf(customer(call), call.params.get("orderId"));
    }

    /** order/list?page=&page_size=: the customer's orders, newest first; RECORDS_NOT_FOUND when none. */
    private synchronized Object orderList(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        List<Order> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).customer == c) {
                mine.add(orders.get(i));
            }
        }
        int page = Math.max(1, parseInt(call.query.get("page"), 1));
        int size = Math.max(1, parseInt(call.query.get("page_size"), 20));
        int from = (page - 1) * size;
        if (from >= mine.size()) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        JsonArray list = new JsonArray();
        for (Order o : mine.subList(from, Math.min(mine.size(), from + size))) {
            list.add(orderSummary(o));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("page", page);
        paging.addProperty("total_order", mine.size());
        JsonObject data = new JsonObject();
        data.add("page", paging);
        data.add("order", list);
        return api.ok("SUCCESS", data);
    }

    private String deliveryOption(Order o) {
        for (JsonElement e : shop.getAsJsonArray("shipping_types")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(o.shippingType)) {
                return e.getAsJsonObject().get("text").getAsString();
            }
        }
        return "";
    }

    /** An order as the app's MyOrder names it. */
    private JsonObject orderSummary(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("order_id", String.valueOf(o.id));
        j.addProperty("increment_id", o.incrementId);
        j.addProperty("created_at", o.createdAt);
        j.addProperty("base_currency_code", currency());
        j.add("grand_total", o.totals.get("grand_total"));
        j.addProperty("item_name", o.lines.isEmpty() ? "" : o.lines.get(0).product.get("name").getAsString());
        j.addProperty("delivery_option", deliveryOption(o));
        j.addProperty("state", o.state);
        j.addProperty("status", o.status);
        j.addProperty("status_label", o.statusLabel);
        JsonObject a = new JsonObject();
        JsonObject from = o.pickup != null ? null : o.shippingAddress;
        if (from != null) {
            a.addProperty("entity_id", o.id);
            for (String key : new String[]{"firstname", "lastname", "city", "postcode", "region", "telephone", "country_id"}) {
                a.addProperty(key, text(from, key));
            }
            a.addProperty("isd_code", isdOf(from));
            StringBuilder street = new StringBuilder();
            for (JsonElement line : from.getAsJsonArray("street")) {
                street.append(street.length() == 0 ? "" : "\n").append(line.getAsString());
            }
            a.addProperty("street", street.toString());
        } else {
            a.addProperty("entity_id", o.id);
            a.addProperty("firstname", o.pickup.get("name").getAsString());
            a.addProperty("lastname", "");
            a.addProperty("street", o.pickup.get("address").getAsString() + "\n" + o.pickup.get("time").getAsString());
        }
        j.add("address", a);
        return j;
    }

    private static String isdOf(JsonObject address) {
        String isd = text(address, "isd_code");
        if (isd == null && address.has("extension_attributes") && address.get("extension_attributes").isJsonObject()) {
            isd = text(address.getAsJsonObject("extension_attributes"), "isd_code");
        }
        return isd;
    }

    /** order/view-order-detail: the order's lines and totals (as a cart's) and its summary. */
    private JsonObject orderDetail(Order o) {
        JsonObject d = new JsonObject();
        JsonArray items = new JsonArray();
        for (Line l : o.lines) {
            items.add(withLine(productJson(l.product), l));
        }
        d.add("items", items);
        d.add("totals", o.totals);
        d.add("order_detail", orderSummary(o));
        return d;
    }

    /** order/reorder/{orderId}: the order's lines go into the customer's active cart, by the same rules as adding. */
    private synchronized Object reorder(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        Order o = orderOf(c, call.params.get("orderId"));
        Cart cart = customerCart(c, true);
        int others = cart.itemsQty();
        for (Line l : o.lines) {
            Line same = lineBySku(cart, l.sku());
            int qty = (same == null ? 0 : same.qty) + l.qty;
            checkQty(cart, l.product, qty, others - (same == null ? 0 : same.qty));
            others += l.qty;
        }
        for (Line l : o.lines) {
            Line same = lineBySku(cart, l.sku());
            if (same == null) {
                cart.lines.add(new Line(nextItemId++, l.product, l.qty));
            } else {
                same.qty += l.qty;
            }
        }
        return ApiServer.ok("SUCCESS");
    }

    // ---- other modules

    private void allotPlays(Accounts.Customer c, int count) {
        api.module(Plays.class).addPlays(c, count, "order");
    }

    private void notifyOrder(Accounts.Customer c, Order o, String title, String message) {
        api.module(Notifications.class).notify(c, "order", String.valueOf(o.id), title, message);
    }

}
