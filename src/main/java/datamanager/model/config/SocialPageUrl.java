/*
 * Holds the social page links. There are no @SerializedName annotations, so the JSON keys must
 * match the field names exactly: fb, insta, twitter, youtube and linkdin.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

@Keep
public class SocialPageUrl {
    private String fb;
    private String insta;
    private String twitter;
    private String youtube;
    private String linkdin;

    public String getFb() {
        return fb;
    }

    public String getInsta() {
        return insta;
    }

    public String getLinkdin() {
        return linkdin;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getYoutube() {
        return youtube;
    }
}
