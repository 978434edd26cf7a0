/*
 * Single-field holder filled from the response; uuid stays null when the response carries none.
 */
package com.melnoro.account.data.entity.dto;

import java.io.Serializable;

/**
 * The data of the server's answer to a request for an SMS or e-mail code: the uuid that the
 * code check sends back with the code.
 */
public class SmsEntity implements Serializable {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
