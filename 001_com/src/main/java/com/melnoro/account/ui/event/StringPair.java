package com.melnoro.account.ui.event;

/**
 * Immutable pair of strings fixed at construction; either may be null.
 */
public final class StringPair {
    public final String first;
    public final String second;
    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
