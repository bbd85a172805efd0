/*
 * Keeps one process-wide Tealium tracker, configured once by initialize from the application
 * context, then reached through getInstance to send named events with string key-value data.
 * initialize must run first; before that, getInstance only logs a stack trace and returns null, so
 * a trackEvent call on its result throws NullPointerException.
 */
package com.synovan.analytics;

import com.synovan.LottoApplication;
import com.tealium.library.Tealium;

import java.util.Map;

public class AnalyticsManager {
    private Tealium tracker;
    private static AnalyticsManager instance;

    private AnalyticsManager(LottoApplication context) {
        Tealium.Config config = Tealium.Config.create(
                context,
                "example-account",
                "example-profile",
                "prod");
        config.setDatasourceId("YOUR_TEALIUM_DATASOURCE_KEY");
        tracker = Tealium.createInstance("tealium", config);
    }

    public static void initialize(LottoApplication context) {
        // Later calls do nothing, so the tracker is configured only once per process, by the first
        // context passed.
        if (instance == null) {
            instance = new AnalyticsManager(context);
        }
    }

    /**
     * Before initialize has run, this prints a stack trace and returns null instead of throwing.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            try {
                throw new Exception("You must call initialize(context) at least once in application");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public void trackEvent(String eventName, Map<String, String> dataLayer) {
        tracker.trackEvent(eventName, dataLayer);
    }
}
