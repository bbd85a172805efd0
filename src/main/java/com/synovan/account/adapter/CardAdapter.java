/*
 * Displays a list of CardItem entries as clickable cards: onCreateViewHolder inflates the
 * static_card layout through data binding, onBindViewHolder fills each card with its item's title
 * and icon, and a tap hands the item to the CardClickListener given at construction. The adapter
 * reads from the caller's list itself rather than a copy.
 */
package com.synovan.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.x.viewmodel.CardItem;
import com.synovan.databinding.CardTextBaseBinding;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<com.synovan.account.adapter.CardAdapter.CardViewHolder> {
    private List<CardItem> items;
    private LayoutInflater inflater;
    CardClickListener listener;

    /**
     * The context argument is not stored; the inflater is taken from the parent view in
     * onCreateViewHolder instead.
     */
    public CardAdapter(Context context, List<CardItem> itemList, CardClickListener listener) {
        this.items = itemList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, final int position) {
        holder.binding.cardText.setText(items.get(position).getTitle());
        // The icon goes in the top slot, so it is drawn above the title.
        holder.binding.cardText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, items.get(position).getIcon(), null, null);
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reads the item at the position captured when this holder was bound,
                // not the holder's current adapter position.
                CardItem clickedItem = items.get(position);
                listener.onCardClick(items.get(position));
            }
        });
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created on the first view holder and reused after that.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CardTextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.static_card, parent, false);
        return new CardViewHolder(binding);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        private final CardTextBaseBinding binding;

        public CardViewHolder(final CardTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CardClickListener {
        void onCardClick(CardItem item);
    }
}
