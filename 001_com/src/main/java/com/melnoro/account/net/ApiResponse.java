/*
 * The fields have getters only. Besides the empty constructor, the two-argument one builds an
 * envelope with no data and no tokens, which LiveDataCallAdapter uses for HTTP errors.
 */
package com.melnoro.account.net;

import java.io.Serializable;

/**
 * Envelope of every answer of the app's server: {"code":200,"msg":"ok","data":...}; a sign-in or
 * token refresh also carries token and refreshToken at the top level.
 */
public class ApiResponse<T> implements Serializable {
    public static final String SUCCESS = "200";
    /**
     * Business code for a missing or expired sign-in (the body code, not the HTTP status).
     */
    public static final String EXPIRED = "401";

    private String code;
    private String msg;
    private T data;
    private String token;
    private String refreshToken;

    public ApiResponse() {
    }

    public ApiResponse(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public boolean isSuccess() {
        // This compares the code as text, so a null or missing code is neither success nor
        // expired; for example, code "500" makes both isSuccess and isExpired return false.
        return SUCCESS.equals(code);
    }

    public boolean isExpired() {
        return EXPIRED.equals(code);
    }
}
