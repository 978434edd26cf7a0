/*
 * A write-only pair of the openId to unbind and its user; a userId that is never set stays 0.
 */
package com.melnoro.account.domain.request.dto;

/**
 * Unbinds a QQ openId from a user.
 */
public class UnBindQqDTO {
  private String openId;
  private long userId;

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
