/*
 * Function that turns a value into text with String.valueOf.
 */
package request;

import java.util.function.Function;

/**
 * Turns one id or date of a search filter into its text for an SQL "in (...)" list: kind 1 maps
 * the same-date values, kind 2 the account book ids, kind 3 the tag ids.
 */
public final class SqlValueMapper implements Function<Object, String> {
    public final int kind;

    public SqlValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(Object value) {
        // Every kind maps the same way: null gives "null", and a number gives its decimal digits.
        return String.valueOf(value);
    }
}
