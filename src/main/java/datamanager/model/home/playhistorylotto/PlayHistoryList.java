/*
 * One play-history entry, built by Gson from an element of the "list" array in PlayHistoryData.
 * Most fields keep the server's values as strings, including counts and timestamps, so any
 * arithmetic or date handling means parsing them first. Two fields fall outside the annotated
 * mapping: totalPlay has no @SerializedName and matches only its own field name, and isViewOpen is
 * transient and never touches JSON.
 */
package datamanager.model.home.playhistorylotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PlayHistoryList {

    @SerializedName("assign_batch_status")
    private String assignBatchStatus;

    /**
     * Gson stores whatever string the server sends here without parsing it further, so any
     * structure inside it needs a separate decoding step by the reader.
     */
    @SerializedName("assign_detail_json")
    private String assignDetailJson;

    @SerializedName("batch_id")
    private String batchId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("id")
    private String id;

    /**
     * A missing or null key leaves this false. The isExpired() and setExpired() names do not
     * affect the mapping, because Gson reads and writes the field directly.
     */
    @SerializedName("is_expired")
    private boolean isExpired;

    /**
     * Counts such as this one, tokenAssign and totalConsumed arrive as strings, for example "3",
     * so callers must parse them before adding or comparing.
     */
    @SerializedName("no_of_token_transfer")
    private String noOfTokenTransfer;

    @SerializedName("sender_name")
    private String senderName;

    @SerializedName("token_assign")
    private String tokenAssign;

    @SerializedName("total_consumed")
    private String totalConsumed;

    @SerializedName("type")
    private String type;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("valid_from")
    private String validFrom;

    @SerializedName("valid_to")
    private String validTo;

    private String totalPlay;

    /**
     * transient makes Gson skip this field in both directions, so it starts false on each freshly
     * parsed entry and only setViewOpen changes it.
     */
    private transient boolean isViewOpen;

    public String getAssignBatchStatus() {
        return assignBatchStatus;
    }

    public String getAssignDetailJson() {
        return assignDetailJson;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    public String getNoOfTokenTransfer() {
        return noOfTokenTransfer;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getTokenAssign() {
        return tokenAssign;
    }

    public String getTotalConsumed() {
        return totalConsumed;
    }

    public String getTotalPlay() {
        return totalPlay;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public boolean isViewOpen() {
        return isViewOpen;
    }

    public void setAssignBatchStatus(String assignBatchStatus) {
        this.assignBatchStatus = assignBatchStatus;
    }

    public void setAssignDetailJson(String assignDetailJson) {
        this.assignDetailJson = assignDetailJson;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoOfTokenTransfer(String noOfTokenTransfer) {
        this.noOfTokenTransfer = noOfTokenTransfer;
    }

    public void setTokenAssign(String tokenAssign) {
        this.tokenAssign = tokenAssign;
    }

    public void setTotalConsumed(String totalConsumed) {
        this.totalConsumed = totalConsumed;
    }

    public void setTotalPlay(String totalPlay) {
        this.totalPlay = totalPlay;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public void setViewOpen(boolean viewOpen) {
        isViewOpen = viewOpen;
    }
}
