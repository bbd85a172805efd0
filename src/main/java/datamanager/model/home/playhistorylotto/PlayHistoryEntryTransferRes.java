/*
 * Response model for moving plays to another user. The common code and message come from
 * BaseResponse, and the payload is one nested TransferData.
 */
package datamanager.model.home.playhistorylotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

/**
 * Transfer response; "data" names the user who received the plays.
 */
@Keep
public class PlayHistoryEntryTransferRes extends BaseResponse {

    /**
     * Null if the response has no "data" object, so check getData() before calling
     * getReceiverName().
     */
    @SerializedName("data")
    private TransferData data;

    public TransferData getData() {
        return data;
    }

    public void setData(TransferData data) {
        this.data = data;
    }

    /**
     * Inner data object of a transfer.
     */
    @Keep
    public static class TransferData {

        /**
         * The receiver's name as the server sends it; a missing key leaves it null.
         */
        @SerializedName("receiver_name")
        private String receiverName;

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }
    }
}
