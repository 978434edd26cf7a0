/*
 * A write-only holder of one address, with a setter and no getter.
 */
package com.melnoro.account.domain.request.dto;

/**
 * Address a sign-in code is mailed to.
 */
public class EmailDTO {
  private String email;

  public void setEmail(String email) {
    this.email = email;
  }
}
