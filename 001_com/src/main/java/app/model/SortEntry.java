/*
 * Plain holder; the ordering lives in its comparator, and the empty constructor leaves key and
 * value null.
 */
package app.model;

/**
 * An entry ordered by BillSortComparator kind 1: first by key (its place in two ordered lists of
 * keys), then by value. A group of accounts, for example, has the account type as key and the
 * currency code as value.
 */
public class SortEntry {

    public String key;

    public Comparable value;

    public SortEntry() {
    }

    public SortEntry(String key, Comparable value) {
        this.key = key;
        this.value = value;
    }
}
