/*
 * Supplies a filter string whose content depends on a boolean flag passed in by the caller.
 */
package datamanager.model;

public interface FilterProvider {
    String getFilter(boolean isJoinAvailable);
}
