/*
 * Checks the money helpers: spelling amounts as words, formatting with and without a currency
 * symbol, and parsing text with given separators. The default locale is set to Australian English
 * first, which gives the dollar sign and the comma grouping.
 */
package com.calrelix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class WynMoneyUtilTest {

    @BeforeClass
    public static void setLocale() {
        Locale.setDefault(new Locale("en", "AU"));
    }

    @Test
    public void spellsAmountInWords() throws Exception {
        assertEquals("One Thousand Two Hundred Thirty-Four Dollars and Fifty-Six Cents",
                WynMoneyUtil.amountToWords(1234.56));
        assertEquals("Twelve Dollars", WynMoneyUtil.amountToWords(12.0));
        // The whole part is spelled even when it is zero.
        assertEquals("Zero Dollars and Five Cents", WynMoneyUtil.amountToWords(0.05));
        // Ten billion is beyond int range, so larger amounts are handled too.
        assertEquals("Ten Billion Dollars", WynMoneyUtil.amountToWords(1.0E10));
        // In double arithmetic 0.1 + 0.2 is 0.30000000000000004, yet it reads as thirty cents, so
        // the amount is rounded to cents.
        assertEquals("Zero Dollars and Thirty Cents", WynMoneyUtil.amountToWords(0.1 + 0.2));
    }

    @Test
    public void formatsMoneyWithoutCurrencySymbol() {
        assertEquals("1,234.50", WynMoneyUtil.formatMoney("1234.5"));
        assertEquals("12.50", WynMoneyUtil.formatMoney(12.5f));
        assertEquals("0.10", WynMoneyUtil.formatMoney(0.1));
        assertEquals("1,234.00", WynMoneyUtil.formatMoney(BigInteger.valueOf(1234)));
        assertEquals("1,234.99", WynMoneyUtil.formatMoney(new BigDecimal("1234.99"), false));
        // True drops the cents without rounding: 1234.99 shows as 1,234, not 1,235.
        assertEquals("1,234", WynMoneyUtil.formatMoney(new BigDecimal("1234.99"), true));
    }

    @Test
    public void formatsMoneyWithCurrencySymbol() {
        assertEquals("$1,234.50", WynMoneyUtil.formatMoneyWithCurrency(new BigDecimal("1234.5")));
        assertEquals("$12.99", WynMoneyUtil.formatMoneyWithCurrency(new BigDecimal("12.99"), false));
        assertEquals("$12", WynMoneyUtil.formatMoneyWithCurrency(new BigDecimal("12.99"), true));
    }

    @Test
    public void parsesFormattedMoney() {
        assertEquals(new BigDecimal("1234.56"), WynMoneyUtil.formattedMoneyToBigDecimal("1,234.56", ",", "."));
        // Swapping the two separators reads European-style text as the same value.
        assertEquals(new BigDecimal("1234.56"), WynMoneyUtil.formattedMoneyToBigDecimal("1.234,56", ".", ","));
        // An explicit pattern works with an apostrophe as the grouping separator.
        assertEquals(new BigDecimal("1234.56"),
                WynMoneyUtil.formattedMoneyToBigDecimal("1'234.56", "'", ".", "#,##0.00"));
    }

    /**
     * A blank separator is refused with this exception.
     */
    @Test(expected = IllegalArgumentException.class)
    public void rejectsBlankSeparator() {
        WynMoneyUtil.formattedMoneyToBigDecimal("1,234.56", " ", ".");
    }

    /**
     * A parse failure comes out as a RuntimeException whose cause is the ParseException.
     */
    @Test
    public void rejectsUnparsableAmount() {
        try {
            WynMoneyUtil.formattedMoneyToBigDecimal("abc", ",", ".");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof ParseException);
        }
    }

}
