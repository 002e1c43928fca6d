/*
 * Stand-in for the number-reader library (com.zphinx.reader), which no registry serves: it hands
 * the spelling to ICU4J and gives each word a capital letter.
 */
package com.zphinx.reader.english;

import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.text.RuleBasedNumberFormat;

import java.math.BigInteger;
import java.util.Locale;

public class ChainOfResponsibilityTranslator {

    String translate(BigInteger number) {
        String words = new RuleBasedNumberFormat(Locale.ENGLISH, RuleBasedNumberFormat.SPELLOUT).format(number);
        return UCharacter.toTitleCase(Locale.ENGLISH, words, null);
    }

}
