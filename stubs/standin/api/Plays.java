package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static standin.api.ApiServer.parseInt;
import static standin.api.ApiServer.str;

/**
 * The API stand-in's plays: each customer's plays (play-history entries, each credited by an order,
 * a product code, a prize or a transfer), submissions per draw with their series, favourites, play
 * transfers and product codes. The current draw is the one Draws serves; the picker's six ranges,
 * the product codes and the plays' validity come from seed.json ("plays").
 */
public final class Plays {

    static final DateTimeFormatter DATE_TIME = Draws.DATE_TIME;

    /** A submitted series of one customer for one draw. */
    public static final class Submission {
        public final String id;
        public final int lottoId;
        /** As submitted, two digits each: "03 15 27 33 41 45". */
        public final String series;
        public final String customerEmail;

        Submission(String id, int lottoId, String series, String customerEmail) {
            this.id = id;
            this.lottoId = lottoId;
            this.series = series;
            this.customerEmail = customerEmail;
        }
    }

    /**
     * One play-history entry: plays credited to a customer. type is what the app's history shows:
     * "order", "code", "claim", "cart" for plays got directly; for plays sent by another customer
     * "accept" while waiting for an answer, "default" once accepted and "decline" once declined.
     */
    private final class Entry {
        final String id;
        final Accounts.Customer owner;
        String type;
        final int assigned;
        /** Plays used by submissions or sent on to others. */
        int consumed;
        /** Of consumed, the plays sent on to others. */
        int transferred;
        final LocalDateTime validFrom;
        final LocalDateTime validTo;
        final String createdAt;
        String updatedAt;
        /** For a transfer: the sender's entry the plays came from. */
        Entry source;
        String senderName;

        Entry(String id, Accounts.Customer owner, String type, int assigned, LocalDateTime from, LocalDateTime to) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.assigned = assigned;
            this.validFrom = from;
            this.validTo = to;
            this.createdAt = DATE_TIME.format(now());
            this.updatedAt = createdAt;
        }

        boolean expired() {
            return !now().isBefore(validTo);
        }

        /** Plays the customer can still use or send: not waiting for an answer, not declined. */
        int left() {
            if ("accept".equals(type) || "decline".equals(type) || expired()) {
                return 0;
            }
            return assigned - consumed;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("customer_id", owner.id());
            o.addProperty("type", type);
            o.addProperty("token_assign", String.valueOf(assigned));
            o.addProperty("total_consumed", String.valueOf(consumed));
            o.addProperty("no_of_token_transfer", String.valueOf(transferred));
            o.addProperty("sender_name", senderName);
            o.addProperty("valid_from", DATE_TIME.format(validFrom));
            o.addProperty("valid_to", DATE_TIME.format(validTo));
            o.addProperty("created_at", createdAt);
            o.addProperty("updated_at", updatedAt);
            o.addProperty("is_expired", expired());
            o.addProperty("batch_id", id);
            o.addProperty("assign_batch_status", "1");
            return o;
        }
    }

    private static final class Favourite {
        final String id;
        final String alias;
        final String series;

        Favourite(String id, String alias, String series) {
            this.id = id;
            this.alias = alias;
            this.series = series;
        }
    }

    private final ApiServer api;
    private final JsonObject seed;
    private final List<Entry> entries = new ArrayList<>();
    private final List<Submission> submissions = new ArrayList<>();
    private final Map<Accounts.Customer, List<Favourite>> favourites = new LinkedHashMap<>();
    private final Set<String> registeredCodes = new HashSet<>();
    private int tokenPool;
    private int nextId = 1;

    Plays(ApiServer api) {
        this.api = api;
        this.seed = api.seed().getAsJsonObject("plays");
        this.tokenPool = seed.get("token_pool").getAsInt();
        api.route("POST", "lotto/play", call -> playData(call));
        api.route("POST", "lotto/play/save", call -> save(call));
        api.route("GET", "lotto/getfavourites", call -> favouritesAnswer(customer(call)));
        api.route("POST", "lotto/favourite/save", call -> saveFavourite(call));
        api.route("GET", "lotto/favourite/delete/{fav_id}", call -> deleteFavourite(call));
        api.route("GET", "tokenassignment/list", call -> history(call));
        api.route("GET", "tokenassignment/token/info", call -> info(customer(call)));
        api.route("POST", "tokenassignment/token/transfer", call -> transfer(call));
        api.route("POST", "tokenassignment/token/Accept", call -> accept(call));
        api.route("POST", "tokenassignment/token/decline", call -> decline(call));
        api.route("POST", "register/product", call -> registerProduct(call));
    }

    // ---- for the other modules and for tests setting up what happened earlier

    /**
     * Credits plays to the customer as one play-history entry of the given type ("order" for a paid
     * order, "code" for a product code...); returns the entry's id.
     */
    public synchronized String addPlays(Accounts.Customer customer, int count, String source) {
        LocalDateTime now = now();
        Entry entry = new Entry(String.valueOf(nextId++), customer, source, count, now,
                now.plusDays(seed.get("valid_days").getAsInt()));
        entries.add(entry);
        api.module(Notifications.class).notify(customer, "plays", entry.id, "Plays received",
                "You have received " + count + (count == 1 ? " play." : " plays."));
        return entry.id;
    }

    /** The plays the customer can use now. */
    public synchronized int playsLeft(Accounts.Customer customer) {
        int left = 0;
        for (Entry e : entries) {
            if (e.owner == customer) {
                left += e.left();
            }
        }
        return left;
    }

    /** Stores a submission as lotto/play/save does, without its checks and without using plays. */
    public synchronized Submission submit(Accounts.Customer customer, int lottoId, String series) {
        Submission s = new Submission(String.valueOf(nextId++), lottoId, normalise(series), customer.email());
        submissions.add(s);
        return s;
    }

    /** The customer's submissions to the draw, newest first. */
    public synchronized List<Submission> submissions(Accounts.Customer customer, int lottoId) {
        List<Submission> out = new ArrayList<>();
        for (Submission s : submissions) {
            if (s.lottoId == lottoId && s.customerEmail.equalsIgnoreCase(customer.email())) {
                out.add(0, s);
            }
        }
        return out;
    }

    /** Every customer's submissions to the draw, newest first. */
    public synchronized List<Submission> submissions(int lottoId) {
        List<Submission> out = new ArrayList<>();
        for (Submission s : submissions) {
            if (s.lottoId == lottoId) {
                out.add(0, s);
            }
        }
        return out;
    }

    // ---- lotto/play/ and lotto/play/save

    /** lotto/play/: the plays left and the picker's six ranges, once the customer may play. */
    private synchronized Object playData(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        JsonObject draw = checkMayPlay(c, call.json());
        JsonArray ranges = new JsonArray();
        int position = 1;
        for (JsonElement range : seed.getAsJsonArray("series")) {
            JsonObject r = new JsonObject();
            r.addProperty("position", String.valueOf(position++));
            r.addProperty("lotto_id", draw.get("id").getAsString());
            r.addProperty("start_of_series", range.getAsJsonObject().get("start").getAsString());
            r.addProperty("end_of_series", range.getAsJsonObject().get("end").getAsString());
            ranges.add(r);
        }
        JsonObject data = stamped(new JsonObject());
        data.add("series_data", ranges);
        data.addProperty("customer_tokens", playsLeft(c));
        return stamped(api.ok("SUCCESS", data));
    }

    /** lotto/play/save: stores the series and uses the draw's minimum plays. */
    private synchronized Object save(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        JsonObject body = call.json();
        JsonObject draw = checkMayPlay(c, body);
        int lottoId = draw.get("id").getAsInt();
        List<Integer> numbers = numbers(body.get("series"));
        if (!validSeries(numbers, true)) {
            throw new ApiServer.ApiError(400, "INVALID_SUBMITTED_NUMBER_SERIES");
        }
        String series = format(numbers);
        boolean confirmed = body.has("already_submitted") && body.get("already_submitted").getAsBoolean();
        if (!confirmed) {
            for (Submission s : submissions(c, lottoId)) {
                if (s.series.equals(series)) {
                    throw new ApiServer.ApiError(400, "SUBMISSION_ALREADY_EXISTS");
                }
            }
        }
        int required = minimumPlays(draw);
        use(c, required);
        submit(c, lottoId, series);
        JsonObject data = stamped(new JsonObject());
        data.addProperty("remaining_tokens", playsLeft(c));
        data.addProperty("required_tokens", required);
        return api.ok("SUCCESS", data);
    }

    /**
     * The refusals before a play: the draw must be the one open now (not the next, not a closed
     * one), the customer old enough and holding the draw's minimum plays. Returns the draw.
     */
    private JsonObject checkMayPlay(Accounts.Customer c, JsonObject body) {
        Draws draws = api.module(Draws.class);
        String id = str(body, "lotto_id");
        JsonObject draw = draws.currentLotto();
        if (draw == null || !draw.get("id").getAsString().equals(id)) {
            JsonObject upcoming = draws.upcomingLotto();
            if (upcoming != null && upcoming.get("id").getAsString().equals(id)) {
                throw new ApiServer.ApiError(400, "LOTTO_NOT_STARTED");
            }
            Draws.Draw past = draws.draw(parseInt(id, -1));
            throw new ApiServer.ApiError(400, past != null ? "LOTTO_ALREADY_EXPIRED" : "LOTTO_NOT_FOUND");
        }
        if (!oldEnough(c)) {
            throw new ApiServer.ApiError(400, "NOT_ELIGIBLE_AGE");
        }
        if (playsLeft(c) < minimumPlays(draw)) {
            throw new ApiServer.ApiError(400, "NOT_ENOUGH_TOKEN_FOR_LOTTO");
        }
        return draw;
    }

    /** The config's lotto age limit against the customer's date of birth; no date, no refusal. */
    private boolean oldEnough(Accounts.Customer c) {
        JsonElement dob = c.profile.get("dob");
        if (dob == null || dob.isJsonNull() || dob.getAsString().isEmpty()) {
            return true;
        }
        int limit = api.seed().getAsJsonObject("config").getAsJsonObject("dob").get("min_age_limit_lotto").getAsInt();
        LocalDate born = LocalDate.parse(dob.getAsString().substring(0, 10));
        return Period.between(born, now().toLocalDate()).getYears() >= limit;
    }

    private static int minimumPlays(JsonObject draw) {
        return Integer.parseInt(draw.get("minimum_plays").getAsString());
    }

    /** Uses plays from the customer's entries, those that expire first first. */
    private void use(Accounts.Customer c, int count) {
        List<Entry> own = new ArrayList<>();
        for (Entry e : entries) {
            if (e.owner == c && e.left() > 0) {
                own.add(e);
            }
        }
        own.sort((a, b) -> a.validTo.compareTo(b.validTo));
        for (Entry e : own) {
            int taken = Math.min(count, e.left());
            e.consumed += taken;
            e.updatedAt = DATE_TIME.format(now());
            count -= taken;
            if (count == 0) {
                break;
            }
        }
    }

    // ---- favourites

    private synchronized Object favouritesAnswer(Accounts.Customer c) {
        JsonArray list = new JsonArray();
        for (Favourite f : favourites.getOrDefault(c, Collections.emptyList())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", f.id);
            o.addProperty("alias", f.alias);
            o.addProperty("series", f.series);
            list.add(o);
        }
        JsonObject data = stamped(new JsonObject());
        data.add("fav_series", list);
        return api.ok("SUCCESS", data);
    }

    /** lotto/favourite/save: an alias of letters, at most 20, and six distinct numbers 1-49. */
    private synchronized Object saveFavourite(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        JsonObject body = call.json();
        String alias = str(body, "alias").trim();
        if (alias.isEmpty() || alias.length() > 20 || !alias.matches("[\\p{L} .’-]+")) {
            throw new ApiServer.ApiError(400, "INVALID_FAV_SERIES_ALIAS");
        }
        List<Integer> numbers = numbers(body.get("series"));
        if (!validSeries(numbers, false)) {
            throw new ApiServer.ApiError(400, "INVALID_SUBMITTED_NUMBER_SERIES");
        }
        String series = format(numbers);
        List<Favourite> own = favourites.computeIfAbsent(c, k -> new ArrayList<>());
        for (Favourite f : own) {
            if (f.alias.equalsIgnoreCase(alias)) {
                throw new ApiServer.ApiError(400, "SERIES_ALIAS_ALREADY_EXISTS");
            }
            if (f.series.equals(series)) {
                throw new ApiServer.ApiError(400, "SERIES_ALREADY_EXISTS");
            }
        }
        if (own.size() >= seed.get("favourites_max").getAsInt()) {
            throw new ApiServer.ApiError(400, "ADD_MORE_SERIES_NOT_ALLOWED");
        }
        own.add(new Favourite(String.valueOf(nextId++), alias, series));
        return favouritesAnswer(c);
    }

    private synchronized Object deleteFavourite(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        List<Favourite> own = favourites.getOrDefault(c, new ArrayList<>());
        if (!own.removeIf(f -> f.id.equals(call.params.get("fav_id")))) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        return favouritesAnswer(c);
    }

    // ---- play history and transfers

    /** tokenassignment/list: the customer's entries, newest first; page_size is the page count. */
    private synchronized Object history(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        List<Entry> own = new ArrayList<>();
        for (Entry e : entries) {
            if (e.owner == c) {
                own.add(0, e);
            }
        }
        int limit = Math.max(1, parseInt(call.query.get("limit"), 10));
        int page = Math.max(1, parseInt(call.query.get("page"), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(own.size(), page * limit); i++) {
            list.add(own.get(i).toJson());
        }
        JsonObject data = new JsonObject();
        data.addProperty("page_size", (own.size() + limit - 1) / limit);
        data.add("list", list);
        return stamped(api.ok("SUCCESS", data));
    }

    /** tokenassignment/token/info: plays left, those expiring within three days, those sent but not yet answered. */
    private synchronized Object info(Accounts.Customer c) {
        LocalDateTime soon = now().plusDays(3);
        int expiring = 0;
        int waiting = 0;
        for (Entry e : entries) {
            if (e.owner == c && e.validTo.isBefore(soon)) {
                expiring += e.left();
            }
            if (e.source != null && e.source.owner == c && "accept".equals(e.type)) {
                waiting += e.assigned;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_plays", playsLeft(c));
        data.addProperty("expiring_in_three_days", expiring);
        data.addProperty("transfer_return_back", waiting);
        return api.ok("SUCCESS", data);
    }

    /**
     * tokenassignment/token/transfer: sends plays of one entry to a customer named by e-mail (or by
     * ISD code and mobile, given in the email field). They leave the sender's entry now and become
     * the recipient's only when accepted.
     */
    private synchronized Object transfer(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        JsonObject body = call.json();
        Entry from = ownEntry(c, body);
        String to = str(body, "email");
        String isd = str(body, "isd_code");
        Accounts accounts = api.module(Accounts.class);
        Accounts.Customer recipient = isd.isEmpty() ? accounts.byEmail(to) : accounts.byMobile(isd, to);
        if (recipient == null) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        if (recipient == c) {
            throw new ApiServer.ApiError(400, "TOKEN_TRANSFER_SELF_REQUEST");
        }
        int count = parseInt(str(body, "total_token"), 0);
        if (count <= 0 || count > from.left()) {
            throw new ApiServer.ApiError(400, "TOKEN_TRANSFER_LIMIT");
        }
        from.consumed += count;
        from.transferred += count;
        from.updatedAt = DATE_TIME.format(now());
        Entry sent = new Entry(String.valueOf(nextId++), recipient, "accept", count, now(), from.validTo);
        sent.source = from;
        sent.senderName = name(c);
        entries.add(sent);
        api.module(Notifications.class).notify(recipient, "plays", sent.id, "Plays sent to you",
                name(c) + " has sent you " + count + (count == 1 ? " play." : " plays.") + " Accept or decline them in your play history.");
        JsonObject data = new JsonObject();
        data.addProperty("receiver_name", name(recipient));
        return api.ok("SUCCESS", data);
    }

    /** tokenassignment/token/Accept: the plays sent become the recipient's; answers the entry. */
    private synchronized Object accept(ApiServer.Call call) {
        Entry e = waitingEntry(customer(call), call.json());
        e.type = "default";
        e.updatedAt = DATE_TIME.format(now());
        JsonObject answer = e.toJson();
        answer.addProperty("code", 200);
        answer.addProperty("messageCode", "SUCCESS");
        return answer;
    }

    /** tokenassignment/token/decline: the plays sent go back to the sender's entry. */
    private synchronized Object decline(ApiServer.Call call) {
        Entry e = waitingEntry(customer(call), call.json());
        e.type = "decline";
        e.updatedAt = DATE_TIME.format(now());
        e.source.consumed -= e.assigned;
        e.source.transferred -= e.assigned;
        e.source.updatedAt = e.updatedAt;
        return ApiServer.ok("SUCCESS");
    }

    private Entry ownEntry(Accounts.Customer c, JsonObject body) {
        String id = str(body, "id");
        for (Entry e : entries) {
            if (e.owner == c && e.id.equals(id)) {
                return e;
            }
        }
        throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
    }

    private Entry waitingEntry(Accounts.Customer c, JsonObject body) {
        Entry e = ownEntry(c, body);
        if (!"accept".equals(e.type)) {
            throw new ApiServer.ApiError(400, "TOKEN_TRANSFER_ERROR");
        }
        return e;
    }

    // ---- product codes

    /**
     * register/product/: a code of the seed registers once; with entry_assign its plays are
     * credited, while the pool of plays for codes lasts.
     */
    private synchronized Object registerProduct(ApiServer.Call call) {
        Accounts.Customer c = customer(call);
        JsonObject body = call.json();
        String code = str(body, "sc_code").replace("-", "").toUpperCase(Locale.ENGLISH);
        JsonObject product = null;
        for (JsonElement p : seed.getAsJsonArray("product_codes")) {
            if (p.getAsJsonObject().get("code").getAsString().replace("-", "").equalsIgnoreCase(code)) {
                product = p.getAsJsonObject();
            }
        }
        if (product == null) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        if (registeredCodes.contains(code)) {
            throw new ApiServer.ApiError(400, "PRODUCT_ALREADY_REGISTERED");
        }
        boolean entry = body.has("entry_assign") && body.get("entry_assign").getAsBoolean();
        int plays = product.get("plays").getAsInt();
        if (entry && plays > tokenPool) {
            throw new ApiServer.ApiError(400, "TOKEN_POOL_IS_LOW");
        }
        registeredCodes.add(code);
        if (entry) {
            tokenPool -= plays;
            addPlays(c, plays, "code");
        }
        JsonObject answer = ApiServer.ok("SUCCESS");
        answer.addProperty("sc_code", str(body, "sc_code"));
        answer.addProperty("entry_assign", entry);
        return answer;
    }

    // ---- helpers

    /** The server's clock, which Draws keeps. */
    private LocalDateTime now() {
        return api.module(Draws.class).now();
    }

    private Accounts.Customer customer(ApiServer.Call call) {
        return api.module(Accounts.class).customer(call);
    }

    private static String name(Accounts.Customer c) {
        return c.profile.get("firstname").getAsString() + " " + c.profile.get("lastname").getAsString();
    }

    /** Adds the server's time, as the app's responses carry it. */
    private JsonObject stamped(JsonObject o) {
        return api.module(Draws.class).stamped(o);
    }

    /** The numbers of a series sent as a list of strings; a non-number becomes -1. */
    private static List<Integer> numbers(JsonElement series) {
        List<Integer> out = new ArrayList<>();
        if (series != null && series.isJsonArray()) {
            for (JsonElement n : series.getAsJsonArray()) {
                out.add(n.isJsonNull() ? -1 : parseInt(n.getAsString(), -1));
            }
        }
        return out;
    }

    /** Six distinct numbers 1-49; for a play also each inside its position's range. */
    private boolean validSeries(List<Integer> numbers, boolean inRanges) {
        if (numbers.size() != 6 || new HashSet<>(numbers).size() != 6) {
            return false;
        }
        JsonArray ranges = seed.getAsJsonArray("series");
        for (int i = 0; i < 6; i++) {
            int n = numbers.get(i);
            int min = inRanges ? ranges.get(i).getAsJsonObject().get("start").getAsInt() : 1;
            int max = inRanges ? ranges.get(i).getAsJsonObject().get("end").getAsInt() : 49;
            if (n < min || n > max) {
                return false;
            }
        }
        return true;
    }

    private static String format(List<Integer> numbers) {
        StringBuilder s = new StringBuilder();
        for (int n : numbers) {
            s.append(s.length() == 0 ? "" : " ").append(String.format(Locale.ENGLISH, "%02d", n));
        }
        return s.toString();
    }

    private static String normalise(String series) {
        List<Integer> numbers = new ArrayList<>();
        for (String n : series.trim().split("\\s+")) {
            numbers.add(parseInt(n, -1));
        }
        return format(numbers);
    }
}
