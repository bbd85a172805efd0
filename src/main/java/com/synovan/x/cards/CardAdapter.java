/*
 * RecyclerView adapter that shows each CardItem's title with its icon above the text in a
 * static_card layout and reports taps with the item and position. Rows are inflated through data
 * binding, and the inflater is created once from the first parent. The list is used by reference,
 * so changes to it appear only after the caller notifies the adapter.
 */
package com.synovan.x.cards;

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

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    /**
     * Created lazily in onCreateViewHolder from the first parent's context, then reused for later
     * rows.
     */
    private LayoutInflater inflater;
    private List<CardItem> items;
    private CardClickListener listener;

    public CardAdapter(Context context, List<CardItem> items, CardClickListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface CardClickListener {
        void onItemClick(CardItem item, int position);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.binding.cardText.setText(items.get(position).getTitle());
        // The icon goes in the top slot, placed relative to layout direction and sized to its
        // intrinsic bounds.
        holder.binding.cardText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, items.get(position).getIcon(), null, null);
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. The listener must be non-null, because
                // taps call it unchecked.
                listener.onItemClick(items.get(position), position);
            }
        });
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final CardTextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.static_card, parent, false);
        return new CardViewHolder(binding);
    }


    public class CardViewHolder extends RecyclerView.ViewHolder {
        private final CardTextBaseBinding binding;

        public CardViewHolder(CardTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
