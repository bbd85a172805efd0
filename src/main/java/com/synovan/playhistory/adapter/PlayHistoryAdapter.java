/*
 * Shows a paged list of play-history records in a RecyclerView, where a null element renders as a
 * progress row and any other element as a record card. Binding a card computes remaining plays as
 * assigned minus consumed tokens and writes the result back to the model. It also formats the
 * validity dates, restores the expand state from the model, and sets status, source text and
 * button visibility from the record type, with expiry overriding them. A scroll listener asks for
 * the next page once the end of the list is visible, then blocks further requests until
 * resetLoading is called. Taps on transfer, accept and decline go to the action listener along
 * with the current page.
 */
package com.synovan.playhistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.databinding.PlayHistoryBinding;
import com.synovan.databinding.ProgressBinding;

import datamanager.model.home.playhistorylotto.PlayHistoryList;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PlayHistoryAdapter extends RecyclerView.Adapter<PlayHistoryAdapter.PlayHistoryViewHolder> {

    private final Context context;
    private List<PlayHistoryList> items;
    private final OnItemActionListener actionListener;
    /**
     * Distance from the end at which a request fires; with 20 rows and a value of 1, it fires only
     * once index 19, the final row, is visible.
     */
    private final int threshold = 1;
    private OnLoadMoreListener loadMoreListener;
    private LayoutInflater inflater;
    /**
     * Set when a request fires and cleared only by resetLoading, so a burst of scroll events
     * yields one request.
     */
    private boolean loadingMore;
    /**
     * Page number passed back with every item action; only updateItems changes it.
     */
    private int page = 1;
    /**
     * firstVisiblePosition is assigned the layout manager's total item count, and
     * lastVisiblePosition the index of the last visible row; both are refreshed on each scroll
     * event.
     */
    private int firstVisiblePosition, lastVisiblePosition;
    /**
     * English locale keeps Western digits and comma grouping whatever the device locale, so 1500
     * shows as "1,500".
     */
    private NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);

    public PlayHistoryAdapter(List<PlayHistoryList> items,
                              OnItemActionListener actionListener,
                              Context context, RecyclerView recyclerView) {
        this.items = items;
        this.actionListener = actionListener;
        this.context = context;

        // The list must use a LinearLayoutManager; any other type fails this cast, and a null
        // manager fails at requireNonNull on the first scroll event.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

        // Requests the next page once when the list is scrolled near its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = (Objects.requireNonNull(layoutManager)).getItemCount();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // With 20 items and last visible index 19, 20 <= 20 fires the request; at index
                // 18, 20 <= 19 does not.
                if (!loadingMore && firstVisiblePosition <= (lastVisiblePosition + threshold)) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so requests stay blocked until
                    // resetLoading.
                    loadingMore = true;
                }
            }
        });
    }

    @Override
    public PlayHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // holder.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        // Type 1 is a record card; any other type is the progress row, as decided by
        // getItemViewType.
        if (viewType == 1) {
            PlayHistoryBinding activeItemListBinding = DataBindingUtil
                    .inflate(inflater, R.layout.play_history_rv_items, parent,
                            false);
            return new PlayHistoryViewHolder(activeItemListBinding);
        } else {
            ProgressBinding progressBinding = DataBindingUtil
                    .inflate(inflater, R.layout.progress_bar, parent,
                            false);
            // Progress holders keep a null binding, so only type-1 holders may touch binding.
            return new PlayHistoryViewHolder(progressBinding);
        }
    }

    @Override
    public void onBindViewHolder(PlayHistoryViewHolder holder, int position) {
        // Stays 0 when either count is empty, which later hides the transfer button for order,
        // claim, cart and code records.
        int totalPlays = 0;
        if (holder.getItemViewType() == 1) {
            holder.binding.setPlayHistory(items.get(position));
            final String status = items.get(position).getType();
            if (AppUtils.isNotEmpty(items.get(position).getTotalConsumed()) &&
                    AppUtils.isNotEmpty(items.get(position).getTokenAssign())) {
                // With 10 assigned and 3 consumed this gives 7, which is stored on the model and
                // shown as "(7)" and "7".
                totalPlays = Integer.parseInt(items.get(position).getTokenAssign()) - Integer.parseInt(items.get(position).getTotalConsumed());
                items.get(position).setTotalPlay(String.valueOf(totalPlays));
                holder.binding.remainingPlaysCountText.setText(String.format("(%s)", numberFormat.format(Integer.parseInt(items.get(position).getTotalPlay()))));
                holder.binding.remainingPlaysText.setText(numberFormat.format(Integer.parseInt(items.get(position).getTotalPlay())));
            } else {
                holder.binding.remainingPlaysCountText.setText("");
                holder.binding.remainingPlaysText.setText("");
            }

            String sDateMedium = AppUtils.formatDateMedium(items.get(position).getValidFrom());
            String sEndDateMedium = AppUtils.formatDateMedium(items.get(position).getValidTo());

            holder.binding.expiryDateText.setText(sEndDateMedium);
            holder.binding.validFromText.setText(sDateMedium);
            holder.binding.validToText.setText(sEndDateMedium);

            // Holders are recycled, so the state comes from the model; the tag mirrors it so
            // toggleExpanded can read it.
            if (items.get(position).isViewOpen()) {
                holder.binding.expandStateView.setTag("1");
                expandItem(holder);
            } else {
                holder.binding.expandStateView.setTag("0");
                collapseItem(holder);
            }
            // Listeners are set again on every bind, because a recycled holder may still carry
            // listeners for an earlier position.
            bindClickListeners(holder, position);
            bindStatus(items.get(position), status, holder, totalPlays);
        }
    }

    // The tag holds the expanded state: "0" collapsed, "1" expanded
    private void toggleExpanded(PlayHistoryViewHolder holder, int position) {
        // Updates both the tag and the model, so the new state survives when the row is rebound
        // after scrolling.
        if (holder.binding.expandStateView.getTag().equals("0")) {
            holder.binding.expandStateView.setTag("1");
            expandItem(holder);
            items.get(position).setViewOpen(true);
        } else {
            holder.binding.expandStateView.setTag("0");
            collapseItem(holder);
            items.get(position).setViewOpen(false);
        }
    }

    /**
     * Hides both detail sections and shows the right-pointing arrow.
     */
    private void collapseItem(PlayHistoryViewHolder holder) {

        holder.binding.detailsLayout.setVisibility(View.GONE);
        holder.binding.extraDetailsLayout.setVisibility(View.GONE);
        holder.binding.expandArrowText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                context.getDrawable(R.drawable.ic_right_arrow_filled), null, null, null);
    }

    /**
     * Shows both detail sections and shows the down-pointing arrow.
     */
    private void expandItem(PlayHistoryViewHolder holdear) {

        holdear.binding.detailsLayout.setVisibility(View.VISIBLE);
        holdear.binding.extraDetailsLayout.setVisibility(View.VISIBLE);
        holdear.binding.expandArrowText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                context.getDrawable(R.drawable.ic_down_arrow_blue_filled), null, null, null);
    }

    @Override
    public int getItemCount() {
        // Null placeholder entries are counted too, since each one renders as a progress row.
        return items.size();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Works in two stages: the switch sets buttons and source text by type, then the expiry check
     * overrides status text, colour and buttons. An expired "accept" record therefore ends with
     * its actions hidden and the status reading expired.
     */
    private void bindStatus(PlayHistoryList model, String status, PlayHistoryViewHolder holder,
                            int totalPlays) {
        // With an empty type the switch is skipped and only the expiry stage below runs.
        if (AppUtils.isNotEmpty(status)) {
            switch (status) {
                case "accept":
                    holder.binding.actionsLayout.setVisibility(View.VISIBLE);
                    holder.binding.transferButton.setVisibility(View.GONE);
                    holder.binding.statusText.setText(context.getString(R.string.active));
                    holder.binding.sourceText.setText(context.getString(R.string.send_by_friend, model.getSenderName()));
                    holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_009a2b));
                    break;

                case "decline":
                    holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_d7d8d6));
                    holder.binding.statusText.setText(context.getString(R.string.declined));
                    holder.binding.sourceText.setText(context.getString(R.string.send_by_friend, model.getSenderName()));
                    holder.binding.actionsLayout.setVisibility(View.GONE);
                    holder.binding.transferButton.setVisibility(View.GONE);
                    break;

                case "order":
                    // The transfer button appears only while remaining plays are nonzero.
                    if (totalPlays != 0)
                        holder.binding.transferButton.setVisibility(View.VISIBLE);
                    else
                        holder.binding.transferButton.setVisibility(View.GONE);
                    holder.binding.actionsLayout.setVisibility(View.GONE);
                    holder.binding.sourceText.setText(context.getString(R.string.online_purchase));
                    break;

                case "claim":
                    if (totalPlays != 0)
                        holder.binding.transferButton.setVisibility(View.VISIBLE);
                    else
                        holder.binding.transferButton.setVisibility(View.GONE);
                    holder.binding.actionsLayout.setVisibility(View.GONE);
                    holder.binding.sourceText.setText(context.getString(R.string.prize_money));
                    break;

                case "cart":
                case "code":
                    if (totalPlays != 0)
                        holder.binding.transferButton.setVisibility(View.VISIBLE);
                    else
                        holder.binding.transferButton.setVisibility(View.GONE);
                    holder.binding.actionsLayout.setVisibility(View.GONE);
                    holder.binding.sourceText.setText(context.getString(R.string.offline_purchase));
                    break;

                // Matches the literal type string "default", which also gets the sender text;
                // unmatched types fall to the branch below and only hide both button areas.
                case "default":
                    holder.binding.actionsLayout.setVisibility(View.GONE);
                    holder.binding.transferButton.setVisibility(View.GONE);
                    holder.binding.sourceText.setText(context.getString(R.string.send_by_friend, model.getSenderName()));
                    break;

                default:
                    holder.binding.actionsLayout.setVisibility(View.GONE);
                    holder.binding.transferButton.setVisibility(View.GONE);
                    break;
            }
        }

        // Runs for every record, so it replaces whatever status text and colour the switch set.
        if (model.isExpired()) {
            holder.binding.actionsLayout.setVisibility(View.GONE);
            holder.binding.transferButton.setVisibility(View.GONE);
            holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_d7d8d6));
            holder.binding.statusText.setText(context.getString(R.string.expired));
            // Disabled and given a different colour as well as hidden.
            holder.binding.transferButton.setEnabled(false);
            holder.binding.transferButton.setTextColor(ContextCompat
                    .getColor(context, R.color.color_00a9e00));
        } else {
            holder.binding.transferButton.setTextColor(ContextCompat
                    .getColor(context,
                            R.color.colorPrimary));
            holder.binding.transferButton.setEnabled(true);
            // A record that has not expired shows declined only for "decline"; every other type
            // shows active.
            if ("decline".equals(status)) {
                holder.binding.statusText.setText(context.getString(R.string.declined));
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_d7d8d6));
            } else {
                holder.binding.statusText.setText(context.getString(R.string.active));
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_009a2b));
            }
        }
    }

    /**
     * Replaces the list reference and page, then redraws all rows; it does not clear loadingMore,
     * so resetLoading is still needed for more pages to load.
     */
    public void updateItems(List<PlayHistoryList> items, int page) {
        this.page = page;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row at the end of the list.
        return items.get(position) != null ? 1 : 0;
    }

    /**
     * pos is fixed at bind time, while items.get(pos) is read from the current list when the click
     * happens.
     */
    public void bindClickListeners(PlayHistoryViewHolder holder, int pos) {
        holder.binding.expandToggle.setOnClickListener(v -> toggleExpanded(holder, pos));
        holder.binding.transferButton.setOnClickListener(v ->
                actionListener.onItemAction(items.get(pos), "transfer", pos, page));
        holder.binding.declineButton.setOnClickListener(v ->
                actionListener.onItemAction(items.get(pos), "decline", pos, page));
        holder.binding.acceptButton.setOnClickListener(v ->
                actionListener.onItemAction(items.get(pos), "accept", pos, page));
    }

    /**
     * Re-arms the scroll listener so the next near-end scroll can request another page.
     */
    public void resetLoading() {
        loadingMore = false;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemActionListener {
        /**
         * action is "transfer", "accept" or "decline"; page is the adapter's page at click time.
         */
        void onItemAction(PlayHistoryList model, String action, int pos, int page);
    }

    /**
     * One holder class serves both row types, and only the card constructor stores a binding.
     */
    class PlayHistoryViewHolder extends RecyclerView.ViewHolder {
        private PlayHistoryBinding binding = null;

        PlayHistoryViewHolder(PlayHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        PlayHistoryViewHolder(ProgressBinding progressBarBinding) {
            super(progressBarBinding.getRoot());
        }
    }

}
