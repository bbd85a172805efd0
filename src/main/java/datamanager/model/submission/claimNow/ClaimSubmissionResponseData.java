/*
 * Result of a submitted claim: the claim type, the number of tokens assigned and the token prize,
 * mapped by Gson from snake_case keys.
 */
package datamanager.model.submission.claimNow;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ClaimSubmissionResponseData {
    @SerializedName("claim_type")
    private String claimType;
    /**
     * Primitive int, so a missing assigned_token key leaves 0 rather than null; note that the JSON
     * key reverses the word order of the field name.
     */
    @SerializedName("assigned_token")
    private int tokenAssigned;
    @SerializedName("token_prize")
    private String tokenPrize;

    public String getClaimType() {
        return claimType;
    }

    public int getTokenAssigned() {
        return tokenAssigned;
    }

    public String getTokenPrize() {
        return tokenPrize;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setTokenAssigned(int tokenAssigned) {
        this.tokenAssigned = tokenAssigned;
    }

    public void setTokenPrize(String tokenPrize) {
        this.tokenPrize = tokenPrize;
    }
}
