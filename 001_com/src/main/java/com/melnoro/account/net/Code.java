/*
 * These are the same codes as ApiResponse.SUCCESS and ApiResponse.EXPIRED, kept as text, so
 * getValue compares directly with ApiResponse.getCode().
 */
package com.melnoro.account.net;

/**
 * Business codes of the server's answer envelope.
 */
public enum Code {
    SUCCESS("200"),
    /** Not signed in, or the token is broken or expired. */
    UN_LOGIN_OR_TOKEN_BROKEN("401");

    private final String value;

    Code(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
