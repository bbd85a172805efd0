/*
 * Static helpers that fill TextViews from an order: the grand total, the status text with a status
 * color, a one-line shipping address and a phone number. The status color comes from the nested
 * OrderStatus enum, which matches a status code without regard to case and falls back to UNKNOWN.
 * The helpers that take an order leave the view untouched when the order is null.
 */
package com.synovan.orders.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.emirates.loto.R;
import com.synovan.AppUtils;

import datamanager.model.myorders.MyOrder;

import java.util.Locale;

public class OrderTextBinder {

    public static void setGrandTotal(TextView view,MyOrder order){
        // The total is written as currency code, a space, and the amount with two decimals in the
        // English locale.
        if(order!=null){
            view.setText(order.getCurrencyCode().concat(" ").concat(String.format(Locale.ENGLISH,"%.2f",order.getGrandTotal())));
        }
    }


    public static void setStatus(TextView view,String stateAndStatus,String status){

        // Both strings must be non-empty, or the view keeps its previous text and color. The shown
        // text is stateAndStatus, but the color is chosen from status; status "complete" picks
        // COMPLETE's color.
        if(!TextUtils.isEmpty(stateAndStatus)&&!TextUtils.isEmpty(status)){
            OrderStatus statusEnum=OrderStatus.fromCode(status);
            view.setText(stateAndStatus);

            // Context.getColor(int) needs API level 23 or higher.
            view.setTextColor(view.getContext().getColor(statusEnum.getColorRes()));
        }

    }

    public static void setShippingAddress(TextView view, MyOrder orderDetail) {
        if(orderDetail!=null){
            // Null parts are skipped, and the street goes first with its newlines turned into
            // spaces. Street "1 Main St\nApt 2", city "Dubai" and postcode "12345" give "1 Main St
            // Apt 2, Dubai, 12345".
            String address="";

            if(orderDetail.getAddress().getStreet()!=null){
                address+=orderDetail.getAddress().getStreet().replaceAll("\n"," ");
            }

            if(orderDetail.getAddress().getCity()!=null){
                address+=", "+orderDetail.getAddress().getCity();
            }

            if(orderDetail.getAddress().getRegion()!=null){
                address+=", "+orderDetail.getAddress().getRegion();
            }

            if(orderDetail.getAddress().getCountryId()!=null){
                // The country appears as the name that AppUtils returns for the id, not as the raw
                // id.
                address+=", "+ AppUtils.getCountryLocaleName(orderDetail.getAddress().getCountryId());
            }

            if(orderDetail.getAddress().getPostcode()!=null){
                address+=", "+orderDetail.getAddress().getPostcode();
            }

            view.setText(address);
        }
    }

    public static void setPhone(TextView view, MyOrder orderDetail) {

        // With ISD code "44" and telephone "1234567" the text is "+44-1234567"; with an empty or
        // null code, only the telephone is shown.
        if(orderDetail!=null){
            view.setText(!TextUtils.isEmpty(orderDetail.getAddress().getIsdCode())?String.format("+%s-%s"
                    ,orderDetail.getAddress().getIsdCode(),orderDetail.getAddress().getTelephone())
                    :orderDetail.getAddress().getTelephone());
        }

    }

    /**
     * Each constant pairs a status code string with the color resource used for that status.
     */
    enum OrderStatus{
        UNKNOWN("unknown", R.color.light_gray_background_color),
        PROCESSING("processing",R.color.color_F7C758),
        FRAUD("fraud",R.color.color_FF8D32),
        PENDING_PAYMENT("pending_payment", R.color.color_FF8D32),
        PAYMENT_REVIEW("payment_review", R.color.color_FF8D32),
        PENDING("pending", R.color.color_FF8D32),
        ONHOLD("holded",R.color.color_F7C758),
        OPEN("STATE_OPEN",R.color.color_F7C758),
        COMPLETE("complete", R.color.color_579F2B),
        CLOSED("closed",R.color.color_579F2B),
        CANCELED("canceled", R.color.light_gray_background_color),
        PAYPAL_CANCELLED_REVERSAL("paypay_canceled_reversal", R.color.light_gray_background_color),
        PENDING_PAYPAL("pending_paypal", R.color.color_FF8D32),
        PAYPAL_REVERSED("paypal_reversed", R.color.light_gray_background_color),
        NGENIUS_PENDING("ngenius_pending", R.color.color_FF8D32),
        NGENIUS_AUTHORISED("ngenius_authorised", R.color.color_FF8D32),
        NGENIUS_PARTIALLY_CAPTURED("ngenius_partially_captured", R.color.color_FF8D32),
        NGENIUS_PROCESSING("ngenius_processing",R.color.color_F7C758),
        NGENIUS_COMPLETE("ngenius_complete",R.color.color_579F2B),
        NGENIUS_FULLY_CAPTURED("ngenius_fully_captured",R.color.color_579F2B),
        NGENIUS_FAILED("ngenius_failed", R.color.light_gray_background_color);

        private String code;
        private int colorRes;

        OrderStatus(String code, int colorRes) {
            this.code = code;
            this.colorRes = colorRes;
        }

        /**
         * A linear scan compares codes ignoring case, so "COMPLETE" matches COMPLETE. A code not
         * listed, or null, returns UNKNOWN.
         */
        public static OrderStatus fromCode(String code){
            for (OrderStatus value : OrderStatus.values()) {
                if(value.getCode().equalsIgnoreCase(code)){
                    return  value;
                }
            }
            return UNKNOWN;
        }

        public int getColorRes() {
            return colorRes;
        }

        public String getCode() {
            return code;
        }
    }

}
