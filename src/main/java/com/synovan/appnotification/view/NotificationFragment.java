/*
 * Shows the session's notifications as a paged list grouped under date headings, with
 * pull-to-refresh and an empty state that leads to the dashboard. Pages of pageSize are requested
 * through the view model. Each page is merged into a date-keyed map, and the flat list shared with
 * the adapter is rebuilt from that map. Reaching the end adds a null loading row and fetches the
 * next page while the last page came back full. Tapping an item marks it read; once the view model
 * confirms, the new push count is saved into the stored session and the tap is forwarded to the
 * listener.
 */
package com.synovan.appnotification.view;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.util.SecurePrefs;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.EmptyListBinding;
import com.synovan.notification.adapter.NotificationAdapter;
import com.synovan.notification.state.NotificationViewModel;
import com.synovan.session.SessionStore;

import datamanager.model.notification.NotificationData;
import datamanager.model.notification.NotificationUpdateRequest;
import datamanager.model.notification.NotificationUpdateResponse;
import datamanager.model.notification.NotificationsItem;
import datamanager.model.userauthentication.UserSession;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationFragment extends BaseBindingFragment<NotificationViewModel>
    implements NotificationAdapter.OnItemClickListener {
  private EmptyListBinding binding;
  /**
   * Flat list shared with the adapter and ScrollToLastRunnable; it holds heading items,
   * notification items and, while a page loads, one trailing null.
   */
  List<NotificationsItem> notifications;
  /**
   * Accumulates every loaded page by date and is cleared only on refresh, so rebuilding after each
   * page keeps the earlier pages.
   */
  private HashMap<Date, List<NotificationsItem>> groupedByDate;
  private NotificationTapListener tapListener;

  /**
   * Type and type id of the last tapped item, held until the mark-as-read result arrives.
   */
  private String selectedType, selectedTypeId;
  /**
   * currentPage is 1 after a refresh and grows by one for each load-more.
   */
  private int pageSize = 20, currentPage = 1;
  NotificationAdapter adapter;
  /**
   * True when the last page had at least pageSize items.
   */
  private boolean hasMorePages = false;

  @Override
  protected String getPageName() {
    return null;
  }

  @Override
  protected NotificationViewModel createViewModel() {
    return ViewModelProviders.of(this).get(NotificationViewModel.class);
  }

  @Override
  public int getLayoutId() {
    return R.layout.notification_frag;
  }

  @Override
  protected void onRetry() {
    // Without a session there is no token to request with, so the empty state is shown instead.
    if (SessionStore.getSession() != null) {
      refreshNotifications();
    } else {
      showEmptyState();
    }
  }

  /**
   * Needs bindViewModel to have run, since it creates both collections. Called by
   * NotificationActivity after a returning screen, and by swipe and retry.
   */
  protected void refreshNotifications() {
    // Page, list and map are all reset so the first page rebuilds everything; the load forces a
    // refresh.
    currentPage = 1;
    notifications.clear();
    groupedByDate.clear();
    if (adapter != null) adapter.resetLoading();
    loadNotifications(currentPage, pageSize, true);
  }

  private void setupPagination() {
    adapter.setOnLoadMoreListener(() -> {
      // When the last page was short, hasMorePages is false and nothing happens, which ends
      // paging.
      if (hasMorePages) {
        // A null item stands for the loading row at the end of the list
        notifications.add(null);
        // The insert notification is posted to run after the current scroll callback rather than
        // inside it.
        binding.recyclerView.post(new ScrollToLastRunnable(this));
        // Pre-increment requests the next page: from page 1 this asks for page 2.
        loadNotifications(++currentPage, pageSize, false);
      }
    });
  }

  @Override
  public void bindViewModel(View view, NotificationViewModel viewModel) {
    binding = (EmptyListBinding) getBinding();
    // Created before setupRecyclerView so the adapter holds this same list instance.
    notifications = new ArrayList<>();
    groupedByDate = new HashMap<>();
    setupRecyclerView();
    observeViewModel();
    if (SessionStore.getSession() != null) {
      refreshNotifications();
    } else {
      showEmptyState();
    }

    setupSwipeRefresh();
    binding.emptyView.setActionListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (getActivity() != null) {
          getActivity().finishAffinity();
        }
        startActivity(new Intent(getActivity(), DashboardActivity.class));
      }
    });
  }

  private void setupSwipeRefresh() {
    binding.refreshLayout.setOnRefreshListener(() -> {
      // The swipe spinner is hidden at once; progress is shown by the loader dialog driven by the
      // loading state.
      binding.refreshLayout.setRefreshing(false);
      refreshNotifications();
    });
  }

  private void setupRecyclerView() {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
        false));
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerView.setNestedScrollingEnabled(false);
    adapter = new NotificationAdapter(notifications, this, getActivity(), binding.recyclerView);
    binding.recyclerView.setAdapter(adapter);
  }

  private void observeViewModel() {
    viewModel.getLoadingState().observe(this, isLoading -> {
      if (isLoading) {
        showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
      } else {
        dismissLoading();
      }
    });
    viewModel.getNotificationState().observe(this, notificationViewEventEventWrapper -> {
      switch (notificationViewEventEventWrapper.getAction()) {
        case SHOW_NOTIFICATION_LIST:
          if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.recyclerView.setVisibility(View.VISIBLE);
          }
          // The payload is cast to NotificationData for this action.
          onNotificationsLoaded(((NotificationData) notificationViewEventEventWrapper.getData())
              .getNotifications());
          break;
        case SHOW_EMPTY_LIST:
          showEmptyState();
          break;
        case MARK_AS_READ:
          // The new push count is written into the session, which is serialised with Gson and
          // stored under "app_session", so the count persists. Navigation is delayed until this
          // confirmation.
          int pushCount =
              ((NotificationUpdateResponse.NotificationCount) notificationViewEventEventWrapper.getData()).getPushNotificationCount();
          UserSession userSession = SessionStore.getSession();
          userSession.setmPushCount(pushCount);
          com.google.gson.Gson gson = new com.google.gson.Gson();

          String json = gson.toJson(userSession);
          SecurePrefs securePrefs = SecurePrefs.getInstance();
          securePrefs.putString("app_session", json);
          tapListener.onNotificationTapped(selectedType, selectedTypeId);
          break;
      }
    });
  }

  private void showEmptyState() {
    if (binding.emptyView != null) {
      binding.recyclerView.setVisibility(View.GONE);
      binding.emptyView.setVisibility(View.VISIBLE);
      if (getActivity() != null) {
        binding.emptyView.setEmptyState(getActivity().getDrawable(R.drawable.no_records),
            getString(R.string.no_notification_found), null);
      }
    }
  }

  private void loadNotifications(int currentPage, int pageSize, boolean forceRefr) {
    // Page number and size are sent as strings; a session must exist here.
    viewModel.loadNotifications(SessionStore.getSession()
                    .getToken(),
            String.valueOf(currentPage), String.valueOf(pageSize), forceRefr);
  }

  private void onNotificationsLoaded(List<NotificationsItem> reloadedNotifications) {
    // For example, with pageSize 20, a page of 20 keeps paging on and a page of 7 stops it.
    hasMorePages =
        reloadedNotifications.size() >= pageSize;
    // An empty list means the first page after a refresh: the load-more listener is cleared and
    // attached again. Otherwise the trailing null is removed, and the removed index equals the new
    // size; for example, 25 rows plus the null gives index 25.
    if (notifications.size() == 0) {
      groupByDate(reloadedNotifications);
      adapter.setNotifications(notifications);
      adapter.setOnLoadMoreListener(null);
      setupPagination();
    } else {
      notifications.remove(null);
      adapter.notifyItemRemoved(notifications.size());
      groupByDate(reloadedNotifications);
      adapter.setNotifications(notifications);
      adapter.resetLoading();
    }
  }

  // Groups the items by creation date and rebuilds the flat list with a heading per date
  private void groupByDate(List<NotificationsItem> reloadedNotifications) {
    // Items whose creation date does not parse are left out of the map and so out of the list.
    for (NotificationsItem notification : reloadedNotifications) {
      if (AppUtils.parseDateDmy(notification.getCreatedAt()) != null) {
        List<NotificationsItem> list;
        // A new date starts a new list; a known date appends to its existing list.
        if (!groupedByDate.containsKey(AppUtils.parseDateDmy(notification.getCreatedAt()))) {
          list = new ArrayList<>();
          list.add(notification);
        } else {
          list = groupedByDate.get(AppUtils.parseDateDmy(notification.getCreatedAt()));
          if (list != null) {
            list.add(notification);
          }
        }
        groupedByDate.put(AppUtils.parseDateDmy(notification.getCreatedAt()), list);
      }
    }
    // The flat list is rebuilt in the order of the map returned by the helper.
    Map<Date, List<NotificationsItem>> sortedMap =
        (Map<Date, List<NotificationsItem>>) AppUtils.sortMapDescending(groupedByDate);
    // Each date becomes a heading item with view type 2 and the formatted date, followed by that
    // date's items. For example, 3 items over two dates give 5 rows.
    notifications.clear();
    for (Map.Entry<Date, List<NotificationsItem>> entry : sortedMap.entrySet()) {
      //Heading holder
      NotificationsItem heading = new NotificationsItem();
      heading.setViewType(2);
      heading.setCreatedAt(AppUtils.formatDateDmy(entry.getKey()));
      notifications.add(heading);
      //Content item
      notifications.addAll(entry.getValue());
    }
  }

  public void setTapListener(NotificationTapListener tapListener) {
    this.tapListener = tapListener;
  }

  @Override
  public void onItemClick(NotificationsItem item, int activityRequest) {
    selectedType = item.getType();
    selectedTypeId = item.getTypeId();
    viewModel.markAsRead(SessionStore.getSession().getToken(),
        new NotificationUpdateRequest(item.getId()));
  }
}
