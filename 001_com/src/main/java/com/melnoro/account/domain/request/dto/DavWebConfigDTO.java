/*
 * Groups a user id with a WebDAV server URL, account and password. The only constructor takes all
 * four values, so every instance starts with each field assigned. The setters allow later changes,
 * and no value is checked.
 */
package com.melnoro.account.domain.request.dto;

public class DavWebConfigDTO {

  private long userId;
  private String webDavServerUrl;
  private String webDavAccount;
  private String webDavPassword;

  /**
   * Argument order is id, server URL, account, password. The three strings share one type, so
   * passing them in the wrong order still compiles.
   */
  public DavWebConfigDTO(long userId, String webDavServerUrl, String webDavAccount, String webDavPassword) {
    this.userId = userId;
    this.webDavServerUrl = webDavServerUrl;
    this.webDavAccount = webDavAccount;
    this.webDavPassword = webDavPassword;
  }

  public long getUserId() {
    return userId;
  }

  public String getWebDavAccount() {
    return webDavAccount;
  }

  public String getWebDavPassword() {
    return webDavPassword;
  }

  public String getWebDavServerUrl() {
    return webDavServerUrl;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setWebDavAccount(String webDavAccount) {
    this.webDavAccount = webDavAccount;
  }

  public void setWebDavPassword(String webDavPassword) {
    this.webDavPassword = webDavPassword;
  }

  public void setWebDavServerUrl(String webDavServerUrl) {
    this.webDavServerUrl = webDavServerUrl;
  }
}
