/*
 * Six-field code entry in which each EditText counts as full at two characters and focus moves
 * between fields as they fill or empty. One instance listens to focus, text and key events on all
 * six fields: focus changes record the current field, key events clear or overwrite a full field,
 * and text changes move focus and report completion to a StateChangeListener. getSeries joins the
 * raw field texts, getSeriesArray pads each non-empty field to two digits, and setSeries fills the
 * fields from a 12-character string.
 */
package com.synovan.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emirates.loto.R;

import java.util.ArrayList;
import java.util.List;

public class CustomEditOtp extends LinearLayout implements View.OnFocusChangeListener, TextWatcher, View.OnKeyListener {

    /**
     * Set by onFocusChange and used by onTextChanged to decide where focus goes, whichever field
     * actually changed.
     */
    private EditText currentFocused;
    private EditText digit1;
    private EditText digit2;
    private EditText digit3;
    private EditText digit4;
    private EditText digit5;
    private EditText digit6;
    private TextView errorText;
    /**
     * Reused by getSeriesArray, which clears it on every call, so a list returned earlier changes
     * with the next call, including the one isComplete makes on each text change.
     */
    List<String> seriesList = new ArrayList<>();
    private StateChangeListener stateChangeListener;

    public interface StateChangeListener {
        void onStateChanged(boolean complete);
    }

    public CustomEditOtp(Context context) {
        super(context);
        initViews(null);
    }

    public CustomEditOtp(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(attributeSet);
    }

    public CustomEditOtp(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews(attributeSet);
    }

    private void initViews(AttributeSet attributeSet) {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.edit_custom_otp, this);
        // The layout must provide the six digit ids and the error text; the listener setup below
        // runs after lookup because it dereferences these fields.
        this.digit1 = (EditText) findViewById(R.id.etDigit1);
        this.digit2 = (EditText) findViewById(R.id.etDigit2);
        this.digit3 = (EditText) findViewById(R.id.etDigit3);
        this.digit4 = (EditText) findViewById(R.id.etDigit4);
        this.digit5 = (EditText) findViewById(R.id.etDigit5);
        this.digit6 = (EditText) findViewById(R.id.etDigit6);
        this.errorText = (TextView) findViewById(R.id.pin_error);
        setFocusListeners();
        setTextWatchers();
        setKeyListeners();
    }

    private boolean handleKey(EditText editText, int keyCode) {
        // 67 is the delete key
        if (keyCode == 67) {
            // Empties the whole field, not one character, and consumes the event.
            editText.setText(null);
            return true;
        } else if (editText.getText().length() != 2) {
            // A field with fewer than two characters passes the key on so the EditText handles it
            // normally; only a full field is intercepted.
            return false;
        } else {
            return mapKeyToDigit(editText, keyCode);
        }
    }

    // Replaces a full field with the digit of the pressed key (key codes 7..16 are 0..9)
    private boolean mapKeyToDigit(EditText editText, int keyCode) {
        String str;
        // Example: field "47" and key code 10 gives "3". Any non-digit key on a full field returns
        // true, so the key is swallowed and the text stays.
        if (keyCode != 7) {
            switch (keyCode) {
                case 8:
                    str = "1";
                    break;
                case 9:
                    str = "2";
                    break;
                case 10:
                    str = "3";
                    break;
                case 11:
                    str = "4";
                    break;
                case 12:
                    str = "5";
                    break;
                case 13:
                    str = "6";
                    break;
                case 14:
                    str = "7";
                    break;
                case 15:
                    str = "8";
                    break;
                case 16:
                    str = "9";
                    break;
                default:
                    return true;
            }
        } else {
            str = "0";
        }
        editText.setText(str);
        return true;
    }

    private void setFocusListeners() {
        this.digit1.setOnFocusChangeListener(this);
        this.digit2.setOnFocusChangeListener(this);
        this.digit3.setOnFocusChangeListener(this);
        this.digit4.setOnFocusChangeListener(this);
        this.digit5.setOnFocusChangeListener(this);
        this.digit6.setOnFocusChangeListener(this);
    }

    private void setKeyListeners() {
        this.digit1.setOnKeyListener(this);
        this.digit2.setOnKeyListener(this);
        this.digit3.setOnKeyListener(this);
        this.digit4.setOnKeyListener(this);
        this.digit5.setOnKeyListener(this);
        this.digit6.setOnKeyListener(this);
    }

    private void setTextWatchers() {
        this.digit1.addTextChangedListener(this);
        this.digit2.addTextChangedListener(this);
        this.digit3.addTextChangedListener(this);
        this.digit4.addTextChangedListener(this);
        this.digit5.addTextChangedListener(this);
        this.digit6.addTextChangedListener(this);
    }

    /**
     * Concatenates raw field texts without padding, so fields "5" and "12" give "512", while
     * getSeriesArray gives "05" and "12".
     */
    private String joinSeries() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.digit1.getText().toString());
        sb.append(this.digit2.getText().toString());
        sb.append(this.digit3.getText().toString());
        sb.append(this.digit4.getText().toString());
        sb.append(this.digit5.getText().toString());
        sb.append(this.digit6.getText().toString());
        return sb.toString();
    }

    /**
     * Each setText fires onTextChanged, which acts on currentFocused, so clearing can move focus
     * and notifies the state listener.
     */
    public void clearAll() {
        this.digit1.setText("");
        this.digit2.setText("");
        this.digit3.setText("");
        this.digit4.setText("");
        this.digit5.setText("");
        this.digit6.setText("");
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public EditText getCurrentFocused() {
        return this.currentFocused;
    }

    public String getSeries() {
        return joinSeries();
    }

    // Non-empty fields, each padded to two digits
    public List<String> getSeriesArray() {
        this.seriesList.clear();
        String text1 = this.digit1.getText().toString();
        String text2 = this.digit2.getText().toString();
        String text3 = this.digit3.getText().toString();
        String text4 = this.digit4.getText().toString();
        String text5 = this.digit5.getText().toString();
        String text6 = this.digit6.getText().toString();
        // Example: fields "7", "", "13" and three empty ones give ["07", "13"]; empty fields are
        // skipped, so positions shift and the list can be shorter than six.
        String str = "0";
        if (!TextUtils.isEmpty(text1)) {
            if (text1.length() == 1) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(text1);
                text1 = sb.toString();
            }
            this.seriesList.add(text1);
        }
        if (!TextUtils.isEmpty(text2)) {
            if (text2.length() == 1) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(str);
                sb2.append(text2);
                text2 = sb2.toString();
            }
            this.seriesList.add(text2);
        }
        if (!TextUtils.isEmpty(text3)) {
            if (text3.length() == 1) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(str);
                sb3.append(text3);
                text3 = sb3.toString();
            }
            this.seriesList.add(text3);
        }
        if (!TextUtils.isEmpty(text4)) {
            if (text4.length() == 1) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(str);
                sb4.append(text4);
                text4 = sb4.toString();
            }
            this.seriesList.add(text4);
        }
        if (!TextUtils.isEmpty(text5)) {
            if (text5.length() == 1) {
                StringBuilder sb5 = new StringBuilder();
                sb5.append(str);
                sb5.append(text5);
                text5 = sb5.toString();
            }
            this.seriesList.add(text5);
        }
        if (!TextUtils.isEmpty(text6)) {
            if (text6.length() == 1) {
                StringBuilder sb6 = new StringBuilder();
                sb6.append(str);
                sb6.append(text6);
                text6 = sb6.toString();
            }
            this.seriesList.add(text6);
        }
        return this.seriesList;
    }

    public void hideError() {
        this.errorText.setVisibility(View.GONE);
    }

    public boolean isComplete() {
        return getSeriesArray().size() == 6;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        // The cast relies on only the six EditTexts registering this listener. It runs on both
        // gaining and losing focus, so currentFocused ends as whichever field reported last, and
        // any focus change clears the error styling.
        EditText editText = (EditText) view;
        this.currentFocused = editText;
        // Moving the cursor to the end makes new input append after existing digits.
        editText.setSelection(editText.getText().length());
        setErrorLayout(false);
    }

    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // 0 is KeyEvent.ACTION_DOWN, so key-up events are left to the EditText.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        int id = view.getId();
        // Maps the view id back to its field; an unknown id yields null and the event is not
        // consumed.
        EditText editText = id == R.id.etDigit1 ? this.digit1 : id == R.id.etDigit2 ? this.digit2 : id == R.id.etDigit3 ? this.digit3 : id == R.id.etDigit4 ? this.digit4 : id == R.id.etDigit5 ? this.digit5 : id == R.id.etDigit6 ? this.digit6 : null;
        if (editText != null) {
            return handleKey(editText, keyCode);
        }
        return false;
    }

    /**
     * Runs for text changes in any field, including setText from clearAll and setSeries, but
     * decides using currentFocused, and does nothing until some field has had focus. The move back
     * needs before == 0: deleting the last digit by typing reports before 1 and stays put, while
     * the delete key on an already empty field calls setText(null) with before 0 and moves left.
     */
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.currentFocused;
        if (editText != null) {
            // 66 is View.FOCUS_RIGHT and 17 below is View.FOCUS_LEFT, so the neighbouring field is
            // found by focus search over the layout.
            if (editText.getText().length() >= 2 && this.currentFocused != this.digit6) {
                // Field filled: move to the next one
                this.currentFocused.focusSearch(66).requestFocus();
            } else if (this.currentFocused.getText().length() >= 2 && this.currentFocused == this.digit6) {
                // Last field filled: drop focus and hide the keyboard
                this.digit6.clearFocus();
                // The keyboard is hidden through this view's window token; if the service is
                // unavailable this step is skipped.
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
                }
            } else if (this.currentFocused.getText().toString().length() <= 0 && this.currentFocused.getSelectionStart() <= 0 && before == 0) {
                // Empty field: move back to the previous one
                this.currentFocused.focusSearch(17).requestFocus();
            }
            // setStateChangeLister must have been called before a focused field's text changes,
            // since the listener is invoked without a null check. Completion needs all six fields
            // non-empty, and a single digit counts because getSeriesArray pads it.
            if (isComplete()) {
                this.stateChangeListener.onStateChanged(true);
            } else {
                this.stateChangeListener.onStateChanged(false);
            }
        }
    }

    /**
     * The same background goes to all six fields, while true also shows the error text.
     */
    public void setErrorLayout(boolean showError) {
        int backgroundRes;
        EditText editText;
        if (showError) {
            this.errorText.setVisibility(View.VISIBLE);
            editText = this.digit1;
            backgroundRes = R.drawable.error_background;
        } else {
            this.errorText.setVisibility(View.GONE);
            editText = this.digit1;
            backgroundRes = R.drawable.bg_selector_edit;
        }
        editText.setBackgroundResource(backgroundRes);
        this.digit2.setBackgroundResource(backgroundRes);
        this.digit3.setBackgroundResource(backgroundRes);
        this.digit4.setBackgroundResource(backgroundRes);
        this.digit5.setBackgroundResource(backgroundRes);
        this.digit6.setBackgroundResource(backgroundRes);
    }

    /**
     * Any string that is not 12 characters long is ignored. Otherwise it is split into six
     * two-character values, one per field.
     */
    public void setSeries(String str) {
        // str must not be null. Example: "010203040506" fills the fields with "01" through "06";
        // each setText fires onTextChanged, which may move focus from the currently focused field.
        if (str.length() == 12) {
            this.digit1.setText(str.substring(0, 2));
            this.digit2.setText(str.substring(2, 4));
            this.digit3.setText(str.substring(4, 6));
            this.digit4.setText(str.substring(6, 8));
            this.digit5.setText(str.substring(8, 10));
            this.digit6.setText(str.substring(10, 12));
        }
    }

    public void setStateChangeLister(StateChangeListener listener) {
        this.stateChangeListener = listener;
    }
}
