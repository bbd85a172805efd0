package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.synovan.bririnia.view.play.DialogViewModel;

public abstract class DialogBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final com.synovan.widgets.AppInputView inputView;
    @NonNull
    public final com.synovan.widgets.AppActionButton positiveButton;
    @NonNull
    public final com.synovan.widgets.AppActionButton negativeButton;
    protected DialogViewModel viewModel;
    /**
     * The two AppActionButton parameters are positional, so a swapped positive and negative button
     * compiles without error.
     */
    protected DialogBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeIcon
        , com.synovan.widgets.AppInputView inputView
        , com.synovan.widgets.AppActionButton positiveButton
        , com.synovan.widgets.AppActionButton negativeButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.inputView = inputView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

}
