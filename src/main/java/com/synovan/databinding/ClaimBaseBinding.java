/*
 * Base binding for a claim screen: it exposes the action button and the included toolbar binding,
 * and holds the claim view model for a subclass, which must implement setViewModel.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ClaimBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.Button button;
    protected com.synovan.claim.ClaimViewModel viewModel;
    @NonNull
    public final com.synovan.databinding.ToolbarBinding toolbarBinding;

    protected ClaimBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                ,@NonNull android.widget.Button button
                ,@NonNull androidx.cardview.widget.CardView cardView
                ,@NonNull android.widget.FrameLayout fragmentContainer
                ,@NonNull ToolbarBinding toolbarBinding
            ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar binding as a child, so that the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarBinding);
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.synovan.claim.ClaimViewModel viewModel);

}
