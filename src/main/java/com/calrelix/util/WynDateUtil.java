package com.calrelix.util;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.Period;

/**
 * Provides some generic date methods to be used throughout WynFun
 *
 */
public class WynDateUtil {

    public static Date stringToDate(String date) {
        return stringToDate(date, DateFormatEnum.DDMMYYYY.value());
    }

    public static Date stringToDateTime(String date) {
        return stringToDate(date, DateFormatEnum.DDMMYYYY_HHMMSS.value());
    }

    /**
     * A new SimpleDateFormat is built per call because instances are not thread-safe.
     * ParseException is rethrown unchecked and carries the offending input.
     */
    public static Date stringToDate(String date, String format) {
        try {
            DateFormat df = new SimpleDateFormat(format);
            return df.parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("invalid date format: " + date);
        }
    }

    /**
     * returns a formatted string date in format dd/MM/yyyy
     * 
     * @param date the date
     * @return formatted string date
     */
    public static String dateToString(Date date) {
        return dateToString(date, DateFormatEnum.DDMMYYYY.value());
    }

    /**
     * Null gives an empty string rather than an exception.
     */
    public static String dateToString(Date date, String format) {
        if (null == date)
            return "";
        DateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    public static Date timestampToDate(Timestamp timestamp) {
        // Timestamp.getTime() keeps only whole milliseconds, so any finer nanoseconds are lost
        // here.
        return new Date(timestamp.getTime());
    }

    public static String timestampToString(Timestamp timestamp) {
        Date date = timestampToDate(timestamp);
        return dateToString(date);
    }

    public static String timestampToString(Timestamp timestamp, String format) {
        Date date = timestampToDate(timestamp);
        return dateToString(date, format);
    }

    public static Timestamp dateToTimestamp(Date date) {
        return new Timestamp(date.getTime());
    }

    public static Timestamp stringToTimestamp(String dateString) {
        Date date = stringToDate(dateString);
        return dateToTimestamp(date);
    }

    public static Timestamp stringToTimestamp(String dateString, String format) {
        Date date = stringToDate(dateString, format);
        return dateToTimestamp(date);
    }


    /**
     * Null gives null. Otherwise the result keeps the default calendar's time zone offset.
     */
    public static XMLGregorianCalendar dateToXmlGregorianCalendar(Date date) {
        try {
            if (null == date)
                return null;
            GregorianCalendar c = new GregorianCalendar();
            c.setTime(date);
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
        } catch (DatatypeConfigurationException e) {
            throw new IllegalArgumentException("could not parse date to XMLGregorianCalendar");
        }
    }

    /**
     * returns the first day of month
     *
     * @param currentDate the current date
     * @return the date first day of the month
     */
    public static Date getFirstDayOfMonth(Date currentDate) {
        // Reads the date in the default time zone. toDate() returns midnight of that day, so any
        // time of day is dropped.
        org.joda.time.LocalDate today = new org.joda.time.LocalDate(currentDate);
        org.joda.time.LocalDate dateFrom = today.withDayOfMonth(1);
        return dateFrom.toDate();
    }

    /**
     * returns the last day of the month
     *
     * @param currentDate the current date
     * @return the date last day of the month
     */
    public static Date getLastDayOfMonth(Date currentDate) {
        org.joda.time.LocalDate today = new org.joda.time.LocalDate(currentDate);
        // Stepping to the next month's first day and back one day handles month lengths and leap
        // years. For example, 15 Feb 2024 becomes 15 Mar, then 1 Mar, then 29 Feb.
        org.joda.time.LocalDate dateTo = today.plusMonths(1).withDayOfMonth(1).minusDays(1);
        return dateTo.toDate();
    }

    /**
     * returns the period between two dates
     *
     * @param startDate the start date
     * @param endDate the end date
     * @return Period the joda period
     */
    public static Period getDateDifference(Date startDate, Date endDate) {
        // Uses the standard period type. If endDate precedes startDate, the fields come out
        // negative.
        return new Period(startDate.getTime(), endDate.getTime());
    }

}
