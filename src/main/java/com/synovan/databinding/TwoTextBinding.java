/*
 * Concrete binding for the two-text layout. mapBindings fills three slots, the LinearLayout root
 * at 0 and tv_text_1 and tv_text_2 at 1 and 2, which the private constructor passes to
 * TwoTextBaseBinding in slot order. It clears the root tag, stores this binding on the root and
 * requests the first pass. executeBindings only resets dirtyFlags because no data is bound.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class TwoTextBinding extends TwoTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_text_1, 1);
        viewIdMap.put(R.id.tv_text_2, 2);
    }
    // state
    private long dirtyFlags = -1;

    public TwoTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 is the highest mapped index, 2, plus one. A smaller count would leave
        // no slot for tv_text_2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private TwoTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // textContainer is the root, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.textContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the one pending pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass, after which hasPendingBindings
            // returns false.
            this.dirtyFlags = 0;
        }
    }
}
