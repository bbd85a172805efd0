/*
 * Compound row view that inflates a two-label layout into itself and exposes setters for its
 * texts. setAmount fills the first label and setTitle the second, and a null argument clears the
 * label instead of being passed on.
 */
package com.synovan.buynow.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.databinding.TwoLabelBinding;

public class SubTotalView extends RelativeLayout {

    private Context context;
    private TwoLabelBinding binding;

    public SubTotalView(Context context) {
        this(context, null);
    }

    public SubTotalView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Both shorter constructors chain here, so the binding exists before any setter can be called.
     */
    public SubTotalView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        initViews(attributeSet);
    }

    private void initViews(AttributeSet attributeSet) {
        this.binding = (TwoLabelBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_sub_total_item, this, true);
    }

    public void setAmount(String string) {
        if (string == null) {
            this.binding.firstLabel.setText("");
        } else {
            this.binding.firstLabel.setText(string);
        }
    }

    public void setTitle(String string) {
        if (string == null) {
            this.binding.secondLabel.setText("");
        } else {
            this.binding.secondLabel.setText(string);
        }
    }
}
