package datamanager.model.notification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One notification. viewType is local only: 1 for a notification row (the default for parsed
 * items), 2 for a date heading, which carries its date text in createdAt.
 */
@Keep
public class NotificationsItem {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    /**
     * "0" while unread.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("created_at")
    private String createdAt;

    private transient Integer viewType = 1;

    public NotificationsItem() {
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public Integer getViewType() {
        return viewType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }
}
