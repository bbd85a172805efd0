/*
 * Shows registered product codes in a RecyclerView, one single-text row per model, with each row's
 * text set to the model's product code. The list passed to the constructor or to setProducts is
 * kept by reference, so the caller's later changes to that list appear after a notify. Each
 * ProductViewHolder keeps its data binding, so binding a row needs no view lookup.
 */
package com.synovan.registerproduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.databinding.AbstractSingleTextBinding;

import datamanager.model.RegisterProduct.RegisterProductModel;

import java.util.ArrayList;
import java.util.List;

public class RegisterProductAdapter extends RecyclerView.Adapter<RegisterProductAdapter.ProductViewHolder> {
    private LayoutInflater inflater;
     private List<RegisterProductModel> products;

    public RegisterProductAdapter(ArrayList<RegisterProductModel> products, RegisterItemListener listener, Context context) {
        this.products = products;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        AbstractSingleTextBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.register_product_rv_items, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.binding.textView.setText(products.get(position).getProductCode());

    }

    public interface RegisterItemListener {

    }

    /**
     * Swaps the list reference and redraws every row, with no per-item diff.
     */
    public void setProducts(ArrayList<RegisterProductModel> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        private final AbstractSingleTextBinding binding;

        ProductViewHolder(final AbstractSingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
