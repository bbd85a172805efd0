/*
 * Static helpers that write cart totals into a TextView as the currency code followed by the
 * amount with two decimals in the English locale. A null detail leaves the view unchanged.
 */
package com.synovan.orders.adapter;

import android.widget.TextView;

import datamanager.model.buynow.cart.CartTotalDetail;

import java.util.Locale;

public class CartTotalBinder {


    public static void setGrandTotalText(TextView textView,CartTotalDetail totalDetail){
// The grand total arrives as a string and is parsed as a double, so currency "USD" and value
// "99.9" show as "USD 99.90".
if(totalDetail!=null)
        textView.setText(String.format("%s %s",totalDetail.getCurrencyCode(), String.format(Locale.ENGLISH,"%.02f",Double.parseDouble(totalDetail.getTotal_segments().getGrand_total().getValue()))));
    }
    public static void setSubtotalText(TextView textView,CartTotalDetail totalDetail){
if(totalDetail!=null)
        textView.setText(String.format("%s %s",totalDetail.getCurrencyCode(), String.format(Locale.ENGLISH,"%.02f",totalDetail.getSubTotal())));
    }
}
