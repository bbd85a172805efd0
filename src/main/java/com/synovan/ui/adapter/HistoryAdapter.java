/*
 * Feeds a RecyclerView with submission history cards, turning each HistorySeriesData into a row
 * whose texts, prize section and action button depend on approval, result status and match data. A
 * null list entry becomes a progress row instead of a card. onBindViewHolder decides the row
 * state, bindWinnerInfo fills the prize and expiry parts, and bindClickListeners wires the card
 * toggle and the claim button. Expansion and claim eligibility are written back onto the item
 * objects, so they survive view recycling and drive later clicks.
 */
package com.synovan.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.ClaimStatus;
import com.synovan.databinding.HistoryItemBinding;
import com.synovan.databinding.ProgressBinding;

import datamanager.model.submission.lottoHistory.HistorySeriesData;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so replaceItems and addItems change the caller's own list;
     * null entries in it are shown as progress rows.
     */
    private List<HistorySeriesData> items;
    private ClaimListener listener;
    /**
     * Created lazily from the first parent's context and then reused for both layouts.
     */
    private LayoutInflater inflater = null;

    public HistoryAdapter(List<HistorySeriesData> items, ClaimListener listener, Context context, RecyclerView recyclerView) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }
    /**
     * Implemented by the host to act on a row whose button is pressed while the item is flagged as
     * claimable.
     */
    public interface ClaimListener {
        void onClaimClick(HistorySeriesData item);
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Type 1 comes from getItemViewType for non-null items; any other type gets the progress
        // layout, whose holder leaves binding null.
        if (viewType == 1) {
            HistoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.submission_rv_items, parent, false);
            return new HistoryViewHolder(binding);
        } else {
            ProgressBinding binding = DataBindingUtil.inflate(inflater, R.layout.progress_bar, parent, false);
            return new HistoryViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, final int position) {

        // Progress rows are skipped entirely, because their holder has no HistoryItemBinding and
        // any access to binding would fail.
        if (holder.getItemViewType() == 1) {
            holder.binding.bindHistory(items.get(position));
            holder.binding.statusText.setText(items.get(position).getSubmittedSeries());
            holder.binding.countText.setText(items.get(position).getSubmittedSeries());
            // A result counts as published only when approval is the string "1" and a winner
            // series is non-empty; for example approval "0" or an empty winner series goes to the
            // result-awaited branch at the bottom.
            if (items.get(position).getWinnerApproved().equals("1") &&
                    !items.get(position).getLottoWinnerSeries().equals("")) {
                String resultStatus = items.get(position).getResultStatus();

                if (resultStatus != null) {
                    ClaimStatus status = ClaimStatus.fromValue(resultStatus);
                    // Each status branch sets dateText, the button's visibility and the winner
                    // sections, because a recycled holder may still show a previous row's state.
                    if (status == ClaimStatus.LOOSER ||
                            status == ClaimStatus.UNDEFINED) {
                        holder.binding.dateText.setText(context.getString(R.string.no_winning));
                        items.get(position).setClaimNow(false);
                        holder.binding.actionButton.setVisibility(View.GONE);
                        bindWinnerInfo(holder, items.get(position), false, false);
                    } else if (status == ClaimStatus.WINNER &&
                            items.get(position).getWinningPrize() != null) {
                        // A winner is claimable only when a prize value exists; a WINNER with a
                        // null prize falls through to the final else and shows the none text.
                        holder.binding.dateText.setText(context.getString(R.string.not_claimed));
                        holder.binding.actionButton.setText(context.getString(R.string.claim_now));
                        holder.binding.actionButton.setVisibility(View.VISIBLE);
                        holder.binding.actionButton.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
                        holder.binding.actionButton.setEnabled(true);
                        // The button's click handler checks this flag, so only this branch lets a
                        // click reach the listener.
                        items.get(position).setClaimNow(true);
                        // The only case that passes true for both flags, so only claimable winners
                        // show the expiry line.
                        bindWinnerInfo(holder, items.get(position), true, true);
                    } else if (status == ClaimStatus.CLAIM_EXPIRED) {
                        holder.binding.dateText.setText(context.getString(R.string.not_claimed));
                        holder.binding.actionButton.setEnabled(false);
                        holder.binding.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_00a9e00));
                        holder.binding.actionButton.setText(context.getString(R.string.claim_expired));
                        holder.binding.actionButton.setVisibility(View.VISIBLE);
                        items.get(position).setClaimNow(false);
                        bindWinnerInfo(holder, items.get(position), true, false);
                    } else if (status == ClaimStatus.CLAIMED) {
                        // For a claimed prize the date line shows the claim id rather than a
                        // status message.
                        holder.binding.dateText.setText(items.get(position).getClaimUid());
                        holder.binding.actionButton.setEnabled(false);
                        holder.binding.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_00a9e00));
                        items.get(position).setClaimNow(false);
                        holder.binding.actionButton.setText(context.getString(R.string.claim_submitted));
                        holder.binding.actionButton.setVisibility(View.VISIBLE);
                        bindWinnerInfo(holder, items.get(position), true, false);
                    } else {
                        bindWinnerInfo(holder, items.get(position), false, false);
                        holder.binding.dateText.setText(context.getString(R.string.none));
                        holder.binding.actionButton.setVisibility(View.GONE);
                    }
                } else {
                    bindWinnerInfo(holder, items.get(position), false, false);
                    holder.binding.dateText.setText(context.getString(R.string.none));
                    holder.binding.actionButton.setVisibility(View.GONE);
                }
                // A non-null match count adds the count text and recolours the submitted numbers;
                // a count of "3" gives "3" followed by the match_6 string.
                if (items.get(position).getMatchCount() != null) {
                    String num = items.get(position).getMatchCount();
                    holder.binding.bonusText.setText(String.format("%s%s", num, context.getString(R.string.match_6)));
                    holder.binding.statusText.setText(highlightMatches(items.get(position).getSubmittedSeries(), items.get(position).getMatches()));
                    holder.binding.countText.setText(highlightMatches(items.get(position).getSubmittedSeries(), items.get(position).getMatches()));
                } else {
                    holder.binding.bonusText.setText("");
                }
            } else {
                bindWinnerInfo(holder, items.get(position), false, false);
                holder.binding.bonusText.setText(context.getString(R.string.result_awaited));
                holder.binding.dateText.setText(context.getString(R.string.result_awaited));
                holder.binding.actionButton.setVisibility(View.GONE);
            }

            // Expanded state lives on the item; the tag mirrors it on the view so toggleRow can
            // read the current state of a recycled holder.
            if (items.get(position).isViewOpen()) {
                holder.binding.detailsLayout.setTag("1");
                expandRow(holder);
            } else {
                holder.binding.detailsLayout.setTag("0");
                collapseRow(holder);
            }
            // Rebound on every bind so the listeners capture this holder and this position.
            bindClickListeners(holder, position);
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears then refills the adapter's list in place; a null argument simply leaves it empty.
     */
    public void replaceItems(List<HistorySeriesData> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
    /**
     * Appends to the end; notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void addItems(List<HistorySeriesData> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
    /**
     * Splits the line on single spaces and colours and bolds every token found in matches,
     * starting each span at the token's first occurrence in the line; with line "5 12 30" and
     * matches ["12"], the span covers indexes 2 to 4.
     */
    public Spannable highlightMatches(String line, List<String> matches) {
        Spannable spannable = new SpannableString(line);

        String[] keys = line.split(" ");

        for (String key : keys) {
            if (matches.contains(key)) {
                int index = line.indexOf(key);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), line.indexOf(key), index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), line.indexOf(key), index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
    /**
     * Wraps either layout; binding is set only for history rows and stays null for progress rows.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private HistoryItemBinding binding = null;

        public HistoryViewHolder(HistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        HistoryViewHolder(ProgressBinding itemView) {
            super(itemView.getRoot());
        }

    }
    @Override
    public int getItemViewType(int position) {
        // 1 = history row, 0 = loading row for a null entry
        return (null != items.get(position) ? 1 : 0);
    }
    /**
     * showWinnerInfo controls the prize section and showClaimDetails the expiry line and amount
     * label; each false path also clears the text so recycled rows show nothing stale. The items
     * parameter is a single row's data and shadows the adapter's list.
     */
    private void bindWinnerInfo(HistoryViewHolder holder, HistorySeriesData items, boolean showWinnerInfo, boolean showClaimDetails) {
        if (showWinnerInfo) {
            holder.binding.prizeText.setText(items.getWinningPrize());
            holder.binding.resultLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.prizeText.setText("");
            holder.binding.resultLayout.setVisibility(View.GONE);
        }

        if (showClaimDetails) {
            holder.binding.numberText.setText(AppUtils.formatDateTime12(items.getExpiryDate()));
            holder.binding.numberText.setVisibility(View.VISIBLE);
            holder.binding.amountText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.numberText.setText("");
            holder.binding.numberText.setVisibility(View.GONE);
            holder.binding.amountText.setVisibility(View.GONE);
        }
    }

    /**
     * The position is captured at bind time; the button forwards the item only when its claim flag
     * is set and a listener exists.
     */
    public void bindClickListeners(final HistoryViewHolder holder, final int position) {
        holder.binding.cardView.setOnClickListener(view -> toggleRow(holder, position));

        holder.binding.actionButton.setOnClickListener(view -> {
            if (items.get(position).isClaimNow()) {
                if (listener != null) {
                    listener.onClaimClick(items.get(position));
                }
            }
        });
    }

    /**
     * Hides the header and divider and puts a right-pointing arrow at the start of statusText;
     * expandRow is its mirror with a down arrow.
     */
    private void collapseRow(HistoryViewHolder holder) {
        holder.binding.headerLayout.setVisibility(View.GONE);
        holder.binding.divider.setVisibility(View.GONE);
        holder.binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_right_arrow_filled), null, null, null);
    }

    private void expandRow(HistoryViewHolder holder) {
        holder.binding.headerLayout.setVisibility(View.VISIBLE);
        holder.binding.divider.setVisibility(View.VISIBLE);
        holder.binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_down_arrow_blue_filled), null, null, null);
    }

    /**
     * Reads the tag set in onBindViewHolder ("1" open, "0" closed), flips the view, and writes the
     * new state to the item so a later rebind restores it.
     */
    private void toggleRow(HistoryViewHolder holder, int position) {
        if (holder.binding.detailsLayout.getTag().equals("0")) {
            holder.binding.detailsLayout.setTag("1");
            expandRow(holder);
            items.get(position).setViewOpen(true);
        } else {
            holder.binding.detailsLayout.setTag("0");
            collapseRow(holder);
            items.get(position).setViewOpen(false);
        }
    }
}
