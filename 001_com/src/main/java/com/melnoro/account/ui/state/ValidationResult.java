/*
 * An immutable pair of a flag and a message, built either with the constructor or through error
 * for a failure.
 */
package com.melnoro.account.ui.state;

/**
 * The outcome of checking the points activity form: valid, or the message of the first failed rule.
 */
public final class ValidationResult {
    public final boolean valid;
    public final String message;

    public ValidationResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    /**
     * A failure always carries valid false. A success is built with the constructor, where the
     * message may be null.
     */
    public static ValidationResult error(String message) {
        return new ValidationResult(false, message);
    }
}
