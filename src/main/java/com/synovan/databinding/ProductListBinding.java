/*
 * Concrete binding for a product carousel screen: a RelativeLayout root with a scroll view of
 * products, a header, an empty-state layout and two text views. No variables are bound, so it
 * tracks only one dirty flag for the base rebind cycle.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ProductListBinding extends CarouselBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // The root is slot 0, so the five ids take slots 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds.put(R.id.vpg_product_list, 1);
        sViewsWithIds.put(R.id.txt_buynow_header, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.tv_text_1, 4);
        sViewsWithIds.put(R.id.tv_text_2, 5);
    }

    public ProductListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root RelativeLayout from slot 0 goes to the superclass as a view field rather than
        // into a private mRoot, so its tag is cleared through the inherited layout field.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (AppCompatTextView) bindings[2], (DiscreteScrollView) bindings[1]);
        this.layout.setTag(null);
        setRootTag(view);
        // The constructor ends with invalidateAll, which sets flag 1 and requests the first rebind
        // once all views are in place.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
