/*
 * Holds paging and search parameters for an icon query: ctoken, icon type, a numeric t, page and
 * page size, query text q, sort type and fromCollection. All fields are plain and unchecked. page
 * and pageSize start at 0 unless set, and only fromCollection has a non-zero starting value.
 */
package com.melnoro.account.domain.request.dto;

public class SvgIconDTO {

  private String ctoken;
  private String iconType;
  private long t;
  private int page;
  private int pageSize;
  private String q;
  private String sortType;
  /**
   * Starts at -1 rather than the int default of 0, so a caller that never sets it sends -1.
   */
  private int fromCollection = -1;

  public String getCtoken() {
    return ctoken;
  }

  public int getFromCollection() {
    return fromCollection;
  }

  public String getIconType() {
    return iconType;
  }

  public int getPage() {
    return page;
  }

  public int getPageSize() {
    return pageSize;
  }

  public String getQ() {
    return q;
  }

  public String getSortType() {
    return sortType;
  }

  public long getT() {
    return t;
  }

  public void setCtoken(String ctoken) {
    this.ctoken = ctoken;
  }

  public void setFromCollection(int fromCollection) {
    this.fromCollection = fromCollection;
  }

  public void setIconType(String iconType) {
    this.iconType = iconType;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setQ(String q) {
    this.q = q;
  }

  public void setSortType(String sortType) {
    this.sortType = sortType;
  }

  public void setT(long t) {
    this.t = t;
  }
}
