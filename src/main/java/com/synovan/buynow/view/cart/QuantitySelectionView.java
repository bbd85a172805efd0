/*
 * Provides a quantity picker that shows the current count and changes it through two tappable
 * images, keeping the value at least 1 and, when maxLimit is above zero, at most maxLimit. Each
 * click that actually changes the count notifies the optional listener with the new value and then
 * refreshes the text. setSelectedQty changes the value from outside without notifying the
 * listener.
 */
package com.synovan.buynow.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.databinding.ImageTextRowBinding;

public class QuantitySelectionView extends RelativeLayout {


    private ImageTextRowBinding binding;
    private int selectedQty = 1;
    /**
     * Zero means there is no upper cap.
     */
    private int maxLimit = 0;
    private Context context;
    private OnQuantityChangeListener listener;

    public QuantitySelectionView(Context context) {
        this(context, null);
    }

    public QuantitySelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public QuantitySelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_quantity_selection, this, true);
        binding.titleText.setText(String.valueOf(selectedQty));

        // clickListener is a field initializer, which runs before the constructor body calls
        // initView, so it is already non-null here.
        binding.iconImage.setOnClickListener(clickListener);
        binding.chevronImage.setOnClickListener(clickListener);

    }

    public int getSelectedQty() {
        return selectedQty;
    }

    public void setMaxlimit(int maxlimit) {
        // A negative value is clamped to 0, which turns the cap off; for example, setMaxlimit(-5)
        // leaves quantity unlimited.
        this.maxLimit = Math.max(maxlimit,0);
    }
    public void setQuantityChangeListener(OnQuantityChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does no range check and does not call the listener. It dims the chevron at 1 but never
     * restores its alpha for other values.
     */
    public void setSelectedQty(int val) {
        this.selectedQty = val;
        binding.titleText.setText(String.valueOf(selectedQty));

        if (selectedQty == 1) {
            binding.chevronImage.setAlpha(0.5f);
        }
    }

    public interface OnQuantityChangeListener {
        void onQuantityIncreased(int value);
        void onQuantityDecreased(int value);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fab_qty_add:
                    // Any add click re-enables the remove image, since the count is at least 1
                    // from here on.
                    if (selectedQty >= 1) {
                        binding.chevronImage.setAlpha(1f);
                    }
                    // A max limit of 0 means unlimited
                    if (maxLimit != 0 && maxLimit <= selectedQty) break;
                    ++selectedQty;
                    if (listener != null) {
                        listener.onQuantityIncreased(selectedQty);
                    }
                    break;
                case R.id.fab_qty_remove:

                    // The alpha is chosen from the value before decrementing: 2 becomes 1 and is
                    // dimmed, while 3 becomes 2 at full opacity.
                    if (selectedQty <= 2) {
                        v.setAlpha(0.5f);
                    } else
                        v.setAlpha(1f);

                    // The count never drops below 1, and a click at 1 sends no listener call.
                    if (selectedQty > 1) {
                        --selectedQty;
                        if (listener != null) {
                            listener.onQuantityDecreased(selectedQty);
                        }
                    }
                    break;
            }
            // Runs after every click, even when the count did not change.
            binding.titleText.setText(String.valueOf(selectedQty));

        }
    };


}
