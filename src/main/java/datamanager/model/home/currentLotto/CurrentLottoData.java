/*
 * The "data" block of a current-lotto response: a server timestamp, a timezone, and two
 * LotoDetails entries for the current and upcoming draw. The timestamp and timezone stay separate
 * strings, so any time math must combine them itself.
 */
package datamanager.model.home.currentLotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CurrentLottoData {

    @Expose
    @SerializedName("current_datetime")
    private String currentDatetime;

    @Expose
    @SerializedName("timezone")
    private String timezone;

    @Expose
    @SerializedName("current_lotto")
    private LotoDetails currentLotto;

    /**
     * Neither lotto field has a setter, so only Gson fills them.
     */
    @Expose
    @SerializedName("upcoming_lotto")
    private LotoDetails upcomingLotto;

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public LotoDetails getCurrentLotto() {
        return currentLotto;
    }

    public String getTimezone() {
        return timezone;
    }

    public LotoDetails getUpcomingLotto() {
        return upcomingLotto;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
