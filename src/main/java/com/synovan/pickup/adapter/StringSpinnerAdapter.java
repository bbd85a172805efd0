/*
 * Feeds plain strings to a Spinner. Drop-down rows are freshly inflated text views. The closed
 * spinner shows an AppInputView with the selected string, and tapping it calls performClick on the
 * spinner passed to the constructor.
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

import java.util.List;

public class StringSpinnerAdapter extends ArrayAdapter<String> {
    private Context context;
    private Spinner spinner;

    public StringSpinnerAdapter(Context context, Spinner attachedSpinner, List<String> stringList) {
        super(context, R.layout.textview, stringList);
        this.context = context;
        this.spinner = attachedSpinner;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call; convertView is not reused.
        View dropDownView = LayoutInflater.from(context).inflate(R.layout.textview, parent, false);
        TextView dropDownText = (TextView) dropDownView;
        dropDownText.setText(getItem(position));
        return dropDownText;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // A new AppInputView is built on every call, so no state carries over between calls.
        AppInputView inputView = new AppInputView(context);
        inputView.setClickable(false);
        inputView.setFocusable(false);
        inputView.setLongClickable(false);
        // The view itself is not clickable or focusable; its interactive callback opens the
        // attached spinner instead.
        inputView.setInteractive(true, view -> spinner.performClick());
        inputView.setInputText(getItem(position));
        return inputView;
    }
}
