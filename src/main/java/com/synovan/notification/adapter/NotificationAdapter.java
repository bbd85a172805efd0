/*
 * Shows notification items in a RecyclerView as one of three row kinds picked from each item's
 * view type: 1 is a message row, 2 a date header, anything else a progress row. A scroll listener
 * added in the constructor calls the load-more listener once the last visible row comes within
 * threshold of the item count. It then sets isLoading so it stays quiet until resetLoading is
 * called. Taps on message rows go to the OnItemClickListener with the item and its position, and
 * setNotifications swaps the whole list and redraws every row.
 */
package com.synovan.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.databinding.InfoBaseBinding;
import com.synovan.databinding.ProgressBinding;
import com.synovan.databinding.SingleTextBinding;

import datamanager.model.notification.NotificationsItem;

import java.util.List;
import java.util.Objects;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Held by reference, not copied. Null entries are allowed and render as progress rows, since
     * getItemViewType checks for null.
     */
    private List<NotificationsItem> notifications;
    private OnItemClickListener itemClickListener;
    private Context context;

    private LayoutInflater inflater;


    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int threshold = 1;
    /**
     * Refreshed on every scroll event. firstVisiblePosition stores the layout manager's total item
     * count, not a visible position.
     */
    private int lastVisiblePosition, firstVisiblePosition;
    /**
     * Set when load-more fires and cleared only by resetLoading.
     */
    private boolean isLoading;
    private OnLoadMoreListener loadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public NotificationAdapter(List<NotificationsItem> notifications, OnItemClickListener listener, Context context, final RecyclerView recyclerView) {
        this.notifications = notifications;
        this.itemClickListener = listener;
        this.context = context;
        // Requires a LinearLayoutManager already set on the RecyclerView before construction;
        // another manager type throws ClassCastException here. A null manager passes the cast but
        // fails requireNonNull on the first scroll.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recycler, int dx, int dy) {
                super.onScrolled(recycler, dx, dy);
                firstVisiblePosition = Objects.requireNonNull(layoutManager).getItemCount();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                if (!isLoading) {
                    // Example with threshold 1 and 10 items: last visible 9 gives 10 <= 10 and
                    // fires, 8 gives 10 <= 9 and fires, 7 gives 10 <= 8 and does not. Loading
                    // starts when the last or second-to-last row is visible.
                    if (firstVisiblePosition <= lastVisiblePosition + threshold) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so a listener added later stays
                        // silent until resetLoading.
                        isLoading = true;
                    }
                }
            }
        });
    }


    /**
     * Each holder keeps only the binding it was built with and the other stays null, so binding
     * code must pick the field by view type. Progress holders have neither.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {

        private InfoBaseBinding itemBinding = null;
        private SingleTextBinding headerBinding = null;
        NotificationViewHolder(InfoBaseBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;

        }

        NotificationViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            headerBinding = binding;
        }

        NotificationViewHolder(ProgressBinding progressBar) {
            super(progressBar.getRoot());
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created lazily from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // These numbers must match the values returned by getItemViewType.
        if (viewType == 1) {
            InfoBaseBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.notification_list_item, parent, false);
            return new NotificationViewHolder(itemBinding);
        } else if (viewType == 2) {
            SingleTextBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.notification_item_header, parent, false);
            return new NotificationViewHolder(headerBinding);
        } else {
            ProgressBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.progress_bar, parent, false);
            return new NotificationViewHolder(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            // titleText shows the item's message and infoText its title.
            holder.itemBinding.titleText.setText(notifications.get(position).getMessage());
            holder.itemBinding.infoText.setText(notifications.get(position).getTitle());
            holder.itemBinding.messageText.setText(AppUtils.formatTime12(notifications.get(position).getCreatedAt()));
            // Status "0" gets a visible divider and darker text colors; any other status gets gray
            // text and no divider.
            if (notifications.get(position).getStatus().equals("0")) {
                holder.itemBinding.divider.setVisibility(View.VISIBLE);
                holder.itemBinding.titleText.setTextColor(context.getResources().getColor(R.color.color_404040));
                holder.itemBinding.infoText.setTextColor(context.getResources().getColor(R.color.color_1f1211));
            } else {
                holder.itemBinding.divider.setVisibility(View.GONE);
                holder.itemBinding.titleText.setTextColor(context.getResources().getColor(R.color.color_767676));
                holder.itemBinding.infoText.setTextColor(context.getResources().getColor(R.color.color_767676));
            }

            // Passes the item and the position captured when this row was bound.
            holder.itemBinding.container.setOnClickListener(v ->
                    itemClickListener.onItemClick(notifications.get(position), position)
            );
        } else if (holder.getItemViewType() == 2) {
            // Header rows show only the item's createdAt, formatted by AppUtils.formatDateLong.
            holder.headerBinding.textView.setText(AppUtils.formatDateLong(notifications.get(position).getCreatedAt()));

        }


    }


    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void setNotifications(List<NotificationsItem> notifications) {
        this.notifications = notifications;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(NotificationsItem item, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // equals(1) matches only when getViewType returns an Integer equal to 1 or 2. Null items
        // or null view types fall through to 0, the progress row.
        if (notifications.get(position) != null && notifications.get(position).getViewType() != null && notifications.get(position).getViewType().equals(1)) {
            return 1;
        } else if (notifications.get(position) != null && notifications.get(position).getViewType() != null && notifications.get(position).getViewType().equals(2)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Re-arms the scroll trigger; without this call, onLoadMore never fires again.
     */
    public void resetLoading() {
        this.isLoading = false;
    }
}
