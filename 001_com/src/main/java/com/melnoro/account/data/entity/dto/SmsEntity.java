package com.melnoro.account.data.entity.dto;

import java.io.Serializable;

/**
 * The data of the server's answer to a request for an SMS or e-mail code; the callers read only
 * the answer's success flag and message.
 */
public class SmsEntity implements Serializable {
}
