/*
 * Adapts an opencsv CSVReader to an Iterator over String[] rows by reading one row ahead. The
 * constructor fetches the first row, hasNext reports whether a buffered row exists, and next
 * returns that row after reading the following one. Rows can only be read, not removed.
 */
package app.csv;

import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvValidationException;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;

public final class CsvRowIterator implements Iterator {
    public final CSVReader reader;
    public String[] nextRow;
    public Locale locale = Locale.getDefault();

    public CsvRowIterator(CSVReader csvReader) throws IOException, CsvValidationException {
        this.reader = csvReader;
        this.nextRow = csvReader.readNext();
    }

    @Override
    public final boolean hasNext() {
        return this.nextRow != null;
    }

    @Override
    public final Object next() {
        // The buffered row is kept before the reader advances, and once readNext yields null,
        // hasNext turns false.
        String[] currentRow = this.nextRow;

        try {
            this.nextRow = this.reader.readNext();
        } catch(IOException | CsvValidationException ex) {
            Throwable cause = ex;
            NoSuchElementException exception = new NoSuchElementException(cause.getLocalizedMessage());
            exception.initCause(cause);
            throw exception;
        }

        return currentRow;
    }

    @Override
    public final void remove() {
        // The message comes from the opencsv resource bundle in the iterator's locale.
        throw new UnsupportedOperationException(ResourceBundle.getBundle("opencsv", this.locale).getString("read.only.iterator"));
    }
}
