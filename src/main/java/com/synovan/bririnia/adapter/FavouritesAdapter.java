/*
 * Lists favourite series with data binding: each row's binding receives its FavSeries, and a tap
 * on either the radio button or the series text reports that same FavSeries to
 * OnFavouriteClickListener. The inflater is created once from the first parent's context and
 * reused for later rows.
 */
package com.synovan.bririnia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.databinding.AbstractFavSeriesBinding;

import datamanager.model.bririnia.favourites.FavSeries;

import java.util.List;

public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.FavouriteViewHolder> {

    private OnFavouriteClickListener listener;
    private LayoutInflater inflater;
    private List<FavSeries> favSeries;

    public FavouritesAdapter(List<FavSeries> favSeries, OnFavouriteClickListener listener) {
        this.favSeries = favSeries;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return favSeries.size();
    }

    @Override
    public void onBindViewHolder(FavouriteViewHolder holder, int position) {
        // Passes the row's FavSeries to the binding as its series variable.
        holder.binding.setSeries(favSeries.get(position));
        holder.binding.radioSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored when no listener was given. The position is read when the
                // click happens, so the list must not change without notifying the adapter.
                if (listener != null)
                    listener.onFavouriteClick(favSeries.get(position));
            }
        });

        // The series text fires the same callback as the radio button, so either tap picks the
        // row.
        holder.binding.textSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onFavouriteClick(favSeries.get(position));
            }
        });
    }


    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        AbstractFavSeriesBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_get_favourite, parent, false);
        return new FavouriteViewHolder(binding);
    }

    public class FavouriteViewHolder extends RecyclerView.ViewHolder {

        private final AbstractFavSeriesBinding binding;

        public FavouriteViewHolder(AbstractFavSeriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the host to learn which favourite series was picked.
     */
    public interface OnFavouriteClickListener {

        void onFavouriteClick(FavSeries favSeries);
    }
}
