/*
 * Holds the data for linking an openId to a user: the user's numeric id, the openId and a map of
 * extra string pairs.
 */
package com.melnoro.account.domain.request.dto;

import java.util.Map;

public class BindQqDTO {

  private Map<String, String> extra;
  private String openId;

  /**
   * A primitive long, so an unset id reads as 0 rather than null.
   */
  private long userId;

  public Map<String, String> getExtra() {
    return extra;
  }

  public String getOpenId() {
    return openId;
  }

  public long getUserId() {
    return userId;
  }

  public void setExtra(
      Map<String, String> extra) {
    this.extra = extra;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
