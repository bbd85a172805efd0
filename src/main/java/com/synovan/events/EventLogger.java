/*
 * Exposes a static logEvent hook that takes an event name and a payload string.
 */
package com.synovan.events;

public class EventLogger {
    public static void logEvent(String eventName, String payload) {
    }
}
