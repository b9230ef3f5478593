/*
 * Turns timestamps in whole seconds into display strings: clock times, month and day labels,
 * countdowns, elapsed and remaining spans, and relative times, plus parsers that go the other way.
 * Most public entry points read Configuration.getServerTime() as the current time and the device
 * 24-hour setting, then call a @VisibleForTesting overload that takes both values as arguments.
 * Timestamps become Joda DateTimes through toDateTime, which can shift them from US/Eastern to the
 * device zone. Formatters compare Durations with Periods measured from the reference time to
 * choose a layout. In each $default helper, a set mask bit replaces that argument with its
 * default.
 */
package com.elmedor.casinog.utils;

import android.text.format.DateFormat;

import androidx.annotation.VisibleForTesting;

import com.elmedor.casinog.App;
import com.elmedor.auth.TextResources;
import com.elmedor.mpsrv.Configuration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Date, time and duration formatting helpers, most of them relative to the server time.
 */
public final class TimeFormatUtils {
    /**
     * Shared instance through which the static methods reach the private helpers; the constructor
     * is private.
     */
    @NotNull
    public static final TimeFormatUtils INSTANCE = new TimeFormatUtils();

    @NotNull
    public static final DateTime toDateTime(long seconds, boolean convertUtcToLocal) {
        // The result is in the device zone, so its fields read as local wall-clock time after any
        // shift.
        long millis = INSTANCE.toLocalMillis(seconds, convertUtcToLocal);
        return new DateTime(millis, DateTimeZone.getDefault());
    }

    @NotNull
    public static final DateTime toDateTime(long seconds) {
        // Mask bit 2 overrides the false argument, so this overload always converts from
        // US/Eastern.
        return toDateTimeDefault$default(seconds, false, 2, null);
    }

    public static DateTime toDateTimeDefault$default(long seconds, boolean convertUtcToLocal, int i, Object obj) {
        // Bit 2 selects the default true for convertUtcToLocal, and every call in this class
        // passes 2, so the boolean argument given to this helper never takes effect.
        return toDateTime(seconds, (i & 2) != 0 ? true : convertUtcToLocal);
    }

    /**
     * Converts seconds to milliseconds, optionally shifting the value from US/Eastern to the
     * device time zone.
     */
    private final long toLocalMillis(long seconds, boolean convertUtcToLocal) {
        // Both offsets are read for the current instant, not for the given time. Example: with
        // US/Eastern at -5 h and the device at +1 h, the result is seconds * 1000 + 6 h.
        return convertUtcToLocal ? seconds * 1000L - DateTimeZone.forID("US/Eastern").getOffset(null) + DateTimeZone.getDefault().getOffset(null) : seconds * 1000L;
    }

    static long toLocalMillis$default(TimeFormatUtils timeFormatUtils, long seconds, boolean convertUtcToLocal, int i, Object obj) {
        return timeFormatUtils.toLocalMillis(seconds, (i & 2) != 0 ? true : convertUtcToLocal);
    }

    @NotNull
    public static Date getServerDate() {
        // Bit 2 makes this converted to the device zone.
        long millis = toLocalMillis$default(INSTANCE, Configuration.getServerTime(), false, 2, null);
        return new DateTime(millis).toDate();
    }

    @NotNull
    public static DateTime getServerDateTime() {
        // Raw server seconds in the default zone, with no US/Eastern shift.
        return new DateTime(Configuration.getServerTime() * 1000L);
    }

    public final boolean isWithinTwoHours(long timeSeconds) {
        return isWithinTwoHoursOf(timeSeconds, Configuration.getServerTime());
    }

    @VisibleForTesting
    public final boolean isWithinTwoHoursOf(long timeSeconds, long referenceSeconds) {
        DateTime dateTime = toDateTimeDefault$default(timeSeconds, false, 2, null);
        DateTime referenceDateTime = toDateTimeDefault$default(referenceSeconds, false, 2, null);
        // Both times get the same shift, so only timeSeconds - referenceSeconds matters: 7199
        // gives true, 7200 gives false, and any past time (negative difference) also gives true.
        return new Duration(referenceDateTime, dateTime).compareTo(new Period(2, 0, 0, 0).toDurationFrom(referenceDateTime)) < 0;
    }

    public final boolean isValidTime(long timeSeconds) {
        // -1 marks a missing time; formatLocalDate prints "---" for it.
        return timeSeconds != -1L;
    }

    @NotNull
    public static final String formatTimeNow(long startSeconds) {
        // Server time is the end point, so this shows the span from now until startSeconds, with
        // no zone conversion.
        return formatRemainingTime(startSeconds, Configuration.getServerTime(), DateFormat.is24HourFormat(App.getAppContext()), false);
    }

    @NotNull
    public static final String formatTimeOfDay(long timeSeconds) {
        return formatTimeDefault$default(timeSeconds, DateFormat.is24HourFormat(App.getAppContext()), false, 4, null);
    }

    @NotNull
    public static final String formatSmartRange(long timeSeconds, long referenceSeconds) {
        // Converts from US/Eastern, with referenceSeconds as the point the ranges are measured
        // from.
        return formatSmartTime(timeSeconds, referenceSeconds, DateFormat.is24HourFormat(App.getAppContext()), true);
    }

    @NotNull
    public static final String formatDateTimeNow(long timeSeconds) {
        return formatDateAndTime(timeSeconds, DateFormat.is24HourFormat(App.getAppContext()), Configuration.getServerTime(), true);
    }

    @NotNull
    public static final String formatMonthLabelNow(long timeSeconds) {
        // Mask 8 forces showYear to false; convertUtcToLocal is passed as true anyway.
        return formatMonthLabel$default(timeSeconds, Configuration.getServerTime(), true, false, 8, null);
    }

    @NotNull
    public static final String formatMonthLabelWithYear(long timeSeconds) {
        return formatMonthLabel(timeSeconds, Configuration.getServerTime(), true, true);
    }

    @VisibleForTesting
    @NotNull
    public static final String formatMonthLabel(long timeSeconds, long referenceSeconds, boolean convertUtcToLocal, boolean showYear) {
        DateTime dateTime = toDateTime(timeSeconds, convertUtcToLocal);
        int day = dateTime.getDayOfMonth();
        // The ordinal text is placed inside quotes in the pattern, so Joda prints it literally.
        String dayText = StringUtils.INSTANCE.formatOrdinalInt(day, true);
        int year = dateTime.getYear();
        int referenceYear = toDateTime(referenceSeconds, convertUtcToLocal).getYear();
        // The year is added as " yyyy" when showYear is set. Otherwise it is added only when the
        // two years differ, as an apostrophe (Joda's '') and two digits, so the pattern becomes
        // "MMM 'dayText' ''yy".
        return dateTime.toString("MMM '" + dayText + "'" + (showYear ? " yyyy" : year != referenceYear ? " ''yy" : ""));
    }

    public static String formatMonthLabel$default(long timeSeconds, long referenceSeconds, boolean convertUtcToLocal, boolean showYear, int i, Object obj) {
        // Bit 4 defaults convertUtcToLocal to true; bit 8 defaults showYear to false.
        return formatMonthLabel(timeSeconds, referenceSeconds, (i & 4) != 0 ? true : convertUtcToLocal, (i & 8) != 0 ? false : showYear);
    }

    @VisibleForTesting
    @NotNull
    public static final String formatDateAndTime(long timeSeconds, boolean is24Hour, long referenceSeconds, boolean convertUtcToLocal) {
        // Mask 8 forces showYear to false, so the year shows only when it differs from the
        // reference year.
        return formatMonthLabel$default(timeSeconds, referenceSeconds, convertUtcToLocal, false, 8, null) + ", " + formatTime(timeSeconds, is24Hour, convertUtcToLocal);
    }

    @VisibleForTesting
    @NotNull
    public static final String formatTime(long timeSeconds, boolean is24Hour, boolean convertUtcToLocal) {
        // "hh:mm a" is a 12-hour clock with an AM/PM marker.
        return toDateTime(timeSeconds, convertUtcToLocal).toString(is24Hour ? "HH:mm" : "hh:mm a");
    }

    public static String formatTimeDefault$default(long timeSeconds, boolean is24Hour, boolean convertUtcToLocal, int i, Object obj) {
        // Bit 4 defaults convertUtcToLocal to true, so formatTimeOfDay converts from US/Eastern.
        return formatTime(timeSeconds, is24Hour, (i & 4) != 0 ? true : convertUtcToLocal);
    }

    @NotNull
    public static final String formatSmartTime(long timeSeconds, long referenceSeconds, boolean is24Hour, boolean convertUtcToLocal) {
        DateTime dateTime = toDateTime(timeSeconds, convertUtcToLocal);
        DateTime referenceDateTime = toDateTime(referenceSeconds, convertUtcToLocal);
        Duration duration = new Duration(referenceDateTime, dateTime);
        String timePattern;
        if (is24Hour) {
            timePattern = "HH:mm";
        } else {
            timePattern = "hh:mm a";
        }
        String result;
        // Any time before the reference also lands here, because a negative duration is below 12
        // hours.
        if (duration.compareTo(new Period(12, 0, 0, 0).toDurationFrom(referenceDateTime)) < 0) {
            result = dateTime.toString(timePattern);
        } else {
            // Period(0,0,0,7,...) is seven days. A time 13 hours ahead shows the weekday and time,
            // such as "Tue, 09:30"; eight days ahead shows the month label and time.
            result = duration.compareTo(new Period(0, 0, 0, 7, 0, 0, 0, 0).toDurationFrom(referenceDateTime)) < 0
                    ? dateTime.toString("E, " + timePattern)
                    : formatDateAndTime(timeSeconds, is24Hour, referenceSeconds, convertUtcToLocal);
        }
        return result;
    }

    @NotNull
    public static final String formatLocalDate(long timeSeconds) {
        // Converts from US/Eastern, then uses Joda's medium date style in the device locale.
        return INSTANCE.isValidTime(timeSeconds) ? toDateTimeDefault$default(timeSeconds, false, 2, null).toString(DateTimeFormat.mediumDate().withLocale(Locale.getDefault())) : "---";
    }

    @NotNull
    public static final String formatCompactDuration(long durationSeconds) {
        // Period(long millis) fills only hours, minutes, seconds and millis, so hours can exceed
        // 24.
        return INSTANCE.formatShortDuration(new Period(durationSeconds * 1000L));
    }

    public static final long parseSeconds(@NotNull String text) {
        // The result is in milliseconds: "90" gives 90000, and text that is not a valid Int, such
        // as "abc", gives 0.
        return kotlin.text.StringsKt.toIntOrNull(text) != null ? Integer.parseInt(text) * 1000L : 0L;
    }

    @NotNull
    public static final String formatReentryWindow(long targetSeconds) {
        Pair countdownParts = countdownPartsNow$default(targetSeconds, 0L, 2, null);
        // An empty second part means a day or more is left, so the single-argument text receives
        // the formatted date.
        return ((CharSequence) countdownParts.getSecond()).length() > 0
                ? TextResources.translate("TXTCLI_Re_entry_open_for_N0XN1", (String) countdownParts.getFirst(), (String) countdownParts.getSecond())
                : TextResources.translate("TXTCLI_Re_entry_available_until_N0", (String) countdownParts.getFirst());
    }

    public static Pair countdownPartsNow$default(long targetSeconds, long referenceSeconds, int i, Object obj) {
        // Bit 2 substitutes the current server time as the reference.
        return countdownParts(targetSeconds, (i & 2) != 0 ? Configuration.getServerTime() : referenceSeconds);
    }

    /**
     * Splits the seconds left until {@code targetSeconds} into two parts: a date when a day or more is left,
     * minutes and seconds when less than ten minutes are left, otherwise hours and minutes.
     */
    @VisibleForTesting
    @NotNull
    public static final Pair<String, String> countdownParts(long targetSeconds, long referenceSeconds) {
        long remaining = targetSeconds - referenceSeconds;
        String first = "00";
        String second;
        // Zero or negative remaining time yields ("00", "00").
        if (remaining > 0L) {
            long sixty = 60;
            long minutes = remaining / sixty;
            long hours = minutes / sixty;
            // 90000 s is 25 hours and lands here. The date is built from the device clock plus the
            // remaining seconds, not from targetSeconds.
            if (hours / 24 >= 1L) {
                Date date = new Date(System.currentTimeMillis() + 1000 * remaining);
                first = new SimpleDateFormat("MMM dd HH:mm", Locale.getDefault()).format(date);
                second = "";
            } else if (hours < 1L && minutes < 10L) {
                first = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
                second = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(remaining % sixty)}, 1));
            } else {
                // 4000 s gives 1 hour and 66 % 60 minutes, so ("01", "06").
                first = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1));
                second = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes % sixty)}, 1));
            }
        } else {
            second = "00";
        }
        return new Pair<>(first, second);
    }

    @NotNull
    public static final String formatRemainingTime(long startSeconds, long endSeconds, boolean is24Hour, boolean convertUtcToLocal) {
        DateTime start = toDateTime(startSeconds, convertUtcToLocal);
        DateTime end = toDateTime(endSeconds, convertUtcToLocal);
        // The duration runs from end to start, so it is positive while startSeconds is still
        // ahead.
        Duration duration = new Duration(end, start);
        Period period = duration.toPeriod();
        // Under 24 h this prints a zero-padded clock, such as 3725 s as "01:02:05". From 24 to 48
        // h it prints the one-day text; beyond that it prints whole days, so 75 h gives 3.
        return start.compareTo(end) < 0 ? "---"
                : duration.compareTo(new Period(24, 0, 0, 0).toDurationFrom(end)) < 0 ? INSTANCE.formatClock(period, true, true)
                : duration.compareTo(new Period(48, 0, 0, 0).toDurationFrom(end)) < 0
                ? TextResources.translate("TXTCLI_1_day")
                : TextResources.translate("TXTCLI_N0_days", String.valueOf((int) duration.getStandardHours() / 24));
    }

    private final String formatHoursDuration(Period period, boolean showSeconds) {
        // Minutes get two digits only when hours are present, so 1 h 5 min prints "1 h 05 min"
        // with hair spaces and 5 min alone prints "5 min". The singular hour suffix is used only
        // for exactly 1.
        PeriodFormatterBuilder builder = new PeriodFormatterBuilder().appendHours().appendSuffix("\u200ah", "\u200ahrs").appendSeparator(" ").minimumPrintedDigits(period.getHours() > 0 ? 2 : 1).appendMinutes().appendSuffix("\u200amin");
        if (showSeconds) {
            builder.appendSeparator(" ").appendSeconds().appendSuffix("\u200asec").printZeroNever();
        }
        return builder.toFormatter().print(period);
    }

    public static String formatHoursSecondsDefault(long durationSeconds, boolean showSeconds, int i, Object obj) {
        // Bit 2 defaults showSeconds to true.
        return formatHoursSeconds(durationSeconds, (i & 2) != 0 ? true : showSeconds);
    }

    @NotNull
    public static final String formatHoursSeconds(long durationSeconds, boolean showSeconds) {
        return INSTANCE.formatHoursDuration(new Period(durationSeconds * 1000L), showSeconds);
    }

    private final String formatShortDuration(Period period) {
        // seconds are only shown for durations under one hour
        boolean showSeconds = period.getHours() < 1;
        PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
        // Hours appear only when nonzero: 65 s prints "1' 05\"" and 3700 s prints "1h 1'".
        if (period.getHours() > 0) {
            builder.appendHours().appendSuffix("h", "hrs").appendSeparator(" ");
        }
        builder.appendMinutes().appendSuffix("'");
        if (showSeconds) {
            builder.appendSeparator(" ").minimumPrintedDigits(2).appendSeconds().appendSuffix("\"");
        }
        return builder.toFormatter().print(period);
    }

    @NotNull
    public static final String formatLongDuration(long durationSeconds) {
        // Mask 6 keeps both seconds and hours, so 3725 s prints "1h 2' 05\"".
        return formatDuration$default(INSTANCE, new Period(durationSeconds * 1000L), false, false, 6, null);
    }

    @NotNull
    public final String formatElapsed(long startSeconds, long endSeconds, boolean isWeekStyleUsed) {
        DateTime start = toDateTimeDefault$default(startSeconds, false, 2, null);
        // Clamping the end to the start keeps the duration non-negative; both ends get the same
        // zone shift, so only the difference counts.
        DateTime end = toDateTimeDefault$default(Math.max(startSeconds, endSeconds), false, 2, null);
        Duration duration = new Duration(start, end);
        PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
        // Under an hour the hours field is left out and zeros print: 309 s gives "5:09" in week
        // style or "5' 09\"" otherwise, and 0 s gives "0:00".
        if (duration.getStandardHours() == 0L) {
            builder.printZeroAlways();
        } else {
            // 3909 s gives "1:05:09" in week style and "1h 05' 09\"" otherwise.
            builder.appendHours();
            if (isWeekStyleUsed) {
                builder.appendSeparator(":");
            } else {
                builder.appendSuffix("h", "hrs").appendSeparator(" ");
            }
            builder.printZeroAlways().minimumPrintedDigits(2);
        }
        builder.appendMinutes();
        if (isWeekStyleUsed) {
            builder.appendSeparator(":");
        } else {
            builder.appendSuffix("'").appendSeparator(" ");
        }
        builder.minimumPrintedDigits(2).appendSeconds();
        if (!isWeekStyleUsed) {
            builder.appendSuffix("\"");
        }
        PeriodFormatter formatter = builder.toFormatter();
        String result = "";
        // A print failure yields an empty string instead of an exception.
        try {
            result = formatter.print(duration.toPeriod());
        } catch (RuntimeException unused) {
        }
        return result;
    }

    public static String formatElapsedDefault$default(TimeFormatUtils timeFormatUtils, long startSeconds, long endSeconds, boolean isWeekStyleUsed, int i, Object obj) {
        // Bit 4 defaults isWeekStyleUsed to false.
        return timeFormatUtils.formatElapsed(startSeconds, endSeconds, (i & 4) != 0 ? false : isWeekStyleUsed);
    }

    public static String formatRelativeToDefault$default(TimeFormatUtils timeFormatUtils, long relativeTimeSeconds, boolean compactStyle, boolean roundToNearestHalfHour, int i, Object obj) {
        // Bits 2 and 4 default compactStyle and roundToNearestHalfHour to true.
        return timeFormatUtils.formatRelativeNow(relativeTimeSeconds, (i & 2) != 0 ? true : compactStyle, (i & 4) != 0 ? true : roundToNearestHalfHour);
    }

    @NotNull
    public final String formatRelativeNow(long relativeTimeSeconds, boolean compactStyle, boolean roundToNearestHalfHour) {
        // The device 24-hour setting goes in as approximateTimeStyle, which formatRelativeTo hands
        // to formatSmartTime as is24Hour.
        return formatRelativeTo(relativeTimeSeconds, Configuration.getServerTime(), compactStyle, DateFormat.is24HourFormat(App.getAppContext()), roundToNearestHalfHour);
    }

    @NotNull
    public final String formatSpanWithDays(long startSeconds, long endSeconds, boolean showSpanDays) {
        long spanSeconds = endSeconds - startSeconds;
        // A zero or reversed span prints "0\"" before any Duration is built.
        if (spanSeconds <= 0L) {
            return "0\"";
        }
        // No zone conversion is applied; only the difference of the two values is used.
        Duration duration = new Duration(startSeconds * 1000L, endSeconds * 1000L);
        PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
        if (duration.getStandardDays() <= 0L || !showSpanDays) {
            if (duration.getStandardHours() == 0L) {
                builder.printZeroAlways();
            } else {
                // 3909 s prints "1h 05' 09\"", with a plain "h" suffix whatever the hour count.
                builder.appendHours().appendSuffix("h").appendSeparator(" ").printZeroAlways().minimumPrintedDigits(2);
            }
            builder.appendMinutes().appendSuffix("'").appendSeparator(" ").minimumPrintedDigits(2).appendSeconds().appendSuffix("\"");
        } else {
            String daysLabel = TextResources.translate("TXTCLI_days");
            String dayLabel = TextResources.translate("TXTCLI_day");
            // Only the day count prints, with the singular label for exactly 1, so 90061 s gives
            // "1 " plus the translated day label.
            builder.appendDays().appendSuffix(" " + dayLabel, " " + daysLabel);
        }
        try {
            // normalizedStandard with dayTime moves whole days out of the hours field.
            return builder.toFormatter().print(duration.toPeriod().normalizedStandard(PeriodType.dayTime()));
        } catch (RuntimeException unused) {
            return "";
        }
    }

    @VisibleForTesting
    @NotNull
    public final String formatRelativeTo(long lastMessageTimeSeconds, long referenceTimeSeconds, boolean compactStyle, boolean approximateTimeStyle, boolean roundToNearestHalfHour) {
        // With roundToNearestHalfHour true, the message time gets the same US/Eastern shift as the
        // reference. With false it is taken unshifted in the device zone, while the reference is
        // still shifted.
        DateTime messageTime = !roundToNearestHalfHour
                ? new DateTime(1000L * lastMessageTimeSeconds, DateTimeZone.getDefault())
                : toDateTimeDefault$default(lastMessageTimeSeconds, false, 2, null);
        DateTime referenceTime = toDateTimeDefault$default(referenceTimeSeconds, false, 2, null);
        Duration duration = new Duration(referenceTime, messageTime);
        // A message time before the reference is shown as the positive amount that has passed.
        if (duration.compareTo(new Period(0L).toDurationFrom(referenceTime)) < 0) {
            Period period = duration.negated().toPeriod();
            return compactStyle ? formatHoursDuration(period, true) : formatDuration$default(this, period, false, false, 6, null);
        } else if (duration.compareTo(new Period(0, 3, 0, 0).toDurationFrom(referenceTime)) < 0) {
            return formatDuration$default(this, duration.toPeriod(), false, false, 6, null);
        } else if (duration.compareTo(new Period(2, 0, 0, 0).toDurationFrom(referenceTime)) < 0) {
            // From 3 minutes to 2 hours, compact style or more than 30 minutes uses the hair-space
            // style without seconds. So, without compact style, 20 minutes prints "20' 00\"" and
            // 45 minutes prints "45 min".
            boolean useHoursStyle = compactStyle || new Period(0, 30, 0, 0).toDurationFrom(referenceTime).compareTo(duration) < 0;
            Period period = duration.toPeriod();
            return useHoursStyle ? formatHoursDuration(period, false) : formatDuration$default(this, period, false, false, 6, null);
        }
        // Two hours or more falls back to formatSmartTime with conversion on.
        return formatSmartTime(lastMessageTimeSeconds, referenceTimeSeconds, approximateTimeStyle, true);
    }

    private final String formatDuration(Period period, boolean showSeconds, boolean showHours) {
        PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
        // Hours print only when showHours is set and the value is nonzero; minutes always print,
        // even zero, so 5 s gives "0' 05\"".
        if (showHours && period.getHours() > 0) {
            builder.appendHours().appendSuffix("h", "hrs").appendSeparator(" ");
        }
        builder.printZeroAlways().appendMinutes().appendSuffix("'");
        if (showSeconds) {
            builder.appendSeparator(" ").minimumPrintedDigits(2).appendSeconds().appendSuffix("\"");
        }
        return builder.toFormatter().print(period);
    }

    static String formatDuration$default(TimeFormatUtils timeFormatUtils, Period period, boolean showSeconds, boolean showHours, int i, Object obj) {
        // Bits 2 and 4 default showSeconds and showHours to true.
        return timeFormatUtils.formatDuration(period, (i & 2) != 0 ? true : showSeconds, (i & 4) != 0 ? true : showHours);
    }

    private final String formatClock(Period period, boolean showSeconds, boolean showHours) {
        PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
        // Every field is padded to two digits and printed even when zero, so an empty period gives
        // "00:00:00" with both flags on.
        if (showHours) {
            builder.minimumPrintedDigits(2).printZeroAlways().appendHours().appendSeparator(":");
        }
        builder.minimumPrintedDigits(2).printZeroAlways().appendMinutes();
        if (showSeconds) {
            builder.appendSeparator(":").minimumPrintedDigits(2).appendSeconds();
        }
        return builder.toFormatter().print(period);
    }

    public final Calendar parseCalendar(String input, @NotNull String format, @NotNull Locale locale) {
        // A null input, a parse error or a null parse result all give null; SimpleDateFormat.parse
        // ignores trailing text after a valid date.
        if (input != null) {
            try {
                Date parse = new SimpleDateFormat(format, locale).parse(input);
                Long valueOf = parse == null ? null : Long.valueOf(parse.getTime());
                // A new Calendar in the default zone and locale, set to the parsed instant.
                Calendar instance = Calendar.getInstance();
                if (valueOf != null) {
                    instance.setTimeInMillis(valueOf.longValue());
                    return instance;
                }
            } catch (ParseException unused) {
            }
        }
        return null;
    }

    public static Calendar parseCalendarDefault$default(TimeFormatUtils timeFormatUtils, String input, String format, Locale locale, int i, Object obj) {
        // Bit 4 defaults the locale to the device default.
        return timeFormatUtils.parseCalendar(input, format, (i & 4) != 0 ? Locale.getDefault() : locale);
    }

    public final long parseMillis(String input, @NotNull String format, @NotNull Locale locale) {
        // 0 stands for failure, so it cannot be told apart from text that parses to the epoch.
        long millis = 0L;
        if (input != null) {
            try {
                Date parse = new SimpleDateFormat(format, locale).parse(input);
                if (parse != null) {
                    millis = parse.getTime();
                }
            } catch (ParseException unused) {
            }
        }
        return millis;
    }

    public static long parseMillisDefault$default(TimeFormatUtils timeFormatUtils, String input, String format, Locale locale, int i, Object obj) {
        // Bit 4 defaults the locale to the device default.
        return timeFormatUtils.parseMillis(input, format, (i & 4) != 0 ? Locale.getDefault() : locale);
    }

    @NotNull
    public final String formatMinutesSeconds(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        // Minutes are not wrapped at 60: 125000 ms gives "2:05", and 3725000 ms gives "62:05".
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds - TimeUnit.MINUTES.toSeconds(minutes))}, 2));
    }

    private TimeFormatUtils() {
    }
}
