/*
 * Binds a cart-totals layout to an order-detail view model: it reads the model's cart-total
 * LiveData and passes the current value to CartTotalsRenderer, which fills the amount-payable and
 * items layouts. A new view model, a LiveData change (local field 1) or an item-binding change
 * (local field 0) each ORs a bit into mDirtyFlags under the object's lock. executeBindings then
 * takes and clears those bits, re-renders the totals when a relevant bit is set, and finishes with
 * the item binding's own pending work.
 */
package com.synovan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class CartBinding extends com.synovan.databinding.CartBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the item_order layout included inside the view at slot 1 is bound
        // into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"item_order"},
            new int[] {4},
            new int[] {R.layout.item_order});
        // Views located by id come after the tagged views: the recycler view at 5 and the two
        // total texts at 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.txv_sub_total, 6);
        sViewsWithIds.put(R.id.txv_amt_payable, 7);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    // dirty bits: 0x1 item binding, 0x2 cart total LiveData, 0x4 view model, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public CartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and returns an 8-entry array whose indices
        // match the slot numbers in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CartBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.synovan.databinding.AbstractMyOrderItemBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.subTotalLayout.setTag(null);
        this.amountPayableLayout.setTag(null);
        this.itemsLayout.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Starts with a dirty bit set, so the first pass renders the totals, with a null total,
        // even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the item binding so that its LiveData observations follow the same
        // lifecycle.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing: 0x10 alone is enough because both checks in
                // executeBindings mask with 0x16, which contains it.
                mDirtyFlags = 0x10L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only ids 40 and 30 are handled; any other id returns false and changes nothing.
            if (40 == variableId) {
                setViewModel((com.synovan.orders.details.OrderDetailViewModel) variable);
            }
            else if (30 == variableId) {
                setOrderItemDetail((datamanager.model.orderdetails.OrderItemDetail) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.synovan.orders.details.OrderDetailViewModel viewModel) {
        // After the model is stored, bit 0x4 marks the totals for re-reading, property 40 is
        // announced to observers, and requestRebind schedules executeBindings.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setOrderItemDetail(@Nullable datamanager.model.orderdetails.OrderItemDetail orderItemDetail) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItemBinding((com.synovan.databinding.AbstractMyOrderItemBinding) object, fieldId);
            case 1 :
                return onChangeCartTotal((androidx.lifecycle.MutableLiveData<datamanager.model.buynow.cart.CartTotalDetail>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeOrderItemBinding(com.synovan.databinding.AbstractMyOrderItemBinding OrderItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartTotal(androidx.lifecycle.MutableLiveData<datamanager.model.buynow.cart.CartTotalDetail> cartTotalDisposables, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means that changes arriving during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synovan.orders.details.OrderDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<datamanager.model.buynow.cart.CartTotalDetail> cartTotalDisposables = null;
        datamanager.model.buynow.cart.CartTotalDetail cartTotal = null;
        // 0x16 is 0x10 | 0x4 | 0x2, so the totals are re-read after invalidateAll, a new view
        // model or a LiveData change; an item-binding change alone gives 0x1 & 0x16 = 0, and only
        // the child binding runs.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartTotalDisposables
                    cartTotalDisposables = viewModel.getDisposables();
                }
            // Observes the current LiveData as local field 1 and replaces any earlier
            // registration; passing null, when there is no view model, removes the observation.
            updateLiveDataRegistration(1, cartTotalDisposables);

                if (cartTotalDisposables != null) {
                    // cartTotal stays null when there is no view model or no LiveData, and the
                    // renderers then receive null.
                    cartTotal = cartTotalDisposables.getValue();
                }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            com.synovan.ui.cart.CartTotalsRenderer.renderShipping(this.amountPayableLayout, cartTotal);
            com.synovan.ui.cart.CartTotalsRenderer.renderTaxes(this.itemsLayout, cartTotal);
        }
        // The included item binding runs after this binding's own views have been updated.
        ViewDataBinding.executeBindingsOn(itemBinding);
    }
}
