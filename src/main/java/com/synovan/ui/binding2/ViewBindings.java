/*
 * Static helpers that each pass their call to one shared ViewBinder instance. They set underlined
 * text in the primary colour, choose a spinner position from the claim config's national ID types,
 * and set a button's enabled and clickable states together.
 */
package com.synovan.ui.binding2;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emirates.loto.R;
import com.synovan.ConfigStore;

import datamanager.model.config.ClaimConfig;

import java.util.List;

public final class ViewBindings {

    public static final ViewBinder instance = new ViewBinder();

    public static final void setUnderlinedText(@NonNull TextView view, String text) {
        instance.setUnderlinedText(view, text);
    }

    public static final void setSpinnerSelection(@NonNull Spinner view, String type) {
        instance.setSpinnerSelection(view, type);
    }

    public static final void setButtonEnabled(@NonNull Button view, final boolean isEnabled) {
        instance.setButtonEnabled(view, isEnabled);
    }

    public static final class ViewBinder {

        private ViewBinder() {
        }

        public final void setUnderlinedText(@NonNull TextView view, String text) {
            // Null or empty text leaves the view's current text and colour as they are.
            if (!TextUtils.isEmpty(text)) {
                SpannableString content = new SpannableString(text);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                //noinspection ConstantConditions
                content.setSpan(underlineSpan, 0, text.length(), 0);
                view.setText(content);
                view.setTextColor(view.getContext().getColor(R.color.colorPrimary));
            }
        }

        public final void setSpinnerSelection(@NonNull Spinner view, String type) {
            if (!TextUtils.isEmpty(type)) {
                ClaimConfig config = ConfigStore.getClaimConfig();
                List<String> documentTypes = config.getNationalIdTypes();
                if (documentTypes != null) {
                    int position = documentTypes.indexOf(type);
                    // The +1 skips the placeholder at spinner position 0. With types [A, B], type
                    // B has index 1 and selects position 2. An unknown or empty type, or a missing
                    // list, leaves the selection unchanged.
                    if (position > -1) view.setSelection(position + 1);
                }
            }
        }

        public final void setButtonEnabled(@NonNull Button view, final boolean isEnabled) {
            view.setEnabled(isEnabled);
            // After this call the enabled and clickable states always match.
            view.setClickable(isEnabled);
        }
    }
}
