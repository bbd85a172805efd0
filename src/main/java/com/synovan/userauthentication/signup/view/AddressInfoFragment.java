/*
 * Drives the address-and-security step of sign-up by writing the user's choices into the shared
 * RegistrationViewModel and leaving loading and validation to that model. bindViewModel builds the
 * security-question spinner, resets termsAccepted to false and wires the action button to
 * validateSecurityStep. It then registers the observers, starts the country, nationality and
 * security-question loads, and builds the terms checkbox. Observers and click handlers fill the
 * question adapter and set the country, country name, nationality and question id on the model.
 * The adapter is created before the observers are registered, so the security-question observer
 * always has somewhere to put its list.
 */
package com.synovan.userauthentication.signup.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.databinding.InputFormBinding2;
import com.synovan.helpandsupport.view.TermsAndConditions;
import com.synovan.inputbinding.SecurityQuestionAdapter;
import com.synovan.registration.RegistrationViewModel;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.webviews.WebViewActivity;
import com.synovan.widgets.AppCheckBox;
import com.synovan.widgets.FilterableListAdapter;

import datamanager.model.addresses.Country;
import datamanager.model.securityquestion.SecurityQuestionData;
import datamanager.model.termsandcondition.AgreementNote;

import java.util.Objects;

/**
 * Address and security step of sign-up. It gets RegistrationViewModel through the same ViewModelProviders.of(getParentFragment())
 * call as PersonalInfoFragment.
 */
public class AddressInfoFragment extends BaseBindingFragment<RegistrationViewModel> {

    /**
     * Captured in bindViewModel; the terms and privacy click handlers use it to start their
     * activities.
     */
    private Context context;
    /**
     * Created in setupSecurityQuestionSpinner; the item listener maps spinner positions back to
     * questions through it, and the security-question observer fills it.
     */
    private SecurityQuestionAdapter securityQuestionAdapter;
    /**
     * Package-visible so ClearCountryListener can reach the inputs; it stays null until
     * bindViewModel runs.
     */
    InputFormBinding2 binding;
    @Override
    protected String getPageName() {
        return null;
    }
    @Override
    protected RegistrationViewModel createViewModel() {
        // Scoped to the parent fragment, so this step and the personal-info step read and write
        // the same RegistrationViewModel instance.
        return ViewModelProviders.of(getParentFragment()).get(RegistrationViewModel.class);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_form_address_info;
    }
    @Override
    protected void onRetry() {
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items from earlier inflations, so the address menu is never added
        // on top of another menu.
        menu.clear();
        inflater.inflate(R.menu.menu_signup_address, menu);
        for (int position = 0; position < menu.size(); position++) {
            MenuItem item = menu.getItem(position);
            SpannableString spanString = new SpannableString(menu.getItem(position).getTitle().toString());
            // The span covers the whole title from 0 to its length, so every item title is drawn
            // in color_cecece.
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_cecece)), 0, spanString.length(), 0);
            item.setTitle(spanString);
        }
    }
    @Override
    public void bindViewModel(View view, RegistrationViewModel viewModel) {
        // binding must be set before setupSecurityQuestionSpinner, because that method reads
        // binding.spinner.
        binding = (InputFormBinding2) getBinding();
        context = getActivity();
        setupSecurityQuestionSpinner();
        // Terms acceptance restarts at false on every bind, matching the new unchecked box that
        // setupTermsCheckbox creates.
        viewModel.getTermsAccepted().setValue(false);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment only triggers validation; any result reaches it through the model.
                viewModel.validateSecurityStep();
            }
        });
        observeViewModel();
        // The pickers read getCountries().getValue() at click time, so they show whatever this
        // load has delivered by then.
        viewModel.loadCountries();
        viewModel.loadNationalities();
        viewModel.fetchSecurityQuestions();
        setupTermsCheckbox();
    }
    private void setupSecurityQuestionSpinner() {
        // Throws NullPointerException immediately if getActivity() returns null.
        securityQuestionAdapter = new SecurityQuestionAdapter(Objects.requireNonNull(getActivity()), binding.spinner);
        binding.spinner.setAdapter(securityQuestionAdapter);
        binding.spinner.setOnItemSelectedListener(securityQuestionListener);
    }
    private AdapterView.OnItemSelectedListener securityQuestionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The first entry is the placeholder, not a question
            if (position != 0) {
                SecurityQuestionData securityQuestionData = (SecurityQuestionData) securityQuestionAdapter.getItem(position);
                // The question id is stored as a string, not as the number getQuesId returns.
                viewModel.getSecurityQuestionId().setValue(String.valueOf(securityQuestionData.getQuesId()));
            }
            // nameInput is cleared on every selection, including the placeholder, so an answer
            // typed for one question is never kept for another.
            binding.nameInput.setInputText("");
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private void setupTermsCheckbox() {
        // Emptying the container first means it holds a single terms checkbox even if
        // bindViewModel runs again.
        binding.layoutContainer.removeAllViews();
        AppCheckBox termsCheckBox = new AppCheckBox(getActivity());
        int termsImgStartedAt = getString(R.string.terms_condition).indexOf(getString(R.string.tnc));
        int termsImgEndedAt = getString(R.string.terms_condition).indexOf(getString(R.string.tnc)) + getString(R.string.tnc).length();

        // Same search for privacy_policy; its bounds feed the second clickable span.
        int privacyImgStartedAt = getString(R.string.terms_condition).indexOf(getString(R.string.privacy_policy));
        int privacyImgEndedAt = getString(R.string.terms_condition).indexOf(getString(R.string.privacy_policy)) + getString(R.string.privacy_policy).length();

        // The first listener opens TermsAndConditions and the second opens WebViewActivity with
        // pagekey set to privacy-policy.
        SpannableString policy = buildClickableTerms(getString(R.string.terms_condition),
                termsImgStartedAt, termsImgEndedAt, privacyImgStartedAt, privacyImgEndedAt, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, TermsAndConditions.class);
                        context.startActivity(intent);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("pagekey", "privacy-policy");
                        context.startActivity(intent);
                    }
                });

        termsCheckBox.setText(policy);
        // LinkMovementMethod is what passes touches on the ClickableSpans to their onClick;
        // without it the links would not respond.
        termsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        termsCheckBox.setHighlightColor(Color.RED);
        termsCheckBox.setCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Every check change is pushed to termsAccepted, so the model mirrors the box's
                // state.
                viewModel.getTermsAccepted().setValue(checked);
            }
        });
        binding.layoutContainer.addView(termsCheckBox);
    }
    /**
     * Wraps the text in two ClickableSpans that forward clicks to the given listeners and keep the
     * link colour without an underline.
     */
    private SpannableString buildClickableTerms(String string,
                                                int termsImgStartedAt,
                                                int termsImgEndedAt,
                                                int privacyImgStartedAt,
                                                int privacyImgEndedAt,
                                                View.OnClickListener onTermsClickListener,
                                                View.OnClickListener onPrivacyClickListener) {
        SpannableString spanString = new SpannableString(string);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onTermsClickListener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super sets the link colour first; only the underline is then turned off.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onPrivacyClickListener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Negative bounds are clamped to 0; with tnc missing and five characters long, the span
        // runs from 0 to 4.
        spanString.setSpan(clickableSpan, termsImgStartedAt < 0 ? 0 : termsImgStartedAt, termsImgEndedAt < 0 ? 0 : termsImgEndedAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpan2, privacyImgStartedAt < 0 ? 0 : privacyImgStartedAt, privacyImgEndedAt < 0 ? 0 : privacyImgEndedAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
    private void observeViewModel() {
        // Each true shows the please-wait loader, and each false dismisses it.
        viewModel.getLoadingState().observe(this, showProgress->{
            if(showProgress) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });
        // Each non-null delivery gets one more required note, titled agree_txt plus tnc, appended
        // to that same list object.
        viewModel.getAgreementNotes().observe(this, agreementNotes -> {
            if (agreementNotes != null) {
                AgreementNote optionalAgreementNote = new AgreementNote();
                optionalAgreementNote.setTitle(getString(R.string.agree_txt) + " " + getString(R.string.tnc));
                optionalAgreementNote.setRequired("1");
                agreementNotes.add(optionalAgreementNote);
            }
        });
        viewModel.getSecurityQuestions().observe(this, securityQuestions -> {
            if (securityQuestions != null) {
                // Questions are handed to the adapter only when the list is non-null; the item
                // listener later reads them back by spinner position.
                securityQuestionAdapter.addAll(securityQuestions);
            }
        });
        // amountInput opens the country picker, with a fresh adapter built from the current
        // country list on each click.
        binding.amountInput.setOnClickListener(view -> {
            FilterableListAdapter<Country> adapter = new FilterableListAdapter<Country>(viewModel.getCountries().getValue(), true);
            // The clear action empties the field and nulls both the country full name and the
            // country name.
            final Dialog dialog = showSearchDialog(adapter, () -> {
                binding.amountInput.setInputText(null);
                viewModel.getCountryFullName().setValue(null);
                viewModel.getCountryName().setValue(null);
            });
            adapter.setOnItemClickListener((country, position) -> {
                // The dialog closes first; the full locale name is then shown and stored, and the
                // two-letter code is stored as the country name.
                dialog.cancel();
                binding.amountInput.setInputText(country.getFullLocaleName());
                viewModel.getCountryFullName().setValue(country.getFullLocaleName());
                viewModel.getCountryName().setValue(country.getTwoLetterAbr());
            });
        });
        binding.numberInput.setOnClickListener(view -> {
            FilterableListAdapter<Country> adapter = new FilterableListAdapter<Country>(viewModel.getCountries().getValue(), true);
            // numberInput opens the nationality picker; ClearCountryListener empties the field and
            // nulls the nationality.
            final Dialog dialog = showSearchDialog(adapter, new ClearCountryListener(this));
            adapter.setOnItemClickListener((country, position) -> {
                dialog.cancel();
                binding.numberInput.setInputText(country.getFullLocaleName());
                // Only the two-letter code is stored for nationality; the full name appears only
                // in the field.
                viewModel.getNationality().setValue(country.getTwoLetterAbr());
            });
        });
    }

}
