/*
 * Lists the user's orders 20 at a time and reacts to order events from OrderListViewModel.
 * bindViewModel sets up the RecyclerView and adapter, attaches observers and requests page 1. It
 * then adds a scroll listener that asks for the next page when the end of the list is reached. The
 * fetched-orders observer takes the page number and order total from the response, replacing the
 * list for page 1 and appending later pages. currentPage and totalOrders are the state the scroll
 * listener reads. Tapping an order opens it in the host OrdersActivity, and a reorder result
 * starts the checkout flow.
 */
package com.synovan.orders.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.buynow.view.cart.CheckoutFlowActivity;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.ListingBinding;
import com.synovan.myorders.view.OrdersActivity;
import com.synovan.orders.adapter.MyOrdersAdapter;

import datamanager.model.myorders.MyOrder;
import datamanager.model.myorders.OrderResponse;

/**
 * Orders Fragment
 */
public class OrderListFragment extends BaseBindingFragment<OrderListViewModel> {
    private ListingBinding binding;
    private MyOrdersAdapter adapter;
    private int currentPage;
    private int totalOrders;

    @Override
    protected String getPageName() {
        return "recent_orders";
    }

    @Override
    protected OrderListViewModel createViewModel() {
        return ViewModelProviders.of(this).get(OrderListViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orders_list;
    }

    /**
     * Reload the current page of orders.
     */
    @Override
    protected void onRetry() {
        // Asks again for whatever page currentPage holds, with the same page size as the other
        // requests.
        viewModel.fetchOrders(this.currentPage, 20);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void bindViewModel(View view, OrderListViewModel viewModel) {
        ((BaseActivity) getActivity()).getToolbar().setTitle(getString(R.string.my_order));
        binding = (ListingBinding) getBinding();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyOrdersAdapter(myOrderActionHandler);
        binding.recycleView.setAdapter(adapter);

        // Observers are attached before the first request is sent.
        observeViewModelEvents();

        // Paging restarts at 1 each time the view model is bound.
        currentPage = 1;
        viewModel.fetchOrders(this.currentPage, 20);
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recycleView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // The next page is requested only when the last item is on screen and no loader is
                // showing. This stops a scroll gesture from sending repeated requests while a page
                // is loading.
                if (!isLoadingShowing() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // The first check skips paging when the first page was short; the second stops
                    // it once every order is loaded. With 45 orders, reaching the end at 20 items
                    // asks for page 2, at 40 for page 3, and at 45 nothing more.
                    if (totalItemCount >= 20 && totalItemCount < totalOrders) {
                        OrderListFragment.this.currentPage++;
                        viewModel.fetchOrders(currentPage, 20);
                    }
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true reports every menu item as handled, though only the home button has
            // an action.
            getActivity().onBackPressed();
        }
        return true;
    }

    /**
     * Action handler for order list events
     */
    MyOrdersAdapter.MyOrderListener myOrderActionHandler = new MyOrdersAdapter.MyOrderListener() {
        @Override
        public void onOrderSelected(MyOrder order, int position) {

        }

        @Override
        public void onViewOrder(MyOrder order) {
            openOrderDetail(order);

        }

        @Override
        public void onReorder(MyOrder order) {
            // The result comes back through the view model's order events as REORDER, which starts
            // checkout.
            viewModel.reorder(order.getOrderId());
        }
    };


    /**
     * Set Observer to view model events.
     */
    private void observeViewModelEvents() {

        //Progress Loading Observer
        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

        //Live event Observer
        viewModel.getOrdersLiveData().observe(this, new Observer<StatusResult>() {
            @Override
            public void onChanged(StatusResult statusResult) {
                switch (statusResult.getStatus()) {
                    case ORDER_LIST_FETCHED: {
                        binding.recycleView.setVisibility(View.VISIBLE);
                        binding.listingLabel.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        OrderResponse.OrderData data = (OrderResponse.OrderData) statusResult.getData();
                        if (data != null) {
                            // currentPage is taken from the response rather than the request, so
                            // the scroll listener continues from the page the server reports.
                            currentPage = data.getPage().getPage();
                            totalOrders = data.getPage().getTotalOrder();
                            // Page 1 replaces the adapter's list, as on the first load or a retry
                            // of page 1; later pages are appended.
                            if (currentPage == 1) {
                                adapter.setOrders(data.getOrders());
                            } else {
                                adapter.addOrders(data.getOrders());
                            }
                        }
                    }
                    break;
                    case NO_ORDER_FOUND: {
                        // A failed fetch also arrives here. The empty state therefore appears only
                        // when nothing has been loaded yet, and a failure on a later page leaves
                        // the loaded orders in place.
                        if (adapter.getItemCount() == 0) {
                            adapter.clearOrders();
                            showEmptyState();
                        }
                    }
                    break;
                    case REORDER: {
                        // Checkout is started from the activity with request code 1007, so its
                        // result is delivered to the activity's onActivityResult.
                        startCheckoutFlow();
                    }
                    break;

                }
            }
        });
    }

    /**
     * Show Empty View
     */
    private void showEmptyState() {
        if (binding.emptyView != null) {
            binding.listingLabel.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
            // getActivity() is checked here and again inside the click, since the click runs long after
            // setup.
            if (getActivity() != null) {
                binding.emptyView.setEmptyState(getActivity().getDrawable(R.drawable.ic_no_order), getString(R.string.havent_place_order), getString(R.string.continue_shopping));
                binding.emptyView.setActionListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null) {
                            // Closes the orders screen with RESULT_OK as the continue-shopping
                            // action.
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * Open Order Detail for selected order
     *
     * @param order
     */
    private void openOrderDetail(MyOrder order) {
        // The cast needs an OrdersActivity from getActivity(); any other type throws ClassCastException.
        OrdersActivity myOrdersActivity = (OrdersActivity) getActivity();
        myOrdersActivity.showOrder(order.getOrderId(), false);
    }


    /**
     * Open the checkout flow.
     */
    private void startCheckoutFlow() {
        Intent intent = new Intent(getActivity(), CheckoutFlowActivity.class);
        getActivity().startActivityForResult(intent, 1007);
    }


}
