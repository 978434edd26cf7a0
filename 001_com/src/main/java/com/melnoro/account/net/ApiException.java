/*
 * Unchecked error carrying a server error message and its separate result code string.
 */
package com.melnoro.account.net;

public class ApiException extends RuntimeException {
    private String mCode;

    public ApiException(String message, String code) {
        super(message);
        this.mCode = code;
    }

    public String getCode() {
        return this.mCode;
    }
}
