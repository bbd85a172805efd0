/*
 * Fills two LinearLayout containers with SubTotalView rows built from a cart's total segments: one
 * shipping row, and one row per tax rate. Amounts are shown as the cart's currency code, a space,
 * and the parsed value with two decimals, formatted with Locale.ENGLISH so the decimal separator
 * is always a dot. For example, currency "USD" and value "5" give "USD 5.00".
 */
package com.synovan.ui.cart;

import android.view.View;
import android.widget.LinearLayout;

import com.emirates.loto.R;
import com.synovan.buynow.view.cart.SubTotalView;

import datamanager.model.buynow.cart.CartTotalDetail;
import datamanager.model.buynow.cart.TotalTax;

import java.util.List;
import java.util.Locale;

public class CartTotalsRenderer {
    /**
     * Always clears the container first. Only a shipping segment whose carrier code is not
     * "freeshipping" (case-insensitive) leaves the container visible. A null detail, missing
     * segments or free shipping all fall through to GONE.
     */
    public static void renderShipping(LinearLayout container, CartTotalDetail cartTotalDetail) {
        container.removeAllViews();

        if (cartTotalDetail != null) {
            SubTotalView shippingView = new SubTotalView(container.getContext());

            if (cartTotalDetail.getTotal_segments() != null
                    && cartTotalDetail.getTotal_segments().getShipping() != null && !cartTotalDetail.getTotal_segments().getShipping().getCarrierCode().equalsIgnoreCase("freeshipping")) {
                shippingView.setTitle(container.getContext().getString(R.string.shipping_fee));
                shippingView.setAmount(cartTotalDetail.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.02f",
                        Float.parseFloat(cartTotalDetail.getTotal_segments().getShipping().getValue())));
                container.addView(shippingView);
                container.setVisibility(View.VISIBLE);
                // Returning here skips the GONE at the end, so the paid shipping row stays on
                // screen.
                return;
            } else {
                // This untitled zero-amount row is still added, but the GONE below hides the whole
                // container.
                shippingView.setAmount(cartTotalDetail.getCurrencyCode() + " 0.00");
                container.addView(shippingView);
            }

        }

        container.setVisibility(View.GONE);
    }

    /**
     * Clears and refills the container only when a non-empty rate list is reached through every
     * nested getter. Otherwise the container keeps whatever views it already had.
     */
    public static void renderTaxes(LinearLayout container, CartTotalDetail cartTotalDetail) {
        if (cartTotalDetail != null && cartTotalDetail.getTotal_segments() != null
                && cartTotalDetail.getTotal_segments().getTax() != null
                && cartTotalDetail.getTotal_segments().getTax().getExtension_attributes() != null
                && cartTotalDetail.getTotal_segments().getTax().getExtension_attributes().getTax_grandtotal_details() != null) {

            List<TotalTax> taxes = cartTotalDetail.getTotal_segments().getTax()
                    .getExtension_attributes().getTax_grandtotal_details().getRates();
            if (taxes != null && taxes.size() > 0) {
                container.removeAllViews();
                for (TotalTax tax : taxes) {
                    SubTotalView taxView = new SubTotalView(container.getContext());
                    // Builds titles such as "VAT ( 5% )" from the rate's title and percentage.
                    taxView.setTitle(tax.getTitle() + " ( " + tax.getPercentage() + "% " + ")");
                    // Each row's amount comes from the tax segment's value, parsed as a double.
                    taxView.setAmount(cartTotalDetail.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.02f",
                            Double.parseDouble(cartTotalDetail.getTotal_segments().getTax().getValue())));
                    container.addView(taxView);
                }
            }
        }

    }
}
