package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static standin.api.ApiServer.str;

/**
 * Customers of the API stand-in: profiles with their passwords, e-mail verification, terms
 * acceptance and security answer; the session tokens that later calls are checked against; the
 * OTPs sent to mobile numbers, e-mail confirmation links and one-time password reset tokens, which
 * go to the server's log as the SMS and mail gateways would deliver them.
 */
public final class Accounts {

    /** A registered customer: its profile as the app's Customer model names it, and its password. */
    public static final class Customer {
        public final JsonObject profile = new JsonObject();
        public String password;
        int failedLogins;
        int securityQuestionId;
        String securityAnswer;
        int confirmationMails;

        public String email() {
            JsonElement e = profile.get("email");
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public String id() {
            return profile.get("customer_id").getAsString();
        }
    }

    /** An OTP sent to a mobile number for one purpose ("register" or "resetpass"). */
    private static final class Otp {
        String code;
        long sentAt;
        long expiresAt;
        int sends;
        boolean verified;
    }

    /** Characters a password needs, as the app's rule: 8+ chars, a letter, a digit, a symbol, no space. */
    private static final String PASSWORD_RULE = "^(?=.{8,})(?=.*[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z])"
            + "(?=.*[\\u0660-\\u06690-9])(?=.*[-.!@#$%_\"\u2019\\^\\&\\?])[^\\s]*$";

    private final ApiServer api;
    private final Map<String, Customer> customers = new ConcurrentHashMap<>();
    private final Map<String, Customer> sessions = new ConcurrentHashMap<>();
    private final Map<String, Otp> otps = new ConcurrentHashMap<>();
    /** E-mail confirmation tokens, reset-password tokens: token to customer. */
    private final Map<String, Customer> confirmations = new ConcurrentHashMap<>();
    private final Map<String, Customer> resetTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    /** Wrong passwords in a row after which an account is locked. */
    static final int LOCK_AFTER = 5;

    Accounts(ApiServer api) {
        this.api = api;
        api.route("GET", "customer/profile/me", call -> api.ok("SUCCESS", customer(call).profile));
        api.route("POST", "customer/login", call -> login(call));
        api.route("POST", "logout/customer", call -> {
            closeSession(call.bearer());
            return ApiServer.ok("SUCCESS");
        });
        api.route("GET", "customer/confirmation/email/{email}", call -> resendConfirmation(call.params.get("email")));
        api.route("GET", "customer/email/confirm/{token}", call -> confirmEmail(call.params.get("token")));
        api.route("POST", "mobile/otp/send", call -> sendOtp(call.json()));
        api.route("POST", "mobile/otp/verify", call -> {
            JsonObject body = call.json();
            verifyOtp("register", str(body, "isd_code"), str(body, "mobile_number"), str(body, "otp"));
            return ApiServer.ok("SUCCESS");
        });
        api.route("POST", "reset/password/verify", call -> {
            JsonObject body = call.json();
            String isd = str(body, "isd_code");
            String mobile = str(body, "mobile_number");
            verifyOtp("resetpass", isd, mobile, str(body, "otp"));
            otps.remove(otpKey("resetpass", isd, mobile));
            return resetToken(byMobile(isd, mobile));
        });
        api.route("POST", "customer/emailexists", call -> {
            if (byEmail(str(call.json(), "email")) != null) {
                throw new ApiServer.ApiError(400, "CUSTOMER_EMAIL_EXISTS");
            }
            return ApiServer.ok("SUCCESS");
        });
        api.route("GET", "security/question/list", call -> api.ok("SUCCESS", api.seed().get("security_questions")));
        api.route("POST", "customer/create", call -> create(call.json()));
        api.route("POST", "term-and-condition-accept", call -> {
            Customer c = sessionCustomer(call);
            c.profile.addProperty("term_agreement", "1");
            return api.ok("SUCCESS", "accepted");
        });
        api.route("PUT", "customers/password", call -> resetLink(call.json()));
        api.route("GET", "customer/security/question", call -> savedQuestion(call));
        api.route("POST", "customer/security-answer/match", call -> matchAnswer(call.json()));
        api.route("POST", "customer/changePassword", call -> resetPassword(call.json()));
        api.route("PUT", "customers/me/password", call -> changePassword(customer(call), call.json()));
    }

    /** customer/login: by e-mail, or by ISD code and mobile number given in the email field. */
    private Object login(ApiServer.Call call) {
        JsonObject body = call.json();
        String id = str(body, "email");
        String isd = str(body, "isd_code");
        String password = str(body, "password");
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
        if (!c.email().isEmpty() && !"1".equals(str(c.profile, "verified_email"))) {
            throw new ApiServer.ApiError(401, "EMAIL_NOT_VERIFIED");
        }
        return api.ok("SUCCESS", session(c));
    }

    /** The app's UserData: a new session token, the e-mail and the customer. */
    private JsonObject session(Customer c) {
        JsonObject data = new JsonObject();
        data.addProperty("token", openSession(c));
        data.addProperty("email", c.email());
        data.add("customer", c.profile);
        return data;
    }

    public Customer byMobile(String isd, String mobile) {
        String wantedIsd = isd == null ? "" : isd.replace("+", "");
        for (Customer c : customers.values()) {
            JsonObject p = c.profile;
            if (p.has("mobile_number") && p.has("isd_code")
                    && mobile != null && mobile.equals(p.get("mobile_number").getAsString())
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
        customers.put(c.id(), c);
        return c;
    }

    /** Gives the customer a mobile number, a date of birth and a security question with its answer. */
    public Customer withDetails(Customer c, String isd, String mobile, String dob, int questionId, String answer) {
        c.profile.addProperty("isd_code", isd);
        c.profile.addProperty("mobile_number", mobile);
        c.profile.addProperty("dob", dob);
        c.securityQuestionId = questionId;
        c.securityAnswer = answer;
        return c;
    }

    /** New terms are published: every customer has to accept them again. */
    public void publishNewTerms() {
        for (Customer c : customers.values()) {
            c.profile.addProperty("term_agreement", "0");
        }
    }

    public Customer byEmail(String email) {
        if (email == null || email.isEmpty()) {
            return null;
        }
        for (Customer c : customers.values()) {
            if (c.email().equalsIgnoreCase(email)) {
                return c;
            }
        }
        return null;
    }

    public Iterable<Customer> all() {
        return customers.values();
    }

    /** Opens a session for the customer and returns its token. */
    public String openSession(Customer c) {
        String token = ApiServer.newToken();
        sessions.put(token, c);
        return token;
    }

    public void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** Whether the token is a session the server still knows. */
    public boolean hasSession(String token) {
        return token != null && sessions.containsKey(token);
    }

    /** Ends every session of the customer, as when they expire. */
    public void expireSessions(Customer c) {
        sessions.values().removeIf(s -> s == c);
    }

    /** The customer of the call's bearer token, or null. */
    public Customer customerOrNull(ApiServer.Call call) {
        String token = call.bearer();
        return token == null ? null : sessions.get(token);
    }

    /** The customer of the call's bearer token; refuses with 401 NOT_AUTHORIZED without one. */
    private Customer sessionCustomer(ApiServer.Call call) {
        Customer c = customerOrNull(call);
        if (c == null) {
            throw new ApiServer.ApiError(401, "NOT_AUTHORIZED");
        }
        return c;
    }

    /**
     * The customer of the call's bearer token; refuses with 401 NOT_AUTHORIZED without one, and
     * with TERM_AND_CONDITION_ERROR while the customer has not accepted the current terms.
     */
    public Customer customer(ApiServer.Call call) {
        Customer c = sessionCustomer(call);
        if (!"1".equals(str(c.profile, "term_agreement"))) {
            throw new ApiServer.ApiError(403, "TERM_AND_CONDITION_ERROR");
        }
        return c;
    }

    private int config(String section, String key) {
        return api.seed().getAsJsonObject("config").getAsJsonObject(section).get(key).getAsInt();
    }

    private int policy(String key) {
        return api.seed().getAsJsonObject("account_policy").get(key).getAsInt();
    }

    private static String otpKey(String purpose, String isd, String mobile) {
        return purpose + ":" + isd.replace("+", "") + ":" + mobile;
    }

    /**
     * mobile/otp/send: "register" for a number not yet registered, "resetpass" for a registered
     * one. A new code is sent only after the config's resend duration, at most max_otp_sends times.
     */
    private synchronized Object sendOtp(JsonObject body) {
        String purpose = str(body, "isCustomer");
        String isd = str(body, "isd_code");
        String mobile = str(body, "mobile_number");
        if (!isd.matches("^\\+?[0-9]{1,4}$")) {
            throw new ApiServer.ApiError(400, "ISD_CODE_INVALID");
        }
        if (!mobile.matches("^[0-9]{8,12}$")) {
            throw new ApiServer.ApiError(400, "MOBILE_NUMBER_INVALID");
        }
        boolean registered = byMobile(isd, mobile) != null;
        if ("register".equals(purpose) && registered) {
            throw new ApiServer.ApiError(400, "MOBILE_NUMBER_EXISTS");
        }
        if ("resetpass".equals(purpose) && !registered) {
            throw new ApiServer.ApiError(400, "NOT_REGISTRATION");
        }
        long now = System.currentTimeMillis();
        Otp otp = otps.computeIfAbsent(otpKey(purpose, isd, mobile), k -> new Otp());
        if (otp.code != null && now - otp.sentAt < config("otp", "resend_duration") * 1000L) {
            throw new ApiServer.ApiError(400, "OTP_ALREADY_SENT");
        }
        if (otp.sends >= policy("max_otp_sends")) {
            throw new ApiServer.ApiError(400, "OTP_LIMIT_EXCEED");
        }
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.sentAt = now;
        otp.expiresAt = now + policy("otp_valid_seconds") * 1000L;
        otp.sends++;
        otp.verified = false;
        api.log("OTP for +" + isd.replace("+", "") + " " + mobile + ": " + otp.code);
        return ApiServer.ok("SUCCESS");
    }

    /** Checks the code last sent for the purpose to the number; refuses with OTP_INVALID. */
    private synchronized void verifyOtp(String purpose, String isd, String mobile, String code) {
        Otp otp = otps.get(otpKey(purpose, isd, mobile));
        if (otp == null || otp.code == null || !otp.code.equals(code) || System.currentTimeMillis() > otp.expiresAt) {
            throw new ApiServer.ApiError(400, "OTP_INVALID");
        }
        otp.verified = true;
    }

    /** customer/create: the registration form with the verified OTP of its mobile number. */
    private synchronized Object create(JsonObject body) {
        JsonObject in = body.has("customer") ? body.getAsJsonObject("customer") : new JsonObject();
        String email = str(in, "email");
        String isd = str(in, "isd_code");
        String mobile = str(in, "mobile_number");
        if (byEmail(email) != null) {
            throw new ApiServer.ApiError(400, "CUSTOMER_EMAIL_EXISTS");
        }
        if (byMobile(isd, mobile) != null) {
            throw new ApiServer.ApiError(400, "MOBILE_NUMBER_EXISTS");
        }
        Otp otp = otps.get(otpKey("register", isd, mobile));
        if (otp == null || !otp.verified || !otp.code.equals(str(in, "otp"))) {
            throw new ApiServer.ApiError(400, "MOBILE_NUMBER_NOT_VERIFIED");
        }
        if (str(in, "firstname").isEmpty()) {
            throw new ApiServer.ApiError(400, "REQUIRED_PARAMETER_FIRSTNAME");
        }
        if (str(in, "lastname").isEmpty()) {
            throw new ApiServer.ApiError(400, "REQUIRED_PARAMETER_LASTNAME");
        }
        if (str(in, "gender").isEmpty()) {
            throw new ApiServer.ApiError(400, "REQUIRED_PARAMETER_GENDER");
        }
        if (!oldEnough(str(in, "dob"))) {
            throw new ApiServer.ApiError(400, "INVALID_DOB");
        }
        String password = str(in, "password");
        if (!password.matches(PASSWORD_RULE)) {
            throw new ApiServer.ApiError(400, "PASSWORD_CHARACTERS_INVALID");
        }
        int questionId = in.has("security_question_id") ? in.get("security_question_id").getAsInt() : 0;
        if (questionText(questionId) == null || str(in, "security_answer").trim().isEmpty()) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        if (!"1".equals(str(in, "term_agreement"))) {
            throw new ApiServer.ApiError(400, "TERM_AND_CONDITION_ERROR");
        }
        otps.remove(otpKey("register", isd, mobile));
        Customer c = new Customer();
        c.password = password;
        c.securityQuestionId = questionId;
        c.securityAnswer = str(in, "security_answer").trim();
        c.profile.addProperty("customer_id", String.valueOf(nextId++));
        for (String key : new String[]{"firstname", "lastname", "email", "isd_code", "mobile_number", "gender", "dob",
                "customer_country_name", "customer_nationality"}) {
            c.profile.addProperty(key, str(in, key));
        }
        c.profile.addProperty("verified_email", email.isEmpty() ? "1" : "0");
        c.profile.addProperty("term_agreement", "1");
        c.profile.addProperty("has_claim_profile", false);
        customers.put(c.id(), c);
        if (email.isEmpty()) {
            return api.ok("SUCCESS", session(c));
        }
        mailConfirmation(c);
        JsonObject data = new JsonObject();
        data.addProperty("email", email);
        data.add("customer", c.profile);
        return api.ok("CUSTOMER_REGISTRATION_EMAIL_CONFIRMATION", data);
    }

    /** Whether a date of birth ("yyyy-MM-dd") gives an age within the config's limits. */
    boolean oldEnough(String dob) {
        try {
            int age = Period.between(LocalDate.parse(dob), LocalDate.now()).getYears();
            return age >= config("dob", "min_age_limit") && age <= config("dob", "max_age_limit");
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private String questionText(int id) {
        for (JsonElement e : api.seed().getAsJsonArray("security_questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("question_id").getAsInt() == id) {
                return q.get("question_text").getAsString();
            }
        }
        return null;
    }

    /** Mails the customer a link that confirms the e-mail address. */
    private void mailConfirmation(Customer c) {
        String token = ApiServer.newToken();
        confirmations.put(token, c);
        c.confirmationMails++;
        api.log("E-mail confirmation link for " + c.email() + ": " + api.baseUrl() + "customer/email/confirm/" + token);
    }

    /** customer/confirmation/email/{email}: mails the link again, at most max_confirmation_mails in all. */
    private synchronized Object resendConfirmation(String email) {
        Customer c = byEmail(email);
        if (c == null) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        if (c.confirmationMails >= policy("max_confirmation_mails")) {
            throw new ApiServer.ApiError(400, "EMAIL_LIMIT_EXCEED");
        }
        if (!"1".equals(str(c.profile, "verified_email"))) {
            mailConfirmation(c);
        }
        return ApiServer.ok("SUCCESS");
    }

    /** The page the mailed link opens: the e-mail is verified. */
    private ApiServer.Page confirmEmail(String token) {
        Customer c = confirmations.remove(token);
        if (c == null) {
            return new ApiServer.Page("<html><body><p>This link is no longer valid.</p></body></html>");
        }
        c.profile.addProperty("verified_email", "1");
        return new ApiServer.Page("<html><body><p>Your e-mail address is confirmed.</p></body></html>");
    }

    /** Issues a one-time reset token for the customer: {"data":{"rp_token":...}}. */
    private JsonObject resetToken(Customer c) {
        if (c == null) {
            throw new ApiServer.ApiError(404, "NOT_REGISTRATION");
        }
        String token = ApiServer.newToken();
        resetTokens.put(token, c);
        JsonObject data = new JsonObject();
        data.addProperty("rp_token", token);
        return api.ok("SUCCESS", data);
    }

    /** customers/password: mails a reset link with a one-time token. */
    private Object resetLink(JsonObject body) {
        Customer c = byEmail(str(body, "email"));
        if (c == null) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        String token = str(resetToken(c).getAsJsonObject("data"), "rp_token");
        api.log("Password reset link for " + c.email() + ": " + api.baseUrl() + "customer/password/reset?email="
                + c.email() + "&rp_token=" + token);
        return api.ok("SUCCESS", "sent");
    }

    /** The customer that a forgot-password call names by e-mail, or by ISD code and mobile. */
    private Customer named(String email, String isd, String mobile) {
        Customer c = !email.isEmpty() ? byEmail(email) : byMobile(isd, mobile);
        if (c == null) {
            throw new ApiServer.ApiError(404, "NOT_REGISTRATION");
        }
        return c;
    }

    /** customer/security/question/: the question the customer chose at sign-up. */
    private Object savedQuestion(ApiServer.Call call) {
        Customer c = named(call.query.getOrDefault("email", ""), call.query.getOrDefault("isd_code", ""),
                call.query.getOrDefault("mobile", ""));
        String text = questionText(c.securityQuestionId);
        if (text == null) {
            throw new ApiServer.ApiError(404, "NO_SECURITY_QUESTION_SAVED");
        }
        JsonObject data = new JsonObject();
        data.addProperty("question_id", c.securityQuestionId);
        data.addProperty("question_text", text);
        return api.ok("SUCCESS", data);
    }

    /** customer/security-answer/match/: date of birth and answer; a reset token when both match. */
    private Object matchAnswer(JsonObject body) {
        Customer c = named(str(body, "email"), str(body, "isd_code"), str(body, "mobile"));
        if (c.securityAnswer == null) {
            throw new ApiServer.ApiError(404, "NO_SECURITY_QUESTION_SAVED");
        }
        if (!str(body, "dob").equals(str(c.profile, "dob"))) {
            throw new ApiServer.ApiError(400, "DOB_MISMATCHED");
        }
        if (!c.securityAnswer.equalsIgnoreCase(str(body, "answer").trim())) {
            throw new ApiServer.ApiError(400, "INVALID_SECURITY_ANSWER");
        }
        return resetToken(c);
    }

    /** customer/changePassword: the new password with a one-time reset token. */
    private synchronized Object resetPassword(JsonObject body) {
        Customer c = resetTokens.get(str(body, "rp_token"));
        Customer named = !str(body, "email").isEmpty() ? byEmail(str(body, "email"))
                : byMobile(str(body, "isd_code"), str(body, "mobile_number"));
        if (c == null || c != named) {
            throw new ApiServer.ApiError(400, "INVALID_RESET_PASSWORD_TOKEN");
        }
        setPassword(c, str(body, "password"));
        resetTokens.values().removeIf(t -> t == c);
        c.failedLogins = 0;
        return api.ok("SUCCESS", "changed");
    }

    /** customers/me/password: the current password and the new one. */
    private synchronized Object changePassword(Customer c, JsonObject body) {
        if (!c.password.equals(str(body, "currentPassword"))) {
            throw new ApiServer.ApiError(400, "CURRENT_PASSWORD_INVALID");
        }
        setPassword(c, str(body, "newPassword"));
        return api.ok("SUCCESS", "changed");
    }

    private static void setPassword(Customer c, String password) {
        if (!password.matches(PASSWORD_RULE)) {
            throw new ApiServer.ApiError(400, "PASSWORD_CHARACTERS_INVALID");
        }
        if (password.equals(c.password)) {
            throw new ApiServer.ApiError(400, "PASSWORD_ALREADY_USED");
        }
        c.password = password;
    }

    /** Drops the customer and all its sessions (customer/profile/me DELETE). */
    public void remove(Customer c) {
        customers.remove(c.id());
        expireSessions(c);
    }

    /** Gives the customer a new e-mail; its sessions stay open. */
    public synchronized void changeEmail(Customer c, String email) {
        c.profile.addProperty("email", email);
    }

    /** Whether mobile/otp/verify accepted this code for this number (an edited profile's mobile). */
    public synchronized boolean otpVerified(String isd, String mobile, String code) {
        Otp otp = otps.get(otpKey("register", isd, mobile));
        return otp != null && otp.verified && code != null && code.equals(otp.code);
    }
}
