/*
 * Holds one nationality as Gson reads it from JSON: an id plus an English and a localized full
 * name.
 */
package datamanager.model.addresses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.FilterProvider;

/**
 * A nationality with its English and localized names, filterable by either.
 */
@Keep
public class NationalityData implements FilterProvider, Comparable<NationalityData> {
    String id;
    @SerializedName("full_name_english")
    String fullEnglishName;
    @SerializedName("full_name_locale")
    String fullLocaleName;

    public String getId() {
        return id;
    }

    public String getFullEnglishName() {
        return fullEnglishName;
    }

    public String getFullLocaleName() {
        return fullLocaleName;
    }

    @Override
    public String getFilter(boolean isArab) {
        // When isArab is true the localized name is returned; otherwise the English name is
        // returned.
        return isArab ? fullLocaleName : fullEnglishName;
    }

    /**
     * Ordering uses only the localized name, in String's case-sensitive lexicographic order. A
     * null localized name on either side throws NullPointerException.
     */
    @Override
    public int compareTo(NationalityData data) {
        return fullLocaleName.compareTo(data.fullLocaleName);
    }
}
