/*
 * Concrete checkout binding that nests an included address layout. mapBindings fills nine slots:
 * the root at 0, the address container at 1, the included view_address binding at 2, and six views
 * through sparseIds. A change reported by the included binding sets bit 1, while invalidateAll
 * sets bit 4 and also invalidates the included binding. executeBindings clears the flags and then
 * runs the included binding's pending work. hasPendingBindings and setLifecycleOwner likewise
 * forward to the included binding held in includedList.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emirates.loto.R;
import com.synovan.purchase.checkout.viewmodel.CheckoutViewModel;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.EmptyView;

public class CheckoutBinding extends AbstractCartBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    private final LinearLayout addressContainer;
    private final LinearLayout rootContainer;
    private long pendingFlags;
    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sparseIds));
    }
    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observed field exists, handled as local field 0 in
        // onFieldChange and cast there to TicketBinding.
        super(bindingComponent, root, 1
                , (AppActionButton) bindings[8]
                , (LinearLayout) bindings[4]
                , (RadioGroup) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TicketBinding) bindings[2]
                , (EmptyView) bindings[3]
        );
        this.pendingFlags = -1L;
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Slot 1 is the container that holds the view_address include, as setIncludes(1, ...)
        // declares. Its tag is cleared like the root's.
        this.addressContainer = (LinearLayout) bindings[1];
        this.addressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Sized to the nine slots. setIncludes(1, ...) says the view at slot 1 holds an include of
        // view_address, whose binding lands in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1,
                new String[]{"view_address"},
                new int[]{2},
                new int[]{R.layout.view_address});
        sparseIds = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the root, the container and the
        // included binding.
        sparseIds.put(R.id.view_empty, 3);
        sparseIds.put(R.id.lly_content_view, 4);
        sparseIds.put(R.id.txv_sub_total, 5);
        sparseIds.put(R.id.rg_shipping_options, 6);
        sparseIds.put(R.id.txv_amt_payable, 7);
        sparseIds.put(R.id.btn_checkout, 8);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
        // Runs after this binding's flags are cleared, so the included address view is brought up
        // to date in the same pass as its parent.
        ViewDataBinding.executeBindingsOn(includedList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because it asks a separate binding. A pending change in the
        // included view alone still makes this return true.
        if (this.includedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind and stays apart from bit 1, which onChangeAddressView
            // sets. Example: invalidateAll leaves 4, and a later address change gives 4 | 1 = 5.
            this.pendingFlags = 4L;
        }
        this.includedList.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner as its parent.
        this.includedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 40 belongs to this binding. Any other id returns false, so the caller
        // learns the variable is not declared here.
        if (40 == variableId) {
            setViewModel((CheckoutViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable CheckoutViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressView((TicketBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressView(TicketBinding addressView, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to request a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags = pendingFlags | 1L;
            }
            return true;
        }
        return false;
    }


}
