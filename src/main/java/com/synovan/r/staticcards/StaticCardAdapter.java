/*
 * Binds a list of CardItems to cards inflated from R.layout.static_card. Each card shows its title
 * with its icon above the text, and tapping a card calls the OnItemClickListener with the item and
 * its position. The list is stored as passed in. Each holder keeps its binding, so
 * onBindViewHolder can reach the views directly.
 */
package com.synovan.r.staticcards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.databinding.CardTextBaseBinding;
import com.synovan.x.viewmodel.CardItem;

import java.util.List;

public class StaticCardAdapter extends RecyclerView.Adapter<StaticCardAdapter.CardViewHolder> {
    /**
     * Created once, from the context of the first parent, and reused for later holders.
     */
    private LayoutInflater inflater;
    private List<CardItem> items;
    private OnItemClickListener listener;
    public StaticCardAdapter(Context context, List<CardItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CardTextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.static_card, parent, false);
        return new CardViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.binding.cardText.setText(items.get(position).getTitle());
        // Puts the icon in the top slot, above the text, at its intrinsic size.
        holder.binding.cardText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, items.get(position).getIcon(), null, null);

        // The click listener captures position from this bind, so it reports the index the holder
        // had when it was last bound.
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(items.get(position), position);
            }
        });

    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    public class CardViewHolder extends RecyclerView.ViewHolder {
        private final CardTextBaseBinding binding;
        public CardViewHolder(CardTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public interface OnItemClickListener{
        void onItemClick(CardItem item, int position);
    }
}
