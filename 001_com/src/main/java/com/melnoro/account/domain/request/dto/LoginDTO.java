/*
 * Gathers the inputs a login request can carry: login type, channels, phone, email, password,
 * verification code, uuid, third-party openId, an extra string map, and the user and inviting-user
 * ids. No field is checked or required here. Each field starts as null or 0 until its setter runs.
 */
package com.melnoro.account.domain.request.dto;

import java.io.Serializable;
import java.util.Map;

public class LoginDTO implements Serializable {

  /**
   * 登录类型
   */
  private int loginType;

  /**
   * 渠道
   */
  private String channels;

  /**
   * 手机号
   */
  private String phone;

  /**
   * 邮箱
   */
  private String email;

  /**
   * 密码
   */
  private String password;

  /**
   * 验证码
   */
  private String code;

  /**
   * 唯一识别码
   */
  private String uuid;

  /**
   * 第三方平台唯一标识
   */
  private String openId;

  /**
   * 拓展
   */
  private Map<String, String> extra;

  /**
   * userId and inviteUserId are primitive longs, so an absent value reads as 0, not null.
   */
  private long userId;

  private long inviteUserId;

  public String getChannels() {
    return channels;
  }

  public String getCode() {
    return code;
  }

  public String getEmail() {
    return email;
  }

  public Map<String, String> getExtra() {
    return extra;
  }

  public long getInviteUserId() {
    return inviteUserId;
  }

  public int getLoginType() {
    return loginType;
  }

  public String getOpenId() {
    return openId;
  }

  public String getPassword() {
    return password;
  }

  public String getPhone() {
    return phone;
  }

  public long getUserId() {
    return userId;
  }

  public String getUuid() {
    return uuid;
  }

  public void setChannels(String channels) {
    this.channels = channels;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setExtra(Map<String, String> extra) {
    this.extra = extra;
  }

  public void setInviteUserId(long inviteUserId) {
    this.inviteUserId = inviteUserId;
  }

  public void setLoginType(int loginType) {
    this.loginType = loginType;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * The output is labelled LoginReq and leaves out channels, email, userId and inviteUserId. A
   * field added to the class appears here only if it is appended explicitly. A null string field
   * prints as 'null' inside the quotes, and extra prints through the map's own toString.
   */
  @Override
  public String toString() {
    return "LoginReq{loginType=" + this.loginType + ", phone='" + this.phone + "', password='"
        + this.password + "', code='" + this.code + "', uuid='" + this.uuid + "', openId='"
        + this.openId + "', extra=" + this.extra + '}';
  }
}
