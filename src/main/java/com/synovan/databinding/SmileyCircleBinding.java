/*
 * Concrete binding for the circle layout. mapBindings fills four slots: the FrameLayout root at 0,
 * linear_circular at 1, iv_circular_smiley at 2 and tv_number at 3. The private constructor passes
 * them as root, image, layout and text view, which is slot order 0, 2, 1, 3, then clears the root
 * tag, registers this binding and requests a first pass. With no variables, executeBindings only
 * resets dirtyFlags.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class SmileyCircleBinding extends SmileyCircleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.linear_circular, 1);
        viewIdMap.put(R.id.iv_circular_smiley, 2);
        viewIdMap.put(R.id.tv_number, 3);
    }
    // state
    private long dirtyFlags = -1;

    public SmileyCircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private SmileyCircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.synovan.widgets.TeshrinTextView) bindings[3]
        );
        // circleFrame is the root, so clearing its tag clears the root's tag.
        this.circleFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and any nonzero value keeps hasPendingBindings true.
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
            // Resetting the flag under the lock completes the pass.
            this.dirtyFlags = 0;
        }
    }
}
