/*
 * Builds 12-hour time labels from a start and an end "HH:mm" string at a fixed step. The
 * constructor parses both strings at once, and generateSlots then steps from the start time until
 * the hour reaches the end hour.
 */
package com.synovan.store;

import com.synovan.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimeSlotGenerator {
    private String startTime, endTime;
    private int startHour, startMinute, endHour;

    public TimeSlotGenerator(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        parseTimes();
    }

    /**
     * A string that doesn't split into exactly two parts leaves its fields at 0; a non-numeric
     * part throws NumberFormatException.
     */
    private void parseTimes() {
        String[] startParts = startTime.split(":");
        String[] endParts = endTime.split(":");
        if (startParts.length==2){
            startHour = Integer.parseInt(startParts[0]);
            startMinute = Integer.parseInt(startParts[1]);
        }
        if (endParts.length==2){
            endHour = Integer.parseInt(endParts[0]);
            // The end minute is parsed but not used
            Integer.parseInt(endParts[1]);
        }

    }

    /**
     * interval counts 15-minute steps: 2 from "09:30" to "11:00" gives 09:30, 10:00 and 10:30, and
     * stops once the hour reaches 11.
     */
    public List<String> generateSlots(int interval) {
        List<String> slots = new ArrayList<>();
        int hour = startHour;
        int minute = startMinute;

        while (hour < endHour) {
            String slot = String.format(Locale.ENGLISH, "%02d", hour) + ":" + String.format(Locale.ENGLISH, "%02d", minute);
            // Each "HH:mm" value is converted to 12-hour form by AppUtils.convertTo12Hour.
            slots.add(AppUtils.convertTo12Hour(slot));

            hour += interval / 4;
            minute += (interval % 4) * 15;

            // Carries whole hours out of the minutes, e.g. 30 + 30 = 60 becomes one more hour and
            // 0 minutes.
            if (minute >= 60) {
                hour += minute / 60;
                minute = minute % 60;
            }
        }

        return slots;
    }
}
