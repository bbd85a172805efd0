/*
 * Binds a password reset form whose root is a RelativeLayout. Ten views are found by id: the form
 * container, a title text, three AppInputView fields, three LinearLayout wrappers, a CardView and
 * an AppActionButton. The class declares no variables and observes nothing, so its bindings pass
 * only clears the dirty flag. The views are reached through the fields that the FormCardBinding
 * superclass stores.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;

public class ResetPasswordBinding extends FormCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        // Each id maps to the slot mapBindings fills for it, slots 1 through 10; slot 0 is the
        // root, which gives the 11 slots requested below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.form, 1);
        viewsWithIds.put(R.id.reset_psw_txt, 2);
        viewsWithIds.put(R.id.old_pass_view, 3);
        viewsWithIds.put(R.id.old_pass, 4);
        viewsWithIds.put(R.id.card_view, 5);
        viewsWithIds.put(R.id.pass, 6);
        viewsWithIds.put(R.id.confirm, 7);
        viewsWithIds.put(R.id.confirm_pass, 8);
        viewsWithIds.put(R.id.card_view_btn, 9);
        viewsWithIds.put(R.id.btnActon, 10);
    }

    public ResetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }




    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so the action button
        // from slot 10 comes first. A changed slot must keep its cast matching the view's class in
        // the layout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppActionButton) bindings[10]
                , (LinearLayout) bindings[5]
                , (CardView) bindings[9]
                , (LinearLayout) bindings[7]
                , (AppInputView) bindings[8]
                , (RelativeLayout) bindings[1]
                , (AppInputView) bindings[4]
                , (LinearLayout) bindings[3]
                , (AppInputView) bindings[6]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is mapped in slot 0 rather than by id, and its tag is cleared before setRootTag
        // records this binding for it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // With no variables, this single bit only makes hasPendingBindings report true
                // until executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
