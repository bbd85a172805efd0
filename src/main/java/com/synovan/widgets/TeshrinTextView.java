/*
 * A text view that turns off extra font padding in every constructor path, so text sits tighter
 * within its bounds; all three constructors end in the one that calls configure.
 */
package com.synovan.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TeshrinTextView extends AppCompatTextView {

    public TeshrinTextView(Context context) {
        this(context, null);
    }

    public TeshrinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeshrinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configure(context);
    }

    private void configure(Context context) {
        setIncludeFontPadding(false);
    }
}
