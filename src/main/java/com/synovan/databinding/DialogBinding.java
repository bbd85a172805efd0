/*
 * Binds a dialog layout that has no variables and no observed fields: it maps the root and five
 * id-bearing views into slots, and its binding pass only clears the pending flag.
 */
package com.synovan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emirates.loto.R;

public class DialogBinding extends com.synovan.databinding.DialogBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 5 hold the cancel image, title, message and the two buttons; slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.img_cancel, 1);
        sViewsWithIds.put(R.id.txv_tittle, 2);
        sViewsWithIds.put(R.id.txv_message, 3);
        sViewsWithIds.put(R.id.btn_shop_more, 4);
        sViewsWithIds.put(R.id.btn_checkout, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has nothing to report and returns
        // false.
        super(bindingComponent, root, 0
                , (com.synovan.widgets.AppActionButton) bindings[5]
                , (com.synovan.widgets.AppActionButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags is what lets hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
