/*
 * Request body holding only the id of the notification to update.
 */
package datamanager.model.notification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Marks one notification as read.
 */
@Keep
public class NotificationUpdateRequest {

    @SerializedName("id")
    private String id;

    /**
     * The id is fixed at construction and has no setter, so each request covers one notification.
     */
    public NotificationUpdateRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
