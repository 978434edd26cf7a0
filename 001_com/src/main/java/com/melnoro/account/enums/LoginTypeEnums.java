/*
 * Enumerates login methods, each with a prompt text and an integer code.
 */
package com.melnoro.account.enums;

public enum LoginTypeEnums {
    /**
     * Codes do not track ordinals: 5 is skipped, so USER_ID_LOGIN has ordinal 4 but code 6.
     */
    USER_PASSWORD("使用短信验证码登录", 1),

    SMS_CODE("使用账号密码登录", 2),

    WX_LOGIN("微信登录", 3),

    QQ_LOGIN("QQ登录", 4),

    USER_ID_LOGIN("账号ID登录", 6),

    EMAIL_LOGIN("使用邮箱登录", 7),;

    public String tip;

    private int value;

    LoginTypeEnums(String tip, int value) {
        this.tip = tip;
        this.value = value;
    }

    public String getTip() {
        return tip;
    }

    public int getValue() {
        return value;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setValue(int value) {
        this.value = value;
    }

    LoginTypeEnums(String tip) {
        this.tip = tip;
    }
}
