/*
 * Wires up a profile form layout that includes a toolbar layout, without binding any variables of
 * its own. The constructor maps 15 views and hands them to the superclass. The included
 * ToolbarBinding is treated as observed field 0. This binding forwards invalidation, the lifecycle
 * owner and pending-binding checks to the toolbar, and each executeBindings pass runs the
 * toolbar's bindings after clearing its own flags.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emirates.loto.R;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

public class ProfileFormBinding extends AddressFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes the toolbar layout, whose binding fills slot 1; the id map then
        // places the other views in slots 2 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_txt, 2);
        sViewsWithIds.put(R.id.linear_logged_in_user, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.input_mobile, 7);
        sViewsWithIds.put(R.id.txv_error_view, 8);
        sViewsWithIds.put(R.id.msgtxt, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.txt_error_message, 11);
        sViewsWithIds.put(R.id.txt_char_count, 12);
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.btnActon, 14);
    }

    private final RelativeLayout mBoundView0;
    // bit 0: included toolbar changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
        );
    }
    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is the included toolbar at id 0.
        super(bindingComponent, root, 1
                , (AppActionButton) bindings[14]
                , (CardView) bindings[13]
                , (AppInputView) bindings[6]
                , (AppInputView) bindings[4]
                , (MobileInputView) bindings[7]
                , (AppInputView) bindings[5]
                , (LinearLayout) bindings[3]
                , (EditText) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (ToolbarBinding) bindings[1]
                );
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts too, so the pair is idle only when both are clean.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes a full refresh of this binding redraw the
        // included layout too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes any lifecycle-aware data with the same owner
        // as this form.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, id 0, sets bit 0x1; other field ids are ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings in the same pass, after this binding's
        // flags are cleared, whether or not bit 0x1 was set.
        executeBindingsOn(toolbar);
    }
}
