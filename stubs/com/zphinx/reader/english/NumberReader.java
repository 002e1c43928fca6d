/*
 * Stand-in for the number-reader library (com.zphinx.reader), which no registry serves: it reads
 * a whole number and hands it to the translator.
 */
package com.zphinx.reader.english;

import com.zphinx.reader.exception.NumberReaderException;

import java.math.BigInteger;

public class NumberReader {

    private final ChainOfResponsibilityTranslator translator;

    public NumberReader(ChainOfResponsibilityTranslator translator) {
        this.translator = translator;
    }

    /**
     * Spells a whole number in English words, each with a capital letter, e.g. "34" gives "Thirty-Four".
     *
     * @param number the digits of a whole number
     * @return the number in words
     * @throws NumberReaderException if the string is not a whole number
     */
    public String translate(String number) throws NumberReaderException {
        try {
            return translator.translate(new BigInteger(number));
        } catch (NumberFormatException e) {
            throw new NumberReaderException("not a whole number: " + number);
        }
    }

}
