package standin.api;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The API stand-in's claims: claim profiles with their documents, and prize claims. A profile is
 * locked once saved; the customer may ask for an update (claim/request/update), which an
 * administrator grants ({@link #unlock}), after which one more save goes through.
 */
public final class Claims {

    /** A claim profile as claim/index/claim/ stored it. */
    public static final class Profile {
        public final JsonObject personal = new JsonObject();
        public final JsonObject nationalId = new JsonObject();
        public final JsonObject banking = new JsonObject();
        public boolean noBankCheck;
        public String fileName;
        public String fileType;
        public byte[] file;
        boolean editable;
        boolean updateRequested;
        int updateRequests;
    }

    /** Update requests a customer may make. */
    static final int MAX_UPDATE_REQUESTS = 3;

    private final ApiServer api;
    private final Accounts accounts;
    private final Map<String, Profile> profiles = new ConcurrentHashMap<>();

    Claims(ApiServer api) {
        this.api = api;
        this.accounts = api.module(Accounts.class);
        api.route("POST", "claim/index/claim", this::saveProfile);
        api.route("GET", "claim/profile", call -> profileAnswer(accounts.customer(call)));
        api.route("POST", "claim/request/update", call -> requestUpdate(accounts.customer(call)));
    }

    /** The customer's claim profile, or null. */
    public Profile profile(Accounts.Customer c) {
        return profiles.get(key(c));
    }

    /** An administrator grants the customer's update request: the profile may be saved once more. */
    public void unlock(Accounts.Customer c) {
        Profile p = profile(c);
        p.editable = true;
        p.updateRequested = false;
        api.module(Notifications.class).notify(c, "claim_profile", "", "Claim profile",
                "You can now update your claim profile.");
    }

    /** The numbers of a series that the winning series also has ("03 15 27 ..." as submitted). */
    public static java.util.List<String> matched(String series, String winnerSeries) {
        java.util.Set<Integer> drawn = new java.util.HashSet<>();
        for (String n : winnerSeries == null ? new String[0] : winnerSeries.trim().split("\\D+")) {
            if (!n.isEmpty()) {
                drawn.add(Integer.parseInt(n));
            }
        }
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String n : series.trim().split("\\s+")) {
            if (!n.isEmpty() && drawn.contains(Integer.parseInt(n.replaceAll("\\D", "")))) {
                out.add(n);
            }
        }
        return out;
    }

    /** A series wins with at least three of the winning numbers. */
    public static boolean wins(String series, String winnerSeries) {
        return matched(series, winnerSeries).size() >= 3;
    }

    // ---- claim/index/claim/ (multipart), claim/profile/, claim/request/update

    private Object saveProfile(ApiServer.Call call) {
        Accounts.Customer c = accounts.customer(call);
        Profile old = profile(c);
        if (old != null && !old.editable) {
            throw new ApiServer.ApiError(400, "CLAIM_PROFILE_LOCKED");
        }
        Profile p = new Profile();
        Map<String, Part> parts = multipart(call);
        for (Map.Entry<String, Part> e : parts.entrySet()) {
            String name = e.getKey();
            String value = e.getValue().text();
            if (name.startsWith("personal_info[")) {
                p.personal.addProperty(inner(name), value);
            } else if (name.startsWith("national_id_info[")) {
                p.nationalId.addProperty(inner(name), value);
            } else if (name.startsWith("banking_info[")) {
                p.banking.addProperty(inner(name), value);
            }
        }
        p.noBankCheck = parts.containsKey("no_bank_check") && "true".equals(parts.get("no_bank_check").text());
        Part file = parts.get("id_file");
        if (file != null) {
            p.fileName = file.fileName;
            p.fileType = file.contentType;
            p.file = file.bytes;
        } else if (old != null && old.file != null) {
            p.fileName = old.fileName;
            p.fileType = old.fileType;
            p.file = old.file;
        }
        for (String field : new String[]{"legalname", "dob", "address", "isd_code", "telephone", "nationality", "country_id"}) {
            if (text(p.personal, field).isEmpty()) {
                throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
            }
        }
        if (text(p.nationalId, "id_type").isEmpty() || text(p.nationalId, "id_number").isEmpty()
                || date(text(p.nationalId, "id_expiry")) == null || p.file == null) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        if (!p.noBankCheck && (text(p.banking, "accountname").isEmpty() || text(p.banking, "iban").isEmpty())) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        p.nationalId.addProperty("file_name", p.fileName);
        if (old != null) {
            p.updateRequests = old.updateRequests;
        }
        profiles.put(key(c), p);
        c.profile.addProperty("has_claim_profile", true);
        api.log("claim profile of " + c.email() + " saved with " + p.fileName + " (" + p.file.length + " bytes)");
        return ApiServer.ok("SUCCESS");
    }

    private Object profileAnswer(Accounts.Customer c) {
        Profile p = profile(c);
        if (p == null) {
            throw new ApiServer.ApiError(404, "CLAIM_PROFILE_NO_FOUND");
        }
        JsonObject data = new JsonObject();
        data.add("personal_info", p.personal);
        data.add("national_id_info", p.nationalId);
        data.add("banking_info", p.banking);
        data.addProperty("no_bank_check", p.noBankCheck);
        data.addProperty("is_requested_to_update", p.updateRequested);
        data.addProperty("is_editable", p.editable);
        return api.ok("SUCCESS", data);
    }

    private Object requestUpdate(Accounts.Customer c) {
        Profile p = profile(c);
        if (p == null) {
            throw new ApiServer.ApiError(404, "CLAIM_PROFILE_NO_FOUND");
        }
        if (p.editable) {
            throw new ApiServer.ApiError(400, "CLAIM_PROFILE_ALREADY_UNLOCKED");
        }
        if (p.updateRequested) {
            throw new ApiServer.ApiError(400, "PROFILE_ALREADY_REQUESTED_FOR_UPDATED");
        }
        if (p.updateRequests >= MAX_UPDATE_REQUESTS) {
            throw new ApiServer.ApiError(400, "MAX_CLAIM_UPDATE_REQUEST_REACHED");
        }
        p.updateRequested = true;
        p.updateRequests++;
        api.log("claim profile update requested by " + c.email());
        return ApiServer.ok("CLAIM_PROFILE_UPDATE_REQUEST_SENT");
    }

    // ---- multipart/form-data

    private static final class Part {
        String fileName;
        String contentType;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, Part> multipart(ApiServer.Call call) {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the body
        String body = new String(call.rawBody, StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int start = body.indexOf(boundary);
        while (start >= 0) {
            int headersFrom = start + boundary.length();
            if (body.startsWith("--", headersFrom)) {
                break;
            }
            int headersTo = body.indexOf("\r\n\r\n", headersFrom);
            int next = body.indexOf("\r\n" + boundary, headersTo);
            if (headersTo < 0 || next < 0) {
                break;
            }
            Part part = new Part();
            String name = null;
            for (String header : body.substring(headersFrom, headersTo).split("\r\n")) {
                String lower = header.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(header, "name");
                    part.fileName = attribute(header, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = header.substring(13).trim();
                }
            }
            part.bytes = body.substring(headersTo + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (name != null) {
                parts.put(name, part);
            }
            start = next + 2;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        String marker = " " + name + "=\"";
        int at = header.indexOf(marker);
        if (at < 0) {
            marker = ";" + name + "=\"";
            at = header.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        return header.substring(from, header.indexOf('"', from));
    }

    private static String inner(String name) {
        return name.substring(name.indexOf('[') + 1, name.lastIndexOf(']'));
    }

    // ---- helpers

    static Date date(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                return format.parse(text);
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    private static String key(Accounts.Customer c) {
        return c.email().toLowerCase(Locale.ROOT);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
