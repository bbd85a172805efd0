/*
 * Feeds a Spinner with security questions where position 0 acts as a hint entry. That entry can't
 * be selected, is drawn in a muted colour in the dropdown, and appears as a mandatory hint in the
 * closed view. The closed view is an AppInputView, and tapping it forwards to the spinner so the
 * dropdown opens.
 */
package com.synovan.inputbinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.emirates.loto.R;
import com.synovan.widgets.AppInputView;

import datamanager.model.securityquestion.SecurityQuestionData;

import java.util.Objects;

public class SecurityQuestionAdapter extends ArrayAdapter<SecurityQuestionData> {

    private Context context;
    /**
     * Kept so that a tap on the closed view can call the spinner's performClick.
     */
    private Spinner spinner;
    public SecurityQuestionAdapter(Context context,Spinner spinner) {
        super(context, R.layout.textview);
        this.context = context;
        this.spinner=spinner;
    }


    @Override
    public boolean isEnabled(int position) {
        // Disable the first item from Spinner
        // First item will be use for hint
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        // Only row 0 gets the muted colour; the other rows keep the default text colour of
        // simple_list_item_1.
        if (position == 0) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_d7d8d6));
        }



        view.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
        // setSingleLine(false) is applied again from the view's message queue, after the text
        // below has been set.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setSingleLine(false);
            }
        });
        view.setText(getItem(position).getQuesText());
        view.setSingleLine(false);
        return view;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppInputView view=new AppInputView(context);
        view.setClickable(false);
        view.setFocusable(false);
        view.setMaxLines(2);
        view.setLongClickable(false);


        view.setMultiLine();
        // The view itself is neither clickable nor focusable, so this handler is the tap path that
        // opens the spinner dropdown.
        view.setInteractive(true,v -> spinner.performClick());

        // Row 0 shows its question as a mandatory hint; any other row fills the question in as
        // input text, so a picked question reads as entered text.
        if (position == 0) {
            view.setHint(Objects.requireNonNull(getItem(position)).getQuesText());
            view.setMandatory(true);
        }else {
            view.setInputText(Objects.requireNonNull(getItem(position)).getQuesText());
        }

        return view;
    }
}
