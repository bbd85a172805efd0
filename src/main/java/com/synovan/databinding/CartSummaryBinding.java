/*
 * Binds a cart summary layout to a CartViewModel. It observes the view model's cart-total LiveData
 * and writes grand-total and subtotal text into three text views through CartTotalBinder. Clicks
 * on the action button go to the view model's checkout step. Changes are recorded as bits in
 * mDirtyFlags under the object lock and applied later in executeBindings. Until setViewModel, or
 * setVariable with id 40, is called, no totals are read and clicks do nothing.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.listeners.PositionClickListener;
import com.synovan.buynow.viewmodel.cart.CartViewModel;
import com.synovan.orders.adapter.CartTotalBinder;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.EmptyView;

import datamanager.model.buynow.cart.CartTotalDetail;

public class CartSummaryBinding extends BaseCartBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 5);
        sViewsWithIds.put(R.id.view_cart_content, 6);
        sViewsWithIds.put(R.id.list_cart_products, 7);
        sViewsWithIds.put(R.id.cvButtons, 8);
        sViewsWithIds.put(R.id.rly_payable, 9);
    }

    private final LinearLayout mBoundView0;
    /**
     * Created once in the constructor with this binding as its callback and source id 1, then
     * reused on every full rebind.
     */
    private final View.OnClickListener mOnClickCallback;
    // bit 0: cart total changed, bit 1: view model set, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public CartSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for 10 views: slot 0 is the root, slots 5 to 9 follow the id
        // map, and the rest come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }
    private CartSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppActionButton) bindings[4]
                , (CardView) bindings[8]
                , (RecyclerView) bindings[7]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (NestedScrollView) bindings[6]
                , (EmptyView) bindings[5]
                );
        this.actionButton.setTag(null);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.headerText.setTag(null);
        {
            View.OnClickListener temp = new PositionClickListener(this, 1);
            this.mOnClickCallback = temp;
        }
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings attaches the click
        // listener and writes the totals even before a view model exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the cart-total LiveData registered in executeBindings; returning
            // true tells the framework to schedule a rebind.
            case 0 :
                return onChangeTotalDetail((androidx.lifecycle.MutableLiveData<CartTotalDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalDetail(androidx.lifecycle.MutableLiveData<CartTotalDetail> totalDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartViewModel viewModel = this.viewModel;
        CartTotalDetail cartTotalDetail = null;
        // Any of the three bits re-reads the totals. Example: a cart-total change leaves
        // dirtyFlags at 0x1; 0x1 & 0x7 is nonzero, so the text is rewritten, but 0x1 & 0x4 is
        // zero, so the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData cartTotalLiveData = null;
            if (viewModel != null) {
                cartTotalLiveData = viewModel.getCartTotalLiveData();
            }
            // Registering on every pass moves the observer to the current view model's LiveData
            // and drops it when that is null; a null LiveData leaves cartTotalDetail null for the
            // binders.
            updateLiveDataRegistration(0, cartTotalLiveData);
            if (cartTotalLiveData != null) {
                cartTotalDetail = (CartTotalDetail) cartTotalLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mOnClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CartTotalBinder.setGrandTotalText(this.firstText, cartTotalDetail);
            CartTotalBinder.setGrandTotalText(this.secondText, cartTotalDetail);
            CartTotalBinder.setSubtotalText(this.headerText, cartTotalDetail);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The field is read once into a local, so the null check and the call see the same view
        // model; with none set, the click does nothing.
        CartViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

            viewModel.proceedToCheckout();
        }
    }
}
