/*
 * Pairs a user id with an avatar string for an avatar update. The id defaults to 0 and the avatar
 * to null until set.
 */
package com.melnoro.account.domain.request.dto;

public class UpdateUserAvatarDTO {

  private String avatar;

  private long userId;

  public String getAvatar() {
    return avatar;
  }

  public long getUserId() {
    return userId;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
