/*
 * Concrete binding for a stepper screen: a toolbar included in the root, a stepper view, a view
 * pager, and previous and save buttons on a card. It observes one local field and passes the
 * lifecycle owner, invalidation, pending checks and execution to the pagerState binding from its
 * superclass, so that nested binding stays in step with this one.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emirates.loto.R;
import com.synovan.claim.ClaimViewModel;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.LottoViewPager;
import com.synovan.widgets.StepperView;

public class CheckoutStepperBinding extends WizardBinding {
    /**
     * Seven slots: the root at 0, the toolbar include at 1, and the views with ids at 2 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final RelativeLayout mRoot;

    static {
        // Declares that the root view in slot 0 holds one include named toolbar, built from
        // R.layout.toolbar, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepper_view, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.btn_prev, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }

    public CheckoutStepperBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private CheckoutStepperBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppActionButton) bindings[5], (AppActionButton) bindings[6], (CardView) bindings[4], (StepperView) bindings[2], (LottoViewPager) bindings[3], (ToolbarBinding) bindings[1]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 marks this binding dirty, by setting bit 1; any other id returns false, so
     * no rebind is requested.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The nested binding's pending work runs in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.pagerState);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData observed by the nested binding follows this
        // screen's lifecycle.
        this.pagerState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ClaimViewModel claimViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((ClaimViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included toolbar layout
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so a caller that flushes only when this
        // returns true still reaches it.
        if (this.pagerState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit value 4, which is separate from the toolbar bit 1. The nested binding is
            // invalidated next, then one rebind is scheduled.
            this.mDirtyFlags = 4;
        }
        this.pagerState.invalidateAll();
        requestRebind();
    }
}
