/*
 * A write-only holder of the new password; it carries no user id and no old password.
 */
package com.melnoro.account.domain.request.dto;

/**
 * New password of the signed-in user.
 */
public class UpdatePasswordDTO {
  private String newPassword;

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }
}
