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
import com.synovan.shop.viewmodel.cart.BuyNowViewModel;
import com.yarolegovich.discretescrollview.transform.c_2;

import datamanager.model.buynow.Product;

import java.util.Objects;

/**
 * Product carousel: tapping a product adds it to the cart, and each result arrives as a view model
 * event.
 */
public class BuyNowFragment extends BaseBindingFragment<BuyNowViewModel> implements ViewPager.OnPageChangeListener {
    private CarouselBinding binding32;
    private ProductAdapter productAdapter;
    private ProductAdapter.ProductClickListener productClickListener = new ProductAdapter.ProductClickListener() {
        @Override
        public void onProductClick(Product product) {
            viewModel.addProduct(product);
        }
    };
    /**
     * Checkout from the dialog starts CheckoutFlowActivity through observeViewModelEvents.
     */
    private AddedToCartDialog.OnAddedToCartListener addedToCartListener = new AddedToCartDialog.OnAddedToCartListener() {
        @Override
        public void onCheckout() {
            observeViewModelEvents();
        }
    };

    private void navigateToHome() {
        binding32.listContainer.setVisibility(View.GONE);
        binding32.carousel.setVisibility(View.VISIBLE);
    }


    private void observeViewModelEvents() {
        Intent intent = new Intent(getActivity(), CheckoutFlowActivity.class);
        // Started from j() with request code 1007, the same code used when the review screen
        // restarts the checkout flow.
        getActivity().startActivityForResult(intent, 1007);
    }

    private void observeViewModel() {
        viewModel.getEvents5().a(this, event -> {
            switch (event.getType()) {
                case ADDED_TO_CART:
                    Objects.requireNonNull(getActivity()).invalidateOptionsMenu();/*Refresh menu*/
                    // The dialog appears only when the event carries the product name as a String.
                    // Other data just refreshes the menu.
                    if (event.getData() != null && event.getData() instanceof String) {
                        AddedToCartDialog addToCartDialog = AddedToCartDialog.newInstance(((String) event.getData()));
                        addToCartDialog.setListener(addedToCartListener);
                        addToCartDialog.l(false);
                        showDialog(addToCartDialog, "AddedToCartDialog");
                    }
                    break;
                case CART_UPDATED:
                    showConfirmDialog(null, d(R.string.cart_update_msg), d(R.string.ok), null, null);
                    break;
                case QTY_NOT_AVAILABLE:
                    if (event.getData() instanceof Product) {
                        Product product5 = (Product) event.getData();
                        // Shows the product's maximum quantity in the message.
                        showConfirmDialog(null, a(R.string.max_product_quantity_reached, product5.getMaxQty()), d(R.string.ok), null, null);
                    }
                    break;
                case ACTIVE_CATEGORY_NOT_FOUND:
                    showEmptyState();
                    break;
            }
        });
        viewModel.getLoadingState().a(this, aBoolean -> {
            if (aBoolean)
                showLoading(d(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            else
                dismissLoading();
        });
        viewModel.getProductList().a(this, products -> {
            // Every product list emission switches back to the carousel, undoing an earlier empty
            // state, before the adapter gets the new list.
            navigateToHome();
            productAdapter.setProducts(products);
        });
    }

    @Override
    protected String getPageName() {
        return "buy_now";
    }

    @Override
    protected BuyNowViewModel createViewModel() {
        return ViewModelProviders.of(this).get(BuyNowViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_now;
    }

    @Override
    protected void onRefresh() {
        // Skipped while viewModel is still null.
        if (viewModel != null) viewModel.loadProducts();
    }

    @Override
    public void a(int i, float v, int i1) {

    }

    @Override
    public void b(int i) {

    }

    @Override
    public void c(int i) {
        productAdapter.getProduct(i);
    }

    @Override
    public void setupViews(View view, BuyNowViewModel viewModel) {
        binding32 = ((CarouselBinding) getBinding());
        // For Arabic the carousel is mirrored: layout direction on P and above, a 180° Y rotation
        // on older versions.
        if ("ar".equals(LocaleUtils.getLocale(getResources()).getLanguage())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding32.carousel.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            } else {
                binding32.carousel.setRotationY(180f);
            }
        }
        String tagText = ConfigStore.getCartConfig().getTaxInformation();
        // A null or empty tax text hides the title instead of showing a blank line.
        if (!TextUtils.isEmpty(tagText)) {
            binding32.titleText.setVisibility(View.VISIBLE);
            binding32.titleText.setText(tagText);
        } else {
            binding32.titleText.setVisibility(View.GONE);
        }


        binding32.carousel.setClipToPadding(false);
        // Both dimensions are truncated separately, then summed. With clipToPadding off,
        // neighbouring items show inside this side padding; e.g. at density 2 it is 64 + 40 = 104
        // px each side.
        int padding = ((int) getResources().getDimension(R.dimen.dp_32)) + ((int) getResources().getDimension(R.dimen.dp_20));
        binding32.carousel.setPadding(padding, 0, padding, 0);

        productAdapter = new ProductAdapter(getActivity());
        productAdapter.setProductClickListener(productClickListener);
        c_2.a_2 transformerBuilder = new c_2.a_2();
        transformerBuilder.a(1.0f);
        transformerBuilder.b(0.85f);
        transformerBuilder.a(com.yarolegovich.discretescrollview.g.b_2.b_3.CENTER);
        transformerBuilder.a(com.yarolegovich.discretescrollview.g.b_2.c_2.CENTER);
        binding32.carousel.setItemTransformer(transformerBuilder.a());
        binding32.carousel.setAdapter(productAdapter);
        observeViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showEmptyState() {
        binding32.listContainer.setVisibility(View.VISIBLE);
        binding32.titleText.setVisibility(View.GONE);
        binding32.carousel.setVisibility(View.GONE);
    }
}
