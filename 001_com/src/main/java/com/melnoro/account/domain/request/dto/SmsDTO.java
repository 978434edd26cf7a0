/*
 * A write-only holder of one phone number, set before an SMS code request.
 */
package com.melnoro.account.domain.request.dto;

/**
 * Phone number an SMS code is sent to.
 */
public class SmsDTO {
  private String phone;

  public void setPhone(String phone) {
    this.phone = phone;
  }
}
