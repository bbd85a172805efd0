/*
 * Request body carrying a single consume identifier, sent under the JSON key consume_id.
 */
package datamanager.model.submission.claimNow;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ClaimNowRequest {
    @SerializedName("consume_id")
    private String consumeId;

    public String getConsumeId() {
        return consumeId;
    }

    public void setConsumeId(String consumeId) {
        this.consumeId = consumeId;
    }
}
