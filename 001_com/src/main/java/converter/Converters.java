package converter;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

/**
 * Room type converters of the database: money and rates are BigDecimal in the entities and REAL
 * in the tables.
 */
public final class Converters {

    @TypeConverter
    public static BigDecimal fromDouble(Double value) {
        // valueOf goes through the double's shortest text, so 0.1 reads back as 0.1 rather than
        // the long binary expansion that new BigDecimal(0.1) would give.
        return value == null ? null : BigDecimal.valueOf(value);
    }

    @TypeConverter
    public static Double toDouble(BigDecimal value) {
        // Precision beyond what a double holds, about 15 to 17 significant digits, is lost on
        // write.
        return value == null ? null : value.doubleValue();
    }

    /**
     * An amount for a REAL NOT NULL column: the value as a double, 0 when it is null. Used by the
     * insertion and update adapters, which bind amounts without a null branch.
     */
    public static double toAmount(BigDecimal value) {
        return value == null ? 0d : value.doubleValue();
    }
}
