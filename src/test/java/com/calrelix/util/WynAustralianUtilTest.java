/*
 * Checks the Medicare number and land-line validators by their results alone: one valid input
 * each, then inputs that must each be refused.
 */
package com.calrelix.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WynAustralianUtilTest {

    @Test
    public void acceptsMedicareNumberWithMatchingCheckDigit() {
        // 2+3+14+27+4+15+42+63 = 170, so the ninth digit is 0; the tenth takes no part.
        assertTrue(WynAustralianUtil.isMedicareNumberValid(" 2123456701 "));
    }

    /**
     * Refuses null, blank, a dash among the digits, nine digits and eleven digits.
     */
    @Test
    public void rejectsMedicareNumberBreakingARule() {
        assertFalse(WynAustralianUtil.isMedicareNumberValid(null));
        assertFalse(WynAustralianUtil.isMedicareNumberValid("   "));
        assertFalse(WynAustralianUtil.isMedicareNumberValid("21234-6701"));
        assertFalse(WynAustralianUtil.isMedicareNumberValid("212345670"));
        assertFalse(WynAustralianUtil.isMedicareNumberValid("21234567012"));
        // Changing the first digit to 7 raises the weighted sum to 175, so the ninth digit 0 no
        // longer matches either.
        assertFalse(WynAustralianUtil.isMedicareNumberValid("7123456701"));
        // The ninth digit is 1 while the sum of 170 calls for 0.
        assertFalse(WynAustralianUtil.isMedicareNumberValid("2123456711"));
    }

    @Test
    public void acceptsAustralianLandNumber() {
        assertTrue(WynAustralianUtil.isValidAustralianLandNumber("(02) 9876 5432"));
    }

    /**
     * Refuses too few digits, too many, letters, and numbers starting 04 even when they have ten
     * digits.
     */
    @Test
    public void rejectsLandNumberBreakingARule() {
        assertFalse(WynAustralianUtil.isValidAustralianLandNumber("02987"));
        assertFalse(WynAustralianUtil.isValidAustralianLandNumber("02 9876 5432 1234"));
        assertFalse(WynAustralianUtil.isValidAustralianLandNumber("02abcdefgh"));
        assertFalse(WynAustralianUtil.isValidAustralianLandNumber("0412 345 678"));
        assertFalse(WynAustralianUtil.isValidAustralianLandNumber("0412 302 678"));
    }

}
