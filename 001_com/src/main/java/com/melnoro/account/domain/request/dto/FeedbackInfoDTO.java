/*
 * A write-only feedback body of four fields filled by setters; userId is a primitive long, so an
 * id that is never set stays 0 rather than null.
 */
package com.melnoro.account.domain.request.dto;

/**
 * A feedback report, such as an auto-recorded bill the rules did not read.
 */
public class FeedbackInfoDTO {
  private String title;
  private String type;
  private String content;
  private long userId;

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
