/*
 * Shows the shipping types passed in its arguments as radio buttons and reports the choice to a
 * ShippingSelectionListener. newInstance stores the list in the arguments, createView inflates the
 * layout and initViews builds one button per type. Checking a button records its ShippingType,
 * read from the button's tag, as the current selection and notifies onShippingChecked. The submit
 * button hands that selection to onSubmit and closes the dialog.
 */
package com.synovan.buynow.view.cart;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.base.BaseFragment;
import com.synovan.databinding.PreferenceOptionsBinding;

import datamanager.model.buynow.cart.ShippingType;

import java.util.ArrayList;
import java.util.Iterator;

public class ShippingTypeDialog extends BaseFragment {

    private PreferenceOptionsBinding binding;
    /**
     * Only check events are acted on; the uncheck of the previous button is ignored, so
     * selectedType holds the last checked type.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                selectedType = ((ShippingType) compoundButton.getTag());
                if (listener != null) {
                    listener.onShippingChecked(((ShippingType) compoundButton.getTag()));
                }
            }
        }
    };
    /**
     * Kept only in this field, not in the arguments, so it is null unless setListener was called
     * on this instance; both uses check for null.
     */
    private ShippingSelectionListener listener;
    /**
     * Stays null if no button is ever checked, and is then submitted as null.
     */
    private ShippingType selectedType;
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks from any other view are ignored; for the submit button the dialog is
            // dismissed whether or not a listener is set.
            if (view.getId() == R.id.btn_submit) {
                if (listener != null) {
                    listener.onSubmit(selectedType);
                }
                dismiss();
            }
        }
    };

    public static ShippingTypeDialog newInstance(ArrayList<ShippingType> arrayList) {
        ShippingTypeDialog shippingTypeDialog = new ShippingTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("shipping_options", arrayList);
        shippingTypeDialog.setArguments(bundle);
        return shippingTypeDialog;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    public void setListener(ShippingSelectionListener shippingSelectionListener) {
        this.listener = shippingSelectionListener;
    }

    @Override
    protected void initViews(View view) {
        this.binding.submitButton.setOnClickListener(this.submitClickListener);
        // A missing list leaves the layout's options as they are; otherwise existing children are
        // removed before the buttons are added.
        ArrayList parcelableArrayList = getArguments().getParcelableArrayList("shipping_options");
        if (parcelableArrayList != null) {
            this.binding.optionsGroup.removeAllViews();
            Iterator it = parcelableArrayList.iterator();
            while (it.hasNext()) {
                ShippingType shippingType = (ShippingType) it.next();
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setTextSize(15.0f);
                String text = shippingType.getText();
                radioButton.setLineSpacing(5.0f, 1.1f);
                radioButton.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.regular));
                // The optional subtext goes on a second line. Both spans start where the main text
                // ends, so with text Standard and subtext Free they cover characters 8 to 13, the
                // newline plus Free, in the primary color at 0.8 size. With no subtext the span
                // range is empty.
                String str = TextUtils.isEmpty(shippingType.getSubText()) ? "" : "\n" + shippingType.getSubText();
                SpannableString spannableString = new SpannableString(text + str);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), shippingType.getText().length(), (text + str).length(), 33);
                spannableString.setSpan(new RelativeSizeSpan(0.8f), shippingType.getText().length(), (text + str).length(), 33);
                radioButton.setText(spannableString);
                // The tag carries the ShippingType back to checkedChangeListener.
                radioButton.setTag(shippingType);
                radioButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                radioButton.setPadding(0, (int) getResources().getDimension(R.dimen.dp_10), 0, (int) getResources().getDimension(R.dimen.dp_10));
                radioButton.setOnCheckedChangeListener(this.checkedChangeListener);
                this.binding.optionsGroup.addView(radioButton);
                // The button is checked after its listener is attached, so the charity type,
                // matched ignoring case, becomes selectedType without a tap; submitting at once
                // sends it.
                radioButton.setChecked(shippingType.getValue().equalsIgnoreCase("charity"));
            }
        }
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // initViews reads this binding, so it has to be set before initViews runs.
        this.binding = (PreferenceOptionsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_shipping_types, viewGroup, false);
        return this.binding.getRoot();
    }

    public interface ShippingSelectionListener {
        void onShippingChecked(ShippingType shippingType);

        void onSubmit(ShippingType shippingType);
    }
}
