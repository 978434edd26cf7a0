/*
 * Mirrors BindQqDTO field for field: a numeric userId, an openId and a string-to-string extra map
 * for a binding request.
 */
package com.melnoro.account.domain.request.dto;

import java.util.Map;

public class BindWeChatDTO {

  private Map<String, String> extra;
  private String openId;

  /**
   * A primitive long, so an id that was never set reads as 0, not null.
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

  public void setExtra(Map<String, String> extra) {
    this.extra = extra;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
