/*
 * Shows a confirmation after a product is added to the cart, with the product name in bold and in
 * the primary color, plus two buttons. The host creates it through newInstance, which stores the
 * name in the arguments, and registers a listener with setListener before showing it. createView
 * inflates the binding first, and initViews then reads the name and wires both buttons to one
 * click handler. Checkout calls the listener and then dismisses; shop more only dismisses.
 */
package com.synovan.buynow.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.base.BaseFragment;
import com.synovan.databinding.CartSummaryBinding3;

public class AddedToCartDialog extends BaseFragment {
    private OnAddedToCartListener listener;
    private CartSummaryBinding3 binding;

    /**
     * The name travels in the arguments bundle under "product_name", where initViews reads it
     * back; a null name fails later at productName.length().
     */
    public static AddedToCartDialog newInstance(String productName) {
        AddedToCartDialog fragment = new AddedToCartDialog();
        Bundle args = new Bundle();
        args.putString("product_name", productName);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnAddedToCartListener listener) {
        this.listener = listener;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_checkout:
                    // With no listener set, checkout still closes the dialog but does nothing
                    // else.
                    if (listener != null) listener.onCheckout();
                    // falls through: checkout also dismisses the dialog
                case R.id.btn_shop_more:
                    dismiss();
                    break;
            }
        }
    };

    @Override
    protected void initViews(View view) {
        final String productName = getArguments().getString("product_name");
        // The two resources, joined by one space, form the pattern, and productName fills its
        // placeholder.
        String fullString = String.format(String.format("%s %s", getString(R.string.you_added), getString(R.string.item_added_name)), productName);
        SpannableString spannableString = new SpannableString(fullString);

        // The span begins at the length of you_added, which is where the joining space sits, and
        // runs productName.length() + 1 characters; with an 8-character prefix and a 5-character
        // name it covers indices 8 to 13, matching the space and the name only when
        // item_added_name opens with the placeholder.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimary)), getString(R.string.you_added).length(), getString(R.string.you_added).length() + productName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), getString(R.string.you_added).length(), getString(R.string.you_added).length() + productName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.itemNameText.setText(spannableString);

        binding.checkoutButton.setOnClickListener(onClickListener);
        binding.shopMoreButton.setOnClickListener(onClickListener);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_added_to_cart, container, false);
        return binding.getRoot();
    }

    @Override
    protected String getPageName() {
        return null;
    }

    public interface OnAddedToCartListener {
        void onCheckout();
    }
}
