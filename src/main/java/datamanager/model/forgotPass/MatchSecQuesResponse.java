/*
 * A response whose "data" object holds an "rp_token" string, read through getRpToken().getToken().
 * The class has no setter, so only deserialization fills it.
 */
package datamanager.model.forgotPass;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class MatchSecQuesResponse extends BaseResponse {

    @SerializedName("data")
    RpToken rpToken;

    public RpToken getRpToken() {
        return rpToken;
    }

    public class RpToken{

        @SerializedName("rp_token")
        public String rpToken;

        public String getToken(){
            return rpToken;
        }
    }
}
