/*
 * Writes rows of strings to a FileWriter as CSV text, one line per row. appendLine builds the line
 * in a StringBuilder and writes it, and writeNext calls it with a fresh builder. close flushes
 * before closing the writer.
 */
package app.csv;

import java.io.Closeable;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.IOException;

public final class CsvWriter implements Closeable, Flushable {
    public final FileWriter writer;

    public CsvWriter(FileWriter fileWriter) {
        this.writer = fileWriter;
    }

    /**
     * Every non-null field is wrapped in double quotes, and a null field leaves nothing between
     * its commas. For example, {"a", null, "b\"c"} becomes "a",,"b""c" followed by a newline.
     */
    public final void appendLine(StringBuilder stringBuilder, String[] row) throws IOException {
        // A null row writes nothing, not even a newline.
        if (row == null) {
            return;
        }
        for (int i = 0; i < row.length; i++) {
            if (i != 0) {
                stringBuilder.append(',');
            }
            String s = row[i];
            if (s != null) {
                boolean containSpecialChar = s.indexOf('"') != -1 || s.indexOf('"') != -1 || s.indexOf(',') != -1 || s.contains("\n") || s.contains("\r");
                stringBuilder.append('"');
                if (containSpecialChar) {
                    for (int i2 = 0; i2 < s.length(); i2++) {
                        char c = s.charAt(i2);
                        // Each double quote is doubled so that a reader sees it as a literal
                        // character inside the quoted field.
                        if (c == '\"' || c == '\"') {
                            stringBuilder.append('"');
                        }
                        stringBuilder.append(c);
                    }
                } else {
                    stringBuilder.append(s);
                }
                stringBuilder.append('"');
            }
        }
        stringBuilder.append("\n");
        // The builder's whole contents are written, so any text the caller put in the builder
        // beforehand is written too.
        this.writer.write(stringBuilder.toString());
    }

    public void writeNext(String[] strings) {
        try {
            appendLine(new StringBuilder(1024), strings);
        } catch (IOException e) {
        }
    }

    @Override
    public final void close() throws IOException {
        // Buffered text is flushed before the file is released.
        flush();
        writer.close();
    }

    @Override
    public final void flush() throws IOException {
        writer.flush();
    }

}
