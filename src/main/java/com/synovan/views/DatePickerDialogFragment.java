/*
 * Shows a date picker in a dialog fragment, with optional minimum and maximum dates. newInstance
 * stores the bounds in the argument bundle and keeps the listener in a field. onCreateView reads
 * the bounds back, applies them to the picker and wires the confirm and cancel buttons; each
 * button dismisses the dialog and then reports to the listener. The listener is not stored in the
 * arguments, so an instance built through the no-argument constructor has none, and both callbacks
 * are skipped.
 */
package com.synovan.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.emirates.loto.R;
import com.synovan.base.BaseActivity;

import java.util.Date;

public class DatePickerDialogFragment extends AppCompatDialogFragment {

    private DatePicker datePicker;
    private TextView confirmButton;
    private TextView cancelButton;
    private DatePickerListener listener;

    public interface DatePickerListener {
        void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth);

        void onCancel();
    }

    private DatePickerDialogFragment(DatePickerListener listener) {
        this.listener = listener;
    }

    public DatePickerDialogFragment() {
    }

    /**
     * Either date may be null. A null bound is left out of the bundle, and the picker then keeps
     * its default limit on that side.
     */
    public static DatePickerDialogFragment newInstance(Date minDate, Date maxDate, DatePickerListener listener) {
        DatePickerDialogFragment frag = new DatePickerDialogFragment(listener);
        Bundle args = new Bundle();
        if (minDate != null) {
            args.putSerializable("MIN_DATE", minDate);
        }
        if (maxDate != null) {
            args.putSerializable("MAX_DATE", maxDate);
        }
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_date_picker, container, false);
        ((BaseActivity)getActivity()).hideKeyboard();
        confirmButton = (TextView) view.findViewById(R.id.tv_ok);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        datePicker = (DatePicker) view.findViewById(R.id.datepicker);

        if (getArguments() != null) {
            Date minDate = (Date) getArguments().getSerializable("MIN_DATE");
            Date maxDate = (Date) getArguments().getSerializable("MAX_DATE");
            if (minDate != null) {
                datePicker.setMinDate(minDate.getTime());
            }
            if (maxDate != null) {
                // getTime is in epoch milliseconds, so the bound moves by exactly 24 hours.
                datePicker.setMaxDate(maxDate.getTime()+86400000);  // max date plus one day in milliseconds
            }
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    // getMonth is zero-based, so March arrives as 2, while year and day arrive as
                    // shown.
                    listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
