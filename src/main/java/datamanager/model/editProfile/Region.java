/*
 * A region as JSON gives it: a display name, a code and a numeric id. regionId is a primitive int,
 * so a missing "region_id" leaves it at 0, not null.
 */
package datamanager.model.editProfile;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Region {

    @SerializedName("region")
    private String region;

    @SerializedName("region_code")
    private String regionCode;

    @SerializedName("region_id")
    private int regionId;

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }
}
