/*
 * Holds the data part of the configuration response. Each JSON section maps to its own model:
 * cart, OTP, date of birth, mobile, contact, images, vendor keys, claim profile, CMS pages and
 * social links. Every getter returns its section as parsed, so a section missing from the JSON
 * comes back as null. The defaults live in the section classes, not here.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ConfigurationData {
    @SerializedName("cart_config")
    private CartConfig cartConfig;

    @SerializedName("otp")
    private OtpConfig otpConfig;

    @SerializedName("dob")
    private DobConfig dobConfig;

    @SerializedName("mobile")
    private MobileConfig mobileConfig;

    @SerializedName("contact")
    private ContactConfig contactConfig;

    @SerializedName("images")
    private ImageUrls imageUrl;

    /**
     * Filled from vendor_keys and exposed as ApiKeys. The JSON name and the Java name differ, so
     * search by the serialized name when tracing a key.
     */
    @SerializedName("vendor_keys")
    private ApiKeys apiKeys;

    /**
     * The JSON key claim_profile maps to ClaimConfig. This is the settings block, not the user's
     * profile data.
     */
    @SerializedName("claim_profile")
    private ClaimConfig claimConfig;

    @SerializedName("cms_pages")
    private WebPageConfig webPageConfig;

    @SerializedName("social")
    private SocialPageUrl socialPageUrl;

    public CartConfig getCartConfig() {
        return cartConfig;
    }

    public ClaimConfig getClaimConfig() {
        return claimConfig;
    }

    public ContactConfig getContactConfig() {
        return contactConfig;
    }

    public DobConfig getDobConfig() {
        return dobConfig;
    }

    public ImageUrls getImageUrl() {
        return imageUrl;
    }

    public MobileConfig getMobileConfig() {
        return mobileConfig;
    }

    public OtpConfig getOtpConfig() {
        return otpConfig;
    }

    public SocialPageUrl getSocialPageUrl() {
        return socialPageUrl;
    }

    public WebPageConfig getWebPageConfig() {
        return webPageConfig;
    }

}
