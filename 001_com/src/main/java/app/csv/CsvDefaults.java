/*
 * Supplies the null-field indicator, NEITHER, that CsvParserSettings takes at construction.
 */
package app.csv;

import com.opencsv.enums.CSVReaderNullFieldIndicator;

public interface CsvDefaults {
    CSVReaderNullFieldIndicator DEFAULT_NULL_FIELD_INDICATOR = CSVReaderNullFieldIndicator.NEITHER;
}
