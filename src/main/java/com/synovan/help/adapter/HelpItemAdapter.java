/*
 * Turns a list of CardItem objects into tappable cards, each showing a title with its icon drawn
 * above the text. Each tap is forwarded with the item and its position to an
 * OnHelpItemClickListener.
 */
package com.synovan.help.adapter;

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

public class HelpItemAdapter extends RecyclerView.Adapter<HelpItemAdapter.HelpItemViewHolder> {

    private LayoutInflater inflater;
    private OnHelpItemClickListener listener;
    /**
     * Held as passed in; getItemCount and every bind read this list directly.
     */
    private List<CardItem> items;

    public HelpItemAdapter(Context context, List<CardItem> items, OnHelpItemClickListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final HelpItemViewHolder holder, final int position) {
        holder.binding.cardText.setText(items.get(position).getTitle());
        // The icon goes in the top slot of the start, top, end, bottom order, at its intrinsic
        // size.
        holder.binding.cardText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, items.get(position).getIcon(), null, null);
        // The listener captures the position at bind time; that position is used to read the item
        // and is also reported to the caller.
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { listener.onItemClick(items.get(position), position); }
        });
    }

    @Override
    public HelpItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // view holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final CardTextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.static_card, parent, false);
        return new HelpItemViewHolder(binding);
    }

    public interface OnHelpItemClickListener {
        void onItemClick(CardItem element, int position);
    }

    public class HelpItemViewHolder extends RecyclerView.ViewHolder {
        private final CardTextBaseBinding binding;

        public HelpItemViewHolder(CardTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
