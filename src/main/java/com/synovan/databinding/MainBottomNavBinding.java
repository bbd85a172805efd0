/*
 * Binds the main screen layout and its bottom navigation bar. A static table gives seventeen view
 * ids slots 1 to 17, and the public constructor collects the views from the root into an 18-slot
 * array, with the root relative layout in slot 0. The private constructor passes those views to
 * the superclass. No variables are bound, so rebinding does nothing but clear the pending flag.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class MainBottomNavBinding extends PagerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each tab takes three consecutive slots in the order layout, icon, text; home, for
        // example, uses slots 2, 3 and 4. The bar itself is slot 1 and the view pager is slot 17.
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.home_layout, 2);
        sViewsWithIds.put(R.id.icon_home, 3);
        sViewsWithIds.put(R.id.txt_home, 4);
        sViewsWithIds.put(R.id.howtoplay_layout, 5);
        sViewsWithIds.put(R.id.icon_howtoplay, 6);
        sViewsWithIds.put(R.id.txt_howtoplay, 7);
        sViewsWithIds.put(R.id.register_product_layout, 8);
        sViewsWithIds.put(R.id.icon_playnow, 9);
        sViewsWithIds.put(R.id.txt_playnow, 10);
        sViewsWithIds.put(R.id.store_layout, 11);
        sViewsWithIds.put(R.id.icon_stores, 12);
        sViewsWithIds.put(R.id.txt_stores, 13);
        sViewsWithIds.put(R.id.buy_layout, 14);
        sViewsWithIds.put(R.id.icon_buynow, 15);
        sViewsWithIds.put(R.id.txt_buynow, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
    }

    public MainBottomNavBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainBottomNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views grouped by type rather than by slot, which is why the buy
        // layout in slot 14 comes second here. The order must match that parameter list exactly,
        // or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.synovan.widgets.TeshrinTextView) bindings[16]
            , (com.synovan.widgets.TeshrinTextView) bindings[4]
            , (com.synovan.widgets.TeshrinTextView) bindings[7]
            , (com.synovan.widgets.TeshrinTextView) bindings[10]
            , (com.synovan.widgets.TeshrinTextView) bindings[13]

            , (com.synovan.widgets.LottoViewPager) bindings[17]
            );
        // rootLayout is the superclass field for slot 0. After its tag is cleared, the root view
        // is tagged with this binding and a first rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings only resets the flag.
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the local field count of 0 means no observable fields are
        // registered.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1; in both
     * states a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
