/*
 * Drives the review-and-payment step of checkout: it shows the chosen address and the cart
 * summary, sends the address to CheckoutAddressViewModel when the payment button is pressed, and
 * hands the payment outcome to the host activity. The argument KEY_PAYMENT_FLOW picks how the
 * address is saved: as billing address for checkout, or as shipping address for pickup store and
 * donation. The view model answers with SHOW_DATA, which sets selectedAddress and redraws, or
 * START_PAYMENT, which opens PaymentActivity under request code 1010. onActivityResult handles
 * address-book results (1005) by selecting the returned address, and payment results by posting a
 * success or failure NavigationResult to CheckoutFlowActivity's flow live data.
 */
package com.synovan.reviewpayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.addressbook.view.AddressBookActivity;
import com.synovan.buynow.view.cart.CheckoutFlowActivity;
import com.synovan.buynow.view.checkout.payment.PaymentActivity;
import com.synovan.buynow.viewmodel.cart.CartViewModel;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.CartBindingBase;
import com.synovan.helpandsupport.view.TermsAndConditions;
import com.synovan.ui.nav.NavigationAction;
import com.synovan.ui.nav.NavigationResult;
import com.synovan.purchase.checkout.viewmodel.CheckoutAddressViewModel;

import datamanager.model.addresses.Address;
import datamanager.model.buynow.checkout.payment.ResPayment;

import java.util.ArrayList;
import java.util.Objects;

public class ReviewAndPaymentFragment extends BaseBindingFragment<CheckoutAddressViewModel> {
    private CartBindingBase binding;
    /**
     * Bound into the layout in bindViewModel and refreshed by each refreshData call.
     */
    private CartViewModel cartViewModel;
    private String shippingCarrierCode;
    private String shippingMethodCode;
    /**
     * Set in onAttach only when the host is CheckoutFlowActivity; the payment result branches use
     * it to post the next navigation step.
     */
    private CheckoutFlowActivity checkoutActivity;
    /**
     * The address on screen and sent with every save; it comes from the arguments, a SHOW_DATA
     * event or an address-book result.
     */
    private Address selectedAddress;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent;
            switch (view.getId()) {
                case R.id.btn_payment:
                    // == works for the flow value because enum constants stay singletons after the
                    // Bundle round trip; a flow matching none of the three saves nothing.
                    if (getArguments().getSerializable("KEY_PAYMENT_FLOW") == NavigationAction.PROCEED_WITH_CHECKOUT_FLOW) {
                        // The checkout flow saves only a billing address, with no shipping codes.
                        viewModel.saveBillingAddress(selectedAddress);
                    } else if (getArguments().getSerializable("KEY_PAYMENT_FLOW") == NavigationAction.PROCEED_WITH_PICKUPSTORE_FLOW) {
                        // Pickup store passes the selected address in both slots, together with
                        // the carrier and method codes read in bindViewModel.
                        viewModel.saveShippingAddress(selectedAddress, selectedAddress, shippingCarrierCode, shippingMethodCode);
                    } else if (getArguments().getSerializable("KEY_PAYMENT_FLOW") == NavigationAction.PROCEED_WITH_DONATION_FLOW) {
                        // Donation sends the view model's charity address first and the selected
                        // address second.
                        viewModel.saveShippingAddress(viewModel.getCharityAddress(), selectedAddress, shippingCarrierCode, shippingMethodCode);
                    }
                    break;
                case R.id.btn_add_address:
                    // Both address-book buttons use request code 1005, so their results share one
                    // branch in onActivityResult. Only the extra differs.
                    intent = new Intent(getActivity(), AddressBookActivity.class);
                    intent.putExtra("add_address", true);
                    startActivityForResult(intent, 1005);
                    break;
                case R.id.btn_edit_address:
                    intent = new Intent(getActivity(), AddressBookActivity.class);
                    intent.putExtra("enable_address_selection", true);
                    startActivityForResult(intent, 1005);
                    break;
                // The terms link only opens the terms screen; no result is expected.
                case R.id.txv_tnc:
                    Intent termsAndCondition = new Intent(getActivity(), TermsAndConditions.class);
                    startActivity(termsAndCondition);
                    break;
            }
        }
    };

    private void observeViewModel() {
        viewModel.getLoadingState().observe(this, aBoolean -> {
            if (aBoolean) showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            else dismissLoading();
        });
        viewModel.getCartEvents().observe(this, event -> {
            switch (event.getType()) {
                case SHOW_DATA:
                    // Cleared first, so an event without an Address leaves the empty state on
                    // screen.
                    selectedAddress = null;
                    if (event.getData() != null && event.getData() instanceof Address) {
                        selectedAddress = ((Address) event.getData());
                    }
                    updateAddressView();
                    break;
                case START_PAYMENT:
                    // Payment opens from this event, not directly from the button.
                    openPaymentScreen();
                    break;
            }
        });

    }

    /**
     * Refreshes the cart on every call. The checkout flow keeps the address from the arguments and
     * redraws only when there is one, so a missing address leaves the view untouched; other flows
     * call loadAddresses and rely on later events to redraw.
     */
    private void refreshData() {
        cartViewModel.refreshCart();
        if (getArguments().getSerializable("KEY_PAYMENT_FLOW") == NavigationAction.PROCEED_WITH_CHECKOUT_FLOW) {
            if (selectedAddress != null) {
                updateAddressView();
            }
        } else {
            viewModel.loadAddresses();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_review_and_payment;
    }

    @Override
    protected CheckoutAddressViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CheckoutAddressViewModel.class);
    }

    @Override
    public void bindViewModel(View view, CheckoutAddressViewModel viewModel) {
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.review_and_payment));
        binding = (CartBindingBase) getBinding();
        // On this screen the summary's checkout button reads as adding a billing address.
        binding.summaryBinding.checkoutButton.setText(getString(R.string.add_billing_address));
        // Scoped to this fragment and set on the binding so the layout reads the cart from it.
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        binding.setCartViewModel(cartViewModel);

        binding.summaryBinding.itemNameText.setVisibility(View.VISIBLE);
        // Without arguments the shipping codes and address stay null, and a later save in the pickup or
        // donation flow passes those nulls on.
        if (getArguments() != null) {
            shippingCarrierCode = getArguments().getString("KEY_SHIPPING_CARIER_CODE");
            shippingMethodCode = getArguments().getString("KEY_SHIPPING_METHOD_CODE");
            selectedAddress = getArguments().getParcelable("selected_address");
        }
        binding.summaryBinding.summaryCard.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_outline_blue));
        SpannableString discountText = new SpannableString(getString(R.string.terms_condition_txt));
        // Underlines the whole terms text.
        discountText.setSpan(new UnderlineSpan(), 0, discountText.length(), 0);
        binding.discountText.setText(discountText);
        // All four views share one handler that dispatches on the view id.
        binding.summaryBinding.shopMoreButton.setOnClickListener(onClickListener);
        binding.summaryBinding.checkoutButton.setOnClickListener(onClickListener);
        binding.checkoutButton.setOnClickListener(onClickListener);
        binding.discountText.setOnClickListener(onClickListener);
        // The first refresh runs before the observers are attached.
        refreshData();
        observeViewModel();
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through the activity's back handling; every item is reported as handled
            // because true is always returned.
            Objects.requireNonNull(getActivity()).onBackPressed();
        }
        return true;
    }

    @Override
    protected void onRetry() {
        refreshData();
    }

    private void updateAddressView() {
        // With no address, the empty view offers to add one, started with request 1005 like the
        // add-address button.
        if (selectedAddress == null) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.emptyView.setEmptyState(ContextCompat.getDrawable(getActivity(), R.drawable.no_carts), getString(R.string.no_saved_address), getString(R.string.add_billing_address));
            binding.emptyView.setActionListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), AddressBookActivity.class);
                    intent.putExtra("add_address", true);
                    startActivityForResult(intent, 1005);
                }
            });
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.summaryBinding.recipientText.setText(String.format("%s %s", selectedAddress.getFirstname(), selectedAddress.getLastname()));
            // Street lines are joined with spaces and each present field is appended after ", ",
            // with the country as its localized name; street ["A", "B"] with city "C" and nothing
            // else gives "A B, C".
            String address = TextUtils.join(" ", selectedAddress.getStreet());
            if (selectedAddress.getCity() != null) address += ", " + selectedAddress.getCity();
            if (selectedAddress.getRegion() != null) address += ", " + selectedAddress.getRegion();
            if (selectedAddress.getCountryId() != null) address += ", " + AppUtils.getCountryLocaleName(selectedAddress.getCountryId());
            if (selectedAddress.getPostcode() != null) address += ", " + selectedAddress.getPostcode();
            binding.summaryBinding.addressText.setText(address);
            // For ISD code "1" and telephone "555" this reads "+1-555"; getExtensionAttributes()
            // must not return null.
            binding.summaryBinding.phoneText.setText(String.format("+%s-%s", selectedAddress.getExtensionAttributes().getIsdCode(), selectedAddress.getTelephone()));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Other hosts leave checkoutActivity null.
        if (context instanceof CheckoutFlowActivity) {
            checkoutActivity = ((CheckoutFlowActivity) context);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled; other result codes are ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 1005) {
                    // The local list shadows the field, hence this.selectedAddress; only the first
                    // entry is used, so the result needs data with a non-empty "selected_address"
                    // list.
                    ArrayList<Address> selectedAddress = data.getParcelableArrayListExtra("selected_address");
                    this.selectedAddress = selectedAddress.get(0);
                    viewModel.selectAddress(selectedAddress.get(0));
                } else if (requestCode == 1010 && data != null) {
                    // A successful payment posts its data with MOVE_TO_ORDER_SUCCESS_CONFIRMATION
                    // to the host's flow live data.
                    ResPayment resPayment = data.getParcelableExtra("payment_data");
                    checkoutActivity.getFlowLiveData().setValue(new NavigationResult<>(resPayment, NavigationAction.MOVE_TO_ORDER_SUCCESS_CONFIRMATION));
                }
                break;
            case Activity.RESULT_CANCELED:
                if (requestCode == 1005) {
                    // A cancelled address pick hands the current address back to the view model
                    // unchanged.
                    viewModel.selectAddress(selectedAddress);
                } else if (requestCode == 1010) {
                    // If the payment is cancelled with no payment data, the checkout flow is
                    // started again from the activity with 1007, as BuyNowFragment does, and the
                    // current activity finishes.
                    if (data == null || data.getParcelableExtra("payment_data") == null) {
                        Intent checkOutActivity = new Intent(getActivity(), CheckoutFlowActivity.class);
                        getActivity().startActivityForResult(checkOutActivity, 1007);
                        getActivity().finish();
                    } else {
                        // A cancel that carries payment data counts as a failed payment and moves
                        // to the failure confirmation.
                        ResPayment resPayment = data.getParcelableExtra("payment_data");
                        checkoutActivity.getFlowLiveData().setValue(new NavigationResult<>(resPayment, NavigationAction.MOVE_TO_ORDER_FAILURE_CONFIRMATION));
                    }
                } else {
                    // Any other cancelled request reloads the data through refreshData.
                    refreshData();
                }
                break;
        }
    }

    /**
     * Started from the fragment, so the 1010 result returns to this fragment's onActivityResult;
     * the selected address goes along as "selected_address".
     */
    private void openPaymentScreen() {
        final Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("selected_address", selectedAddress);
        startActivityForResult(intent, 1010);
    }
}
