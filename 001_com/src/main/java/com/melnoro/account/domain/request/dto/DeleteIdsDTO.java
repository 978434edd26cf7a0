/*
 * A write-only holder: the list of ids can be set, but no getter here reads it back.
 */
package com.melnoro.account.domain.request.dto;

import java.util.List;

/**
 * Ids of the server records to delete.
 */
public class DeleteIdsDTO {
  private List<Long> ids;

  public void setIds(List<Long> ids) {
    this.ids = ids;
  }
}
