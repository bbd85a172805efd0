/*
 * Shows a list of FavSeries rows, each inflated from item_favourite through its data-binding
 * object, and reports a tap on a row's container to OnFavouriteClickListener. The list is held by
 * reference. The owner can refill it and call notifyDataSetChanged without passing in a new list.
 */
package com.synovan.favourites.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.databinding.FavSeriesItemBinding;

import datamanager.model.bririnia.favourites.FavSeries;

import java.util.List;

public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.ViewHolder> {

    private List<FavSeries> favourites;
    private LayoutInflater inflater;
    private OnFavouriteClickListener listener;

    public FavouritesAdapter(List<FavSeries> favourites, OnFavouriteClickListener listener) {
        this.favourites = favourites;
        this.listener = listener;
    }

    @Override
    public FavouritesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        FavSeriesItemBinding binding = (FavSeriesItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_favourite, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each bind replaces the row's click listener. The new listener keeps the position passed
        // in here and reads the item from the shared list again when tapped.
        holder.binding.setFavSeries(favourites.get(position));
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a null listener, taps do nothing.
                if (listener != null) {
                    listener.onItemClick(favourites.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list at call time, so it reflects the owner's latest
        // contents.
        return favourites.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final FavSeriesItemBinding binding;

        public ViewHolder(FavSeriesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnFavouriteClickListener {
        void onItemClick(FavSeries favSeries);
    }

}
