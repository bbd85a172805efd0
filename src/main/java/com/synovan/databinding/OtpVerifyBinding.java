/*
 * Concrete binding for a one-time-password verification layout: a close image, an OTP input, a
 * resend text and a verify button under a LinearLayout root. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;

public class OtpVerifyBinding extends InputActionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the four views with ids; mapBindings is asked for 5 slots so the root fits
     * at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        sViewsWithIds.put(R.id.imv_close, 1);
        sViewsWithIds.put(R.id.input_otp, 2);
        sViewsWithIds.put(R.id.txv_resend_otp, 3);
        sViewsWithIds.put(R.id.btn_verify, 4);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the button, close image, input and resend text in that order, so
        // the casts read slots 4, 1, 2 and 3 rather than counting upward.
        super(bindingComponent, view, 0, (AppActionButton) bindings[4], (ImageView) bindings[1], (AppInputView) bindings[2], (TextView) bindings[3]);
        this.mRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag attaches this binding before invalidateAll
        // schedules the first rebind.
        this.mRoot.setTag(null);
        setRootTag(view);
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
