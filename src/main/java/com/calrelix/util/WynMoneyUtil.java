package com.calrelix.util;

import com.zphinx.reader.english.ChainOfResponsibilityTranslator;
import com.zphinx.reader.english.NumberReader;
import com.zphinx.reader.exception.NumberReaderException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides some generic money methods to be used throughout WynFun
 *
 */
public class WynMoneyUtil {

    public static String amountToWords(double amount) throws NumberReaderException {
        // Rounded to the cent as plain digits, so large amounts and floating error read cleanly.
        BigDecimal amountRounded = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
        // Truncates toward zero, so only the whole-dollar part is read as words.
        BigInteger amountInt = amountRounded.toBigInteger();
        String amountStr = amountRounded.toPlainString();
        // Takes the two digits after the point. For example, 12.5 gives "50". 12.0 gives "00", so
        // the cents clause is omitted.
        String decimalPlaces = amountStr.substring(amountStr.lastIndexOf(".") + 1);
        NumberReader reader = new NumberReader(new ChainOfResponsibilityTranslator());
        String amountInWords = reader.translate(String.valueOf(amountInt)) + " Dollars";
        amountInWords +=
                decimalPlaces.equals("00") ? "" : " and " + reader.translate(decimalPlaces) + " Cents";
        return amountInWords;
    }

    /**
     * Formats a String as currency of the default locale - does not use the currency symbol
     * 
     * @param money the amount
     */
    public static String formatMoney(String money) {
        return formatMoney(new BigDecimal(money));
    }

    /**
     * Formats a float value as currency of the default locale - does not use the currency symbol
     * 
     * @param money the amount
     */
    public static String formatMoney(float money) {
        return formatMoney(new BigDecimal(money));
    }

    /**
     * Formats a double value as currency of the default locale - does not use the currency symbol
     * 
     * @param money the amount
     */
    public static String formatMoney(double money) {
        return formatMoney(new BigDecimal(money));
    }

    /**
     * Formats a BigDecimal value as currency of the default locale - does not use the currency symbol
     * 
     * @param money the amount
     */
    public static String formatMoney(BigDecimal money) {
        // The cast relies on the default locale's currency format being a DecimalFormat.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance();
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        symbols.setCurrencySymbol(""); // no currency symbol
        // getDecimalFormatSymbols returns a copy, so the blanked symbol takes effect only once it
        // is set back.
        formatter.setDecimalFormatSymbols(symbols);
        return formatter.format(money);
    }

    /**
     * Formats a BigDecimal value as currency of the default locale - does not use the currency symbol. Optionally
     * hides decimals
     * 
     * @param money the amount
     * @param hideDecimals true to hide decimals
     */
    public static String formatMoney(BigDecimal money, boolean hideDecimals) {
        if (hideDecimals) {
            // toBigInteger truncates, so 12.99 shows as 12. The formatter never gets the chance to
            // round it to 13.
            BigInteger bigInteger = money.toBigInteger();
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance();
            // Without this the currency format would still print ".00" on the whole number.
            formatter.setMaximumFractionDigits(0);
            DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
            symbols.setCurrencySymbol(""); // no currency symbol
            formatter.setDecimalFormatSymbols(symbols);
            return formatter.format(bigInteger);
        }
        return formatMoney(money);
    }

    /**
     * Formats a BigInteger value as currency of the default locale - does not use the currency symbol
     * 
     * @param money the amount
     */
    public static String formatMoney(BigInteger money) {
        return formatMoney(new BigDecimal(money));
    }

    /**
     * Formats a BigDecimal value as currency of the default locale
     * 
     * @param money the amount
     */
    public static String formatMoneyWithCurrency(BigDecimal money) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        return formatter.format(money);
    }

    /**
     * Formats a BigDecimal value as currency of the default locale. Optionally hides decimals
     * 
     * @param money the amount
     * @param hideDecimals true to hide decimals
     */
    public static String formatMoneyWithCurrency(BigDecimal money, boolean hideDecimals) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        if (hideDecimals) {
            formatter.setMaximumFractionDigits(0);
            // Truncated like the symbol-free variant, so 12.99 shows as 12.
            BigInteger bigInteger = money.toBigInteger();
            return formatter.format(bigInteger);
        }
        return formatter.format(money);
    }

    public static BigDecimal formattedMoneyToBigDecimal(String amount, String groupingSeparator,
            String decimalSeparator) {
        // A DecimalFormat pattern always uses "," and "."; the symbols set from the separators carry the real ones.
        String pattern = "#,##0.0#";
        return formattedMoneyToBigDecimal(amount, groupingSeparator, decimalSeparator, pattern);
    }

    public static BigDecimal formattedMoneyToBigDecimal(String amount, String groupingSeparator,
            String decimalSeparator, String pattern) {
        if (StringUtils.isBlank(groupingSeparator) || StringUtils.isBlank(decimalSeparator))
            throw new IllegalArgumentException("groupingSeparator and decimalSeparator cannot be blank");
        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            // Only the first character of each separator is used. The blank check above guarantees
            // that character exists.
            symbols.setGroupingSeparator(groupingSeparator.toCharArray()[0]);
            symbols.setDecimalSeparator(decimalSeparator.toCharArray()[0]);

            DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
            // This makes parse return a BigDecimal, which the cast below depends on.
            decimalFormat.setParseBigDecimal(true);
            return (BigDecimal) decimalFormat.parse(amount);

        } catch (Exception e) {
            // Any failure, including an unparsable amount, is rethrown unchecked with the cause
            // attached.
            throw new RuntimeException("error parsing String to BigDecimal", e);
        }
    }

}
