/*
 * Carries one target code, toCode. It is set at construction and can be replaced through the
 * setter.
 */
package com.melnoro.account.domain.request.dto;

public class CurrencyExchangeDTO {

  private String toCode;

  public CurrencyExchangeDTO(String toCode) {
    this.toCode = toCode;
  }

  public String getToCode() {
    return toCode;
  }

  public void setToCode(String toCode) {
    this.toCode = toCode;
  }
}
