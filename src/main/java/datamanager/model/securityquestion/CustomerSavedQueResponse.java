/*
 * Wraps a single SecurityQuestionData read from the data key, unlike SecurityQuestionResponse,
 * whose data key holds a list.
 */
package datamanager.model.securityquestion;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CustomerSavedQueResponse {

    @SerializedName("data")
    private SecurityQuestionData securityQuestionData;

    public SecurityQuestionData getSecurityQuestionData() {
        return securityQuestionData;
    }

    public void setSecurityQuestionData(SecurityQuestionData securityQuestionData) {
        this.securityQuestionData = securityQuestionData;
    }
}
