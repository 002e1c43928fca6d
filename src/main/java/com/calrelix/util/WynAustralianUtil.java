package com.calrelix.util;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class WynAustralianUtil {

    /**
     * Accepts only exactly ten digits, after trimming, with a first digit of 2 to 6 and a ninth
     * digit equal to the weighted check of the first eight. The tenth digit takes no part in the
     * check.
     */
    public static boolean isMedicareNumberValid(String medicareNumber) {
        // Null, empty or whitespace-only input returns false.
        if (StringUtils.isNotBlank(medicareNumber)) {
            medicareNumber = medicareNumber.trim();
            // Rejecting signs, points and inner spaces here means every element after the split
            // parses as one digit.
            if (!NumberUtils.isDigits(medicareNumber)) {
                return false;
            }

            // The lookahead splits before every character except the first, e.g. "2123" gives
            // ["2","1","2","3"].
            String[] chars = medicareNumber.split("(?!^)");
            Integer[] digits = toIntArray(chars);

            if (digits != null && digits.length < 10) {
                return false;
            }

            if (digits.length > 10) {
                return false;
            }

            if (digits[0] >= 2 && digits[0] <= 6) {

                // as per MEDICARE number validation
                // Multiply the digits in each position by:
                // 1, 3, 7, 9, 1, 3, 7 and 9 respectively and add the resulting values to each other.
                int calculation =
                    digits[0] + (digits[1] * 3) + (digits[2] * 7) + (digits[3] * 9) + digits[4] + (digits[5] * 3)
                        + (digits[6] * 7) + (digits[7] * 9);

                // Divide the total by 10 and get the remainder.
                // The remainder is the calculated check digit, which must match the ninth digit.
                int checkDigit = (calculation % 10);
                // Example: 2,1,2,3,4,5,6,7 gives 2+3+14+27+4+15+42+63 = 170, so the ninth digit
                // must be 0.
                if (checkDigit != digits[8]) {
                    return false;
                }
                return true;

            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private static Integer[] toIntArray(String[] stringArray) {
        Integer[] intArray = new Integer[stringArray.length];
        int count = 0;

        for (String s : stringArray) {
            intArray[count++] = Integer.parseInt(s);
        }
        return intArray;
    }

    /**
     * validates an Australian landline phone number.
     *
     * @param phoneNumber the landline phone number
     * @return true if the number is a valid Australian landline number
     */
     public static boolean isValidAustralianLandNumber(String phoneNumber) {
         try {
             // The length bounds count the raw string, including any spaces or symbols.
             if (phoneNumber.length() < 6 || phoneNumber.length() > 15)
                 return false;
             PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
             // The parse result is discarded. The call only rejects input the library cannot read,
             // by throwing.
             phoneNumberUtil.parse(phoneNumber, "AU");

             // The first digits must be "0" followed by 2, 3, 7 or 8; symbols and spaces such as
             // "(" may come before them.
             Pattern r = Pattern.compile("^\\D*0[2378]");
             Matcher m = r.matcher(phoneNumber);
             return m.find();
         } catch (NumberParseException e) {
             // not a parsable phone number
         }
         return false;
     }

}
