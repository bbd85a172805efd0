/*
 * Abstract binding for a layout with an info card and a pair of action buttons, exposed as public
 * final fields for a subclass that supplies the views.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FlyInfoBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.synovan.widgets.AppActionButton btnAction1;
    @NonNull
    public final com.synovan.widgets.AppActionButton btnAction2;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.RelativeLayout flyInfoContainer;
    // the two buttons under the names the thank-you screen uses
    @NonNull
    public final com.synovan.widgets.AppActionButton actionButton1;
    @NonNull
    public final com.synovan.widgets.AppActionButton actionButton2;

    protected FlyInfoBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                ,@NonNull com.synovan.widgets.AppActionButton btnAction1
                ,@NonNull com.synovan.widgets.AppActionButton btnAction2
                ,@NonNull androidx.cardview.widget.CardView cardActionContainer
                ,@NonNull androidx.cardview.widget.CardView cardView
                ,@NonNull android.widget.RelativeLayout flyInfoContainer
                ,@NonNull android.view.View viewBlue
            ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
        // The public cardView field is filled from the cardActionContainer argument.
        this.cardView = cardActionContainer;
        this.flyInfoContainer = flyInfoContainer;
        // These hold the very same objects as btnAction1 and btnAction2, so a listener or text set
        // through either name affects one button.
        this.actionButton1 = btnAction1;
        this.actionButton2 = btnAction2;
    }

}
