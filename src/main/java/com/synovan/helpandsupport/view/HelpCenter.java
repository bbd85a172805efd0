/*
 * Shows the help centre page: a help text followed by the support phone number from ConfigStore.
 * The number is turned into a tappable span that opens the dialer with the number filled in. All
 * the work happens in initViews, which builds the toolbar, the text and the span on its own
 * binding.
 */
package com.synovan.helpandsupport.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.base.BaseBindingActivity;
import com.synovan.databinding.ToolbarLayoutBinding;

public class HelpCenter extends BaseBindingActivity<ToolbarLayoutBinding> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initViews() {
        // The layout is inflated again here through DataBindingUtil, and this local binding, not
        // getBinding(), receives every view call below.
        ToolbarLayoutBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_help_center);
        binding.appBar.setVisibility(View.VISIBLE);
        binding.toolbarBinding.toolbar.setBackgroundColor(Color.WHITE);
        binding.toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbarBinding.toolbar.setTitle(R.string.help_center);
        binding.toolbarBinding.toolbar.setVisibility(View.VISIBLE);

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String phone_number = ConfigStore.getContactConfig().getNumber();
        // A null number makes concat throw a NullPointerException before any span is built.
        String text = getString(R.string.help_text2).concat("\n").concat(phone_number);
        Spannable spannable = new SpannableString(text);
        // indexOf returns the first match. For example, help text "Call us" and number "800-123"
        // give "Call us\n800-123", index 8 and a span over 8..15. If the help text itself
        // contained the number, the span would land on that earlier copy.
        int contact_index = text.indexOf(phone_number);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Dashes are removed before the tel: URI is built, so "800-123-45" becomes
                // "tel:80012345". ACTION_DIAL only fills in the dialer and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number.replaceAll("-", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                int textSize = getResources().getDimensionPixelSize(R.dimen.sp_18);
                ds.setTextSize(textSize);
                ds.setColor(ContextCompat.getColor(HelpCenter.this, R.color.colorPrimary));
            }
        };
        spannable.setSpan(clickableSpan, contact_index, contact_index + phone_number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
