/*
 * A write-only pair of the phone to unbind and its user; a userId that is never set stays 0.
 */
package com.melnoro.account.domain.request.dto;

/**
 * Unbinds the phone number from a user.
 */
public class UnBindPhoneDTO {
  private String phone;
  private long userId;

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
