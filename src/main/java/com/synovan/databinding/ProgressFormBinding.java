/*
 * Abstract base binding for a form with two cards, two AppInputView fields, an image, several text
 * views, a progress bar, a spinner and a NationalityInfoViewModel variable slot for subclasses to
 * fill. Views arrive by position after the ViewDataBinding arguments and are stored in final
 * fields whose names often differ from the argument names.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synovan.claim.NationalityInfoViewModel;

public abstract class ProgressFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.cardview.widget.CardView cardOne;
    @NonNull
    public final androidx.cardview.widget.CardView cardTwo;
    @NonNull
    public final com.synovan.widgets.AppInputView inputOne;
    @NonNull
    public final com.synovan.widgets.AppInputView inputTwo;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final android.widget.TextView infoText;
    // variables
    @Nullable
    protected NationalityInfoViewModel viewModel;

    /**
     * Argument order matters more than names: inpNationality becomes inputOne and imvCancelButton
     * becomes imageView.
     */
    protected ProgressFormBinding(@Nullable Object _bindingComponent, View _root,
                                  int _localFieldCount, android.widget.TextView txvTitle, androidx.cardview.widget.CardView cardOne, androidx.cardview.widget.CardView cardTwo,
                                  com.synovan.widgets.AppInputView inpNationality, com.synovan.widgets.AppInputView inputTwo, android.widget.ImageView imvCancelButton,
                                  android.widget.TextView txvCharacterCounter, android.widget.TextView txtCountryInfo,
                                  android.widget.TextView txvCountryInfo, android.widget.TextView txvSelectedCountry, android.widget.ProgressBar progressBar, android.widget.Spinner spCountry,
                                  android.widget.TextView submitText, android.widget.TextView txvAlertMessage,  android.widget.TextView txtContinue, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.titleText = txvTitle;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.inputOne = inpNationality;
        this.inputTwo = inputTwo;
        this.imageView = imvCancelButton;
        // primaryText is txvCharacterCounter, while secondaryText comes from txvSelectedCountry,
        // which is the tenth view argument, not the one right after txvCharacterCounter.
        this.primaryText = txvCharacterCounter;
        this.secondaryText = txvSelectedCountry;
        this.progressBar = progressBar;
        this.spinner = spCountry;
        this.submitText = submitText;
        // infoText comes from txvAlertMessage.
        this.infoText = txvAlertMessage;
    }
}
