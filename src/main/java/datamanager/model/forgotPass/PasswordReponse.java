/*
 * A password-related response that adds two raw strings to BaseResponse. Here "data" is a plain
 * string, not an object, and "current_datetime" is kept as unparsed text.
 */
package datamanager.model.forgotPass;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class PasswordReponse extends BaseResponse {

    public String getMcurrent_datetime() {
        return mcurrent_datetime;
    }

    public void setMcurrent_datetime(String mcurrent_datetime) {
        this.mcurrent_datetime = mcurrent_datetime;
    }

    public String getmData() {
        return mData;
    }

    public void setmData(String mData) {
        this.mData = mData;
    }

    @SerializedName("current_datetime")
    private String mcurrent_datetime;

    @SerializedName("data")
    private String mData;
}
