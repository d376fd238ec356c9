package com.huawei.vmf.qat.common.timezone;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * Times of the devices, kept in UTC as "yyyy-MM-dd HH:mm:ss", shown in the time zone of the user: a
 * zone id ("Asia/Shanghai"), else an offset ("+08:00"), else UTC; in the user's pattern, else the
 * UTC pattern.
 */
public final class TimeZoneUtil
{
    private static final DateTimeFormatter UTC_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * No separators, so the text fits in file names: always 14 digits.
     */
    private static final DateTimeFormatter NO_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private TimeZoneUtil()
    {
    }

    /**
     * @return the current UTC time, "yyyy-MM-dd HH:mm:ss"
     */
    public static String getUTCString()
    {
        return LocalDateTime.now(ZoneOffset.UTC).format(UTC_FORMAT);
    }

    /**
     * @return the current UTC time as digits only, "yyyyMMddHHmmss", for file names
     */
    public static String getNoFormatUTCString()
    {
        return LocalDateTime.now(ZoneOffset.UTC).format(NO_FORMAT);
    }

    /**
     * @param utcTime a UTC time, "yyyy-MM-dd HH:mm:ss"
     * @param type what to show
     * @return the time in the user's zone and pattern; the value unchanged when it is no such time
     */
    public static String getLocalTime(String utcTime, String tzOffset, String tzId, String zonePattern,
        DateTimeType type)
    {
        if (isBlank(utcTime))
        {
            // Null or blank comes back as given, with no parse tried.
            return utcTime;
        }
        try
        {
            // A bad user pattern throws IllegalArgumentException, caught below, so the UTC text is
            // returned unchanged.
            DateTimeFormatter format = isBlank(zonePattern) ? UTC_FORMAT : DateTimeFormatter.ofPattern(zonePattern);
            return toLocal(utcTime, tzOffset, tzId).format(format);
        }
        catch (DateTimeException | IllegalArgumentException e)
        {
            // Unparsable time, unknown zone id or bad offset: the input is shown as it is.
            return utcTime;
        }
    }

    /**
     * @param utcTime a UTC time, "yyyy-MM-dd HH:mm:ss"
     * @return the English name of its day of week in the user's zone; null when it is no such time
     */
    public static String getLocalWeekDay(String utcTime, String tzOffset, String zonePattern, String tzId)
    {
        if (isBlank(utcTime))
        {
            return null;
        }
        try
        {
            // English whatever the user's language; near midnight the day differs from the UTC
            // day: 23:30 UTC at +08:00 is 07:30 the next day.
            return toLocal(utcTime, tzOffset, tzId).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        }
        catch (DateTimeException | IllegalArgumentException e)
        {
            return null;
        }
    }

    private static LocalDateTime toLocal(String utcTime, String tzOffset, String tzId)
    {
        // The zone id wins over the offset; a set but unknown id throws rather than falling back
        // to the offset.
        ZoneId zone = !isBlank(tzId) ? ZoneId.of(tzId) : !isBlank(tzOffset) ? ZoneOffset.of(tzOffset) : ZoneOffset.UTC;
        // The text carries no zone, so it is read as UTC, then moved to the same instant in the
        // user's zone: 10:00 UTC at +08:00 is 18:00.
        return LocalDateTime.parse(utcTime, UTC_FORMAT).atOffset(ZoneOffset.UTC).atZoneSameInstant(zone)
            .toLocalDateTime();
    }

    private static boolean isBlank(String str)
    {
        return null == str || str.trim().isEmpty();
    }
}
