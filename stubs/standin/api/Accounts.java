package standin.api;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Customers of the API stand-in: profiles with their passwords, and the session tokens that later
 * calls are checked against.
 */
public final class Accounts {

    /** A registered customer: its profile as the app's Customer model names it, and its password. */
    public static final class Customer {
        public final JsonObject profile = new JsonObject();
        public String password;

        public String email() {
            return profile.get("email").getAsString();
        }
    }

    private final Map<String, Customer> customers = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private int nextId = 1;

    Accounts(ApiServer api) {
        api.route("GET", "customer/profile/me", call -> api.ok("SUCCESS", customer(call).profile));
    }

    /** Adds a customer with a verified e-mail; returns it. */
    public synchronized Customer add(String email, String password, String firstName, String lastName) {
        Customer c = new Customer();
        c.password = password;
        c.profile.addProperty("customer_id", String.valueOf(nextId++));
        c.profile.addProperty("email", email);
        c.profile.addProperty("firstname", firstName);
        c.profile.addProperty("lastname", lastName);
        c.profile.addProperty("verified_email", "1");
        c.profile.addProperty("term_agreement", "1");
        c.profile.addProperty("has_claim_profile", false);
        customers.put(email.toLowerCase(), c);
        return c;
    }

    public Customer byEmail(String email) {
        return email == null ? null : customers.get(email.toLowerCase());
    }

    public Iterable<Customer> all() {
        return customers.values();
    }

    /** Opens a session for the customer and returns its token. */
    public String openSession(Customer c) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, c.email().toLowerCase());
        return token;
    }

    public void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** The customer of the call's bearer token, or null. */
    public Customer customerOrNull(ApiServer.Call call) {
        String token = call.bearer();
        String email = token == null ? null : sessions.get(token);
        return email == null ? null : customers.get(email);
    }

    /** The customer of the call's bearer token; refuses with 401 NOT_AUTHORIZED without one. */
    public Customer customer(ApiServer.Call call) {
        Customer c = customerOrNull(call);
        if (c == null) {
            throw new ApiServer.ApiError(401, "NOT_AUTHORIZED");
        }
        return c;
    }
}
