/*
 * Binds a submission-history list layout with spinners, a series label, a recycler view and an
 * empty view. It declares no variables or observed fields, so after the views are mapped its
 * binding pass only clears the pending flag.
 */
package com.synovan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emirates.loto.R;

public class SubmissionHistoryBinding extends com.synovan.databinding.ListWithEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The seven id-bearing views take slots 1 to 7 in order; slot 0 is the root.
        sViewsWithIds.put(R.id.linear_spinner, 1);
        sViewsWithIds.put(R.id.lotto_spinner, 2);
        sViewsWithIds.put(R.id.linear_series, 3);
        sViewsWithIds.put(R.id.txt_winner_series, 4);
        sViewsWithIds.put(R.id.txt_participation_label, 5);
        sViewsWithIds.put(R.id.rv_submission_history, 6);
        sViewsWithIds.put(R.id.view_empty, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SubmissionHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SubmissionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order.
        // bindings[3] (linear_series) comes first, then bindings[1] (linear_spinner) and
        // bindings[2] (lotto_spinner), and the recycler at 6 precedes the participation label at 5
        // and the winner-series text at 4.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.synovan.widgets.EmptyView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the single dirty bit set, so a first binding pass is pending.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
