package com.synovan;

/**
 * The dashboard's footer tabs. Each ordinal is the tab's page index in DashboardTabsFragment and
 * the value callers put under "VIEW_PAGER_INDEX", so the order must follow the pager's page order.
 */
public enum NavigationItem {
    HOME,
    HOW_TO_PLAY,
    REGISTER_PRODUCT,
    STORES,
    BUY_NOW
}
