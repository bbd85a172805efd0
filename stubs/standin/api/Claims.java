package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static standin.api.ApiServer.parseInt;
import static standin.api.ApiServer.str;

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
    /** Claims by submission id: the claim's reference. */
    private final Map<String, String> claims = new ConcurrentHashMap<>();

    Claims(ApiServer api) {
        this.api = api;
        this.accounts = api.module(Accounts.class);
        api.route("POST", "claim/index/claim", this::saveProfile);
        api.route("GET", "claim/profile", call -> profileAnswer(accounts.customer(call)));
        api.route("POST", "claim/request/update", call -> requestUpdate(accounts.customer(call)));
        api.route("GET", "claim/customer/file", call -> document(accounts.customer(call)));
        api.route("GET", "lotto/list", call -> lottoList(accounts.customer(call)));
        api.route("GET", "lotto/draw/series/{lottoId}", call -> series(accounts.customer(call), call));
        api.route("POST", "lotto/claim/request", call -> claim(accounts.customer(call), call));
    }

    /** The customer's claim profile, or null. */
    public Profile profile(Accounts.Customer c) {
        return profiles.get(key(c));
    }

    /**
     * A profile as if the customer had saved it earlier: personal details from the account, a
     * passport expiring on idExpiry ("yyyy-MM-dd"), a document, and bank details or none.
     */
    public Profile addProfile(Accounts.Customer c, String legalName, String idExpiry, boolean withBank) {
        Profile p = new Profile();
        p.personal.addProperty("legalname", legalName);
        p.personal.addProperty("email", c.email());
        p.personal.addProperty("dob", "1990-05-17");
        p.personal.addProperty("isd_code", "971");
        p.personal.addProperty("telephone", "501234567");
        p.personal.addProperty("nationality", "IN");
        p.personal.addProperty("address", "12 Palm Street, Dubai");
        p.personal.addProperty("country_id", "AE");
        p.nationalId.addProperty("id_type", "Passport");
        p.nationalId.addProperty("id_number", "P1234567");
        p.nationalId.addProperty("id_expiry", idExpiry);
        p.nationalId.addProperty("file_name", "passport.jpg");
        p.fileName = "passport.jpg";
        p.fileType = "image/jpg";
        p.file = new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        p.noBankCheck = !withBank;
        if (withBank) {
            p.banking.addProperty("accountname", legalName);
            p.banking.addProperty("accountnumber", "12345678");
            p.banking.addProperty("bankname", "Gulf Bank");
            p.banking.addProperty("branchname", "Marina");
            p.banking.addProperty("branchcity", "Dubai");
            p.banking.addProperty("branchcountry", "AE");
            p.banking.addProperty("iban", "AE070331234567890123456");
            p.banking.addProperty("swiftcode", "GULFAEAD");
        }
        profiles.put(key(c), p);
        c.profile.addProperty("has_claim_profile", true);
        return p;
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

    // ---- lotto/list/, lotto/draw/series/{lottoId}, lotto/claim/request/

    /** lotto/list/: the draws opened so far, oldest first, with their results. */
    private Object lottoList(Accounts.Customer c) {
        Draws draws = api.module(Draws.class);
        JsonArray list = new JsonArray();
        for (Draws.Draw d : draws.draws()) {
            if (!draws.now().isBefore(d.from)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", d.id);
                o.addProperty("title", d.title);
                o.addProperty("valid_from", d.validFrom);
                o.addProperty("valid_to", d.validTo);
                o.addProperty("lotto_winner_series", d.winnerSeries);
                o.addProperty("winner_approved", d.winnerApproved ? "1" : "0");
                list.add(o);
            }
        }
        JsonObject data = clock();
        data.add("lotto_list", list);
        return api.ok("SUCCESS", data);
    }

    /** lotto/draw/series/{lottoId}?page=&page_size=: the customer's series in the draw, newest first. */
    private Object series(Accounts.Customer c, ApiServer.Call call) {
        Draws.Draw d = draw(call.params.get("lottoId"));
        List<Plays.Submission> all = api.module(Plays.class).submissions(c, d.id);
        int page = Math.max(1, parseInt(call.query.get("page"), 1));
        int size = Math.max(1, parseInt(call.query.get("page_size"), 10));
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            shown.add(seriesItem(d, all.get(i)));
        }
        JsonObject data = clock();
        data.addProperty("current_page", page);
        data.addProperty("total_count", all.size());
        data.add("series_data", shown);
        return api.ok("SUCCESS", data);
    }

    private JsonObject seriesItem(Draws.Draw d, Plays.Submission s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("lotto_id", String.valueOf(d.id));
        o.addProperty("lotto_title", d.title);
        o.addProperty("lotto_winner_series", d.winnerSeries);
        o.addProperty("winner_approved", d.winnerApproved ? "1" : "0");
        o.addProperty("submitted_series", s.series);
        o.addProperty("lotto_claim_date", Draws.DATE_TIME.format(deadline(d)));
        if (d.winnerApproved) {
            List<String> matched = matched(s.series, d.winnerSeries);
            JsonArray matches = new JsonArray();
            matched.forEach(matches::add);
            o.add("matches", matches);
            o.addProperty("match_count", String.valueOf(matched.size()));
            JsonObject prize = prize(d, matched.size());
            String status;
            if (prize == null) {
                status = "looser";
            } else if (claims.containsKey(s.id)) {
                status = "claimed";
                o.addProperty("claim_uid", claims.get(s.id));
            } else if (api.module(Draws.class).now().isAfter(deadline(d))) {
                status = "claim_expired";
            } else {
                status = "winner";
            }
            o.addProperty("result_status", status);
            if (prize != null) {
                o.addProperty("winning_prize", prize.get("text").getAsString());
            }
        }
        return o;
    }

    /** lotto/claim/request/ {"consume_id"}: claims the prize of a winning series. */
    private Object claim(Accounts.Customer c, ApiServer.Call call) {
        String id = str(call.json(), "consume_id");
        Plays.Submission s = null;
        for (Draws.Draw d : api.module(Draws.class).draws()) {
            for (Plays.Submission each : api.module(Plays.class).submissions(c, d.id)) {
                if (each.id.equals(id)) {
                    s = each;
                }
            }
        }
        Draws.Draw d = s == null ? null : api.module(Draws.class).draw(s.lottoId);
        JsonObject prize = d == null || !d.winnerApproved ? null : prize(d, matched(s.series, d.winnerSeries).size());
        if (prize == null) {
            throw new ApiServer.ApiError(400, "NOT_AUTHORIZED_TO_SUBMIT_CLAIM");
        }
        if (claims.containsKey(s.id)) {
            throw new ApiServer.ApiError(400, "ALREADY_CLAIMED");
        }
        if (api.module(Draws.class).now().isAfter(deadline(d))) {
            throw new ApiServer.ApiError(400, "CLAIM_SUBMISSION_EXPIRED");
        }
        String type = prize.get("type").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("token_prize", prize.get("text").getAsString());
        data.addProperty("assigned_token", 0);
        if (type.equals("entry")) {
            int plays = prize.get("plays").getAsInt();
            api.module(Plays.class).addPlays(c, plays, "claim");
            data.addProperty("assigned_token", plays);
            data.addProperty("claim_type", "ENTRY");
        } else {
            Profile p = profile(c);
            if (p == null) {
                throw new ApiServer.ApiError(404, "CLAIM_PROFILE_NO_FOUND");
            }
            Date expiry = date(str(p.nationalId, "id_expiry"));
            Date today = date(Draws.DATE_TIME.format(api.module(Draws.class).now()).substring(0, 10));
            if (expiry == null || !expiry.after(today)) {
                throw new ApiServer.ApiError(400, "NATIONAL_ID_EXPIRED");
            }
            if (type.equals("physical")) {
                data.addProperty("claim_type", "PHYSICAL");
            } else {
                long threshold = Long.parseLong(api.seed().getAsJsonObject("config")
                        .getAsJsonObject("claim_profile").get("max_threshold").getAsString());
                data.addProperty("claim_type", (p.noBankCheck ? "NO_BANK_" : "HAS_BANK_")
                        + (prize.get("amount").getAsLong() > threshold ? "GREATER" : "BELOW") + "_CASH_THRESHOLD");
            }
        }
        String uid = String.format(Locale.ENGLISH, "CLM-%06d", claims.size() + 1);
        claims.put(s.id, uid);
        api.log("claim " + uid + " by " + c.email() + ": " + s.series + " in draw " + d.id + ", "
                + data.get("claim_type").getAsString() + " " + prize.get("text").getAsString());
        api.module(Notifications.class).notify(c, "claim_submission", String.valueOf(d.id), "Claim received",
                "We have received your claim " + uid + " for " + prize.get("text").getAsString() + ".");
        return api.ok("SUCCESS", data);
    }

    /** The prize for so many matches in the draw (the jackpot is the draw's own prize), or null. */
    private JsonObject prize(Draws.Draw d, int matches) {
        JsonObject tiers = api.seed().getAsJsonObject("claims").getAsJsonObject("prizes");
        if (!tiers.has(String.valueOf(matches))) {
            return null;
        }
        JsonObject prize = tiers.getAsJsonObject(String.valueOf(matches)).deepCopy();
        if (prize.has("jackpot") && d.seed.has("prize")) {
            String text = d.seed.get("prize").getAsString();
            prize.addProperty("text", text);
            prize.addProperty("amount", Long.parseLong(text.replaceAll("\\D", "")));
        }
        return prize;
    }

    /** The last moment the draw's prizes can be claimed. */
    private LocalDateTime deadline(Draws.Draw d) {
        return d.to.plusDays(api.seed().getAsJsonObject("claims").get("claim_days").getAsLong());
    }

    private Draws.Draw draw(String id) {
        Draws.Draw d = api.module(Draws.class).draw(parseInt(id, -1));
        if (d == null) {
            throw new ApiServer.ApiError(404, "LOTTO_NOT_FOUND");
        }
        return d;
    }

    private JsonObject clock() {
        return api.module(Draws.class).stamped(new JsonObject());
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
            if (str(p.personal, field).isEmpty()) {
                throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
            }
        }
        if (str(p.nationalId, "id_type").isEmpty() || str(p.nationalId, "id_number").isEmpty()
                || date(str(p.nationalId, "id_expiry")) == null || p.file == null) {
            throw new ApiServer.ApiError(400, "REQUEST_PARAMETERS_ERROR");
        }
        if (!p.noBankCheck && (str(p.banking, "accountname").isEmpty() || str(p.banking, "iban").isEmpty())) {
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

    /** claim/customer/file: the document of the customer's claim profile. */
    private Object document(Accounts.Customer c) {
        Profile p = profile(c);
        if (p == null) {
            throw new ApiServer.ApiError(404, "CLAIM_PROFILE_NO_FOUND");
        }
        return new ApiServer.Binary(p.fileType == null ? "application/octet-stream" : p.fileType, p.file);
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
}
