/*
 * Shows a list of LottoSeriesItem objects, each in its own LottoSeriesView built in code rather
 * than inflated from a layout. Binding hands the item at that position to the view's bind method.
 * The list passed in is held by reference, so changes to it appear only after the adapter is
 * notified.
 */
package com.synovan.bririnia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synovan.bririnia.model.LottoSeriesItem;
import com.synovan.bririnia.widget.LottoSeriesView;

import java.util.ArrayList;

public class BririNiaAdapter extends RecyclerView.Adapter<BririNiaAdapter.BririNiaViewHolder> {

    private ArrayList<LottoSeriesItem> items;

    public BririNiaAdapter(Context context, ArrayList<LottoSeriesItem> items) {
        this.items = items;
    }


    @Override
    public BririNiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BririNiaViewHolder(new LottoSeriesView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BririNiaViewHolder holder, int position) {
        View view = holder.itemView;
        // Every holder is created around a LottoSeriesView, so this check passes for each row.
        if (view instanceof LottoSeriesView) {
            ((LottoSeriesView) view).bind(getItem(position));
        }
    }

    public LottoSeriesItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class BririNiaViewHolder extends RecyclerView.ViewHolder {

        BririNiaViewHolder(View itemView) {
            super(itemView);

        }
    }
}
