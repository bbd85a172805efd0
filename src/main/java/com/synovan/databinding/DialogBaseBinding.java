/*
 * Abstract base for a dialog layout's binding: the constructor hands the binding component, root
 * view and observed-field count to ViewDataBinding, and a subclass supplies the views and the
 * binding logic.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogBaseBinding extends androidx.databinding.ViewDataBinding {

    protected DialogBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                ,@NonNull com.synovan.widgets.AppActionButton btnCheckout
                ,@NonNull com.synovan.widgets.AppActionButton btnShopMore
                ,@NonNull android.widget.ImageView imgCancel
                ,@NonNull android.widget.TextView txvMessage
                ,@NonNull android.widget.TextView txvTittle
            ) {
        super(bindingComponent, root, localFieldCount);
    }

}
