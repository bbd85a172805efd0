/*
 * A FrameLayout that inflates the order-success layout into itself and offers four display modes.
 * Each mode sets the participation label and the title, and shows or hides the order-id, message
 * and yes/no texts. All constructors lead to the three-argument one, which stores the context and
 * then inflates. That order matters, because inflateBinding and every display method read the
 * stored context.
 */
package com.synovan.ui.checkout;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.databinding.TextBinding;

import java.util.Locale;

public class OrderSuccessView extends FrameLayout {

    public OrderSuccessView(Context context) {
        this(context, null);
    }

    public OrderSuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderSuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must run before inflateBinding, which builds its LayoutInflater from this field.
        this.context = context;
        inflateBinding();
    }

    private Context context;

    private TextBinding binding;


    /**
     * Inflates view_order_success and attaches it to this view, so the layout's root becomes a
     * child of this FrameLayout.
     */
    private void inflateBinding() {
        // Inflating order success layout to current view
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_success, this, true);
    }

    /**
     * Hides all three optional texts and shows fixed thank-you and success strings.
     */
    public void showSuccess() {

        binding.orderIdText.setVisibility(View.GONE);

        binding.messageText.setVisibility(GONE);

        binding.yesNoText.setVisibility(GONE);

        binding.participationLabel.setText(context.getString(R.string.thankyou));
        binding.titleText.setText(context.getString(R.string.series_submitted_successfully));
    }

    public void showTransferConfirmation(String toName, int lineCounts) {
        binding.orderIdText.setVisibility(View.GONE);
        binding.messageText.setVisibility(GONE);
        binding.yesNoText.setVisibility(GONE);

        binding.participationLabel.setText(context.getString(R.string.confirmation_of_transfers));

        // A null name becomes "" so that indexOf and length below cannot fail. With "", indexOf
        // returns 0 and the bold span is empty.
        if (toName == null) {
            toName = "";
        }

        String message = String.format(Locale.ENGLISH, context.getString(R.string.confirmation_message_play_transfer1), toName, lineCounts);

        SpannableString s = new SpannableString(message);
        // Bolds the first occurrence of the name in the formatted message. For example, a name
        // "Sam" found at index 10 gives the span 10 to 13.
        s.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(toName), message.indexOf(toName) + toName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // setMargins takes raw pixels, so these margins are not scaled by screen density.
        layoutParams.setMargins(15, 20, 15, 0);
        binding.titleText.setLayoutParams(layoutParams);
        binding.titleText.setText(s);
    }

    /**
     * Does nothing until the binding exists. Unlike the other modes, the message text is left at
     * whatever visibility it already has.
     */
    public void showDrawEntry(String participationLabel, String messageTitle) {
        if (binding != null) {
            binding.orderIdText.setVisibility(View.GONE);

            binding.participationLabel.setText(participationLabel);
            binding.titleText.setText(messageTitle);

            // The draw word is colored and bolded from its first index to the end of the text. For
            // example, "Enter the" and "draw" give "Enter the draw" with the span running from 10
            // to 14.
            String drawText = context.getString(R.string.enter_the) + " " +  context.getString(R.string.draw);
            SpannableString spannableString = new SpannableString(
                    drawText);
            spannableString.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.colorPrimary)),
                    drawText.indexOf(context.getString(R.string.draw)), drawText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    drawText.indexOf(context.getString(R.string.draw)), drawText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.messageText.setText(spannableString);

            binding.yesNoText.setVisibility(GONE);

        }
    }

    /**
     * The order line reads "<your_order_no_is> : <orderNumber>.". When isDrawEntry is false, the
     * message text is not rewritten but is hidden along with the yes/no text.
     */
    public void showOrderConfirmation(String participationLabel, String messageTitle, String orderNumber, boolean isDrawEntry) {
        if (binding != null) {
            binding.orderIdText.setText(context.getString(R.string.your_order_no_is).concat(" : ").concat(orderNumber).concat("."));

            binding.participationLabel.setText(participationLabel);
            binding.titleText.setText(messageTitle);

            if (isDrawEntry) {
                String drawText = context.getString(R.string.enter_the) + " " +  context.getString(R.string.draw);
                SpannableString spannableString = new SpannableString(
                        drawText);
                spannableString.setSpan(new ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.colorPrimary)),
                        drawText.indexOf(context.getString(R.string.draw)), drawText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                        drawText.indexOf(context.getString(R.string.draw)), drawText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.messageText.setText(spannableString);
            }

            binding.messageText.setVisibility(isDrawEntry ? View.VISIBLE : GONE);

            binding.yesNoText.setVisibility(isDrawEntry ? View.VISIBLE : GONE);

        }
    }


}
