package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * The API stand-in's draws: the current draw, its latest result and the winner count (from
 * seed.json and the submissions that Plays holds), and the images the config points at.
 * <p>
 * seed.json "draws" places each draw in time by hours from the server's start (opens_hours,
 * closes_hours); a draw's winning series is published when it closes. The server's clock is the
 * wall clock, moved on by {@link #advance(Duration)} as time passing would.
 */
public final class Draws {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    /** A draw: its id, title and period ("yyyy-MM-dd HH:mm:ss"), and its result once closed. */
    public static final class Draw {
        public final int id;
        public final String title;
        public final String validFrom;
        public final String validTo;
        /** The winning series as the app shows it ("07 12 18 26 33 45"); "" before the result. */
        public String winnerSeries;
        public boolean winnerApproved;
        final JsonObject seed;
        final LocalDateTime from;
        final LocalDateTime to;

        Draw(JsonObject seed, LocalDateTime start) {
            this.seed = seed;
            this.id = seed.get("id").getAsInt();
            this.title = seed.get("title").getAsString();
            this.from = start.plusHours(seed.get("opens_hours").getAsLong());
            this.to = start.plusHours(seed.get("closes_hours").getAsLong());
            this.validFrom = DATE_TIME.format(from);
            this.validTo = DATE_TIME.format(to);
        }
    }

    private final ApiServer api;
    private final List<Draw> draws = new ArrayList<>();
    private Duration shift = Duration.ZERO;

    Draws(ApiServer api) {
        this.api = api;
        LocalDateTime start = LocalDateTime.now().withNano(0);
        for (JsonElement e : api.seed().getAsJsonArray("draws")) {
            draws.add(new Draw(e.getAsJsonObject(), start));
        }
        publishResults();
        api.route("GET", "lotto/currentLotto", call -> currentLottoAnswer());
        api.route("GET", "lotto/winners/latestResult", call -> latestResult());
        api.route("GET", "lotto/winners/count", call -> winnerCount());
        api.route("GET", "images/{name}", call -> image(call.params.get("name")));
    }

    /** The server's time now. */
    public synchronized LocalDateTime now() {
        return LocalDateTime.now().withNano(0).plus(shift);
    }

    /** Moves the server's clock on, as time passing would: draws close and their results come out. */
    public synchronized void advance(Duration time) {
        shift = shift.plus(time);
        publishResults();
    }

    private synchronized void publishResults() {
        LocalDateTime now = now();
        for (Draw d : draws) {
            boolean drawn = !now.isBefore(d.to) && d.seed.has("winner_series");
            d.winnerSeries = drawn ? d.seed.get("winner_series").getAsString() : "";
            d.winnerApproved = drawn;
        }
    }

    /** Every draw, past ones with their results, the current and the upcoming one. */
    public synchronized List<Draw> draws() {
        return new ArrayList<>(draws);
    }

    public synchronized Draw draw(int id) {
        for (Draw d : draws) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    /**
     * The draw open now as the app's LotoDetails names it (id, description, prize, minimum_plays,
     * banner_image, valid_from, valid_to), or null when none is open.
     */
    public synchronized JsonObject currentLotto() {
        LocalDateTime now = now();
        for (Draw d : draws) {
            if (!now.isBefore(d.from) && now.isBefore(d.to)) {
                return details(d);
            }
        }
        return null;
    }

    /** The next draw to open, or null. */
    public synchronized JsonObject upcomingLotto() {
        LocalDateTime now = now();
        for (Draw d : draws) {
            if (now.isBefore(d.from)) {
                return details(d);
            }
        }
        return null;
    }

    private JsonObject details(Draw d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(d.id));
        o.addProperty("description", d.seed.get("description").getAsString());
        o.addProperty("prize", d.seed.get("prize").getAsString());
        o.addProperty("minimum_plays", d.seed.get("minimum_plays").getAsString());
        o.addProperty("banner_image", api.baseUrl() + "images/banner.png");
        o.addProperty("valid_from", d.validFrom);
        o.addProperty("valid_to", d.validTo);
        return o;
    }

    /** Adds the server's time, as the app's responses carry it. */
    JsonObject stamped(JsonObject o) {
        o.addProperty("current_datetime", DATE_TIME.format(now()));
        o.addProperty("timezone", api.seed().get("timezone").getAsString());
        return o;
    }

    private synchronized JsonObject currentLottoAnswer() {
        JsonObject data = stamped(new JsonObject());
        data.add("current_lotto", currentLotto());
        JsonObject upcoming = upcomingLotto();
        if (upcoming != null) {
            data.add("upcoming_lotto", upcoming);
        }
        return api.ok("SUCCESS", data);
    }

    /** The last draw whose result is out, or null. */
    private Draw latestDrawn() {
        Draw latest = null;
        for (Draw d : draws) {
            if (d.winnerApproved && (latest == null || d.to.isAfter(latest.to))) {
                latest = d;
            }
        }
        return latest;
    }

    private synchronized JsonObject latestResult() {
        Draw d = latestDrawn();
        if (d == null) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        JsonObject series = new JsonObject();
        series.addProperty("id", String.valueOf(d.id));
        series.addProperty("lotto_title", d.title);
        series.addProperty("result_date", d.validTo);
        series.addProperty("series_code", d.winnerSeries);
        JsonObject data = stamped(new JsonObject());
        data.add("winner_series", series);
        return api.ok("SUCCESS", data);
    }

    private synchronized JsonObject winnerCount() {
        JsonObject data = new JsonObject();
        data.addProperty("count", winners());
        return api.ok("SUCCESS", data);
    }

    /** Winning submissions (Claims' rule) of all drawn draws till now. */
    private int winners() {
        int count = 0;
        for (Draw d : draws) {
            if (d.winnerApproved) {
                for (Plays.Submission s : api.module(Plays.class).submissions(d.id)) {
                    if (Claims.wins(s.series, d.winnerSeries)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /** A small solid image for each name the config points at: a GIF for .gif names, else a PNG. */
    private static ApiServer.Binary image(String name) {
        boolean gif = name.endsWith(".gif");
        BufferedImage img = new BufferedImage(64, 32, gif ? BufferedImage.TYPE_BYTE_INDEXED : BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(Math.abs(name.hashCode()) % 0xFFFFFF));
        g.fillRect(0, 0, 64, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, gif ? "gif" : "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new ApiServer.Binary(gif ? "image/gif" : "image/png", out.toByteArray());
    }
}
