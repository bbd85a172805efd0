package datamanager.model.bririnia.favourites;

import androidx.annotation.Keep;

import c.b.c.x.a_2;
import c.b.c.x.c_2;

/**
 * Does not extend BaseResponse; its status fields are declared here directly.
 */
@Keep
public class ResFavourites {

    @c_2("code")
    @a_2
    private String code;

    /**
     * Null until set, so check getData before reading the favourites.
     */
    @c_2("data")
    @a_2
    private FavouriteSeriesData data;

    @c_2("description")
    @a_2
    private String description;

    @c_2("messageCode")
    @a_2
    private String messageCode;

    public String getCode() {
        return code;
    }

    public FavouriteSeriesData getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(FavouriteSeriesData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }
}
