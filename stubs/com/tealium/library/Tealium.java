// Stand-in for the Tealium tag-management SDK (com.tealium:library); the real SDK is not served.
package com.tealium.library;

import android.app.Application;

import java.util.Map;

/**
 * The part of the SDK's API that the app calls. Tracked events are dropped, since there is no
 * collector to send them to.
 */
public class Tealium {

    private Tealium() {
    }

    public static Tealium createInstance(String instanceName, Config config) {
        return new Tealium();
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
    }

    public static class Config {

        private Config() {
        }

        public static Config create(Application application, String accountName, String profileName, String environmentName) {
            return new Config();
        }

        public Config setDatasourceId(String datasourceId) {
            return this;
        }
    }
}
