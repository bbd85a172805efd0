/*
 * Runs the checkout wizard in one fragment container, starting with the cart summary and then
 * swapping screens in response to NavigationResult values posted to flowLiveData. Those results
 * lead to the checkout form, the store map for pickup, review and payment, or the order result
 * screen. The activity also watches the shared CheckoutViewModel: cart events can raise a plays
 * dialog, and loading state shows or hides the loader. flowLiveData is created in
 * observeViewModels, so getFlowLiveData returns null until initViews has reached that call.
 */
package com.synovan.buynow.view.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.NavigationItem;
import com.synovan.databinding.FlyFragmentBinding;
import com.synovan.store.StoreMapFragment;
import com.synovan.purchase.checkout.viewmodel.CheckoutViewModel;
import com.synovan.ui.nav.NavigationResult;
import com.synovan.ui.checkout.CheckoutFragment;
import com.synovan.ui.checkout.OrderSuccessView;
import com.synovan.ui.checkout.ThankYouFragment;
import com.synovan.reviewpayment.ReviewAndPaymentFragment;
import com.synovan.base.BaseBindingActivity;
import com.synovan.base.LoaderDialog;

import datamanager.model.addresses.Address;
import datamanager.model.buynow.checkout.ShippingMethod;
import datamanager.model.buynow.checkout.payment.ResPayment;

public class CheckoutFlowActivity extends BaseBindingActivity<FlyFragmentBinding> {


    /**
     * Holds the most recent StoreMapFragment built by showShippingFragment; it is replaced each
     * time that screen is shown.
     */
    private StoreMapFragment shippingFragment;
    private CheckoutViewModel viewModel;
    /**
     * Channel that hosted fragments post navigation results to; each value set here drives one
     * screen change in the observer below.
     */
    private MutableLiveData<NavigationResult> flowLiveData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_view_default;
    }

    @Override
    protected void initViews() {
        // Scoped to this activity, so the instance outlives configuration changes and is shared by
        // anything else that requests CheckoutViewModel from this activity.
        viewModel = ViewModelProviders.of(this).get(CheckoutViewModel.class);

        setupToolbar(getBinding().toolbar.toolbar);
       showOrderSummary();
        // Runs after showOrderSummary, so flowLiveData stays null until this line has executed.
        observeViewModels();

    }

    private void showCheckout() {
        Fragment fragment = new CheckoutFragment();
        switchFragment(getBinding().flyFragmentContainer.getId(),fragment);
    }

    private void observeViewModels() {
        flowLiveData = new MutableLiveData<>();
        flowLiveData.observe(this, navigationResult -> {
            // Defaults to true; only the failure action clears it before falling through to the
            // shared result case.
            boolean success = true;
            switch (navigationResult.getAction()) {
                case MOVE_TO_CHECKOUT:
                    showCheckout();
                    break;

                case MOVE_TO_PICKUP_STORE:
                    showShippingFragment((String) navigationResult.getData());
                    break;
                // There is deliberately no break here: failure sets success to false and drops
                // into the success case, so both outcomes reach showOrderResult with ResPayment
                // data.
                case MOVE_TO_ORDER_FAILURE_CONFIRMATION:
                    success = false;
                case MOVE_TO_ORDER_SUCCESS_CONFIRMATION:
                    showOrderResult(success,(ResPayment) navigationResult.getData());
                    break;
                // All three proceed actions share showPaymentFlow, which switches on the action
                // again to decide how to read the attached data.
                case PROCEED_WITH_CHECKOUT_FLOW:
                case PROCEED_WITH_DONATION_FLOW:
                case PROCEED_WITH_PICKUPSTORE_FLOW:
                    showPaymentFlow(navigationResult);
                    break;
            }
        });
        viewModel.getCartEvents().observe(this, cartEvent -> {

            switch (cartEvent.getType()) {
                case ORDER_AFTER:
                    // Only Integer data raises the dialog, and the break sits inside the if; any
                    // other data falls through to default. For example, data 3 fills the
                    // plays_allotment_msg format with "3".
                    if (cartEvent.getData() != null && cartEvent.getData() instanceof Integer) {
                        int pLays = (int)cartEvent.getData();
                        showConfirmDialog("",String.format(getString(R.string.plays_allotment_msg), String.valueOf(pLays)),getString(R.string.ok),null,new MoveToPlayNowListener(this));
                        break;
                    }
                default:
                    break;
            }
        });
        // Loading true shows the please-wait loader in vertical orientation, and false dismisses
        // it.
        viewModel.getLoadingState().observe(this, loading -> {
            if (loading) {
                showLoading(getString(R.string.please_wait),false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });
    }

    private void showShippingFragment(String shippingType) {
        Bundle data = new Bundle();

        // The shipping type is passed to StoreMapFragment under KEY_SHIPPING_TYPE.
        data.putString("KEY_SHIPPING_TYPE",shippingType);

        shippingFragment = StoreMapFragment.newInstance(data);

        switchFragment(getBinding().flyFragmentContainer.getId(), shippingFragment);
    }

    /**
     * The buttons depend on the outcome. A success with checkToken true gets primary "no" and
     * secondary "yes". A success without a token, or any failure, gets a single OK button and no
     * secondary label.
     */
    private void showOrderResult(boolean success,ResPayment payment) {
        OrderSuccessView successView = new OrderSuccessView(this);
        ThankYouFragment fragment;
        if (success) {
            successView.showOrderConfirmation(getString(R.string.thankyou), getString(R.string.order_success_sms_msg), payment.getOrderIncreamentId(),  payment.checkToken());
            if (payment.checkToken()){
                fragment = ThankYouFragment.newInstance(getString(R.string.no), getString(R.string.yes));
            }else {
                fragment = ThankYouFragment.newInstance(getString(R.string.ok), null);
            }
        } else {
            fragment = ThankYouFragment.newInstance(getString(R.string.ok), null);
            // A failed order shows the payment's own message and always passes false as the token
            // flag.
            successView.showOrderConfirmation(getString(R.string.order_failed), payment.getMessage(), payment.getOrderIncreamentId(),false);
        }

        // success is reassigned earlier, so it is not effectively final; this final copy is what
        // lets the anonymous listener read it.
        final boolean fnalsucess = success;
        fragment.setActionListener(new ThankYouFragment.ThankYouActionListener() {
            @Override
            public void onPrimaryAction() {
                // After a success with a token, the primary button asks for confirmation before
                // opening the dashboard, and choosing "no" leaves the user on the result screen.
                // After a success without a token, it opens the dashboard directly.
                if (fnalsucess) {
                    if (payment.checkToken()){
                        showConfirmDialog("",getString(R.string.plays_transfer_confirmation),getString(R.string.yes),getString(R.string.no),new ConfirmListener() {
                            @Override
                            public void onPositive() {
                                // The dashboard is opened with the ordinal of
                                // NavigationItem.BUY_NOW as an int.
                                openDashboard(NavigationItem.BUY_NOW.ordinal(),null);
                            }

                            @Override
                            public void onNegative() {

                            }
                        });
                    }else
                        openDashboard(NavigationItem.BUY_NOW.ordinal(), null);
                }else {
                    // Restart the checkout flow after a failed order
                    Intent intent = new Intent(getApplicationContext(), CheckoutFlowActivity.class);
                    // After a failure, a fresh instance of this activity is started and the
                    // current one finished, so the wizard restarts from the cart summary.
                    startActivityForResult(intent, 1007);
                    finish();
                }
            }

            @Override
            public void onSecondaryAction() {
                // The follow-up request needs an order id; a null or empty id only shows a toast.
                if (TextUtils.isEmpty(payment.getOrderId())) {
                    Toast.makeText(CheckoutFlowActivity.this,getString(R.string.order_id_not_found),Toast.LENGTH_SHORT).show();
                }else
                viewModel.fetchOrderAfter(payment.getOrderId());
            }
        });
        swapFragment(getBinding().flyFragmentContainer.getId(), fragment);
        fragment.setCustomView(successView);

    }



    /**
     * For the checkout flow, the data is an Address. For donation and pickup, it is a
     * ShippingMethod whose carrier and method codes are copied. Null data leaves those keys out,
     * but the action is always stored under KEY_PAYMENT_FLOW.
     */
    private void showPaymentFlow(NavigationResult result) {
        Bundle data = new Bundle();
        switch (result.getAction()) {
            case PROCEED_WITH_CHECKOUT_FLOW:
                Address address = (Address) result.getData();
                if (address != null) {
                    data.putParcelable("selected_address", address);
                }
                break;
            case PROCEED_WITH_DONATION_FLOW:
            case PROCEED_WITH_PICKUPSTORE_FLOW:
                // The cast throws ClassCastException if the result carries anything other than a
                // ShippingMethod.
                ShippingMethod shippingMethod = (ShippingMethod) result.getData();
                if (shippingMethod != null) {
                    data.putString("KEY_SHIPPING_CARIER_CODE", shippingMethod.getCarrierCode());
                    data.putString("KEY_SHIPPING_METHOD_CODE", shippingMethod.getMethodCode());
                }
                break;
        }
        data.putSerializable("KEY_PAYMENT_FLOW", result.getAction());
        Fragment fragment = new ReviewAndPaymentFragment();
        fragment.setArguments(data);
        switchFragment(getBinding().flyFragmentContainer.getId(), fragment);
    }

    /**
     * Treats the last entry in the fragment manager's list as the current screen, and returns null
     * when the list is empty.
     */
    private Fragment getCurrentFragment() {
        Fragment fragment = null;
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getFragments() != null && fm.getFragments().size() > 0) {
            fragment = (Fragment) fm.getFragments().get(fm.getFragments().size() - 1);
        }
        return fragment;
    }

    private void showOrderSummary() {
        CartFragment fragment = new CartFragment();
        swapFragment(getBinding().flyFragmentContainer.getId(), fragment);
    }

    public MutableLiveData<NavigationResult> getFlowLiveData() {
        return flowLiveData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode,data);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the order result screen is showing, so the user must leave
        // through its buttons.
        if (getCurrentFragment() instanceof ThankYouFragment) {
            // Back navigation is blocked on the order result screen
        }else
        super.onBackPressed();
    }



}
