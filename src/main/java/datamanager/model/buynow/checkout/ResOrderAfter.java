/*
 * Response whose "data" value is a single integer, read as playsCount; when "data" is missing the
 * field keeps Java's default of 0.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ResOrderAfter extends BaseResponse {

    @SerializedName("data")
    private int playsCount;

    public ResOrderAfter() {
    }

    public int getPlaysCount() {
        return playsCount;
    }

    public void setPlaysCount(int playsCount) {
        this.playsCount = playsCount;
    }
}
