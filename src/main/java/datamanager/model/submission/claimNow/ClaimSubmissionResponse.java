/*
 * Response to a claim submission that adds a data object to whatever fields BaseResponse declares;
 * getData returns null if the data key is missing.
 */
package datamanager.model.submission.claimNow;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ClaimSubmissionResponse extends BaseResponse {

    @SerializedName("data")
    private ClaimSubmissionResponseData data;

    public ClaimSubmissionResponseData getData() {
        return data;
    }

    public void setData(ClaimSubmissionResponseData data) {
        this.data = data;
    }
}
