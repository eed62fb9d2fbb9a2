/*
 * Parses the timestamp, then compares its calendar day first with today and then with the day
 * before, falling back to a date-only form.
 */
package in.re.wardingly.utiliy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the server's created_at ("yyyy-MM-dd HH:mm:ss", local time) into what the lists show:
 * "Today 04:05 PM", "Yesterday 04:05 PM" or, for older dates, "12 Mar 2024".
 */
public class TimeShow {

    public static String timeFormatYesterdayToDay(String createdAt) {
        if (createdAt == null) {
            return "";
        }
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createdAt);
        } catch (ParseException e) {
            // A string that doesn't parse is shown as it came.
            return createdAt;
        }
        Calendar created = Calendar.getInstance();
        created.setTime(date);
        Calendar day = Calendar.getInstance();
        String time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
        if (sameDay(created, day)) {
            return "Today " + time;
        }
        // add() rolls the year too, so on 1 January the day before is 31 December of the previous
        // year.
        day.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(created, day)) {
            return "Yesterday " + time;
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    /**
     * Compares calendar days, not elapsed hours, so 23:59 yesterday and 00:01 today are different
     * days.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
