// Stand-in for the Tealium tag-management SDK (com.tealium:library); the real SDK is not served.
package com.tealium.library;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The part of the SDK's API that the app calls. Instances are kept by name, and tracked events
 * are dropped, since there is no collector to send them to.
 */
public class Tealium {

    private static final Map<String, Tealium> INSTANCES = new HashMap<>();

    private final Config config;

    private Tealium(Config config) {
        this.config = config;
    }

    public static synchronized Tealium createInstance(String instanceName, Config config) {
        Tealium tealium = new Tealium(config);
        INSTANCES.put(instanceName, tealium);
        return tealium;
    }

    public static synchronized Tealium getInstance(String instanceName) {
        return INSTANCES.get(instanceName);
    }

    public Config getConfig() {
        return config;
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
    }

    public void trackView(String viewName, Map<String, ?> data) {
    }

    public static class Config {
        private final Application application;
        private final String accountName;
        private final String profileName;
        private final String environmentName;
        private String datasourceId;

        private Config(Application application, String accountName, String profileName, String environmentName) {
            this.application = application;
            this.accountName = accountName;
            this.profileName = profileName;
            this.environmentName = environmentName;
        }

        public static Config create(Application application, String accountName, String profileName, String environmentName) {
            return new Config(application, accountName, profileName, environmentName);
        }

        public Config setDatasourceId(String datasourceId) {
            this.datasourceId = datasourceId;
            return this;
        }

        public String getDatasourceId() {
            return datasourceId;
        }

        public Application getApplication() {
            return application;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getProfileName() {
            return profileName;
        }

        public String getEnvironmentName() {
            return environmentName;
        }
    }
}
