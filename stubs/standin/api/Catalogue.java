package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Data that the back end itself owns, served from seed.json: the mobile config (its web-page URLs
 * point at pages this server serves), countries with their regions, nationalities and store views.
 */
public final class Catalogue {

    Catalogue(ApiServer api) {
        JsonObject seed = api.seed();
        api.route("GET", "public/mobile/config", call -> api.ok("SUCCESS", withBase(api, seed.get("config"))));
        api.route("GET", "directory/countries", call -> api.ok("SUCCESS", seed.get("countries")));
        api.route("GET", "getNationality", call -> api.ok("SUCCESS", seed.get("nationalities")));
        api.route("GET", "store/storeViews", call -> api.ok("SUCCESS", seed.get("store_views")));
        api.route("GET", "pages/{key}", call -> page(seed, call.params.get("key")));
    }

    /** The config with "{base}" in its URLs replaced by this server's base URL. */
    private static JsonElement withBase(ApiServer api, JsonElement config) {
        String base = api.baseUrl();
        return com.google.gson.JsonParser.parseString(config.toString().replace("{base}", base));
    }

    private static ApiServer.Page page(JsonObject seed, String key) {
        String name = key.endsWith(".html") ? key.substring(0, key.length() - 5) : key;
        JsonObject pages = seed.getAsJsonObject("pages");
        if (!pages.has(name)) {
            throw new ApiServer.ApiError(404, "RECORDS_NOT_FOUND");
        }
        JsonObject page = pages.getAsJsonObject(name);
        StringBuilder html = new StringBuilder("<html><head><title>")
                .append(page.get("title").getAsString()).append("</title></head><body><h1>")
                .append(page.get("title").getAsString()).append("</h1>");
        for (JsonElement paragraph : page.getAsJsonArray("body")) {
            html.append("<p>").append(paragraph.getAsString()).append("</p>");
        }
        return new ApiServer.Page(html.append("</body></html>").toString());
    }
}
