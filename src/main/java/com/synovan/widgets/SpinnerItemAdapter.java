/*
 * Spinner adapter for Gender values that treats position 0 as a placeholder: greyed in the
 * drop-down, not selectable, and shown as a hint in the closed spinner. The closed spinner is
 * drawn as an AppInputView that opens the drop-down when tapped.
 */
package com.synovan.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.emirates.loto.R;
import com.synovan.gender.Gender;

public class SpinnerItemAdapter extends ArrayAdapter<Gender> {

    private Context context;
    private Spinner spinner;

    public SpinnerItemAdapter(Context context, Spinner spinner) {
        super(context, R.layout.textview);

        this.context = context;
        this.spinner = spinner;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call; the recycled view passed in is not reused.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.textview, parent, false);

        if (position == 0) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_d7d8d6));
        }

        tv.setText(context.getString(Gender.getLabelResId(getItem(position))));

        return tv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppInputView view = new AppInputView(context);
        view.setClickable(false);
        view.setFocusable(false);
        view.setLongClickable(false);
        // The listener passed to setInteractive opens the spinner's drop-down through
        // performClick.
        view.setInteractive(true, v -> {
            spinner.performClick();
        });

        // Placeholder text goes in as a hint so the field looks empty; real choices fill the input
        // text.
        if (position == 0) {
            view.setHint(context.getString(Gender.getLabelResId(getItem(position))));
        } else {
            view.setInputText(context.getString(Gender.getLabelResId(getItem(position))));
        }

        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        if (position == 0) {
            return false;
        } else {
            return true;
        }
    }
}
