/*
 * A write-only holder of the four values a reset sends together: the phone, the SMS code, a uuid
 * and the new password. None of them is checked here.
 */
package com.melnoro.account.domain.request.dto;

/**
 * Sets a new password, proven by an SMS code sent to the phone.
 */
public class ResetPasswordDTO {
  private String phone;
  private String code;
  private String uuid;
  private String password;

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
