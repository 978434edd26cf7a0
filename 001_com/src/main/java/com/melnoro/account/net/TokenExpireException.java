/*
 * Unchecked error for a missing login or broken token, keeping the server message and code.
 */
package com.melnoro.account.net;

public class TokenExpireException extends RuntimeException {
    private String mCode;

    public TokenExpireException(String message, String code) {
        super(message);
        this.mCode = code;
    }

    public String getCode() {
        return this.mCode;
    }
}
