/*
 * Untitled dialog showing a progress spinner and a text line from view_text_loader, with setters
 * for the text and for the layout's orientation.
 */
package com.synovan.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emirates.loto.R;

public class LoaderDialog extends Dialog {

    private TextView textView;
    private final Context context;

    public LoaderDialog(@NonNull Context context) {
        // Theme id 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public LoaderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected LoaderDialog(@androidx.annotation.NonNull Context context, boolean cancelable, @androidx.annotation.Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_text_loader);
        bindViews();
    }

    private void bindViews() {
        // Views exist only once onCreate has run, usually on the first show, so setMessage and
        // setOrientation must be called after that.
        textView = (TextView) findViewById(R.id.loader_textView);
        ProgressBar spinnerBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    /**
     * Method to set the orientation of the loader dialog.
     *
     * @param orientation the desired orientation.
     */
    public void setOrientation(Orientation orientation) {
        LinearLayout layout = (LinearLayout) findViewById(R.id.lly_loader_view);
        layout.setOrientation(orientation.getValue());
    }

    /**
     * Method to set the custom message in the loader.
     *
     * @param message the message to display.
     */
    public void setMessage(String message) {
        // A null message falls back to please_wait.
        textView.setText(message != null ? message : context.getString(R.string.please_wait));
    }

    /**
     * Custom enum for the loader orientation.
     */
    public enum Orientation {
        /**
         * The values match LinearLayout.HORIZONTAL (0) and LinearLayout.VERTICAL (1), so they pass
         * straight to setOrientation.
         */
        HORIZONTAL(0),
        VERTICAL(1);
        private int value;

        Orientation(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }
}
