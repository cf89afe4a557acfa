package com.cyrotec.mutone.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("2019-03-05T14:30:00.123", "2019-03-05 14:30:00", "2019-03-05",
 * months and days with or without a leading zero) and the parking card's monthly periods.
 */
public class DateUtils {
    /**
     * The patterns are tried in order from longest to shortest. parse(String) stops at the end of
     * the pattern and ignores any text after it, so a short pattern placed first would drop the
     * time.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    /** The date that the text holds (a "T" between date and time is taken as a space), or null. */
    static Date parse(String text) {
        if (text == null) return null;
        // The T becomes a space, so ISO times match the patterns that use a space.
        String value = text.trim().replace('T', ' ');
        for (String pattern : PATTERNS) {
            // A new formatter is made per attempt because SimpleDateFormat is not thread-safe.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects "2019-02-30" instead of rolling it into March. One-digit
            // months and days still parse.
            format.setLenient(false);
            try {
                Date date = format.parse(value);
                if (date != null) return date;
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The value, whose date and time are parted by separator, in the given pattern; the value with the
     * separator made a space when it is no date.
     */
    public static String format(String value, String separator, String pattern) {
        if (value == null) return "";
        Date date = parse(value.replace(separator, " "));
        // When the text cannot be parsed, it is returned with only the separator replaced.
        return date == null ? value.replace(separator, " ") : format(date, pattern);
    }

    /** The date part (yyyy-MM-dd) of a value whose date and time are parted by separator. */
    public static String formatDate(String value, String separator) {
        return format(value, separator, "yyyy-MM-dd");
    }

    /** {year, month (0-based, as DatePickerDialog takes it), day}; today when the text is no date. */
    public static int[] splitDate(String text) {
        Date date = parse(text);
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        // MONTH is 0-based, which matches what DatePickerDialog takes.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
    }

    /** The last day (yyyy-MM-dd) of the month the date falls in; the text itself when it is no date. */
    public static String toEndDate(String text) {
        Date date = parse(text);
        if (date == null) return text;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // getActualMaximum follows the length of the month, so 2020-02-10 gives "2020-02-29".
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(c.getTime(), "yyyy-MM-dd");
    }

    /** The months from start to end, both counted (March to May is 3); 0 when end is before start or either is no date. */
    public static long monthsBetween(String start, String end) {
        Date from = parse(start), to = parse(end);
        if (from == null || to == null || to.before(from)) return 0;
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        a.setTime(from);
        b.setTime(to);
        // Days are ignored, so 31 January to 1 February counts 2. For November 2019 to February
        // 2020 the count is 12 + 1 - 10 + 1 = 4.
        return (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12L + b.get(Calendar.MONTH) - a.get(Calendar.MONTH) + 1;
    }

    /** True when the first date is strictly before the second; false when either is no date. */
    public static boolean isBefore(String first, String second) {
        Date a = parse(first), b = parse(second);
        return a != null && b != null && a.before(b);
    }
}
