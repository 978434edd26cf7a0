/*
 * Holds the status, type, url and user id of a cover picture record. Each field is written through
 * its own setter, with no validation.
 */
package com.melnoro.account.domain.request.dto;

/**
 * A cover picture record: the uploaded file's url, its type and status.
 */
public class CoverPictureDTO {
  private String status;
  private String type;
  private String url;
  /**
   * Stays 0 unless setUserId is called, because it is a primitive long.
   */
  private long userId;

  public void setStatus(String status) {
    this.status = status;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
