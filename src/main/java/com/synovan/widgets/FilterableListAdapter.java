/*
 * A RecyclerView adapter that shows each FilterProvider item as a single TextView, using the text
 * the item returns for filterFlag, and supports prefix filtering through a ListFilter. The filter
 * writes its results back with setItems, which refills the displayed list, and row clicks report
 * the item at the clicked position from that same list.
 */
package com.synovan.widgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;

import datamanager.model.FilterProvider;

import java.util.ArrayList;
import java.util.List;

public class FilterableListAdapter<T extends FilterProvider> extends RecyclerView.Adapter<FilterableListAdapter.ItemViewHolder> implements Filterable {

    private List<T> items;
    private OnItemClickListener<T> itemClickListener;
    /**
     * Created on the first getFilter call from the items present then; later setItems calls,
     * including those from the filter itself, do not change its source.
     */
    private ListFilter<T> cachedFilter;
    private boolean filterFlag = false;

    public FilterableListAdapter() {
        items = new ArrayList<>();
    }

    public FilterableListAdapter(List<T> items, boolean filterFlag) {
        this(filterFlag);

        // The given list is copied into the adapter's own list, so later changes to the caller's
        // list are not seen.
        if (null != items)
            this.items.addAll(items);
    }

    public FilterableListAdapter(boolean filterFlag) {
        this();
        this.filterFlag = filterFlag;
    }

    @Override
    public FilterableListAdapter<T>.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.textview, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterableListAdapter.ItemViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getItems().get(position).getFilter(filterFlag));
    }

    @Override
    public Filter getFilter() {
        if (cachedFilter == null) {
            cachedFilter = new ListFilter<>(this, items, filterFlag);
        }

        return cachedFilter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Action {
        void onAction();
    }

    public void setOnItemClickListener(OnItemClickListener<T> clickListener) {
        itemClickListener = clickListener;
    }

    public void setItems(List<? extends FilterProvider> list) {
        if (null == items || items.isEmpty()) {
            items = new ArrayList<>();
        }

        // When the list already holds items it is cleared and refilled in place, so a reference
        // taken from getItems stays current; an empty list is first swapped for a new one.
        items.clear();

        if (null != list) {
            items.addAll((List<T>) list);
        }

        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T extends FilterProvider> {
        void onItemClick(T model, int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(TextView itemView) {
            super(itemView);

            itemView.setOnClickListener(v -> {
                // getAdapterPosition is NO_POSITION when the holder no longer maps to an item, for
                // example during removal; such taps are ignored.
                if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(items.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }

    public List<T> getItems() {
        return items;
    }
}
