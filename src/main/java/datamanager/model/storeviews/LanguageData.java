package datamanager.model.storeviews;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A store view, one per app language: its numeric id, its code and the language's name.
 */
@Keep
public class LanguageData {

    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String languageName;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
