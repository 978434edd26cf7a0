/*
 * Immutable wrapper around one String value, set at construction.
 */
package com.melnoro.account.ui.state;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
