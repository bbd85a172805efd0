package datamanager.model.home.galriMex;

import androidx.annotation.Keep;

import c.b.c.x.a_2;
import c.b.c.x.c_2;

import java.util.List;

@Keep
public class ResGalriMex {

    @c_2("code")
    @a_2
    private String code;

    @c_2("current_datetime")
    @a_2
    private String currentDatetime;

    /**
     * Starts as null, not as an empty list, so getData returns null until a list is set; check
     * before iterating.
     */
    @c_2("data")
    @a_2
    private List<GalriMexData> data = null;

    @c_2("description")
    @a_2
    private String description;

    @c_2("messageCode")
    @a_2
    private String messageCode;

    @c_2("timezone")
    @a_2
    private String timezone;

    public String getCode() {
        return code;
    }

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public List<GalriMexData> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setData(List<GalriMexData> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
