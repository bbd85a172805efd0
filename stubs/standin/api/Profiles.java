package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The API stand-in's profiles: each customer's profile edits, addresses and contact messages. */
public final class Profiles {

    private final ApiServer api;
    private final Accounts accounts;
    /** Addresses by customer_id, in the shape of the app's Address model. */
    private final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
    /** Contact messages by sender (customer_id, or the e-mail of a guest) and day. */
    private final Map<String, List<JsonObject>> messages = new ConcurrentHashMap<>();
    private int nextAddressId = 1;

    Profiles(ApiServer api) {
        this.api = api;
        this.accounts = api.module(Accounts.class);
        api.route("POST", "customer/profile/me", this::saveProfile);
        api.route("DELETE", "customer/profile/me", call -> {
            Accounts.Customer c = accounts.customer(call);
            accounts.remove(c);
            addresses.remove(c.id());
            return ApiServer.ok("SUCCESS");
        });
        api.route("GET", "list-addresses", call -> {
            JsonObject data = new JsonObject();
            data.add("address_list", api.gson().toJsonTree(list(accounts.customer(call))));
            data.add("charity", api.seed().getAsJsonObject("shop").get("charity_address").deepCopy());
            return api.ok("SUCCESS", data);
        });
        api.route("POST", "add-address", call -> saveAddress(call, false));
        api.route("POST", "edit-address", call -> saveAddress(call, true));
        api.route("DELETE", "delete-address/{id}", call -> {
            List<JsonObject> list = list(accounts.customer(call));
            if (!list.removeIf(a -> a.get("address_id").getAsString().equals(call.params.get("id")))) {
                throw new ApiServer.ApiError(400, "INVALID_ADDRESS_ID");
            }
            return ApiServer.ok("SUCCESS");
        });
        api.route("POST", "contactus", this::contact);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    private List<JsonObject> list(Accounts.Customer c) {
        return addresses.computeIfAbsent(c.id(), k -> new ArrayList<>());
    }

    /** The customer's address with the given id, or null when the customer has none such. */
    public synchronized JsonObject address(Accounts.Customer c, String addressId) {
        for (JsonObject a : list(c)) {
            if (a.get("address_id").getAsString().equals(addressId)) {
                return a;
            }
        }
        return null;
    }

    /**
     * customer/profile/me POST: e-mail, date of birth, gender and mobile. A new mobile needs the
     * OTP that mobile/otp/verify accepted for it; the date of birth must fit the config's ages.
     */
    private Object saveProfile(ApiServer.Call call) {
        Accounts.Customer c = accounts.customer(call);
        JsonObject body = call.json();
        JsonObject p = c.profile;
        String email = text(body, "email");
        if (!email.isEmpty() && !email.equalsIgnoreCase(c.email())) {
            if (accounts.byEmail(email) != null) {
                throw new ApiServer.ApiError(400, "CUSTOMER_EMAIL_EXISTS");
            }
        }
        String gender = text(body, "gender");
        if (!gender.isEmpty() && !gender.matches("[123]")) {
            throw new ApiServer.ApiError(400, "INVALID_GENDER");
        }
        String dob = text(body, "dob");
        if (!dob.isEmpty() && !accounts.oldEnough(dob)) {
            throw new ApiServer.ApiError(400, "INVALID_DOB");
        }
        String isd = text(body, "isd_code").replace("+", "");
        String mobile = text(body, "mobile_number");
        boolean newMobile = !mobile.isEmpty()
                && !(isd.equals(text(p, "isd_code").replace("+", "")) && mobile.equals(text(p, "mobile_number")));
        if (newMobile) {
            Accounts.Customer holder = accounts.byMobile(isd, mobile);
            if (holder != null && holder != c) {
                throw new ApiServer.ApiError(400, "MOBILE_NUMBER_EXISTS");
            }
            if (!accounts.otpVerified(isd, mobile, text(body, "otp"))) {
                throw new ApiServer.ApiError(400, "MOBILE_NUMBER_NOT_VERIFIED");
            }
            p.addProperty("isd_code", isd);
            p.addProperty("mobile_number", mobile);
        }
        if (!email.isEmpty() && !email.equalsIgnoreCase(c.email())) {
            accounts.changeEmail(c, email);
        }
        if (!dob.isEmpty()) {
            p.addProperty("dob", dob);
        }
        if (body.has("gender")) {
            p.addProperty("gender", gender);
        }
        return api.ok("SUCCESS", p);
    }

    /** add-address and edit-address: {"data": AddEditDataModel}, answered with the Address. */
    private Object saveAddress(ApiServer.Call call, boolean edit) {
        Accounts.Customer c = accounts.customer(call);
        JsonObject in = call.json().has("data") ? call.json().getAsJsonObject("data") : new JsonObject();
        String[][] required = {{"firstname", "REQUIRED_PARAMETER_FIRSTNAME"}, {"lastname", "REQUIRED_PARAMETER_LASTNAME"},
                {"street_1", "REQUIRED_PARAMETER_STREET_1"}, {"city", "REQUIRED_PARAMETER_CITY"},
                {"country_id", "REQUEST_PARAMETERS_ERROR"}, {"telephone", "REQUEST_PARAMETERS_ERROR"}};
        for (String[] field : required) {
            if (text(in, field[0]).isEmpty()) {
                throw new ApiServer.ApiError(400, field[1]);
            }
        }
        List<JsonObject> list = list(c);
        JsonObject a = null;
        if (edit) {
            for (JsonObject known : list) {
                if (known.get("address_id").getAsString().equals(text(in, "address_id"))) {
                    a = known;
                }
            }
            if (a == null) {
                throw new ApiServer.ApiError(400, "INVALID_ADDRESS_ID");
            }
        } else {
            a = new JsonObject();
            synchronized (this) {
                a.addProperty("address_id", String.valueOf(nextAddressId++));
            }
            a.addProperty("customer_id", Integer.parseInt(c.id()));
            list.add(a);
        }
        for (String key : new String[]{"firstname", "lastname", "city", "country_id", "telephone"}) {
            a.addProperty(key, text(in, key));
        }
        // optional parts: left out (null in the app) when not given
        a.remove("postcode");
        a.remove("region");
        if (!text(in, "postcode").isEmpty()) {
            a.addProperty("postcode", text(in, "postcode"));
        }
        JsonArray street = new JsonArray();
        for (String key : new String[]{"street_1", "street_2", "landmark"}) {
            if (!text(in, key).isEmpty()) {
                street.add(text(in, key));
            }
        }
        a.add("street", street);
        if (!text(in, "region_name").isEmpty()) {
            a.addProperty("region", text(in, "region_name"));
        }
        a.addProperty("region_id", text(in, "region_id").isEmpty() ? 0 : Integer.parseInt(text(in, "region_id")));
        JsonObject ext = new JsonObject();
        JsonElement inExt = in.get("extension_attributes");
        ext.addProperty("isd_code", inExt != null && inExt.isJsonObject() ? text(inExt.getAsJsonObject(), "isd_code") : "");
        a.add("extension_attributes", ext);
        for (String flag : new String[]{"default_billing", "default_shipping"}) {
            boolean on = "1".equals(text(in, flag));
            if (on) {
                for (JsonObject other : list) {
                    other.addProperty(flag, "false");
                }
            }
            a.addProperty(flag, on ? "true" : "false");
        }
        return api.ok("SUCCESS", a);
    }

    /** contactus: a message from a customer or a guest, at most "limit_per_customer" a day per sender. */
    private Object contact(ApiServer.Call call) {
        Accounts.Customer c = accounts.customerOrNull(call);
        JsonObject body = call.json();
        String comment = text(body, "comment");
        if (comment.isEmpty() || comment.length() > 200 || text(body, "fname").isEmpty()) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        String sender = c != null ? c.id() : text(body, "email").toLowerCase();
        if (sender.isEmpty()) {
            throw new ApiServer.ApiError(400, "CUSTOMER_EMAIL_INVALID");
        }
        List<JsonObject> sent = messages.computeIfAbsent(sender + " " + LocalDate.now(), k -> new ArrayList<>());
        if (sent.size() >= api.seed().getAsJsonObject("contact_us").get("limit_per_customer").getAsInt()) {
            throw new ApiServer.ApiError(400, "CONTACT_LIMIT_EXCEED");
        }
        sent.add(body);
        api.log("contact message from " + sender + ": " + comment);
        return ApiServer.ok("SUCCESS");
    }
}
