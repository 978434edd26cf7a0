/*
 * Describes a limit as a unit string and an int value, together with a VIP type string. These are
 * plain fields with getters and setters, and none of them is checked.
 */
package com.melnoro.account.domain.request.dto;

public class ExchangeDTO {

  private String limitUnit;
  private int limitValue;
  private String vipType;

  public String getLimitUnit() {
    return limitUnit;
  }

  public int getLimitValue() {
    return limitValue;
  }

  public String getVipType() {
    return vipType;
  }

  public void setLimitUnit(String limitUnit) {
    this.limitUnit = limitUnit;
  }

  public void setLimitValue(int limitValue) {
    this.limitValue = limitValue;
  }

  public void setVipType(String vipType) {
    this.vipType = vipType;
  }
}
