/*
 * Holds an immutable pair of strings with value equality. Two pairs are equal when both parts
 * match, nulls included, and hashCode uses the same two fields, so pairs work as hash map or set
 * keys.
 */
package statistics;

import java.util.Objects;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof StringPair)) {
            return false;
        } else {
            StringPair pair = (StringPair) obj;
            return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.first, this.second);
    }
}
