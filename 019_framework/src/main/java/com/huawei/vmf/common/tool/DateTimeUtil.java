package com.huawei.vmf.common.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Formats and parses times in UTC.
 */
public final class DateTimeUtil
{
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private DateTimeUtil()
    {
    }

    /**
     * @return the current time in a UTC calendar
     */
    public static Calendar getUTCCalendar()
    {
        return Calendar.getInstance(UTC);
    }

    /**
     * @param calendar the time
     * @param format a SimpleDateFormat pattern
     * @return the time written in UTC
     */
    public static String getUTCString(Calendar calendar, String format)
    {
        // SimpleDateFormat is not thread-safe, so each call builds its own.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        // Without this, the time would be written in the JVM's default zone.
        formatter.setTimeZone(UTC);
        return formatter.format(calendar.getTime());
    }

    /**
     * @param time the text, read as UTC
     * @param format a SimpleDateFormat pattern
     * @return a UTC calendar of the time, fields missing from the pattern taken from 1970-01-01
     * @throws IllegalArgumentException when the text does not fit the pattern
     */
    public static Calendar parse2UTCCalendar(String time, String format)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        formatter.setTimeZone(UTC);
        // Strict mode rejects out-of-range fields such as month 13 instead of rolling them over.
        formatter.setLenient(false);
        // setTime replaces the current time entirely; only the UTC zone is kept.
        Calendar calendar = getUTCCalendar();
        try
        {
            // parse matches from the start of the text and ignores anything after the match.
            calendar.setTime(formatter.parse(time));
        }
        catch (ParseException e)
        {
            throw new IllegalArgumentException("time [" + time + "] does not fit " + format, e);
        }
        return calendar;
    }
}
