package datamanager.model.storeviews;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.List;

/**
 * Store-view response; "data" lists the languages the app can switch to.
 */
@Keep
public class LanguageResponse extends BaseResponse {

    @SerializedName("data")
    private List<LanguageData> data;

    public List<LanguageData> getData() {
        return data;
    }

    public void setData(List<LanguageData> data) {
        this.data = data;
    }
}
