/*
 * Checks the date helpers against fixed calendar values: strings to dates and back, timestamps, an
 * XML calendar, month bounds and a Joda period. Expected strings and instants depend on the
 * default locale and time zone, so both are set once before any test runs.
 */
package com.calrelix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Timestamp;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.Period;
import org.junit.BeforeClass;
import org.junit.Test;

public class WynDateUtilTest {

    /**
     * Calendar months count from zero, so month 2 becomes 1 (February); the instant is taken in
     * the default time zone set below.
     */
    private static Date date(int year, int month, int day, int hour, int minute, int second) {
        return new GregorianCalendar(year, month - 1, day, hour, minute, second).getTime();
    }

    /**
     * Must run first: the helper and the expected offsets depend on Sydney time.
     */
    @BeforeClass
    public static void setLocaleAndTimeZone() {
        Locale.setDefault(new Locale("en", "AU"));
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"));
    }

    @Test
    public void readsDatesFromStrings() {
        assertEquals(date(2024, 2, 13, 0, 0, 0), WynDateUtil.stringToDate("13/02/2024"));
        assertEquals(date(2024, 2, 13, 0, 0, 0), WynDateUtil.stringToDate("2024-02-13", "yyyy-MM-dd"));
        assertEquals(date(2024, 2, 13, 9, 45, 10), WynDateUtil.stringToDateTime("13/02/2024 09:45:10"));
    }

    /**
     * The one-argument reader uses the dd/MM/yyyy form, so an ISO string fails with this
     * exception.
     */
    @Test(expected = IllegalArgumentException.class)
    public void rejectsUnparsableDate() {
        WynDateUtil.stringToDate("2024-02-13");
    }

    @Test
    public void writesDatesAsStrings() {
        assertEquals("13/02/2024", WynDateUtil.dateToString(date(2024, 2, 13, 9, 45, 10)));
        assertEquals("2024-02-13", WynDateUtil.dateToString(date(2024, 2, 13, 9, 45, 10), "yyyy-MM-dd"));
        // Null gives an empty string, not null.
        assertEquals("", WynDateUtil.dateToString(null));
    }

    @Test
    public void roundTripsAfternoonTimeThroughEnumPatterns() {
        Date afternoon = date(2024, 2, 13, 13, 45, 10);
        // 13:45 writes as 13 and reads back to the same instant, which proves a 24-hour pattern.
        String text = WynDateUtil.dateToString(afternoon, DateFormatEnum.DDMMYYYY_HHMMSS.value());
        assertEquals("13/02/2024 13:45:10", text);
        assertEquals(afternoon, WynDateUtil.stringToDateTime(text));
        assertEquals("2024-02-13 13:45:10", WynDateUtil.timestampToString(new Timestamp(afternoon.getTime()),
                DateFormatEnum.YYYYMMDD_HHMMSS.value()));
    }

    @Test
    public void convertsTimestamps() {
        Date date = date(2024, 2, 13, 9, 45, 10);
        Timestamp timestamp = new Timestamp(date.getTime());
        assertEquals(date, WynDateUtil.timestampToDate(timestamp));
        assertEquals("13/02/2024", WynDateUtil.timestampToString(timestamp));
        assertEquals("2024-02-13 09:45:10",
                WynDateUtil.timestampToString(timestamp, DateFormatEnum.YYYYMMDD_HHMMSS.value()));
        assertEquals(timestamp, WynDateUtil.dateToTimestamp(date));
        // Without a time part the timestamp falls at midnight.
        assertEquals(new Timestamp(date(2024, 2, 13, 0, 0, 0).getTime()), WynDateUtil.stringToTimestamp("13/02/2024"));
        assertEquals(timestamp,
                WynDateUtil.stringToTimestamp("2024-02-13 09:45:10", DateFormatEnum.YYYYMMDD_HHMMSS.value()));
    }

    @Test
    public void convertsDateToXmlGregorianCalendar() {
        // Sydney is on daylight time in February, so the offset is +11:00; milliseconds show as
        // .000.
        assertEquals("2024-02-13T09:45:10.000+11:00",
                WynDateUtil.dateToXmlGregorianCalendar(date(2024, 2, 13, 9, 45, 10)).toXMLFormat());
        // Null input yields null, not an exception.
        assertNull(WynDateUtil.dateToXmlGregorianCalendar(null));
    }

    @Test
    public void findsFirstAndLastDayOfMonthInLeapYear() {
        assertEquals(date(2024, 2, 1, 0, 0, 0), WynDateUtil.getFirstDayOfMonth(date(2024, 2, 15, 9, 45, 10)));
        // 2024 is a leap year, so February ends on the 29th; the time is cleared to midnight.
        assertEquals(date(2024, 2, 29, 0, 0, 0), WynDateUtil.getLastDayOfMonth(date(2024, 2, 15, 9, 45, 10)));
    }

    @Test
    public void measuresDateDifference() {
        Period period = WynDateUtil.getDateDifference(date(2024, 1, 1, 0, 0, 0), date(2024, 2, 2, 3, 0, 0));
        // The arguments are years, months, weeks, days, hours, minutes, seconds and millis: 1 Jan
        // 00:00 to 2 Feb 03:00 gives one month, one day and three hours, with no weeks.
        assertEquals(new Period(0, 1, 0, 1, 3, 0, 0, 0), period);
    }

}
