/*
 * Shows LottoList entries in a spinner, each as its validTo date formatted by
 * AppUtils.formatDateOnly. The closed view and the dropdown rows both come from createItemView,
 * which inflates a fresh row layout on each call and fills its single text view.
 */
package com.synovan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.emirates.loto.R;
import com.synovan.AppUtils;

import datamanager.model.submission.lottoList.LottoList;

import java.util.List;

public class LottoListSpinnerAdapter extends ArrayAdapter<LottoList> {
    List<LottoList> items;
    LayoutInflater inflater;

    public LottoListSpinnerAdapter(Context context, int resource, List<LottoList> items) {
        super(context, resource, items);
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Both callers pass the list given to the constructor, so position must lie within it.
     */
    public View createItemView(int position, View recycledView, ViewGroup parent, List<LottoList> items) {
        String itemText = AppUtils.formatDateOnly(items.get(position).getValidTo());

        final View view = inflater.inflate(R.layout.layout_item_spinner, parent, false);

        AppCompatTextView tvItem = view.findViewById(R.id.txt_spinner_item);
        tvItem.setText(itemText);
        return view;
    }

    @Override
    public View getDropDownView(int position, View recycledView, ViewGroup parent) {
        return createItemView(position, recycledView, parent, items);
    }

    @Override
    public View getView(int position, View recycledView, ViewGroup parent) {
        return  createItemView(position, recycledView, parent, items);
    }
}
