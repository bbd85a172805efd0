/*
 * Details of a single lotto: banner image, description, id, minimum plays, prize, and a validity
 * window. Every value is held as a string.
 */
package datamanager.model.home.currentLotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LotoDetails {

    @Expose
    @SerializedName("banner_image")
    private String bannerImage;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Minimum plays is kept as text. Gson also reads a JSON number into a String field, so callers
     * must parse it before doing any arithmetic.
     */
    @Expose
    @SerializedName("minimum_plays")
    private String minimumPlays;

    @Expose
    @SerializedName("prize")
    private String prize;

    /**
     * The "valid_from" and "valid_to" values are kept as raw strings. They are not parsed here,
     * and no timezone is attached. The timezone is in CurrentLottoData.
     */
    @Expose
    @SerializedName("valid_from")
    private String validFrom;

    @Expose
    @SerializedName("valid_to")
    private String validTo;

    public String getBannerImage() {
        return bannerImage;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getMinimumPlays() {
        return minimumPlays;
    }

    public String getPrize() {
        return prize;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinimumPlays(String minimumPlays) {
        this.minimumPlays = minimumPlays;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}
