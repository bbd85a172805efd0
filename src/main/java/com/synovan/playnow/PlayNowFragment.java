/*
 * Shows the current lotto screen: it asks an activity-scoped PlayNowViewModel for the winner
 * count, latest result and current lotto, renders the lotto description in a WebView, and runs a
 * one-second countdown to the lotto's end. When the current lotto arrives, its observer stores the
 * lotto id and minimum plays and then calls requestPlay. That request's status events set the
 * token count, the footer visibility and the not-enough-tokens or age flags. The action button
 * reads those fields: a signed-out user is sent to sign-in, and a RESULT_OK return repeats
 * requestPlay. A signed-in user gets a dialog or is sent to PlayNowActivity.openBririNia.
 */
package com.synovan.playnow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.NavigationItem;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.WebPageBaseBinding;
import com.synovan.session.SessionStore;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;

import datamanager.model.bririnia.play.ReqPlay;
import datamanager.model.bririnia.play.ResPlayData;

import java.util.Objects;

public class PlayNowFragment extends BaseBindingFragment<PlayNowViewModel> {

    /**
     * Assigned first in bindViewModel; every observer and view helper below dereferences it, so
     * nothing may touch views before that assignment.
     */
    private WebPageBaseBinding binding;

    private CountDownTimer countDownTimer;

    private ResPlayData playData;

    /**
     * Milliseconds from the server's current datetime to the lotto's validTo, as computed by
     * AppUtils; it seeds the countdown and is handed to openBririNia.
     */
    private long validToMillis;

    private int lottoId;

    private int customerTokens;

    /**
     * Parsed from the current lotto; customerTokens is compared against it both for the footer
     * hint and before opening the play screen.
     */
    private int minimumPlays;

    /**
     * Set only by status events; the click handler checks them before it looks at the token count.
     */
    private boolean notEnoughTokens, notEligibleAge;

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected PlayNowViewModel createViewModel() {
        // Scoped to the host activity, so the instance and its LiveData outlive this fragment's
        // view; requireNonNull throws if the fragment is not attached.
        return ViewModelProviders
                .of(Objects.requireNonNull(getActivity()))
                .get(PlayNowViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_now;
    }

    @Override
    protected void onRetry() {
        // Repeats the winner-count and latest-result fetches; loadCurrentLotto is not called here.
        viewModel.fetchWinnerCount();
        viewModel.fetchLatestResult();
    }

    void requestPlay() {
        // Signed-out users get no request here; the button's sign-in path calls this again after a
        // RESULT_OK return.
        if (SessionStore.isLoggedIn()) {
            final ReqPlay reqPlay = new ReqPlay();
            reqPlay.setLottoId(lottoId);
            viewModel.bririNia(SessionStore.getSession().getToken(), reqPlay);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the ticks so updateCountdown and onFinish no longer write into this fragment's
        // views after it leaves the activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK triggers requestPlay, including the 1014 sign-in return.
        if (resultCode == Activity.RESULT_OK) {
            requestPlay();
        }
    }


    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing the menu removes every options item already added, so this screen shows none.
        menu.clear();
    }


    @Override
    public void bindViewModel(final View view,
                              final PlayNowViewModel viewModel) {
        binding = (WebPageBaseBinding) getBinding();
        // Puts an empty minimum-plays value into the footer text until the current lotto observer
        // replaces it with the real number.
        setHeaderText("");
        // Observers are registered before the three fetches start, so the results of those fetches
        // reach them.
        observeViewModel();
        configureWebView(binding.webView);
        viewModel.fetchWinnerCount();
        viewModel.fetchLatestResult();
        viewModel.loadCurrentLotto();
        // Order matters: missing tokens win over the age check, and only with neither flag does
        // the token count decide whether to open the play screen.
        binding.button.setOnClickListener(view1 -> {
            if (SessionStore.isLoggedIn()) {
                if (notEnoughTokens) {
                    showConfirmDialog("",
                            getString(R.string.you_need_more_plays_to_participate),
                            getString(R.string.ok),
                            getString(R.string.cancel),
                            new BuyNowCallback(this));
                } else if (notEligibleAge){
                    showConfirmDialog("",
                            getString(R.string.api_age_not_eligible),
                            getString(R.string.ok),
                            null,
                            null);
                } else {
                    // For example, with minimumPlays 5 and customerTokens 3 and no flags set, the
                    // click does nothing; with 5 tokens it opens openBririNia.
                    if (customerTokens >= minimumPlays) {
                        if (getActivity() != null) {
                            ((PlayNowActivity) getActivity()).openBririNia(lottoId, validToMillis);
                        }
                    }
                }
            } else {
                // 1014: sign-in request code
                startActivityForResult(new Intent(getActivity(), UserAuthenticationActivity.class), 1014);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void observeViewModel() {
        viewModel.getLoadingState().observe(this, isLoading -> {
            // false from showLoading means the loader is built non-cancelable here; it is
            // dismissed on the next false value.
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

        viewModel.description.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The asset base URL lets relative references in the generated HTML load from the
                // app's assets folder.
                binding.webView.loadDataWithBaseURL("file:///android_asset/",
                        viewModel.toHtml(s),
                        "text/html", "utf-8", null);
            }
        });

        viewModel.getCurrentLottoLiveData().observe(this, lottoResponse -> {
            // The id and minimum plays arrive as strings; parseInt throws NumberFormatException on
            // any non-numeric value.
            lottoId = Integer.parseInt(lottoResponse.getData().getCurrentLotto().getId());
            minimumPlays = Integer.parseInt(lottoResponse.getData().getCurrentLotto().getMinimumPlays());
            setHeaderText(lottoResponse.getData().getCurrentLotto().getMinimumPlays());
            // Runs after lottoId is stored, so the request carries the new lotto's id.
            requestPlay();
            validToMillis = AppUtils.getTimeDifference(lottoResponse.getData().getCurrentLotto().getValidTo(),
                    lottoResponse.getData().getCurrentDatetime());
            // Cancelling the previous timer keeps a single countdown driving the digit views when
            // the lotto is delivered again.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // A 1000 ms interval means updateCountdown runs about once per second until
            // validToMillis elapses, then onFinish shows the no-lotto view.
            countDownTimer = new LottoCountDownTimer(this, validToMillis, 1000);
            countDownTimer.start();
        });

        viewModel.getStatusEvents().observe(this, statusValue -> {
            switch (statusValue.getStatus()) {
                case CURRENT_LOTTO:
                    showCurrentLottoView();
                    break;
                case NO_CURRENT_LOTTO:
                    showNoCurrentLottoView();
                    break;
                case PLAY_LOTTO_API_SUCCESS:
                    if (statusValue.getData() != null && statusValue.getData() instanceof ResPlayData) {
                        playData = (ResPlayData) statusValue.getData();
                        if (playData != null && playData.getData() != null) {
                            customerTokens = playData.getData().getCustomerTokens();
                            // For example, 7 tokens against a minimum of 5 hides the buy-more
                            // hint; 3 tokens shows it.
                            if (customerTokens >= minimumPlays) {
                                binding.textFooter.setVisibility(View.GONE);
                            } else {
                                binding.textFooter.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                case NOT_ENOUGH_TOKEN_FOR_LOTTO:
                    binding.textFooter.setVisibility(View.VISIBLE);
                    // Zeroing the count keeps the later customerTokens >= minimumPlays check false
                    // whenever minimumPlays is positive.
                    customerTokens = 0;
                    notEnoughTokens = true;
                    break;
                case NOT_ELIGIBLE_AGE:
                    notEligibleAge = true;
                    break;
            }
        });
    }

    private void showCurrentLottoView() {
        // The footer holds the countdown and button; the header holds the no-lotto message, so
        // exactly one of the two is visible.
        binding.layoutFooter.setVisibility(View.VISIBLE);
        binding.layoutHeader.setVisibility(View.GONE);
    }

    final void showNoCurrentLottoView() {
        binding.layoutHeader.setVisibility(View.VISIBLE);
        binding.layoutFooter.setVisibility(View.GONE);
    }

    void updateCountdown(long millisUntilFinished) {
        String duration = AppUtils.formatDuration(millisUntilFinished);
        setCountdownDigits(duration);
    }

    private void setHeaderText(String minPlay) {
        // The middle part, header2, becomes the clickable link; header1 takes minPlay as its
        // format argument.
        final String headerText =
                getString(R.string.txt_play_now_header1, new Object[]{minPlay})
                        + " " + getString(R.string.txt_play_now_header2)
                        + " " + getString(R.string.txt_play_now_header3);
        final String package_link = getString(R.string.txt_play_now_header2);

        final SpannableString spannableString = new SpannableString(headerText);
        // header2 is always concatenated into headerText, so indexOf finds it; it returns the
        // first occurrence, which could sit inside header1's text.
        int pkgIndex = headerText.indexOf(package_link);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                if (getActivity() != null) {
                    ((PlayNowActivity) getActivity()).openDashboard(NavigationItem.BUY_NOW.ordinal(), null);
                }
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                // Styles the link as bold black text without underline instead of the default link
                // look.
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(getContext(),
                        R.color.black));
            }
        };

        // EXCLUSIVE_EXCLUSIVE keeps the span from growing onto text inserted at either edge.
        spannableString.setSpan(clickableSpan, pkgIndex, pkgIndex + package_link.length(),
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.textFooter.setText(spannableString);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        binding.textFooter.setMovementMethod(LinkMovementMethod.getInstance());


    }

    private void setCountdownDigits(String duration) {
        // Expects four colon-separated fields of at least two characters each, or the indexing
        // throws; for example "02:13:05:09" puts 0 and 2 into textTitle and textSubtitle, 1 and 3
        // into textAmount and textDate, and so on down to textButtonRight.
        final String[] split = duration.split(":", 0);
        char[] days = split[0].toCharArray();
        char[] hours = split[1].toCharArray();
        char[] minutes = split[2].toCharArray();
        char[] seconds = split[3].toCharArray();
        binding.textTitle.setText(String.valueOf(days[0]));
        binding.textSubtitle.setText(String.valueOf(days[1]));
        binding.textAmount.setText(String.valueOf(hours[0]));
        binding.textDate.setText(String.valueOf(hours[1]));
        binding.textTotal.setText(String.valueOf(minutes[0]));
        binding.textStatus.setText(String.valueOf(minutes[1]));
        binding.textButtonLeft.setText(String.valueOf(seconds[0]));
        binding.textButtonRight.setText(String.valueOf(seconds[1]));
    }
}
