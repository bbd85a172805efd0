/*
 * Binds a cart summary screen to a CartViewModel: the view model's cart total LiveData feeds the
 * shipping section, the grand total and the subtotal, and an included address layout is bound
 * alongside. Changes are kept as bits in dirtyFlags: 1 for a new cart total value, 2 for a change
 * in the included binding, 4 for a new view model and 8 for a full invalidation. setCartViewModel
 * or an observed change sets a bit and requests a rebind. executeBindings later reads and clears
 * the bits, re-registers the LiveData observer and pushes the values into the views.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.buynow.viewmodel.cart.CartViewModel;
import com.synovan.ui.cart.CartTotalsRenderer;
import com.synovan.orders.adapter.CartTotalBinder;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.EmptyView;

import datamanager.model.buynow.cart.CartTotalDetail;

public class CartSummaryBinding2 extends CartBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout bottomContainer;
    private final LinearLayout contentContainer;
    private long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        // The view_address layout sits inside the view at index 1 of the bindings array, and its
        // own binding is stored at index 5.
        includes.setIncludes(1, new String[]{"view_address"}, new int[]{5}, new int[]{R.layout.view_address});
        includedLayouts = includes;
        viewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions take indices 6 to 11; index 0 is the root
        // container.
        viewsWithIds.put(R.id.empty_view, 6);
        viewsWithIds.put(R.id.lly_content_view, 7);
        viewsWithIds.put(R.id.ll_bottom_view, 8);
        viewsWithIds.put(R.id.txv_tnc, 9);
        viewsWithIds.put(R.id.card_action_container, 10);
        viewsWithIds.put(R.id.btn_payment, 11);
    }

    public CartSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private CartSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching the cases in onFieldChange: slot 0 is
        // the cart total LiveData and slot 1 the included binding.
        super(bindingComponent, root, 2, (AppActionButton) bindings[11], (CardView) bindings[10], (EmptyView) bindings[6], (LinearLayout) bindings[8], (RelativeLayout) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[9], (TicketBinding) bindings[5]);
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // captured.
        this.summaryLayout.setTag(null);
        this.contentContainer = (LinearLayout) bindings[0];
        this.contentContainer.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[1];
        this.bottomContainer.setTag(null);
        this.totalText.setTag(null);
        this.subtotalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole LiveData value changed; any other id returns false, so no rebind
     * is scheduled for it.
     */
    private boolean onCartTotalChanged(MutableLiveData<CartTotalDetail> p, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 is outside the mask 13 tested in executeBindings, so this change redraws no cart text
     * and only keeps the binding pending until the included binding runs.
     */
    private boolean onAddressViewChanged(TicketBinding TicketBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        LiveData<CartTotalDetail> cartTotalLiveData = null;
        // Copying and clearing under the lock lets changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CartViewModel cartViewModel = this.cartViewModel;
        // 13 is 1|4|8. For example, after setCartViewModel the flags are 4, and 4 & 13 is nonzero,
        // so the LiveData is fetched again from the new view model.
        if ((13 & j) != 0) {
            if (cartViewModel != null) {
                cartTotalLiveData = cartViewModel.getCartTotalLiveData();
            }
            // Moves the slot 0 observer to the current LiveData; with no view model the LiveData
            // is null and the old observer is removed.
            updateLiveDataRegistration(0, cartTotalLiveData);
            // With no view model or no value yet, the three renderers below receive null.
            CartTotalDetail cartTotalDetail = cartTotalLiveData != null ? cartTotalLiveData.getValue() : null;
            if ((j & 13) != 0) {
                CartTotalsRenderer.renderShipping(this.summaryLayout, cartTotalDetail);
                CartTotalBinder.setGrandTotalText(this.totalText, cartTotalDetail);
                CartTotalBinder.setSubtotalText(this.subtotalText, cartTotalDetail);
            }
        }
        // The included binding is flushed on every pass, whatever the dirty bits say.
        ViewDataBinding.executeBindingsOn(this.summaryBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops earlier bits, because 8 alone passes the mask 13 and
            // forces a full bind.
            this.dirtyFlags = 8;
        }
        this.summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData bound in the included layout observe the same
        // lifecycle.
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the id of the cart view model variable; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (11 == variableId) {
            setCartViewModel((CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartViewModel(CartViewModel cartViewModel) {
        this.cartViewModel = cartViewModel;
        synchronized (this) {
            // Bit 4 makes the next executeBindings fetch the cart total LiveData from this view
            // model; passing null clears the registration and renders null totals.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration, so each case must match a slot
        // given to updateLiveDataRegistration or to the included binding.
        switch (localFieldId) {
            case 0:
                return onCartTotalChanged((MutableLiveData<CartTotalDetail>) object, fieldId);
            case 1:
                return onAddressViewChanged((TicketBinding) object, fieldId);
            default:
                return false;
        }
    }
}
