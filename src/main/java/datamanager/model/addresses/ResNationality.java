/*
 * Response wrapper in which Gson maps the data array to NationalityData items. The list stays null
 * when data is absent.
 */
package datamanager.model.addresses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.List;

@Keep
public class ResNationality extends BaseResponse {

    @SerializedName("data")
    private List<NationalityData> mNationalityData;

    public List<NationalityData> getNationalityData() {
        return mNationalityData;
    }
}
