/*
 * Concrete binding for a password-recovery form whose root is a ScrollView. The public constructor
 * maps the tree into an eight-slot array, and the private one hands slots 1 to 7 to
 * AbstractLoginFormBinding. It declares no variables and executeBindings writes nothing. The dirty
 * flags therefore only move between the 0x1 that invalidateAll sets and zero, and
 * hasPendingBindings reads that state.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class ForgotPasswordBinding extends AbstractLoginFormBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers decide where mapBindings places each view. Changing one means changing
     * the cast that reads that slot below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.credentials, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.input_mobile, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.check_box, 5);
        sViewsWithIds.put(R.id.label_recover, 6);
        sViewsWithIds.put(R.id.btnActon, 7);
    }

    // views
    private final android.widget.ScrollView scrollView;

    // state, dirtyFlags
    private long dirtyFlags = -1;

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 8 covers slot 0 for the ScrollView root plus slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. Slot 7, the action button, comes first,
        // then slot 5, the checkbox, and slot 1, the credentials layout.
        super(bindingComponent, root,
            0
            , (com.synovan.widgets.AppActionButton) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.synovan.widgets.AppInputView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.synovan.widgets.MobileInputView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The root's layout tag is cleared before this binding is attached as the root tag.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor calls this method, so the initial -1 becomes 0x1 and stays pending
            // until the first executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables exist here; true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
