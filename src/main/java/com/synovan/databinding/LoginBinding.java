/*
 * Connects a login screen layout to its views. A static table assigns twenty view ids to slots,
 * the public constructor builds the slot array from the root, and the private constructor casts
 * each slot and hands the views to the superclass in that class's parameter order. No variables
 * are bound, so the dirty flag only records whether a rebind was requested.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class LoginBinding extends MobileLoginBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root coordinator layout, which has no entry here. The twenty ids take
        // slots 1 to 20, so mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.layout2, 2);
        sViewsWithIds.put(R.id.layout3, 3);
        sViewsWithIds.put(R.id.skip, 4);
        sViewsWithIds.put(R.id.txv_lbl_skip, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.header_txt, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.sub_header, 9);
        sViewsWithIds.put(R.id.credentials, 10);
        sViewsWithIds.put(R.id.edt_email, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.phone_number, 13);
        sViewsWithIds.put(R.id.input_mobile, 14);
        sViewsWithIds.put(R.id.password, 15);
        sViewsWithIds.put(R.id.pass, 16);
        sViewsWithIds.put(R.id.forgot_pass, 17);
        sViewsWithIds.put(R.id.btnActon, 18);
        sViewsWithIds.put(R.id.txtfooter, 19);
        sViewsWithIds.put(R.id.signup, 20);
    }

    public LoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.synovan.widgets.AppActionButton) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.synovan.widgets.AppInputView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.synovan.widgets.MobileInputView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.synovan.widgets.AppInputView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        // layoutCoordinator is the superclass field holding slot 0, the root. Its tag is cleared,
        // then the root is tagged with this binding and a first rebind is scheduled.
        this.layoutCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag used. Any nonzero value makes hasPendingBindings return true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts with all bits set, so a binding is pending from construction until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
