/*
 * Concrete binding for a product list item whose root is a CardView. mapBindings fills seven
 * slots, the root at 0 and six ids at 1 to 6, and the private constructor casts them into
 * CardBindingBase in that class's parameter order rather than slot order. Construction clears the
 * card's tag, stores this binding on the root and requests a first pass. executeBindings only
 * clears dirtyFlags because nothing is bound.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

/**
 * Databinding for item in a list of products.
 */
public class ProductItemBinding2 extends CardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The casts below index by these slot numbers. Adding a view means a new id here, a larger
        // slot count in mapBindings and a matching constructor argument.
        viewIdMap.put(R.id.lly_product_detail, 1);
        viewIdMap.put(R.id.txv_prod_name, 2);
        viewIdMap.put(R.id.txv_price, 3);
        viewIdMap.put(R.id.imv_prod_image, 4);
        viewIdMap.put(R.id.btn_add_to_cart, 5);
        viewIdMap.put(R.id.txv_index, 6);
    }
    // state
    private long dirtyFlags = -1;

    public ProductItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the CardView root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ProductItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are passed in the order 5, 4, 1, 0, 6, 3, 2. Each cast must agree with the view's
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The root is the card, so its tag is cleared through the inherited cardView field.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since invalidation is the only source of pending work.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; there is no view update to make.
            this.dirtyFlags = 0;
        }
    }
}
