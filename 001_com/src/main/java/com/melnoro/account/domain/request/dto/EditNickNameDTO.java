/*
 * Pairs a user id with the new nickname for an edit request. Both start unset, as null and 0,
 * until the setters run.
 */
package com.melnoro.account.domain.request.dto;

public class EditNickNameDTO {

  private String nickName;
  private long userId;

  public String getNickName() {
    return nickName;
  }

  public long getUserId() {
    return userId;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
