/*
 * Stand-in for the number-reader library (com.zphinx.reader), which no registry serves: thrown
 * when a string cannot be read as a number.
 */
package com.zphinx.reader.exception;

public class NumberReaderException extends Exception {

    public NumberReaderException(String message) {
        super(message);
    }

}
