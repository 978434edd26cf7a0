/*
 * Holds the quoting, escaping and null-field settings for CSV parsing. The constructor fixes them
 * as a double-quote quote character, a backslash escape, strict quotes and the default NEITHER
 * indicator. nullifyIfEmpty then uses the indicator to decide whether an empty field becomes null.
 */
package app.csv;

import com.opencsv.enums.CSVReaderNullFieldIndicator;

import java.util.Locale;
import java.util.regex.Pattern;

import org.apache.commons.lang3.ObjectUtils;

public final class CsvParserSettings implements CsvDefaults {
    public final char quoteChar;
    public final boolean strictQuotes;
    public final char escapeChar;
    public final CSVReaderNullFieldIndicator nullFieldIndicator;
    public boolean ignoreLeadingWhitespace;
    public int fieldIndex;
    public String pendingLine;

    public CsvParserSettings(Locale locale) {
        Character.toString(',');
        this.quoteChar = 34;
        Pattern.compile(Character.toString(this.quoteChar));
        this.nullFieldIndicator = CsvDefaults.DEFAULT_NULL_FIELD_INDICATOR;
        // Starts at -1 before any field index is set.
        this.fieldIndex = -1;
        this.ignoreLeadingWhitespace = false;
        Locale localeInternal = ObjectUtils.defaultIfNull(locale, Locale.getDefault());
        this.escapeChar = 92;
        Character.toString(this.escapeChar);
        this.strictQuotes = true;
    }

    /**
     * word must be non-null because isEmpty is called on it, and only an empty word can become
     * null. emptyToNull true matches the EMPTY_QUOTES case and false matches EMPTY_SEPARATORS,
     * while BOTH nullifies either. The constructor fixes the indicator at NEITHER, so "" comes
     * back as "".
     */
    public final String nullifyIfEmpty(String word, boolean emptyToNull) {
        boolean nullify = false;
        if (word.isEmpty()) {
            switch (nullFieldIndicator) {
                case BOTH:
                    nullify = true;
                    break;
                case EMPTY_SEPARATORS:
                    nullify = !emptyToNull;
                    break;
                case EMPTY_QUOTES:
                    nullify = emptyToNull;
                    break;
                case NEITHER:
                    nullify = false;
                    break;
            }
            if (nullify) {
                word = null;
            }
        }
        return word;
    }
}
