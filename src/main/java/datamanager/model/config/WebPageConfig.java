/*
 * Holds the CMS page URLs from cms_pages, each under a hyphenated JSON key. Only some of them have
 * getters. getMap exposes all of them as one map keyed by those JSON names.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

@Keep
public class WebPageConfig {
    @SerializedName("about-us")
    String aboutUsUrl;
    @SerializedName("legal")
    String legalUrl;
    @SerializedName("terms-and-conditions")
    String termsConditions;
    @SerializedName("faq")
    String faqUrl;
    @SerializedName("how-to-play")
    String howToPlayUrl;
    @SerializedName("privacy-policy")
    String privacyPolicy;
    @SerializedName("where-do-i-find-my-product-code")
    String productCodeUrl;
    @SerializedName("how-to-register-your-card")
    String howToRegisterCard;
    @SerializedName("latest-press-information")
    String pressInformation;
    /**
     * drawLiveStream, fraudAwareness and supportInitiatives have no getters, so they can only be
     * read through getMap.
     */
    @SerializedName("saturday-night-live")
    String drawLiveStream;
    @SerializedName("fraud-awareness")
    String fraudAwareness;
    @SerializedName("support-initiatives")
    String supportInitiatives;
    @SerializedName("claim-process")
    String claimProcess;

    public String getAboutUsUrl() {
        return aboutUsUrl;
    }

    public String getClaimProcess() {
        return claimProcess;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public String getHowToPlayUrl() {
        return howToPlayUrl;
    }

    public String getHowToRegisterCard() {
        return howToRegisterCard;
    }

    public String getLegalUrl() {
        return legalUrl;
    }

    public String getPressInformation() {
        return pressInformation;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getProductCodeUrl() {
        return productCodeUrl;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    /**
     * Converts to JSON and back, so the map keys are the serialized names (e.g. "about-us", not
     * aboutUsUrl). Gson leaves out null fields by default, so pages missing from the config have
     * no entry. Two Gson instances are built on each call.
     */
    public HashMap<String, String> getMap() {
        return new Gson().fromJson(new Gson().toJson(this), HashMap.class);
    }
}
