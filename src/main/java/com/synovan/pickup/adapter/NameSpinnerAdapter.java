/*
 * Feeds StoreItem names to a Spinner. Open-list rows are plain text views, while the closed
 * spinner shows an AppInputView holding the selected name. Tapping that input view opens the
 * spinner through the Spinner reference passed in, so the adapter must be attached to that same
 * spinner.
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

import app.com.networkmanager.pickupstore.StoreItem;

import java.util.List;

public class NameSpinnerAdapter extends ArrayAdapter<StoreItem> {

    private Context context;
    private Spinner spinner;

    public NameSpinnerAdapter(Context context, Spinner spinner, List<StoreItem> nameList) {
        // R.layout.textview is given to the base class, but both view methods are overridden and
        // inflate their own views.
        super(context, R.layout.textview, nameList);
        this.context = context;
        this.spinner = spinner;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused.
        View view = LayoutInflater.from(context).inflate(R.layout.textview, parent, false);
        TextView textView = (TextView) view;
        textView.setText(getItem(position).getName());
        return textView;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        AppInputView inputView = new AppInputView(context);
        inputView.setClickable(false);
        inputView.setFocusable(false);
        inputView.setLongClickable(false);
        // The input view ignores its own clicks and focus and instead forwards a tap to
        // spinner.performClick, which opens the drop-down list.
        inputView.setInteractive(true, view -> spinner.performClick());
        inputView.setInputText(getItem(position).getName());
        return inputView;
    }
}
