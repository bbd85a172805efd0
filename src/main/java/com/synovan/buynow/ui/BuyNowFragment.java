/*
 * Presents products in a horizontal scaling carousel and turns cart events from CartViewModel into
 * UI. A product tap goes to viewModel.addProduct, and getCartEvents drives the reactions: an added
 * product refreshes the options menu and opens AddedToCartDialog, whose checkout button starts
 * CheckoutFlowActivity, while quantity limits and cart updates show message dialogs. bindViewModel
 * sets up the binding, carousel and adapter before observeViewModel, since the product list
 * observer writes into productAdapter. Loading state toggles a blocking loader, and a missing
 * active category swaps the carousel for the empty list container.
 */
package com.synovan.buynow.ui;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import androidx.viewpager.widget.ViewPager;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.buynow.view.cart.CheckoutFlowActivity;
import com.synovan.util.LocaleUtils;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.CarouselBinding;
import com.synovan.ui.product.ProductAdapter;
import com.synovan.cart.event.CartViewModel;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import datamanager.model.buynow.Product;

import java.util.Objects;

public class BuyNowFragment extends BaseBindingFragment<CartViewModel> implements ViewPager.OnPageChangeListener {
    private CarouselBinding binding;
    private ProductAdapter productAdapter;
    /**
     * Taps change no UI here; the fragment reacts only to what observeViewModel receives.
     */
    private ProductAdapter.ProductClickListener productClickListener = new ProductAdapter.ProductClickListener() {
        @Override
        public void onProductClick(Product product) {
            viewModel.addProduct(product);
        }
    };
    /**
     * Checkout from the dialog starts CheckoutFlowActivity through startCheckoutFlow.
     */
    private AddedToCartDialog.OnAddedToCartListener addedToCartListener = new AddedToCartDialog.OnAddedToCartListener() {
        @Override
        public void onCheckout() {
            startCheckoutFlow();
        }
    };

    /**
     * Reverses showEmptyState for the list and the carousel, but leaves titleText as it is.
     */
    private void showCarousel() {
        binding.listContainer.setVisibility(View.GONE);
        binding.carousel.setVisibility(View.VISIBLE);
    }


    private void startCheckoutFlow() {
        Intent intent = new Intent(getActivity(), CheckoutFlowActivity.class);
        // Started from getActivity() with request code 1007, the same code used when the review screen
        // restarts the checkout flow.
        getActivity().startActivityForResult(intent, 1007);
    }

    private void observeViewModel() {
        // Observers use the fragment as lifecycle owner, so they stop while it is stopped and are
        // removed when it is destroyed.
        viewModel.getCartEvents().observe(this, event -> {
            switch (event.getType()) {
                case ADDED_TO_CART:
                    // requireNonNull throws if the fragment is no longer attached when the event
                    // arrives.
                    Objects.requireNonNull(getActivity()).invalidateOptionsMenu();/*Refresh menu*/
                    // The event data is the product name for the dialog; with any other data only
                    // the menu is refreshed.
                    if (event.getData() != null && event.getData() instanceof String) {
                        AddedToCartDialog addToCartDialog = AddedToCartDialog.newInstance(((String) event.getData()));
                        // The listener routes the dialog's checkout button to startCheckoutFlow,
                        // and the dialog is shown under the tag "AddedToCartDialog".
                        addToCartDialog.setListener(addedToCartListener);
                        addToCartDialog.setCancelable(false);
                        showFragment(addToCartDialog, "AddedToCartDialog");
                    }
                    break;
                case CART_UPDATED:
                    showConfirmDialog(null, getString(R.string.cart_update_msg), getString(R.string.ok), null, null);
                    break;
                case QTY_NOT_AVAILABLE:
                    if (event.getData() instanceof Product) {
                        Product product5 = (Product) event.getData();
                        // The product's maximum quantity is substituted into the
                        // max_product_quantity_reached message.
                        showConfirmDialog(null, getString(R.string.max_product_quantity_reached, product5.getMaxQty()), getString(R.string.ok), null, null);
                    }
                    break;
                case ACTIVE_CATEGORY_NOT_FOUND:
                    showEmptyState();
                    break;
            }
        });
        viewModel.getLoadingState().observe(this, aBoolean -> {
            // true shows a vertical "please wait" loader, false dismisses it.
            if (aBoolean)
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            else
                dismissLoading();
        });
        viewModel.getProductList().observe(this, products -> {
            // Each new list switches back from the empty state and replaces the adapter's
            // products.
            showCarousel();
            productAdapter.setProducts(products);
        });
    }

    @Override
    protected String getPageName() {
        return "buy_now";
    }

    @Override
    protected CartViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CartViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_now;
    }

    @Override
    protected void onRetry() {
        // The null check covers a retry before the view model has been created.
        if (viewModel != null) viewModel.fetchProductList();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        productAdapter.getProduct(i);
    }

    @Override
    public void bindViewModel(View view, CartViewModel viewModel) {
        binding = ((CarouselBinding) getBinding());
        // Arabic runs right to left: from Android P the carousel follows the locale direction, and
        // older versions mirror it with a 180 degree Y rotation.
        if ("ar".equals(LocaleUtils.getLocale(getResources()).getLanguage())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.carousel.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            } else {
                binding.carousel.setRotationY(180f);
            }
        }
        // The tax information from the cart config becomes the title; an empty or null value hides
        // the title.
        String tagText = ConfigStore.getCartConfig().getTaxInformation();
        if (!TextUtils.isEmpty(tagText)) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(tagText);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }


        // Turning off clipping lets neighbouring items draw into the side padding, so they show
        // beside the centered product.
        binding.carousel.setClipToPadding(false);
        // Each dimension is truncated to whole pixels before the two are added, and the sum pads
        // both sides equally.
        int padding = ((int) getResources().getDimension(R.dimen.dp_32)) + ((int) getResources().getDimension(R.dimen.dp_20));
        binding.carousel.setPadding(padding, 0, padding, 0);

        productAdapter = new ProductAdapter(getActivity());
        productAdapter.setProductClickListener(productClickListener);
        // The centered item is drawn at full size and items moving away shrink toward 85 percent,
        // scaled about their own center.
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        transformerBuilder.setMaxScale(1.0f);
        transformerBuilder.setMinScale(0.85f);
        transformerBuilder.setHorizontalPivot(Pivot.HorizontalPivot.CENTER);
        transformerBuilder.setVerticalPivot(Pivot.VerticalPivot.CENTER);
        binding.carousel.setItemTransformer(transformerBuilder.build());
        binding.carousel.setAdapter(productAdapter);
        observeViewModel();
    }

    /**
     * The checkout flow is started from the activity, so its 1007 result is delivered to the
     * activity's onActivityResult; this override only delegates.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reached on ACTIVE_CATEGORY_NOT_FOUND; the title is hidden along with the carousel, and
     * showCarousel does not bring it back.
     */
    private void showEmptyState() {
        binding.listContainer.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.GONE);
        binding.carousel.setVisibility(View.GONE);
    }
}
