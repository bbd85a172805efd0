/*
 * Response envelope whose data key Gson maps into ClaimNowData; getData returns null when that key
 * is absent.
 */
package datamanager.model.submission.claimNow;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ClaimNowResponse {
    @SerializedName("data")
    private ClaimNowData data;


    public ClaimNowData getData() {
        return data;
    }

    public void setData(ClaimNowData data) {
        this.data = data;
    }
}
