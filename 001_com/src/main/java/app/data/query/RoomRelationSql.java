/*
 * Helps build Room relation queries: it writes an IN list with one placeholder per key, then binds
 * the keys in the same order. Both steps read the keys from the same object, so the keys must not
 * change between the two calls.
 */
package app.data.query;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The two steps of the relation queries Room writes for @Relation fields: an "IN (?,?,…)" clause
 * with one placeholder a key, and the binding of the keys in the same order. The keys come from an
 * androidx or android LongSparseArray, a Map (its keys) or a Collection.
 */
public final class RoomRelationSql {

    private RoomRelationSql() {
    }

    /** Appends prefix, one placeholder a key and suffix to builder; returns the key count. */
    public static int inClause(StringBuilder builder, String prefix, Object keys, String suffix) {
        // For three keys, the result is prefix + "?,?,?" + suffix; with no keys, nothing is placed
        // between prefix and suffix.
        int count = size(keys);
        builder.append(prefix);
        StringUtil.appendPlaceholders(builder, count);
        builder.append(suffix);
        return count;
    }

    /** Binds the key at index to argIndex and returns the next argument index. */
    public static int bindKeyAt(Object keys, int index, SupportSQLiteProgram statement, int argIndex) {
        Object key = keyAt(keys, index);
        // A null key binds SQL NULL, which matches no row in an IN list.
        if (key == null) {
            statement.bindNull(argIndex);
        } else if (key instanceof Number) {
            // Numbers are bound as long, so a fractional key loses its fraction.
            statement.bindLong(argIndex, ((Number) key).longValue());
        } else {
            statement.bindString(argIndex, key.toString());
        }
        return argIndex + 1;
    }

    private static int size(Object keys) {
        if (keys instanceof androidx.collection.LongSparseArray) {
            return ((androidx.collection.LongSparseArray<?>) keys).size();
        }
        if (keys instanceof android.util.LongSparseArray) {
            return ((android.util.LongSparseArray<?>) keys).size();
        }
        if (keys instanceof Map) {
            return ((Map<?, ?>) keys).size();
        }
        if (keys instanceof Collection) {
            return ((Collection<?>) keys).size();
        }
        // An unknown key holder counts as empty, so no placeholders are written and bindKeyAt is
        // never reached for it.
        return 0;
    }

    private static Object keyAt(Object keys, int index) {
        if (keys instanceof androidx.collection.LongSparseArray) {
            return ((androidx.collection.LongSparseArray<?>) keys).keyAt(index);
        }
        if (keys instanceof android.util.LongSparseArray) {
            return ((android.util.LongSparseArray<?>) keys).keyAt(index);
        }
        // For a Map or a Collection, each call walks from the start to index, so binding n keys
        // takes quadratic time; the order is the iteration order that size shares.
        Iterator<?> iterator = keys instanceof Map ? ((Map<?, ?>) keys).keySet().iterator()
                : ((Collection<?>) keys).iterator();
        for (int i = 0; i < index; i++) {
            iterator.next();
        }
        return iterator.next();
    }
}
