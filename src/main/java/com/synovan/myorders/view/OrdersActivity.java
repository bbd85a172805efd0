/*
 * Hosts the orders screen and fills its single fragment container with either one order's details
 * or the order list. The choice depends on whether the launching intent carries extras.
 */
package com.synovan.myorders.view;

import android.content.Intent;
import android.os.Bundle;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingActivity;
import com.synovan.databinding.FlyFragmentBinding;
import com.synovan.orders.details.OrderDetailFragment;
import com.synovan.orders.viewmodel.OrderListFragment;

public class OrdersActivity extends BaseBindingActivity<FlyFragmentBinding> {

    @Override
    protected int getLayoutResId() {
        // The binding type is FlyFragmentBinding while the layout is activity_view_default; the
        // toolbar and flyFragmentContainer used below come from this binding.
        return R.layout.activity_view_default;
    }

    @Override
    protected void initViews() {
        setupToolbar(getBinding().toolbar.toolbar);
        loadOrderFromIntent();
    }

    private void loadOrderFromIntent(){
        // Any extras bundle selects the detail view; "KEY_ORDER" is read from it and may be null
        // if the bundle lacks that key.
        Bundle b = getIntent().getExtras();
        if(b!=null) {
            String orderId = b.getString("KEY_ORDER");
            showOrder(orderId, true);
        }else {
            showOrderList();
        }
    }

    private void showOrderList() {
        OrderListFragment fragment = new OrderListFragment();
        swapFragment(getBinding().flyFragmentContainer.getId(), fragment);
    }

    /**
     * Wraps the order id in a fresh Bundle under "KEY_ORDER" for the detail fragment; isSwap picks
     * swapFragment, otherwise switchFragment.
     */
    public void showOrder(String orderId, boolean isSwap) {
        OrderDetailFragment orderDetailFragment;
        Bundle b = new Bundle();
        b.putString("KEY_ORDER", orderId);
        orderDetailFragment = OrderDetailFragment.newInstance(b);
        if(isSwap)
            swapFragment(getBinding().flyFragmentContainer.getId(), orderDetailFragment);
        else
            switchFragment(getBinding().flyFragmentContainer.getId(), orderDetailFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
