/*
 * Binds a FlyInfo layout that has no variables and no observed fields: it maps the root and six
 * id-bearing views into slots and hands them to the base constructor, and its binding pass only
 * clears the pending flag.
 */
package com.synovan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emirates.loto.R;

public class FlyInfoBinding extends com.synovan.databinding.FlyInfoBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root; the ids fill slots 1 to 6.
        sViewsWithIds.put(R.id.view_blue, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.fly_info_container, 3);
        sViewsWithIds.put(R.id.card_action_container, 4);
        sViewsWithIds.put(R.id.btn_action1, 5);
        sViewsWithIds.put(R.id.btn_action2, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FlyInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FlyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[4], the card_action_container view, is passed as cardActionContainer and so
        // ends up in the base's cardView field; bindings[2], card_view, is passed as cardView.
        super(bindingComponent, root, 0
                , (com.synovan.widgets.AppActionButton) bindings[5]
                , (com.synovan.widgets.AppActionButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the one dirty bit, so hasPendingBindings is true until the first executeBindings.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
