/*
 * Holds the date patterns, in SimpleDateFormat syntax, that the date helpers use to parse and
 * format dates; each constant keeps its pattern string, read back through value().
 */
package com.calrelix.util;

/**
 * the supported date formats
 *
 */
public enum DateFormatEnum {

    //@formatter:off       
     DDMMYYYY("dd/MM/yyyy")
    ,YYYYMMDD_HHMMSS("yyyy-MM-dd HH:mm:ss")
    ,DDMMYYYY_HHMMSS("dd/MM/yyyy HH:mm:ss")
    ;
    //@formatter:on

    private final String value;

    DateFormatEnum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

}
