/*
 * Formats and parses UTC calendars with fixed patterns by delegating to DateTimeUtil. The
 * formatting methods return null for a null calendar. The parsing methods throw
 * IllegalArgumentException on null input, except getUTCTimeOffset(String), which returns 0. The
 * two getUTCTimeOffset overloads pair up: one turns an "HH:mm" string into epoch milliseconds, and
 * the other wraps such milliseconds back into a UTC Calendar.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.huawei.vmf.common.tool.DateTimeUtil;

import java.util.Calendar;

/**
 * UTCDateFormater
 *
 */
public class UTCDateFormater {

    /**
     * 00:00
     */
    public static final String HOUR_MINUTE_FORMAT = "HH:mm";

    /**
     * 00:00:00
     */
    public static final String TIME_FORMAT = "HH:mm:ss";

    /**
     * 2008-01-01
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 2008-01-01 11:11:11
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";


    /**
     * Formats with a pattern supplied by the caller, and returns null for a null calendar instead
     * of delegating.
     */
    public static String formatCalendar(Calendar calendar, String format) {
        if (calendar == null) {
            return null;
        }
        return DateTimeUtil.getUTCString(calendar, format);
    }

    /**
     * 将00:00数字型值转换为UTC偏移量的长整型数值
     *
     * @param time
     * @return
     */
    public static long getUTCTimeOffset(String time) {
        // Null input gives 0 rather than an exception, unlike the getUTCCalendar parsers.
        if (time == null) {
            return 0L;
        }
        // Only hour and minute are parsed. The value is the millisecond time of the Calendar that
        // DateTimeUtil builds from them.
        return DateTimeUtil.parse2UTCCalendar(time, HOUR_MINUTE_FORMAT).getTimeInMillis();
    }

    /**
     * 将UTC偏移量的数值转化为Calendar
     *
     * @param offset
     * @return
     */
    public static Calendar getUTCTimeOffset(long offset) {
        // A fresh UTC calendar is taken, and its time is then replaced wholesale by the offset.
        Calendar UTCCalendar = DateTimeUtil.getUTCCalendar();
        UTCCalendar.setTimeInMillis(offset);
        return UTCCalendar;
    }

    /**
     * 将Calendar格式化为yyyy-MM-dd格式的UTC日期字符串
     *
     * @param utcCal
     * @return
     */
    public static String getUTCDate(Calendar utcCal) {
        // Null input gives null, and the output is date only, without a time.
        if (utcCal == null) {
            return null;
        }
        return DateTimeUtil.getUTCString(utcCal, DATE_FORMAT);
    }

    /**
     * @param utcCal
     * @return
     */
    public static String getUTCTime(Calendar utcCal) {
        // Null input gives null, and the output has hours and minutes only, with no seconds.
        if (utcCal == null) {
            return null;
        }
        return DateTimeUtil.getUTCString(utcCal, HOUR_MINUTE_FORMAT);
    }

    /**
     * @param utcCal
     * @return
     */
    public static String getUTCDateAndTime(Calendar utcCal) {
        // Null input gives null, and the output has the full date and time down to seconds.
        if (utcCal == null) {
            return null;
        }
        return DateTimeUtil.getUTCString(utcCal, DATE_TIME_FORMAT);

    }
    /**
     * Returns a UTC calendar straight from DateTimeUtil.
     */
    public static Calendar getUTCCalendar() {
        return DateTimeUtil.getUTCCalendar();
    }

    /**
     * The date and time are joined with a single space, so they must be shaped as yyyy-MM-dd and
     * HH:mm:ss to fit DATE_TIME_FORMAT.
     */
    public static Calendar getUTCCalendar(String date, String time) {
        if (date == null || time == null) {
            throw new IllegalArgumentException(String.format("not allow convert null string to calendar:date=%s,time=%s", date, time));
        }
        return DateTimeUtil.parse2UTCCalendar(date + " " + time, DATE_TIME_FORMAT);
    }
    /**
     * The time must be in HH:mm form. Unlike getUTCTimeOffset(String), null throws here.
     */
    public static Calendar getUTCCalendar(String time) {
        if (time == null) {
            throw new IllegalArgumentException("not allow convert null string to calendar:time=null");
        }
        return DateTimeUtil.parse2UTCCalendar(time, HOUR_MINUTE_FORMAT);
    }
    /**
     * One string holding both date and time, parsed with DATE_TIME_FORMAT. Null is rejected.
     */
    public static Calendar getUTCDateTimeCalendar(String datetime) {
        if (datetime == null) {
            throw new IllegalArgumentException("not allow convert null string to calendar:datetime=null");
        }
        return DateTimeUtil.parse2UTCCalendar(datetime, DATE_TIME_FORMAT);
    }

}
