package com.synovan.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This is custom extension to standard RecyclerView.ViewHolder
 *
 * @param <T> it can extend to ViewDataBinding classes
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {


    /**
     * Will hold and make easy access to ViewBinding class hold by this view
     */
    public T binding;

    /**
     * Public constructor to hold inflated binding class.
     *
     * @param binding must inflated view
     */
    public BindingViewHolder(T binding) {
        // The binding's root becomes the item view, so the binding must already be inflated when
        // this holder is built.
        super(binding.getRoot());
        this.binding = binding;
    }


}
