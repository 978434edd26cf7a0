/*
 * Holds one activation code string, set through its only setter; nothing here reads it back.
 */
package com.melnoro.account.domain.request.dto;

/**
 * Activation code sent to exchange it for membership.
 */
public class ActivationDTO {
  private String code;

  public void setCode(String code) {
    this.code = code;
  }
}
