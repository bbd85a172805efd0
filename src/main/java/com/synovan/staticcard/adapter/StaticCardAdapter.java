/*
 * RecyclerView adapter that shows each CardItem as a card with its title and its icon drawn above
 * the text, and passes taps to OnCardClickListener with the item and its position. The list and
 * listener are kept as given; the inflater is made on the first onCreateViewHolder from the
 * parent's context.
 */
package com.synovan.staticcard.adapter;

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
    private List<CardItem> items;
    private OnCardClickListener listener;
    /**
     * Created lazily from the first parent's context and then reused for every later view holder.
     */
    private LayoutInflater inflater;

    public StaticCardAdapter(Context context,List<CardItem> items,OnCardClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CardTextBaseBinding itemBinding = DataBindingUtil.inflate(inflater,R.layout.static_card, parent, false);
        return new CardViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, final int position) {
        holder.binding.cardText.setText(items.get(position).getTitle());
        // The relative compound drawable slots are start, top, end, bottom, so the icon goes in
        // the top slot, above the title.
        holder.binding.cardText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, items.get(position).getIcon(), null, null);
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the holder was bound; if the list changes
                // without a rebind, the click reports the old index.
                listener.onItemClick(items.get(position),position);
            }
        });
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        private final CardTextBaseBinding binding;

        public CardViewHolder(CardTextBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    // Define the interface for item click listener
    public interface OnCardClickListener {
        /**
         * Receives both the item and its adapter position; StaticCardListFragment decides what to
         * open from the position alone.
         */
        void onItemClick(CardItem data, int position);
    }
}
