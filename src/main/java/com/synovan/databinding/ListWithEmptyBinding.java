/*
 * Abstract binding base exposing the views of a list layout: filter and list containers, a
 * spinner, a RecyclerView, title and message texts and an EmptyView. A generated subclass locates
 * the views and passes them to the protected constructor, which stores each in a public final
 * field.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synovan.widgets.EmptyView;

public abstract class ListWithEmptyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayoutCompat filterContainer;
    @NonNull
    public final LinearLayoutCompat listContainer;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final EmptyView emptyView;

    protected ListWithEmptyBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull final LinearLayoutCompat filterContainer
            , @NonNull final LinearLayoutCompat listContainer
            , @NonNull final AppCompatSpinner spinner
            , @NonNull final RecyclerView recyclerView
            , @NonNull final TextView messageText
            , @NonNull final AppCompatTextView titleText
            , @NonNull final EmptyView emptyView
    ) {
        // Fields are assigned by parameter position; the subclass must pass views in this order,
        // since the two containers share one type and a swap would not be caught by the compiler.
        super(bindingComponent, root, localFieldCount);
        this.filterContainer = filterContainer;
        this.listContainer = listContainer;
        this.spinner = spinner;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.titleText = titleText;
        this.emptyView = emptyView;
    }
}
