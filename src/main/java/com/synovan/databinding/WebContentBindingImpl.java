/*
 * Binding whose whole layout is one WebView: mapBindings fills a single slot, the root, which
 * becomes webView. Variable id 40 is routed to setViewModel with a ClaimViewModel, and other ids
 * are refused. invalidateAll sets bit 2 and requests a rebind, and executeBindings clears the
 * flags.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synovan.claim.ClaimViewModel;

public class WebContentBindingImpl extends AbstractWebContentBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    private long pendingFlags;
    public WebContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and a null sparseIds are enough because the root is the only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIds));
    }
    private WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[0]
        );
        this.pendingFlags = -1L;
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; any nonzero value counts as pending.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any id other than 40 returns false. A value of another type under id 40 fails the cast
        // with a ClassCastException.
        if (40 == variableId) {
            setViewModel((ClaimViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClaimViewModel viewModel) {
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}
