package com.melnoro.account.net;

/**
 * An enumeration which is used as logging level for {@code NetHttpLoggingInterceptor}.
 */
public enum NetHttpLoggingInterceptor$Level {
    /**
     * No logs.
     */
    NONE,
    /**
     * Logs request and response lines.
     */
    BASIC,
    /**
     * Logs request and response lines and their respective headers.
     */
    HEADERS,
    /**
     * Logs request and response lines and their respective headers and bodies (if present).
     */
    BODY
}
