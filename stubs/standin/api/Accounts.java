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
        int failedLogins;

        public String email() {
            return profile.get("email").getAsString();
        }
    }

    private final Map<String, Customer> customers = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private int nextId = 1;

    /** Wrong passwords in a row after which an account is locked. */
    static final int LOCK_AFTER = 5;

    Accounts(ApiServer api) {
        api.route("GET", "customer/profile/me", call -> api.ok("SUCCESS", customer(call).profile));
        api.route("POST", "customer/login", call -> login(api, call));
        api.route("POST", "logout/customer", call -> {
            closeSession(call.bearer());
            return ApiServer.ok("SUCCESS");
        });
    }

    /** customer/login: by e-mail, or by ISD code and mobile number given in the email field. */
    private Object login(ApiServer api, ApiServer.Call call) {
        JsonObject body = call.json();
        String id = body.has("email") && !body.get("email").isJsonNull() ? body.get("email").getAsString() : "";
        String isd = body.has("isd_code") && !body.get("isd_code").isJsonNull() ? body.get("isd_code").getAsString() : "";
        String password = body.has("password") && !body.get("password").isJsonNull() ? body.get("password").getAsString() : "";
        Customer c = isd.isEmpty() ? byEmail(id) : byMobile(isd, id);
        if (c == null) {
            throw new ApiServer.ApiError(401, "INVALID_CREDENTIAL");
        }
        if (c.failedLogins >= LOCK_AFTER) {
            throw new ApiServer.ApiError(401, "ACCOUNT_LOCKED");
        }
        if (!c.password.equals(password)) {
            c.failedLogins++;
            throw new ApiServer.ApiError(401, c.failedLogins >= LOCK_AFTER ? "ACCOUNT_LOCKED" : "INVALID_CREDENTIAL");
        }
        c.failedLogins = 0;
        if (!"1".equals(c.profile.get("verified_email").getAsString())) {
            throw new ApiServer.ApiError(401, "EMAIL_NOT_VERIFIED");
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", openSession(c));
        data.addProperty("email", c.email());
        data.add("customer", c.profile);
        return api.ok("SUCCESS", data);
    }

    public Customer byMobile(String isd, String mobile) {
        String wantedIsd = isd.replace("+", "");
        for (Customer c : customers.values()) {
            JsonObject p = c.profile;
            if (p.has("mobile_number") && p.has("isd_code")
                    && mobile.equals(p.get("mobile_number").getAsString())
                    && wantedIsd.equals(p.get("isd_code").getAsString().replace("+", ""))) {
                return c;
            }
        }
        return null;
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

    /** Drops the customer and all its sessions (customer/profile/me DELETE). */
    public void remove(Customer c) {
        String key = c.email().toLowerCase();
        customers.remove(key);
        sessions.values().removeIf(key::equals);
    }

    /** Gives the customer a new e-mail; its sessions stay open. */
    public synchronized void changeEmail(Customer c, String email) {
        String old = c.email().toLowerCase();
        customers.remove(old);
        c.profile.addProperty("email", email);
        customers.put(email.toLowerCase(), c);
        sessions.replaceAll((token, e) -> e.equals(old) ? email.toLowerCase() : e);
    }

    /** TEMPORARY until auth's OTP store is in main: whether mobile/otp/verify accepted this code. */
    public boolean otpVerified(String isd, String mobile, String otp) {
        return false;
    }
}
