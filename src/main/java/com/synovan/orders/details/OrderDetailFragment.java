/*
 * Screen for one order: its header fields, its items in a read-only CartItemsAdapter list, and its
 * subtotal and amount payable. bindViewModel sets the toolbar title, attaches the adapter, starts
 * observing the view model, and then loads the order whose id is stored under "KEY_ORDER" in the
 * arguments. When details arrive the views are filled in. When a reorder succeeds, the checkout
 * flow activity is started. Retry reloads from the same argument.
 */
package com.synovan.orders.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.buynow.view.cart.CheckoutFlowActivity;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.CartBaseBinding;
import com.synovan.orders.adapter.CartItemsAdapter;

import datamanager.model.orderdetails.OrderItemDetail;

import java.util.Locale;

public class OrderDetailFragment extends BaseBindingFragment<OrderDetailViewModel> {

    /**
     * Reassigned by each newInstance call, so it refers to the most recently created fragment.
     */
    private static OrderDetailFragment instance;

    private CartItemsAdapter adapter;

    private CartBaseBinding binding;

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected OrderDetailViewModel createViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes for as long as the fragment lives.
        return ViewModelProviders.of(this).get(OrderDetailViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orders_detail;
    }

    @Override
    protected void onRetry() {
        loadOrderFromArgs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startCheckoutFlow() {
        Intent intent =new Intent(getActivity(), CheckoutFlowActivity.class);
        // Started through the host activity with request code 1007, so the result is delivered to
        // the activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent,1007);
    }

    @Override
    public void bindViewModel(View parentView, OrderDetailViewModel viewModel) {

        ((BaseActivity)getActivity()).getToolbar().setTitle(getString(R.string.order_details));
        // The cast fails at runtime if the layout's generated binding is a different class.
        binding = (CartBaseBinding) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CartItemsAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

        observeViewModelEvents();


        loadOrderFromArgs();


        binding.itemBinding.textSeven.setVisibility(View.GONE);

    }

    private void loadOrderFromArgs() {
        // Without arguments nothing loads and the action button gets no listener.
        if(getArguments()!=null){
            String orderId=getArguments().getString("KEY_ORDER");
            viewModel.loadOrderDetails(orderId);

            // Set again on each retry, replacing the previous listener; it captures the same
            // orderId for the reorder call.
            binding.itemBinding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.reorder(orderId);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        // Returns true for every item, so all menu items count as handled, though only home does
        // anything (it goes back).
        return true;
    }

    private void observeViewModelEvents() {
        viewModel.getLoadingState().observe(this, loading -> {
            if (loading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

        viewModel.getOrderEvents().observe(getViewLifecycleOwner(), event -> {
            // Only ORDER_DETAIS_FETCHED and REORDER are acted on; any other event is ignored.
            switch (event.getStatus()){
                case ORDER_DETAIS_FETCHED:
                    binding.subTotalLayout.setVisibility(View.VISIBLE);
                    // The view model puts the output of CartWrapperManager.getFormattedItems here,
                    // and the cast expects it to be an OrderItemDetail.
                    OrderItemDetail data1= (OrderItemDetail) event.getData();
                    if(data1!=null){
                        binding.itemBinding.setOrder(data1.getOrderDetail());
                        adapter.setItems(data1.getCartItems());

                        // Subtotal and grand total values are strings, parsed as floats and shown
                        // with two decimals; currency "AED" and value "1234.5" give "AED 1234.50".
                        binding.subTotalText.setText( data1.getTotalDetails().getCurrencyCode().concat(" ").concat(String.format(Locale.ENGLISH
                                , "%.02f", Float.parseFloat(data1.getTotalDetails().getTotal_segments().getMsubtotal().getValue()))));

                        binding.amountPayableText.setText( data1.getTotalDetails().getCurrencyCode().concat(" ").concat(String.format(Locale.ENGLISH
                                , "%.02f", Float.parseFloat(data1.getTotalDetails().getTotal_segments().getGrand_total().getValue()))));
                        // textThree is written after setOrder so that it shows the formatted date.
                        binding.itemBinding.textThree.setText(AppUtils.formatDateOnly(data1.getOrderDetail().getDate()));
                    }

                    break;

                case REORDER:

                    startCheckoutFlow();
                    break;
            }
        });

    }

    /**
     * The arguments should carry the order id under "KEY_ORDER", which loadOrderFromArgs reads.
     */
    public static OrderDetailFragment newInstance(Bundle args) {
        instance=new OrderDetailFragment();
        instance.setArguments(args);
        return instance;
    }
}
