/*
 * Feeds PickupStore entries to a Spinner, with each entry shown as "address- phone". Open-list
 * rows are plain text views, while the closed spinner shows a non-focusable AppInputView that
 * opens the Spinner passed to the constructor. PickupViewModel.parseStores stores a day name in
 * the address field and a formatted date in the phone field, so in that flow each row reads as the
 * day followed by its date.
 */
package com.synovan.pickup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.emirates.loto.R;
import com.synovan.widgets.AppInputView;

import app.com.networkmanager.pickupstore.PickupStore;

import java.util.List;

public class RangeSpinnerAdapter extends ArrayAdapter<PickupStore> {

    private Context context;

    private Spinner spinner;

    public RangeSpinnerAdapter(Context context, Spinner spinner, List<PickupStore> nameList) {
        super(context, R.layout.textview, nameList);
        this.context = context;
        this.spinner = spinner;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call without reusing convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.textview, parent, false);
        TextView textView = (TextView) view;
        // The label is address, then "- ", then phone; for example, address "A" and phone "B" give
        // "A- B".
        textView.setText(getItem(position).getStoreAddress() + "- " + getItem(position).getStorePhone());
        return textView;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        AppInputView inputView = new AppInputView(context);
        inputView.setClickable(false);
        inputView.setFocusable(false);
        inputView.setLongClickable(false);
        // Tapping the display forwards to the spinner to open its list.
        inputView.setInteractive(true, view -> spinner.performClick());
        inputView.setInputText(getItem(position).getStoreAddress() + "- " + getItem(position).getStorePhone());
        return inputView;
    }
}
