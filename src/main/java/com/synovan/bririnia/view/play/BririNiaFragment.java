/*
 * Runs one play of six numbers from 1 to 49, each taken from its own server-given range, and
 * submits it. Play data from the view model fills six Series. showSeries makes only the unselected
 * balls of the current range tappable and tags them with that slot's position, and each tap fills
 * the matching circle in numberLayout and moves on to the next range. Auto pick and a chosen
 * favourite both fill picks and let revealTask place one number every 300 ms. Once numberLayout
 * holds six numbers, submitPlay can send them, and observeViewModel routes the responses to
 * dialogs, ContinueSubmitListener and NoPlaysListener.
 */
package com.synovan.bririnia.view.play;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.BririNiaBinding;
import com.synovan.bririnia.adapter.BririNiaAdapter;
import com.synovan.bririnia.model.LottoSeriesItem;
import com.synovan.bririnia.view.BririNiaActivity;
import com.synovan.bririnia.view.SpanningLinearLayoutManager;
import com.synovan.bririnia.view.favourites.FavouritesBottomSheet;
import com.synovan.bririnia.view.setfavourite.SetFavouriteBottomSheet;
import com.synovan.bririnia.widget.CircularNumberView;
import com.synovan.bririnia.widget.RecyclerItemClickListener;
import com.synovan.session.SessionStore;
import com.synovan.ui.checkout.OrderSuccessView;
import com.synovan.ui.checkout.ThankYouFragment;

import datamanager.model.bririnia.favourites.FavSeries;
import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.play.ReqPlay;
import datamanager.model.bririnia.play.Series;
import datamanager.model.bririnia.save.ReqSavePlay;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class BririNiaFragment extends BaseBindingFragment<com.synovan.bririnia.view.play.DialogViewModel> implements CircularNumberView.OnCircleChangedListener {

    private BririNiaBinding binding;
    Activity activity;
    /**
     * Index i holds number i + 1. A ball's visibility means it can be tapped now, and its position
     * is the slot (1 to 6) it belongs to, or -1 for none.
     */
    ArrayList<LottoSeriesItem> balls = new ArrayList<LottoSeriesItem>();
    /**
     * The six ranges from the latest play-data response, with positions "1" to "6". It stays empty
     * until that response arrives, and the tap handler, autoPick and resetPlay do nothing while it
     * is empty.
     */
    ArrayList<Series> seriesList = new ArrayList<Series>();
    /**
     * Index of the last tapped ball, -1 before the first tap; resetPlay does not clear it.
     */
    private int selectedBall = -1;
    /**
     * Zero-based slot being filled. A tap moves it on, and the value 6 means the sixth slot has
     * just been tapped.
     */
    private int seriesIndex = 0;
    BririNiaAdapter adapter;
    boolean saveAndExit;
    /**
     * Set only when the user agrees to resubmit a duplicate series, and cleared by every save
     * response.
     */
    boolean alreadySubmitted;
    int lottoId;

    /**
     * False from submitPlay until a save response arrives or the duplicate dialog is declined, so
     * a second tap on either submit text sends nothing meanwhile.
     */
    boolean canSubmit = true;

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected com.synovan.bririnia.view.play.DialogViewModel createViewModel() {
        // The view model is scoped to the activity, so it outlives this fragment's view and is
        // shared with anything else in the same activity that asks for DialogViewModel.
        return ViewModelProviders.of(getActivity()).get(com.synovan.bririnia.view.play.DialogViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_lotto;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lottoId = getArguments().getInt("LottoID");
        }
    }

    @Override
    protected void onRetry() {
        requestPlayData();
    }

    @Override
    public void onDestroyView() {
        // Dropping pending reveals stops revealTask from touching the binding after the view is
        // gone.
        handler.removeCallbacks(revealTask);
        super.onDestroyView();
    }

    /**
     * Names are padded to two digits ("07"); showSeries and the tap handling parse them back to
     * ints, and revealNextNumber relies on number n sitting at index n - 1.
     */
    public ArrayList<LottoSeriesItem> createBalls() {
        ArrayList<LottoSeriesItem> array = new ArrayList<LottoSeriesItem>();
        for (int i = 1; i <= 49; i++) {
            String name = (i >= 1 && i <= 9) ? "0" + i : "" + i;
            array.add(new LottoSeriesItem(name));
        }

        return array;
    }

    /**
     * Numbers waiting for revealTask in slot order, with picks[0] for slot 1.
     */
    int[] picks = new int[6];

    Handler handler = new Handler();
    /**
     * One-based slot that revealTask fills next; 7 means all six have been revealed.
     */
    int nextPickIndex = 1;
    // Reveals the picked numbers one by one, then clears the picks
    private Runnable revealTask = new Runnable() {
        @Override
        public void run() {
            revealNextNumber();
            // Starting at 1, each run reveals picks[nextPickIndex - 1] and advances the index. The
            // run that reveals picks[5] leaves 7 and takes the else branch, so the sixth number
            // appears about 1.5 s after the first.
            if (nextPickIndex < 7) {
                handler.postDelayed(this, 300);
                binding.actionsLayout.setVisibility(View.VISIBLE);
            } else {
                handler.removeCallbacks(revealTask);
                binding.actionsLayout.setVisibility(View.GONE);
                updateSubmitState();
                // All balls are hidden here while the six numbers stay in numberLayout. Taps are
                // ignored until a slot is shown again through resetPlay or a circle tap.
                resetSelections();
                nextPickIndex = 1;
                picks = new int[6];
            }
        }
    };

    @Override
    public void bindViewModel(View root, com.synovan.bririnia.view.play.DialogViewModel viewModel) {


        binding = (BririNiaBinding) getBinding();
        activity = getActivity();
        balls = createBalls();
        binding.subtitleText.setAlpha(0.3F);
        binding.titleText.setAlpha(0.3F);

        adapter = new BririNiaAdapter(getActivity(), balls);
        // Seven spans for 49 balls give a 7 by 7 grid sized to fill the list without scrolling.
        binding.recyclerView.setLayoutManager(new SpanningLinearLayoutManager(getActivity(), 7));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only visible balls tagged with a slot can be picked, and only after the ranges
                // have loaded.
                if ((position < 49 && position >= 0) && seriesList.size() > 0 && (balls.get(position).getPosition() != -1) && balls.get(position).isVisible()) {
                    balls.get(position).setSelected(true);
                    selectBall(balls.get(position), position);
                    selectedBall = position;
                    seriesIndex++;
                    // Example: a tap in the third slot moves seriesIndex from 2 to 3 and shows
                    // seriesList.get(3). After the sixth tap it is 6, and every ball is hidden
                    // instead.
                    if (seriesIndex >= 1 && seriesIndex < 6) {
                        showSeries(seriesList.get(seriesIndex));
                    } else {
                        resetSelections();
                    }
                    updateSubmitState();
                }
            }
        }));
        // The subtitle submits and stays on this screen, while the title below submits with
        // saveAndExit set.
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canSubmit) {
                    submitPlay(false);
                }
            }
        });
        binding.section3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoPick();
            }
        });
        binding.section1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPlay();
            }
        });
        binding.section4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.fetchFavourites(SessionStore.getSession().getToken());
            }
        });
        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetFavouriteBottomSheet setFavouriteBottomSheet = SetFavouriteBottomSheet.newInstance();
                setFavouriteBottomSheet.setListener(favouriteSaveListener);
                setFavouriteBottomSheet.setCancelable(true);
                setFavouriteBottomSheet.show(getChildFragmentManager(), "FragmentSetFavourite");
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canSubmit) {
                    submitPlay(true);
                }
            }
        });

        binding.subtitleText.setSelected(true);

        // The request goes out before observers are attached. The response is read through
        // getPlayDataResponse in observeViewModel.
        requestPlayData();

        observeViewModel();
    }

    /**
     * When called on the UI thread, runOnUiThread runs the body at once, so revealTask sees the
     * advanced nextPickIndex right after this call.
     */
    private void revealNextNumber() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int numberToReveal = picks[nextPickIndex - 1];
                highlightNumber(nextPickIndex);
                // The ball is tagged with the slot and marked selected, so showSeries keeps it
                // hidden and selectBall can later clear it.
                balls.get(numberToReveal - 1).setPosition(nextPickIndex);
                balls.get(numberToReveal - 1).setSelected(true);
                binding.numberLayout.setNumber(nextPickIndex, balls.get(numberToReveal - 1).getName());
                adapter.notifyItemChanged(numberToReveal - 1);
                nextPickIndex++;
            }
        });


    }

    private void requestPlayData() {
        ReqPlay reqPlay = new ReqPlay();
        reqPlay.setLottoId(lottoId);
        viewModel.fetchPlayData(SessionStore.getSession().getToken(), reqPlay);
    }


    /**
     * Shows the success view and swaps a thank-you fragment into the host's container. Both
     * actions act only when the host is a BririNiaActivity, and the secondary action also passes
     * "KEY_MOVE_TO_VIEW_SUBMISSION" to openDashboard.
     */
    private void showSubmissionPrompt() {
        OrderSuccessView orderSuccessView = new OrderSuccessView(activity);
        orderSuccessView.showSuccess();

        ThankYouFragment thankYouFragment = ThankYouFragment.newInstance(
                getString(R.string.skip),
                getString(R.string.view_submission)
        );
        thankYouFragment.setActionListener(new ThankYouFragment.ThankYouActionListener() {
            @Override
            public void onPrimaryAction() {
                if (activity instanceof BririNiaActivity) {
                    ((BririNiaActivity) activity).openDashboard(0, null);
                }
            }

            @Override
            public void onSecondaryAction() {
                if(activity != null && activity instanceof BririNiaActivity){
                    ((BririNiaActivity) activity).openDashboard(0,"KEY_MOVE_TO_VIEW_SUBMISSION");
                }
            }
        });
        ((BaseActivity) activity).swapFragment(R.id.fly_fragment_container, thankYouFragment);

        thankYouFragment.setCustomView(orderSuccessView);
    }

    /**
     * Only hides the balls; their selected state, positions and the numbers in numberLayout are
     * kept.
     */
    private void resetSelections() {
        binding.numberLayout.clearAnimation();
        for (LottoSeriesItem item : balls) {
            item.setVisible(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Any running reveal is stopped and the board is cleared before new picks are queued, so two
     * reveals never fill the same circles.
     */
    public void autoPick() {
        if (seriesList.size() > 0) {
            handler.removeCallbacks(revealTask);
            nextPickIndex = 1;
            resetPlay();
            HashSet<Integer> randomNumbers = pickRandomNumbers();
            int j = 0;
            // pickRandomNumbers returns a LinkedHashSet, so iteration follows insertion order and
            // the j-th number lands in the j-th slot.
            for (Integer randomNumber : randomNumbers) {
                picks[j++] = randomNumber;
            }
            handler.post(revealTask);
        }
    }

    /**
     * Draws one number from each of the six ranges in slot order and redraws whenever a number is
     * already taken, so all six are distinct even when ranges overlap.
     */
    public HashSet<Integer> pickRandomNumbers() {
        Random random = new Random();
        HashSet<Integer> randomNumbers = new LinkedHashSet<>();
        for (int i = 1; i <= 6; i++) {
            int min = Integer.parseInt(seriesList.get(i - 1).getStartOfSeries());
            int max = Integer.parseInt(seriesList.get(i - 1).getEndOfSeries());

            int randomNumber;
            // Generate a random number within the defined range
            do {
                // The bounds are inclusive: for the range 10 to 19, nextInt(10) gives 0 to 9, and
                // adding 10 gives 10 to 19.
                randomNumber = random.nextInt((max - min) + 1) + min;
            } while (randomNumbers.contains(randomNumber));
            randomNumbers.add(randomNumber);
        }

        return randomNumbers;
    }

    /**
     * Used while fewer than six numbers are chosen: the favourite footer is hidden and both submit
     * texts are dimmed to 0.3.
     */
    private void showSubmitControls() {
        binding.section2Layout.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.titleText.setAlpha(0.3F);
        binding.subtitleText.setAlpha(0.3F);
    }

    private void updateSubmitState() {
        // getSelectedCount counts the circles filled in numberLayout, whether by taps, auto pick
        // or a favourite.
        if (binding.numberLayout.getSelectedCount() == 6) {
            showRandomControls();
        } else {
            showSubmitControls();
        }
    }

    /**
     * Used once six numbers are chosen: the footer that opens SetFavouriteBottomSheet appears and
     * both submit texts go fully opaque.
     */
    private void showRandomControls() {
        binding.section2Layout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.GONE);
        binding.titleText.setAlpha(1.0F);
        binding.subtitleText.setAlpha(1.0F);
    }

    /**
     * Clears every ball and circle and goes back to the first range. It does nothing before the
     * ranges have loaded.
     */
    public void resetPlay() {
        if (seriesList.size() > 0) {
            for (LottoSeriesItem item : balls) {
                item.setSelected(false);
                item.setPosition(-1);
                item.setVisible(false);
            }
            adapter.notifyDataSetChanged();
            binding.numberLayout.clearNumbers();
            seriesIndex = 0;
            showSeries(seriesList.get(0));
            updateSubmitState();
        }
    }


    /**
     * Keeps at most one chosen ball per slot and writes the tapped ball into its circle.
     */
    private void selectBall(LottoSeriesItem item, int position) {
        // A previous tap in the same slot is undone when the new ball carries the same slot
        // position.
        if (selectedBall != -1 && (selectedBall != position && balls.get(selectedBall).getPosition() == balls.get(position).getPosition())) {
            balls.get(selectedBall).setSelected(false);
            adapter.notifyItemChanged(selectedBall);

        }

        // seriesIndex is not yet advanced here, so seriesIndex + 1 is the current slot. A hidden,
        // selected ball from an earlier visit to this slot is cleared.
        for (int i = 0; i < 49; i++) {
            if (!balls.get(i).isVisible() && balls.get(i).isSelected() && seriesIndex + 1 == balls.get(i).getPosition()) {
                balls.get(i).setSelected(false);
                adapter.notifyItemChanged(i);
            }
        }

        balls.get(position).setSelected(item.isSelected());
        balls.get(position).setPosition(item.getPosition());
        adapter.notifyItemChanged(position);
        binding.numberLayout.setNumber(item.getPosition(), item.getName());
    }

    private void observeViewModel() {

        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

        viewModel.getPlayDataResponse().observe(this, resPlayData -> {
            if (resPlayData != null && resPlayData.getData() != null) {
                seriesList.clear();
                // Locale.ENGLISH keeps the token count in ASCII digits whatever the device
                // language.
                binding.noteText.setText(String.format(Locale.ENGLISH, "%d %s", resPlayData.getData().getCustomerTokens(), getString(R.string.plays_remaining)));
                List<Series> list = resPlayData.getData().getSeriesData();
                int j = 0;
                // Only the first six server ranges are used, and they are renumbered "1" to "6" in
                // order. The list needs at least six entries.
                for (int i = 1; i <= 6; i++) {
                    Series series = new Series();
                    series.setStartOfSeries(list.get(j).getStartOfSeries());
                    series.setEndOfSeries(list.get(j).getEndOfSeries());
                    series.setPosition("" + (i));
                    seriesList.add(series);
                    j++;
                }
                binding.numberLayout.setOnCircleChangedListener(this);
                binding.numberLayout.setSeriesData(seriesList);
                // seriesIndex is kept across reloads, so a retry returns to the slot the user was
                // on.
                if (seriesIndex < seriesList.size()) {
                    showSeries(seriesList.get(seriesIndex));
                }
            }
        });

        viewModel.getAddFavouriteResponse().observe(this, resAddFavourite -> {
            if (resAddFavourite != null && resAddFavourite.getData() != null) {
                showConfirmDialog("", getString(R.string.series_marked_fav), getString(R.string.ok), null, null);
            }
        });


        viewModel.getSavePlayResponse().observe(this, resPlaySaved -> {
            // Submitting is re-enabled on every save response, even one without data.
            canSubmit = true;
            alreadySubmitted = false;
            if (resPlaySaved != null && resPlaySaved.getData() != null) {
                binding.noteText.setText(resPlaySaved.getData().getRemainingTokens() + " " + getString(R.string.plays_remaining));
                resetPlay();
                if (!saveAndExit) {
                    int remainingTokens = resPlaySaved.getData().getRemainingTokens();
                    int requiredTokens = resPlaySaved.getData().getRequiredTokens();
                    // NoPlaysListener is attached only when remaining tokens are below the
                    // required count. For example, 2 remaining with 3 required attaches it, while
                    // 3 and 3 shows a plain OK dialog.
                    showConfirmDialog("", getString(R.string.series_submitted_successfully), getString(R.string.ok), null, remainingTokens >= requiredTokens ? null : new NoPlaysListener(this));
                } else {
                    showSubmissionPrompt();
                }
            }
        });

        viewModel.getFavouritesResponse().observe(this, resFavourites -> {
            ArrayList<FavSeries> favourites = new ArrayList<FavSeries>();

            if (resFavourites != null && resFavourites.getData() != null) {
                favourites.clear();
                favourites.addAll(resFavourites.getData().getFavSeries());
            }
            // A null or data-less response counts as no favourites.
            if (favourites.size() == 0) {
                showConfirmDialog("", getString(R.string.no_fav_series), getString(R.string.ok), null, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("FavSeries", favourites);
                FavouritesBottomSheet favouritesBottomSheet = FavouritesBottomSheet.newInstance();
                favouritesBottomSheet.setArguments(bundle);
                favouritesBottomSheet.setListener(favouritePickListener);
                favouritesBottomSheet.setCancelable(true);
                favouritesBottomSheet.show(getChildFragmentManager(), "FragmentBottomSheetFavourite");
            }
        });

        // A duplicate submission asks whether to send anyway. The other listed statuses carry a
        // string resource id in their data and leave the screen after OK.
        viewModel.getStatusEvent().observe(this, status -> {
            switch (status.getStatus()) {
                case SUBMISSION_ALREADY_EXISTS:
                    showDeleteAccountDialog(
                            getString(R.string.duplicate_series),
                            getString(R.string.duplicate_series_message),
                            getString(R.string.yes),
                            getString(R.string.no),
                            false,
                            false,
                            new ContinueSubmitListener(this),
                            false, null, null
                    );
                    break;
                case NOT_ENOUGH_TOKEN_FOR_LOTTO:
                case NOT_ELIGIBLE_AGE:
                case LOTTO_NOT_STARTED:
                    showMessage(getString((Integer) status.getData()));
                    break;
            }
        });

    }

    /**
     * Replays a saved favourite through the same reveal as auto pick. The series string must hold
     * at least six integers separated by single whitespace characters, or parsing throws.
     */
    private FavouritesBottomSheet.OnSeriesSelectedListener favouritePickListener = new FavouritesBottomSheet.OnSeriesSelectedListener() {
        @Override
        public void onSeriesSelected(String series) {
            String[] numbersArray = series.split("\\s");
            int i = 0;
            int j = 0;
            handler.removeCallbacks(revealTask);
            nextPickIndex = 1;
            resetPlay();
            for (int k = 1; k <= 6; k++) {
                int randomNumber = Integer.parseInt(numbersArray[i++]);
                picks[j++] = randomNumber;
            }
            // Start revealing numbers
            handler.post(revealTask);
        }
    };


    private SetFavouriteBottomSheet.OnFavouriteSaveListener favouriteSaveListener = new SetFavouriteBottomSheet.OnFavouriteSaveListener() {
        @Override
        public void onFavouriteSave(String name) {
            // The favourite is saved under the given name with the numbers currently shown in
            // numberLayout.
            viewModel.addFavourite(SessionStore.getSession().getToken(), buildFavourite(name));
        }
    };

    private ReqFavourite buildFavourite(String name) {
        ReqFavourite reqFavourite = new ReqFavourite();
        reqFavourite.setAlias(name);
        reqFavourite.setSeries(binding.numberLayout.getSelectData());
        return reqFavourite;
    }

    /**
     * Makes the unselected balls inside the range visible and tags them with the range's slot, and
     * hides all others. Already chosen balls therefore cannot be picked twice.
     */
    private void showSeries(Series series) {
        highlightNumber(seriesIndex);
        for (LottoSeriesItem item : balls) {
            if (!item.isSelected() && (Integer.parseInt(item.getName()) >= Integer.parseInt(series.getStartOfSeries()) && Integer.parseInt(item.getName()) <= Integer.parseInt(series.getEndOfSeries()))) {
                item.setVisible(true);
                item.setPosition(Integer.parseInt(series.getPosition()));
            } else {
                item.setVisible(false);
            }
        }
        binding.numberLayout.selectCircle(series.getPosition());
        adapter.notifyDataSetChanged();
    }

    /**
     * Called when a circle in numberLayout is chosen, so the user can redo any slot. Position "4"
     * shows the fourth range and sets seriesIndex to 3, and the next tap then moves on to the
     * fifth range.
     */
    @Override
    public void onSeriesSelected(Series series, boolean isSelected) {
        if (isSelected) {
            for (LottoSeriesItem item : balls) {
                if (!item.isSelected() && (Integer.parseInt(item.getName()) >= Integer.parseInt(series.getStartOfSeries()) && Integer.parseInt(item.getName()) <= Integer.parseInt(series.getEndOfSeries()))) {
                    item.setVisible(true);
                    item.setPosition(Integer.parseInt(series.getPosition()));
                } else {
                    item.setVisible(false);
                }
            }
            binding.numberLayout.selectCircle(series.getPosition());
            adapter.notifyDataSetChanged();
            seriesIndex = Integer.parseInt(series.getPosition()) - 1;
            highlightNumber(seriesIndex);
        }
    }


    private void highlightNumber(int position) {
        binding.numberLayout.highlightCircle(getActivity(), position);
    }

    /**
     * The flag is stored so that ContinueSubmitListener can resend with the same choice and the
     * save observer knows which follow-up to show.
     */
    void submitPlay(boolean saveAndExit) {
        canSubmit = false;
        this.saveAndExit = saveAndExit;
        ReqSavePlay reqSavePlay = new ReqSavePlay();
        reqSavePlay.setLottoId(lottoId);
        reqSavePlay.setSeries(binding.numberLayout.getSelectData());
        reqSavePlay.setSubmitExit(this.saveAndExit);
        reqSavePlay.setAlreadySubmitted(alreadySubmitted);
        viewModel.savePlay(SessionStore.getSession().getToken(), reqSavePlay);
    }

    /**
     * Any message shown here ends with leaving the screen on OK.
     */
    private void showMessage(String message) {
        showConfirmDialog("", message, getString(R.string.ok), null, new BaseFragment.ConfirmListener() {
            @Override
            public void onPositive() {
                getActivity().onBackPressed();
            }

            @Override
            public void onNegative() {

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation goes back through the host, which reports RESULT_CANCELED. Every item is
        // reported as handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return true;
    }


}
