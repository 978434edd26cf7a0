/*
 * Maps server error messages to user-facing text, with OTHER catching every message that is not
 * recognised.
 */
package com.melnoro.account.enums;

import java.util.Arrays;
import java.util.function.Predicate;

public enum ErrorMsgEnums {
    TOKEN_IS_EXPIRED("Token is expired", "登录状态已失效，请重新登录"),

    COOKIE_TOKEN_IS_EMPTY("cookie token is empty", "登录状态已失效，请重新登录"),

    TOKEN_IS_EMPTY("token is empty", "登录状态已失效，请重新登录"),

    TOKEN_IS_INVALID("token is invalid", "登录状态已失效，请重新登录"),

    INVALID_REFRESH_TOKEN("invalid refresh token", "登录状态已失效，请重新登录"),

    OTHER("", "");

    ErrorMsgEnums(String name, String zhName) {
        this.name = name;
        this.zhName = zhName;
    }

    private String name;

    private String zhName;

    /**
     * Trims the message and compares case-insensitively, so " Token IS EXPIRED " finds
     * TOKEN_IS_EXPIRED. A null or blank message becomes the empty string, which matches OTHER's
     * empty name; anything unmatched also ends at OTHER.
     */
    public static ErrorMsgEnums getErrorMsgEnums(String msg) {
        return Arrays.stream(ErrorMsgEnums.values()).filter(new Predicate<ErrorMsgEnums>() {
            @Override
            public boolean test(ErrorMsgEnums errorMsgEnums) {
                return errorMsgEnums.getName().equalsIgnoreCase(msg == null ? "" : msg.trim());
            }
        }).findFirst().orElse(OTHER);
    }

    public String getName() {
        return name;
    }

    public String getZhName() {
        return zhName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }
}
