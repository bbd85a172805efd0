package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static standin.api.ApiServer.parseInt;
import static standin.api.ApiServer.str;

/**
 * The API stand-in's notifications: each customer's notifications and push tokens. Other modules
 * call {@link #notify} when something happens to a customer (an order placed, plays received, a
 * claim decided); the list shows it and, when the customer's device has registered a push token,
 * the push that the messaging gateway would deliver goes to the log.
 */
public final class Notifications {

    private final ApiServer api;
    private final Map<String, List<JsonObject>> byCustomer = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final List<JsonObject> pushes = new ArrayList<>();
    private int nextId = 1;

    Notifications(ApiServer api) {
        this.api = api;
        Accounts accounts = api.module(Accounts.class);
        api.route("GET", "push-notification/list", call -> list(accounts.customer(call), call));
        api.route("PUT", "push-notification/update", call -> markRead(accounts.customer(call), call));
        api.route("GET", "push-notification/count", call -> count(accounts.customer(call)));
        api.route("POST", "push-notification", call -> {
            Accounts.Customer c = accounts.customer(call);
            JsonObject body = call.json();
            tokens.put(key(c), body);
            api.log("push token of " + c.email() + ": " + str(body, "fcm_id") + " (" + str(body, "device_type") + ")");
            return ApiServer.ok("SUCCESS");
        });
    }

    /**
     * Records a notification for the customer: type is "order", "lotto", "claim_submission",
     * "plays" or "claim_profile", typeId the id of what it is about (order id, draw id...).
     */
    public synchronized void notify(Accounts.Customer c, String type, String typeId, String title, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(nextId++));
        n.addProperty("type", type);
        n.addProperty("type_id", typeId);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("status", "0");
        n.addProperty("created_at", Draws.DATE_TIME.format(LocalDateTime.now()));
        byCustomer.computeIfAbsent(key(c), k -> new ArrayList<>()).add(0, n);
        JsonObject token = tokens.get(key(c));
        if (token != null) {
            JsonObject push = new JsonObject();
            push.addProperty("to", str(token, "fcm_id"));
            push.addProperty("type", type);
            push.addProperty("id", n.get("id").getAsString());
            push.addProperty("title", title);
            push.addProperty("body", message);
            pushes.add(push);
            api.log("push to " + str(token, "fcm_id") + ": type=" + type + " id=" + n.get("id").getAsString()
                    + " title=" + title + " body=" + message);
        }
    }

    /**
     * The pushes handed to the messaging gateway, oldest first: the device token ("to"), the data
     * (type, id, title) and the notification's body.
     */
    public synchronized List<JsonObject> pushes() {
        return new ArrayList<>(pushes);
    }

    /** push-notification/list?page=&limit=: newest first. */
    private Object list(Accounts.Customer c, ApiServer.Call call) {
        List<JsonObject> all = items(c);
        int page = Math.max(1, parseInt(call.query.get("page"), 1));
        int limit = Math.max(1, parseInt(call.query.get("limit"), 20));
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            shown.add(all.get(i));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("current_page", page);
        pageInfo.addProperty("page_size", limit);
        pageInfo.addProperty("total_count", all.size());
        JsonObject data = new JsonObject();
        data.add("notifications", shown);
        data.add("page_info", pageInfo);
        return api.ok("SUCCESS", data);
    }

    /** push-notification/update {"id"}: marks it read; answers the unread count. */
    private Object markRead(Accounts.Customer c, ApiServer.Call call) {
        String id = str(call.json(), "id");
        for (JsonObject n : items(c)) {
            if (n.get("id").getAsString().equals(id)) {
                n.addProperty("status", "1");
                return count(c);
            }
        }
        throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
    }

    private Object count(Accounts.Customer c) {
        int unread = 0;
        for (JsonObject n : items(c)) {
            if ("0".equals(n.get("status").getAsString())) {
                unread++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("push_notification_count", unread);
        return api.ok("SUCCESS", data);
    }

    private synchronized List<JsonObject> items(Accounts.Customer c) {
        return new ArrayList<>(byCustomer.getOrDefault(key(c), new ArrayList<>()));
    }

    private static String key(Accounts.Customer c) {
        return c.email().toLowerCase(Locale.ROOT);
    }
}
