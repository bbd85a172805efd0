package com.synovan;

import datamanager.model.addresses.Country;
import datamanager.model.addresses.NationalityData;
import datamanager.model.config.CartConfig;
import datamanager.model.config.ClaimConfig;
import datamanager.model.config.ContactConfig;
import datamanager.model.config.DobConfig;
import datamanager.model.config.MobileConfig;
import datamanager.model.config.OtpConfig;
import datamanager.model.config.SocialPageUrl;
import datamanager.model.config.WebPageConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Static in-memory store of the configuration sections, countries and nationalities that
 * BaseViewModel fetches once and every screen reads afterwards. A section is null until its
 * fetch has succeeded; the lists are empty until then.
 */
public final class ConfigStore {

    private static CartConfig cartConfig;
    private static ClaimConfig claimConfig;
    private static ContactConfig contactConfig;
    private static DobConfig dobConfig;
    private static MobileConfig mobileConfig;
    private static OtpConfig otpConfig;
    private static SocialPageUrl socialPageUrl;
    private static WebPageConfig webPageConfig;
    private static List<Country> countries = new ArrayList<>();
    private static List<NationalityData> nationalities = new ArrayList<>();
    private static final SettingsHelper settingsHelper = new SettingsHelper();

    private ConfigStore() {
    }

    public static CartConfig getCartConfig() {
        return cartConfig;
    }

    public static void saveCartConfig(CartConfig config) {
        cartConfig = config;
    }

    public static ClaimConfig getClaimConfig() {
        return claimConfig;
    }

    public static void saveClaimConfig(ClaimConfig config) {
        claimConfig = config;
    }

    public static ContactConfig getContactConfig() {
        return contactConfig;
    }

    public static void saveContactConfig(ContactConfig config) {
        contactConfig = config;
    }

    public static DobConfig getDobConfig() {
        return dobConfig;
    }

    public static void saveDobConfig(DobConfig config) {
        dobConfig = config;
    }

    public static MobileConfig getMobileConfig() {
        return mobileConfig;
    }

    public static void saveMobileConfig(MobileConfig config) {
        mobileConfig = config;
    }

    public static OtpConfig getOtpConfig() {
        return otpConfig;
    }

    public static void saveOtpConfig(OtpConfig config) {
        otpConfig = config;
    }

    /**
     * The social pages' URLs; null until the config has been fetched.
     */
    public static SocialPageUrl getSocialPageUrl() {
        return socialPageUrl;
    }

    public static void saveSocialPageUrl(SocialPageUrl urls) {
        socialPageUrl = urls;
    }

    public static WebPageConfig getWebPageConfig() {
        return webPageConfig;
    }

    public static void saveWebPageConfig(WebPageConfig config) {
        webPageConfig = config;
    }

    /**
     * Countries as saved by the last successful fetch, already filtered and sorted.
     */
    public static List<Country> getCountries() {
        return countries;
    }

    public static void saveCountries(List<Country> countryList) {
        countries = countryList != null ? countryList : new ArrayList<>();
    }

    public static List<NationalityData> getNationalities() {
        return nationalities;
    }

    public static void saveNationalities(List<NationalityData> nationalityList) {
        nationalities = nationalityList != null ? nationalityList : new ArrayList<>();
    }

    /**
     * The home screen's no-draw banner: its image, its animated gif and its text.
     */
    public static SettingsHelper getSettingsHelper() {
        return settingsHelper;
    }

    /**
     * The home no-draw banner values from the config's image urls.
     */
    public static final class SettingsHelper {
        private String gifBanner;
        private String gifUrl;
        private String gifText;

        public void setGifBanner(String banner) {
            gifBanner = banner;
        }

        public void setGifUrl(String url) {
            gifUrl = url;
        }

        public void setGifText(String text) {
            gifText = text;
        }

        /**
         * The banner image shown when there is no draw.
         */
        public String getNoResultImage() {
            return gifBanner;
        }

        public String getGifImage() {
            return gifUrl;
        }

        public String getNoDrawText() {
            return gifText;
        }
    }
}
