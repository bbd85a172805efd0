/*
 * Filters a fixed snapshot of items, copied at construction, by case-insensitive prefix of each
 * item's filter text and pushes the result into the adapter. As an android.widget.Filter,
 * performFiltering runs on a worker thread and publishResults on the UI thread.
 */
package com.synovan.widgets;

import android.text.TextUtils;
import android.widget.Filter;

import datamanager.model.FilterProvider;

import java.util.ArrayList;
import java.util.List;

public class ListFilter<T extends FilterProvider> extends Filter {

    private final List<T> items;
    private FilterableListAdapter adapter;
    private boolean filterFlag = false;

    public ListFilter(FilterableListAdapter adapter, List<T> list, boolean filterFlag) {
        this.adapter = adapter;
        this.items = new ArrayList<>();
        this.items.addAll(list);
        this.filterFlag = filterFlag;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // An empty snapshot returns null results, which publishResults turns into an empty
        // adapter.
        if (items == null || items.isEmpty())
            return null;

        if (TextUtils.isEmpty(constraint)) {
            filterResults.count = items.size();
            filterResults.values = items;

        } else {
            // Both sides are upper-cased, so constraint "ab" keeps "Abu" (ABU starts with AB) but
            // drops "Cab".
            constraint = constraint.toString().toUpperCase();
            List<T> values = new ArrayList<>();

            for (int i = 0; i < items.size(); i++) {
                // String.valueOf turns null filter text into the string "null".
                String dataString = String.valueOf(items.get(i).getFilter(filterFlag));

                if (dataString.length() >= constraint.length()) {
                    if (dataString.toUpperCase().startsWith(constraint.toString())) {
                        values.add(items.get(i));
                    }
                }
            }

            filterResults.count = values.size();
            filterResults.values = values;
        }

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults filterResults) {
        if (null != filterResults && filterResults.values instanceof ArrayList<?>) {
            adapter.setItems((ArrayList<? extends FilterProvider>) filterResults.values);
        } else {
            adapter.setItems(null);
        }
    }
}
