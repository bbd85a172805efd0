/*
 * A placeholder layout that shows an image, a message and an optional action button, inflated into
 * itself once at construction. Callers fill it with setEmptyState and attach a click handler to
 * the button with setActionListener; both use the binding created in the constructor.
 */
package com.synovan.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.databinding.AbstractActionButtonItemBinding;

public class EmptyView extends RelativeLayout {

    private AbstractActionButtonItemBinding binding;
    private Context context;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        // The inflated layout is attached directly to this view, so the binding must exist before
        // any setter runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_empty_screen, this, true);
    }

    public void setEmptyState(Drawable emptyImage, String emptyMessage, String action) {
        binding.iconView.setImageDrawable(emptyImage);
        binding.labelText.setText(emptyMessage);

        // A null action hides the button entirely; an empty string still shows it, with no text.
        if (action == null) {
            binding.actionButton.setVisibility(GONE);
        } else {
            binding.actionButton.setVisibility(VISIBLE);
            binding.actionButton.setText(action);
        }
    }

    public void setActionListener(View.OnClickListener actionListener) {
        binding.actionButton.setOnClickListener(actionListener);
    }
}
