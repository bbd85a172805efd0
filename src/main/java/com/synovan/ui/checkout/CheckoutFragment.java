/*
 * Drives the address-and-shipping step of checkout inside a CheckoutFlowActivity. bindViewModel
 * wires the buttons, attaches LiveData observers and then asks the view model for an address. Each
 * SHOW_DATA event redraws the address card, totals and shipping radio buttons through
 * bindCheckoutModel. Address picks come back from AddressBookActivity through onActivityResult
 * under request code 1005, and a pick leads to a shipping-method reload. Checkout, payment results
 * and placed orders are all handed to the host as NavigationResult values on its flow LiveData.
 */
package com.synovan.ui.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.addressbook.view.AddressBookActivity;
import com.synovan.buynow.view.cart.CheckoutFlowActivity;
import com.synovan.util.SecurePrefs;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.AbstractCartBinding;
import com.synovan.purchase.checkout.viewmodel.CheckoutViewModel;
import com.synovan.ui.nav.NavigationAction;
import com.synovan.ui.nav.NavigationResult;

import datamanager.model.addresses.Address;
import datamanager.model.buynow.checkout.CheckoutUIModel;
import datamanager.model.buynow.checkout.ShippingMethod;
import datamanager.model.buynow.checkout.payment.ResPayment;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Checkout step showing the chosen address, totals and shipping methods. Its CheckoutViewModel
 * comes from ViewModelProviders.of(getActivity()), the same call ThankYouFragment makes.
 */
public class CheckoutFragment extends BaseBindingFragment<CheckoutViewModel> {

    /**
     * Set in bindViewModel from the base class binding; every later UI update goes through it.
     */
    private AbstractCartBinding binding;
    /**
     * Assigned only in onAttach, and only when the host is a CheckoutFlowActivity. bindViewModel,
     * onOptionsItemSelected and the observers all dereference it.
     */
    private CheckoutFlowActivity activity;
    /**
     * Remembers the address from the last model that had one. It is re-selected on rebind and on a
     * cancelled pick, and sent with the checkout action.
     */
    private Address selectedAddress;

    /**
     * Handles shipping method selection
     */
    private CompoundButton.OnCheckedChangeListener shippingListener = new CompoundButton.OnCheckedChangeListener() {
        // Runs for both checking and unchecking. Only the checked call acts, reading the
        // ShippingMethod stored as the button's tag in bindCheckoutModel.
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            // Checking if user selected any shipping method
            if (b) {

                // Enables checkout button once shipping method has been selected
                binding.btnAction.setEnable(true);

                // Passing selected shipping method to view model
                viewModel.selectShippingMethod((ShippingMethod) compoundButton.getTag());
            }
        }
    };

    /**
     * No page name is supplied to the base fragment.
     */
    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected CheckoutViewModel createViewModel() {
        // Getting view model for current class
        return ViewModelProviders.of(getActivity()).get(CheckoutViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_checkout;
    }

    /**
     * A retry re-requests the default address, and is skipped if the base class has not created
     * the view model yet.
     */
    @Override
    protected void onRetry() {
        // Only trying to load default address if view model has initialized
        if (viewModel != null)
            viewModel.loadDefaultAddress();
    }

    /**
     * Results are handled only for RESULT_OK and RESULT_CANCELED; any other result code is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handling results of address selection and payment
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 1005 is the request code this fragment uses when it opens AddressBookActivity.
                case 1005:
                    // Only the first address of the returned list is used, so the list must be
                    // non-empty.
                    ArrayList<Address> addresses = data.getParcelableArrayListExtra("selected_address");
                    viewModel.getUiModel().setAddress(addresses.get(0));
                    // Storing the address on the UI model before loading shipping methods lets the
                    // next SHOW_DATA event draw both the new address and its methods.
                    viewModel.loadShippingMethods(addresses.get(0).getAddressId());
                    break;
                case 1010:
                    // The parcelable payment is forwarded unchanged to the host with the
                    // success-confirmation action.
                    ResPayment payment = data.getParcelableExtra("payment_data");
                    activity.getFlowLiveData().setValue(new NavigationResult<>(payment, NavigationAction.MOVE_TO_ORDER_SUCCESS_CONFIRMATION));
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 1005:
                    // On a cancelled pick, the previously shown address is selected again so the
                    // screen returns to its earlier state.
                    viewModel.selectAddress(selectedAddress);
                    break;
                case 1010:
                    // A cancelled 1010 result starts a new CheckoutFlowActivity with request code
                    // 1007, then calls finish on getActivity().
                    Intent intent = new Intent(getActivity(), CheckoutFlowActivity.class);
                    getActivity().startActivityForResult(intent, 1007);
                    getActivity().finish();
                    break;
                default:
                    // Any other cancelled request code resets the view model.
                    viewModel.reset();
                    break;
            }
        }
    }

    /**
     * Capturing the host here, before the view is bound, makes the field available when
     * bindViewModel runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CheckoutFlowActivity)
            activity = (CheckoutFlowActivity) context;
    }

    @Override
    public void bindViewModel(View v, CheckoutViewModel viewModel) {
        // The cast assumes the base class inflated fragment_checkout into an AbstractCartBinding.
        binding = (AbstractCartBinding) getBinding();

        // Setting checkout button click listener
        binding.btnAction.setOnClickListener(clickListener);

        // Setting custom title to toolbar
        activity.getSupportActionBar().setTitle(getString(R.string.address));

        // Setting click listener on add address button
        binding.includedList.btnAddAddress.setOnClickListener(clickListener);

        // Setting click listener on edit address button
        binding.includedList.btnEditAddress.setOnClickListener(clickListener);

        // The empty-state action opens the address book in add mode. The result returns under 1005
        // and is handled in onActivityResult.
        binding.viewEmpty.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddressBookActivity.class);
                intent.putExtra("add_address", true);
                startActivityForResult(intent, 1005);
            }
        });

        // Observers are attached before the address load below, with binding already set, so
        // results can be drawn as they arrive.
        observeViewModels();

        // Taking action based on address selection
        if (selectedAddress != null) {
            // A fragment that already showed an address re-selects it instead of fetching the
            // default again, so a view rebuilt after navigation keeps the user's choice.
            viewModel.selectAddress(selectedAddress);
        } else {
            viewModel.loadDefaultAddress();
        }
    }

    /**
     * Listener to handle all click events
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        // One listener serves all three buttons, dispatching on the clicked view's id. Ids that
        // match none of the cases are ignored.
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Opens the address book in add mode; the result arrives as request 1005.
                case R.id.btn_add_address: {
                    Intent intent = new Intent(getActivity(), AddressBookActivity.class);
                    intent.putExtra("add_address", true);
                    startActivityForResult(intent, 1005);
                    break;
                }
                // Opens the address book in selection mode, using the same 1005 request code, so a
                // picked address takes the same path as a newly added one.
                case R.id.btn_edit_address: {
                    Intent intent = new Intent(getActivity(), AddressBookActivity.class);
                    intent.putExtra("enable_address_selection", true);
                    startActivityForResult(intent, 1005);
                    break;
                }
                // Sends the remembered selectedAddress to the host, which moves the flow on to the
                // next checkout step.
                case R.id.btn_checkout:
                    ((CheckoutFlowActivity) getActivity()).getFlowLiveData()
                            .setValue(new NavigationResult<>(selectedAddress, NavigationAction.PROCEED_WITH_CHECKOUT_FLOW));
                    break;
            }
        }
    };

    /**
     * Home goes back through the host. Returning true for every item marks all menu selections as
     * handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
        }

        return true;
    }

    /**
     * Observes changes to view model
     */
    private void observeViewModels() {
        // Observers are tied to this fragment's lifecycle, so events are delivered only while it
        // is at least started.
        viewModel.getCartEvents().observe(this, event -> {
            switch (event.getType()) {
                case SHOW_DATA:
                    if (event.getData() != null && event.getData() instanceof CheckoutUIModel)
                        bindCheckoutModel((CheckoutUIModel) event.getData());
                    break;
                // The stored cart id and cart count are removed as soon as an order is placed.
                // Navigation to confirmation follows only when the event carries a String payload.
                case ORDER_PLACED:
                    SecurePrefs.getInstance().remove("cart_id", "cart_count");
                    if (event.getData() != null && event.getData() instanceof String)
                        activity.getFlowLiveData().setValue(new NavigationResult<>(event.getData(), NavigationAction.MOVE_TO_ORDER_SUCCESS_CONFIRMATION));
                    break;
                default:
                    break;
            }
        });
        // Shows a blocking vertical loader while the view model reports loading, and dismisses it
        // otherwise.
        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading)
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            else
                dismissLoading();
        });
    }


    /**
     * Chooses between the empty state and the full content based only on whether the model has an
     * address.
     */
    private void bindCheckoutModel(CheckoutUIModel checkoutUIModel) {
        if (checkoutUIModel.getAddress() == null) {
            // Displaying add address button if address is not available
            binding.viewEmpty.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.GONE);

            // Initializing binding parameters
            binding.viewEmpty.setEmptyState(ContextCompat.getDrawable(getActivity(), R.drawable.no_address),
                    getString(R.string.no_saved_address),
                    getString(R.string.add_new_address));

            // Re-sets the same add-address action as in bindViewModel, so the empty state always
            // opens the address book in add mode.
            binding.viewEmpty.setActionListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), AddressBookActivity.class);
                    intent.putExtra("add_address", true);
                    startActivityForResult(intent, 1005);
                }
            });
        } else {
            // Stored before drawing, so checkout and a cancelled address pick both use the address
            // currently shown.
            selectedAddress = checkoutUIModel.getAddress();
            // Hiding default button once address is available
            binding.viewEmpty.setVisibility(View.GONE);
            binding.layoutContent.setVisibility(View.VISIBLE);

            // Displaying possible address values
            binding.includedList.textName.setText(checkoutUIModel.getAddress().getFirstname()
                    .concat(" ").concat(checkoutUIModel.getAddress().getLastname()));
            // The street lines are joined with spaces, and then city, region, country name and
            // postcode are each appended after ", " only when non-null. For example, street ["1
            // Main St", "Apt 2"], city "Springfield", a null region and postcode "12345" give "1
            // Main St Apt 2, Springfield, <country name>, 12345". The country name comes from
            // AppUtils.getCountryLocaleName.
            String finalAddress = TextUtils.join(" ", checkoutUIModel.getAddress().getStreet());

            // Appending city to final address
            if (checkoutUIModel.getAddress().getCity() != null)
                finalAddress += ", " + checkoutUIModel.getAddress().getCity();

            // Appending state to final address
            if (checkoutUIModel.getAddress().getRegion() != null)
                finalAddress += ", " + checkoutUIModel.getAddress().getRegion();

            // Appending country to final address
            if (checkoutUIModel.getAddress().getCountryId() != null)
                finalAddress += ", " + AppUtils.getCountryLocaleName(checkoutUIModel.getAddress().getCountryId());

            // Appending pin to final address
            if (checkoutUIModel.getAddress().getPostcode() != null)
                finalAddress += ", " + checkoutUIModel.getAddress().getPostcode();

            // The phone is shown as "+<isd>-<telephone>" when a telephone exists, and as empty
            // text otherwise.
            String phone = "";
            if (checkoutUIModel.getAddress().getTelephone() != null)
                phone = "+" + checkoutUIModel.getAddress().getExtensionAttributes().getIsdCode() + "-";

            // Setting phone and address based on user selection
            binding.includedList.textAddress.setText(finalAddress);
            binding.includedList.textPhone.setText(checkoutUIModel.getAddress().getTelephone() != null
                    ? phone.concat(checkoutUIModel.getAddress().getTelephone()) : phone);

            // Setting total amounts in UI
            binding.textSubtotal.setText(checkoutUIModel.getSubTotal());
            // Subtotal and amount payable are shown exactly as the model's strings, with no
            // formatting here.
            binding.textTotal.setText(checkoutUIModel.getAmountPayable());

            // Presenting shipping data via radio buttons
            if (checkoutUIModel.getShippingMethods() != null && checkoutUIModel.isShippingMethodUpdated()) {
                // Clearing the flag on the view model's UI model means later SHOW_DATA events skip
                // this block. The radio group, and the user's pick in it, survive until a new
                // method list sets the flag again.
                viewModel.getUiModel().setShippingMethodUpdated(false);
                // Disables checkout button once shipping methods are reloaded!
                binding.btnAction.setEnable(false);
                // Clearing the check before removing the buttons leaves the group with no checked
                // id. The fallback below depends on that.
                binding.radioGroupSort.clearCheck();
                binding.radioGroupSort.removeAllViews();
                for (ShippingMethod shippingMethod : checkoutUIModel.getShippingMethods()) {
                    // The buttons get no ids here; RadioGroup assigns generated ids as they are
                    // added, which lets the group track which one is checked.
                    RadioButton rb = new RadioButton(getActivity());
                    rb.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.regular));
                    // A positive base amount is shown as currency plus two decimals, for example
                    // "12.5" in "USD" becomes "USD 12.50". A zero or negative amount shows the
                    // method's title instead.
                    rb.setText(Double.parseDouble(shippingMethod.getBaseAmount()) > 0 ?
                            shippingMethod.getBaseCurrencyCode() +
                                    " " + String.format(Locale.ENGLISH, "%.02f", Double.parseDouble(shippingMethod.getBaseAmount())) :
                            shippingMethod.getTitle());
                    rb.setTag(shippingMethod);
                    rb.setGravity(Gravity.CENTER_VERTICAL);
                    // The listener is attached before setChecked below, so a pre-selected method
                    // also enables the checkout button and is reported to the view model.
                    rb.setOnCheckedChangeListener(shippingListener);
                    // Adding the button to the group before checking it lets the group record it
                    // as the checked child and uncheck any other button.
                    binding.radioGroupSort.addView(rb);

                    // Marking already selected shipping method as selected
                    if (shippingMethod.getCarrierCode().equalsIgnoreCase(checkoutUIModel.getCarrierCode())
                            && shippingMethod.getMethodCode().equalsIgnoreCase(checkoutUIModel.getMethodCode())) {
                        // A match needs both the carrier code and the method code to equal the
                        // model's current ones, ignoring case.
                        rb.setChecked(true);
                    }
                }

                // Selecting first shipping method if none is selected
                if (binding.radioGroupSort.getCheckedRadioButtonId() == -1
                        && binding.radioGroupSort.getChildCount() > 0
                        && binding.radioGroupSort.getChildAt(0) instanceof RadioButton) {
                    ((RadioButton) binding.radioGroupSort.getChildAt(0)).setChecked(true);
                }
            }
        }
    }
}
