package datamanager.model.addresses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.FilterProvider;

import java.util.List;

/**
 * A country with its English and localized names and the regions an address in it can pick,
 * filterable by either name.
 */
@Keep
public class Country implements FilterProvider, Comparable<Country> {
    String id;
    @SerializedName("two_letter_abbreviation")
    String twoLetterAbr;
    @SerializedName("full_name_english")
    String englishLocaleName;
    @SerializedName("full_name_locale")
    String fullLocaleName;
    @SerializedName("available_regions")
    List<Region> regions;

    public String getId() {
        return id;
    }

    public String getTwoLetterAbr() {
        return twoLetterAbr;
    }

    public String getEnglishLocaleName() {
        return englishLocaleName;
    }

    public String getFullLocaleName() {
        return fullLocaleName;
    }

    /**
     * Null when the country has no regions.
     */
    public List<Region> getRegions() {
        return regions;
    }

    /**
     * Arabic-mode filtering matches on the localized name, otherwise on the English one.
     */
    @Override
    public String getFilter(boolean isArab) {
        return isArab ? fullLocaleName : englishLocaleName;
    }

    /**
     * Sorts by localized name, so both locale names must be non-null.
     */
    @Override
    public int compareTo(Country country) {
        return fullLocaleName.compareTo(country.fullLocaleName);
    }
}
