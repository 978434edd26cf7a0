/*
 * Holds the phone number, the SMS code, a uuid and the user id for a phone binding request. Each
 * is set through its own setter, and nothing here reads them.
 */
package com.melnoro.account.domain.request.dto;

/**
 * Binds a phone number, proven by an SMS code, to a signed-in user.
 */
public class BindPhoneDTO {
  private String phone;
  private String code;
  private String uuid;
  /**
   * A primitive long, so it stays 0 when setUserId is never called.
   */
  private long userId;

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
