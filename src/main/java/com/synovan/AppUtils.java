package com.synovan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Window;

import com.synovan.util.SecurePrefs;

import datamanager.model.addresses.Country;
import datamanager.model.addresses.NationalityData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers shared by the screens: string checks, look-ups in ConfigStore, dialogs, and the
 * date formats. The server sends dates as "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd"); dates the app
 * sends back (a date of birth, an expiry date) use {@link #getDateFormat()}. All formats use
 * Western digits and English names, whatever the app language.
 */
public final class AppUtils {

    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DATE_TIME_T = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String DATE_DMY = "dd-MM-yyyy";
    private static final String DATE_MEDIUM = "dd MMM yyyy";
    private static final String DATE_LONG = "dd MMMM yyyy";
    private static final String DATE_ONLY = "dd/MM/yyyy";
    private static final String TIME_12 = "hh:mm a";
    private static final String TIME_24 = "HH:mm";

    /**
     * Every pattern a date string may come in: the server's, then the app's own outputs that are
     * read back (a heading's day, a medium date).
     */
    private static final String[] READ_PATTERNS = {SERVER_DATE_TIME, SERVER_DATE_TIME_T, SERVER_DATE, DATE_DMY, DATE_MEDIUM};

    private AppUtils() {
    }

    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * The app-wide format of a date that the user picks and the server receives.
     */
    public static DateFormat getDateFormat() {
        return format(SERVER_DATE);
    }

    /**
     * A dialog without title and with a transparent window, showing the given layout. It is
     * returned unshown.
     */
    public static Dialog createTransparentDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The country among ConfigStore's countries with this id; null when there is none.
     */
    public static Country findCountryById(String countryId) {
        if (countryId == null) {
            return null;
        }
        List<Country> countries = ConfigStore.getCountries();
        for (Country country : countries) {
            if (countryId.equals(country.getId())) {
                return country;
            }
        }
        return null;
    }

    /**
     * The nationality among ConfigStore's nationalities with this id; null when there is none.
     */
    public static NationalityData findNationalityById(String nationalityId) {
        if (nationalityId == null) {
            return null;
        }
        List<NationalityData> nationalities = ConfigStore.getNationalities();
        for (NationalityData nationality : nationalities) {
            if (nationalityId.equals(nationality.getId())) {
                return nationality;
            }
        }
        return null;
    }

    /**
     * The country's name in the app language (locale id 2 is Arabic, as in Country.getFilter);
     * the id itself when the country is not known.
     */
    public static String getCountryLocaleName(String countryId) {
        Country country = findCountryById(countryId);
        if (country == null) {
            return countryId;
        }
        boolean isArab = SecurePrefs.getInstance().getInt("app_locale_id") == 2;
        return isArab ? country.getFullLocaleName() : country.getEnglishLocaleName();
    }

    /**
     * Milliseconds from {@code currentDateTime} until {@code endDate}, both server date strings;
     * 0 when either does not parse.
     */
    public static long getTimeDifference(String endDate, String currentDateTime) {
        Date end = parse(endDate);
        Date current = parse(currentDateTime);
        if (end == null || current == null) {
            return 0;
        }
        return end.getTime() - current.getTime();
    }

    /**
     * A countdown as "dd:hh:mm:ss" (days, hours, minutes, seconds), each at least two digits.
     */
    public static String formatDuration(long millis) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d:%02d", days, hours, minutes, seconds);
    }

    /**
     * "14:30" becomes "02:30 PM"; a value that does not parse is returned as it is.
     */
    public static String convertTo12Hour(String time24) {
        try {
            return format(TIME_12).format(format(TIME_24).parse(time24));
        } catch (ParseException | NullPointerException e) {
            return time24;
        }
    }

    public static String formatTime24(Date date) {
        return format(TIME_24).format(date);
    }

    /**
     * The English day name, e.g. "Monday".
     */
    public static String formatDayName(Date date) {
        return format("EEEE").format(date);
    }

    public static String formatDateMediumFromDate(Date date) {
        return format(DATE_MEDIUM).format(date);
    }

    /**
     * Reads a date written by {@link #formatDateMediumFromDate(Date)}; null when it does not
     * parse.
     */
    public static Date parseDateMedium(String date) {
        return parse(date, DATE_MEDIUM);
    }

    public static String formatDateDmy(Date date) {
        return format(DATE_DMY).format(date);
    }

    /**
     * The day of a date string, at midnight, so that times of one day compare equal; null when
     * the string does not parse.
     */
    public static Date parseDateDmy(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * A server date as "dd/MM/yyyy", without the time.
     */
    public static String formatDateOnly(String date) {
        return reformat(date, DATE_ONLY);
    }

    /**
     * A server date as "dd MMM yyyy", e.g. "05 Mar 2024".
     */
    public static String formatDateMedium(String date) {
        return reformat(date, DATE_MEDIUM);
    }

    /**
     * A date string as "dd MMMM yyyy", e.g. "05 March 2024".
     */
    public static String formatDateLong(String date) {
        return reformat(date, DATE_LONG);
    }

    /**
     * A draw's result date, as {@link #formatDateLong(String)}.
     */
    public static String formatLongDate(String date) {
        return formatDateLong(date);
    }

    /**
     * A server date with its time, e.g. "05 Mar 2024 02:30 PM".
     */
    public static String formatDateTime12(String date) {
        return reformat(date, DATE_MEDIUM + " " + TIME_12);
    }

    /**
     * Only the time of a server date, e.g. "02:30 PM".
     */
    public static String formatTime12(String date) {
        return reformat(date, TIME_12);
    }

    /**
     * A server date in the app-wide format of {@link #getDateFormat()}, so that it compares with
     * a date the user picked.
     */
    public static String formatDateIso(String date) {
        return reformat(date, SERVER_DATE);
    }

    /**
     * Reverses the order of a date's fields: "1990-05-21" becomes "21-05-1990" and back.
     */
    public static String reverseDateFormat(String date) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        String[] parts = date.split("[-/]");
        StringBuilder builder = new StringBuilder();
        for (int i = parts.length - 1; i >= 0; i--) {
            builder.append(parts[i]);
            if (i > 0) {
                builder.append('-');
            }
        }
        return builder.toString();
    }

    /**
     * A copy of the map ordered by key, newest (largest) first.
     */
    public static <K extends Comparable<? super K>, V> Map<K, V> sortMapDescending(Map<K, V> map) {
        Map<K, V> sorted = new TreeMap<>(Collections.reverseOrder());
        sorted.putAll(map);
        return sorted;
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setLenient(false);
        return format;
    }

    /**
     * Formats a date string in another pattern; the string itself when it does not parse.
     */
    private static String reformat(String date, String pattern) {
        Date parsed = parse(date);
        return parsed == null ? date : format(pattern).format(parsed);
    }

    private static Date parse(String date) {
        return parse(date, READ_PATTERNS);
    }

    private static Date parse(String date, String... patterns) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        for (String pattern : patterns) {
            try {
                return format(pattern).parse(date.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
