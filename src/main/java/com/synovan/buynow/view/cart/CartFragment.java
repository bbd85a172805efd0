/*
 * Displays the shopping cart from a CartViewModel and walks the user from the cart to a chosen
 * checkout route. The view model reports results as typed cart events, a loading flag and a final
 * response, and each of these is observed here. Row edits from the adapter go back to the view
 * model as remove or update calls. Checkout is a chain: a CHECKOUT event reloads the cart, the
 * following SHOW_DATA asks for shipping types, the picked type is sent back, and the resulting
 * option becomes a navigation result on the host's flow LiveData. The checkoutPending flag carries
 * that chain across the asynchronous reload.
 */
package com.synovan.buynow.view.cart;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.NavigationItem;
import com.synovan.buynow.viewmodel.cart.CartViewModel;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.BaseCartBinding;
import com.synovan.bririnia.widget.DividerItemDecoration;
import com.synovan.ui.cart.CartAdapter;
import com.synovan.ui.nav.NavigationAction;
import com.synovan.ui.nav.NavigationResult;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;

import datamanager.model.buynow.cart.CartDetail;
import datamanager.model.buynow.cart.CartItem;
import datamanager.model.buynow.cart.ResShippingType;
import datamanager.model.buynow.cart.ShippingType;
import datamanager.model.buynow.checkout.ShippingMethod;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows the cart and drives checkout. The host must be a CheckoutFlowActivity, because
 * bindViewModel and the dialogs use checkoutActivity without a null check.
 */
public class CartFragment extends BaseBindingFragment<CartViewModel> {

    private BaseCartBinding binding;
    private CartAdapter cartAdapter;
    /**
     * Last cart passed to showCart; the CHECKOUT handler reads its total item quantity, so a
     * SHOW_DATA event has to have set it first.
     */
    private CartDetail cartDetail;
    private CheckoutFlowActivity checkoutActivity;
    /**
     * Set on every CHECKOUT event so that the next SHOW_DATA goes on to load shipping types. It is
     * cleared when that step starts and whenever an item removal, a quantity change or a sign-in
     * triggers a cart reload, so those reloads only refresh the list.
     */
    private boolean checkoutPending;
    /**
     * Receives row actions from CartAdapter; both actions ask the user in a dialog before the view
     * model is called.
     */
    private CartAdapter.CartItemListener cartItemListener = new CartAdapter.CartItemListener() {
        @Override
        public void onItemClick(final CartItem cartItem) {
            showConfirmDialog("", getString(R.string.deletion_confirmation), getString(R.string.yes), getString(R.string.no),
                    new BaseFragment.ConfirmListener() {
                        @Override
                        public void onNegative() {
                        }

                        @Override
                        public void onPositive() {
                            // Drop any pending checkout so the cart reload after removal does not
                            // open the shipping choice.
                            checkoutPending = false;
                            CartFragment.this.viewModel.removeItem(cartItem);
                        }
                    });
        }

        @Override
        public void onQuantityClick(final CartItem cartItem) {
            showInputDialog(getString(R.string.enter_quantity), null, getString(R.string.update), getString(R.string.cancel), getString(R.string.enter_quantity), String.valueOf(cartItem.getQty()), new BaseFragment.InputListener() {
                @Override
                public void onNegative() {
                }

                @Override
                public void onConfirm(String str) {
                    // An empty entry is ignored, and the limits are then checked in order. With
                    // maxQty 5 and availableQty 3, entering 6 shows the limit dialog naming 5,
                    // entering 4 shows the not-available dialog, and entering 2 is accepted.
                    if (!str.isEmpty()) {
                        if (Integer.parseInt(str) > cartItem.getMaxQty()) {
                            CartFragment.this.showConfirmDialog(null, String.format(Locale.ENGLISH, CartFragment.this.getString(R.string.cart_limit_reached), Integer.valueOf(cartItem.getMaxQty())), CartFragment.this.getString(R.string.ok), null, null);
                        } else if (Integer.parseInt(str) > cartItem.getAvailableQty()) {
                            CartFragment.this.showConfirmDialog(null, CartFragment.this.getString(R.string.qty_requested_not_available), CartFragment.this.getString(R.string.ok), null, null);
                        } else {
                            checkoutPending = false;
                            // The item object itself is changed before updateItem receives it.
                            cartItem.setQty(Integer.parseInt(str));
                            CartFragment.this.viewModel.updateItem(cartItem);
                        }
                    }
                }
            });
        }
    };
    /**
     * Only the final choice is acted on; a null submission, which happens when no option was
     * checked, makes no call.
     */
    private ShippingTypeDialog.ShippingSelectionListener shippingOptionListener = new ShippingTypeDialog.ShippingSelectionListener() {
        @Override
        public void onShippingChecked(ShippingType shippingType) {
        }

        @Override
        public void onSubmit(ShippingType shippingType) {
            if (shippingType != null) {
                CartFragment.this.viewModel.addCheckoutMethod(shippingType.getValue());
            }
        }
    };

    private void openLogin() {
        // Request code 1001 is matched in onActivityResult to resume after sign-in.
        startActivityForResult(new Intent(this.checkoutActivity, UserAuthenticationActivity.class), 1001);
    }

    private void observeViewModelEvents() {
        // Observed with the fragment as lifecycle owner, so events arrive only while it is active
        // and the observer is removed when it is destroyed.
        this.viewModel.getCartEvents().observe(this, cartEvent -> {
            switch (cartEvent.getType()) {
                case SHOW_DATA:
                    if (cartEvent.getData() != null && cartEvent.getData() instanceof CartDetail) {
                        showCart((CartDetail) cartEvent.getData());
                    }
                    // A pending checkout turns this cart refresh into the next step; the flag is
                    // cleared first so shipping types are requested once per checkout.
                    if (checkoutPending) {
                        checkoutPending = false;
                        this.viewModel.loadShippingTypes();
                    }
                    break;
                case CHECKOUT_OPTIONS:
                    if (cartEvent.getData() != null && cartEvent.getData() instanceof ResShippingType) {
                        showShippingOptions(((ResShippingType) cartEvent.getData()).getShippingType());
                    }
                    break;
                case NO_DATA_FOUND:
                    showEmptyCart();
                    break;
                case LOGIN_TO_CHECKOUT:
                    openLogin();
                    break;
                case CHECKOUT: {
                    checkoutPending = true;
                    // Checkout is refused when the cart's total item quantity exceeds the
                    // configured cart maximum. For example, a limit of 10 with 12 items shows the
                    // limit dialog and stops. Otherwise the cart is reloaded and the SHOW_DATA
                    // branch continues the flow.
                    int cartMaxQty = ConfigStore.getCartConfig().getCartMaxQty();
                    if (this.cartDetail.getTotalDetails().getItemQty() > cartMaxQty) {
                        showConfirmDialog(null, String.format(Locale.ENGLISH, getString(R.string.cart_limit_reached), Integer.valueOf(cartMaxQty)), getString(R.string.ok), null, null);
                        return;
                    }
                    this.viewModel.loadCart();
                    break;
                }
                case CHECKOUT_OPTION_ADDED:
                    if (cartEvent.getData() != null && cartEvent.getData() instanceof String) {
                        handleCheckoutOption((String) cartEvent.getData());
                    }
                    break;
                case QTY_NOT_AVAILABLE:
                    // No separate null check is needed, because instanceof is false for null.
                    if (cartEvent.getData() instanceof CartItem) {
                        showConfirmDialog(null, String.format(Locale.ENGLISH, getString(R.string.max_product_quantity_reached), Integer.valueOf(((CartItem) cartEvent.getData()).getMaxQty())), getString(R.string.ok), null, null);
                    }
                    break;
                default:
                    break;
            }
        });
        // Mirrors the view model's loading flag into the shared loader dialog.
        this.viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });
        // Any non-null response ends the flow: the host and the activities below it in the task
        // with the same affinity are finished, and the dashboard is started.
        this.viewModel.getResponseLiveData().observe(this, baseResponse -> {
            if (baseResponse != null) {
                Objects.requireNonNull(getActivity()).finishAffinity();
                startActivity(new Intent(getActivity(), DashboardActivity.class));
            }
        });
    }

    /**
     * Swaps the list and summary card for the empty-state view. Its action returns to the
     * dashboard on the buy-now item and casts the host to BaseActivity to do so.
     */
    private void showEmptyCart() {
        this.binding.emptyView.setVisibility(View.VISIBLE);
        this.binding.scrollView.setVisibility(View.GONE);
        this.binding.cardView.setVisibility(View.GONE);
        this.binding.emptyView.setEmptyState(ContextCompat.getDrawable(this.checkoutActivity, R.drawable.ic_empty_cart), getString(R.string.your_cart_is_empty), getString(R.string.continue_shopping));
        this.binding.emptyView.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) CartFragment.this.getActivity()).openDashboard(NavigationItem.BUY_NOW.ordinal(), (String) null);
            }
        });
    }

    /**
     * Reverses the visibility set by showEmptyCart and keeps the detail for the later quantity
     * check.
     */
    private void showCart(CartDetail detail) {
        this.cartDetail = detail;
        this.binding.emptyView.setVisibility(View.GONE);
        this.binding.scrollView.setVisibility(View.VISIBLE);
        this.binding.cardView.setVisibility(View.VISIBLE);
        this.cartAdapter.setCartItems(detail.getCartItems());
    }

    private void showShippingOptions(ArrayList<ShippingType> arrayList) {
        ShippingTypeDialog instance = ShippingTypeDialog.newInstance(arrayList);
        instance.setListener(this.shippingOptionListener);
        showFragment(instance, "CheckoutPreferenceDialog");
    }

    /**
     * Maps the option string from the view model to a navigation action on the host's flow
     * LiveData. The hash comparisons only pick a branch, and each branch is confirmed with equals.
     * So only the exact strings default, store_pickup and charity set option 0, 1 or 2, and any
     * other or empty value does nothing.
     */
    private void handleCheckoutOption(String str) {
        if (!TextUtils.isEmpty(str)) {
            int option = -1;
            int hashCode = str.hashCode();
            if (hashCode != 739065240) {
                if (hashCode != 1092321178) {
                    if (hashCode == 1544803905) {
                        if (str.equals("default")) {
                            option = 0;
                        }
                    }
                } else if (str.equals("store_pickup")) {
                    option = 1;
                }
            } else if (str.equals("charity")) {
                option = 2;
            }
            if (option == 0) {
                this.checkoutActivity.getFlowLiveData().setValue(new NavigationResult<>(NavigationAction.MOVE_TO_CHECKOUT));
            } else if (option == 1) {
                // Store pickup passes the option string along with the action.
                this.checkoutActivity.getFlowLiveData().setValue(new NavigationResult<>(str, NavigationAction.MOVE_TO_PICKUP_STORE));
            } else if (option == 2) {
                // The charity route skips the shipping choice by sending a fixed free-shipping
                // carrier and method with the donation-flow action.
                ShippingMethod shippingMethod = new ShippingMethod();
                shippingMethod.setCarrierCode("freeshipping");
                shippingMethod.setMethodCode("freeshipping");
                this.checkoutActivity.getFlowLiveData().setValue(new NavigationResult<>(shippingMethod, NavigationAction.PROCEED_WITH_DONATION_FLOW));
            }
        }
    }

    @Override
    protected String getPageName() {
        return "cart_review";
    }

    @Override
    protected CartViewModel createViewModel() {
        // Scoped to this fragment, so the cart state lives as long as the fragment rather than the
        // host activity.
        return ViewModelProviders.of(this).get(CartViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart_detail;
    }

    @Override
    protected void onRetry() {
        // The base field is typed as BaseViewModel, hence the cast; the null check skips the
        // refresh when no view model exists.
        BaseViewModel vm = this.viewModel;
        if (vm != null) {
            ((CartViewModel) vm).refresh();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK, so a cancelled sign-in changes nothing. After success, any
        // pending checkout is dropped and the cart is loaded or created again.
        if (i == 1001 && i2 == -1) {
            this.checkoutPending = false;
            this.viewModel.loadCartOrCreate();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CheckoutFlowActivity) {
            this.checkoutActivity = (CheckoutFlowActivity) context;
        }
    }

    @Override
    public void bindViewModel(View view, CartViewModel cartViewModel) {
        this.binding = (BaseCartBinding) getBinding();
        this.checkoutActivity.getSupportActionBar().setTitle(getString(R.string.shopping_cart));
        // Vertical, non-reversed list; the adapter gets its listener before it is attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.checkoutActivity, 1, false);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        this.cartAdapter = new CartAdapter(this.checkoutActivity);
        this.binding.recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this.checkoutActivity, R.drawable.view_divider), 1));
        this.cartAdapter.setItemListener(this.cartItemListener);
        this.binding.recyclerView.setAdapter(this.cartAdapter);
        // Observers are registered last because their handlers use binding and cartAdapter, which
        // are set above.
        observeViewModelEvents();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home goes to the host's back handling, and every item, home or not, is reported as
        // handled by returning true.
        if (menuItem.getItemId() == android.R.id.home) {
            this.checkoutActivity.onBackPressed();
        }
        return true;
    }
}
