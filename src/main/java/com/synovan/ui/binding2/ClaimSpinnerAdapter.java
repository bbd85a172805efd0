/*
 * Spinner adapter whose first item serves as a placeholder. While the spinner is closed, item 0
 * shows as a mandatory hint in an AppInputView. In the open list it is greyed out and cannot be
 * selected. Any other item shows as the input's text, and tapping the input opens the spinner.
 */
package com.synovan.ui.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.emirates.loto.R;
import com.synovan.widgets.AppInputView;

import java.util.Objects;

public class ClaimSpinnerAdapter extends ArrayAdapter<String> {

    private Context context;
    private Spinner spinner;

    public ClaimSpinnerAdapter(Context context, Spinner spinner) {
        super(context, R.layout.textview);
        this.context = context;
        this.spinner = spinner;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        // This line only tints item 0; it is isEnabled below that keeps the item from being
        // picked.
        if (position == 0) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_d7d8d6));
        }
        view.setText(getItem(position));
        view.setSingleLine(false);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built on each call and convertView is ignored; taps on the input are
        // forwarded to spinner.performClick, which opens the dropdown.
        AppInputView inputView = new AppInputView(context);
        inputView.setClickable(false);
        inputView.setFocusable(false);
        inputView.setLongClickable(false);
        inputView.setInteractive(true, view -> spinner.performClick());
        if (position == 0) {
            inputView.setHint(Objects.requireNonNull(getItem(position)));
            inputView.setMandatory(true);
        } else {
            inputView.setInputText(Objects.requireNonNull(getItem(position)));
        }
        return inputView;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
